/*
 * Wraps a list of LabelClassifyCount under the name count; the getter returns the stored list
 * itself, null until set.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class LabelClassifyList {

    private List<LabelClassifyCount> count;

    public List<LabelClassifyCount> getCount() {
        return count;
    }

    public void setCount(List<LabelClassifyCount> count) {
        this.count = count;
    }
}

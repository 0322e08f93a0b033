/*
 * Wraps a single EvaluateTotal list under the same total name that EvaluatePage uses, without any
 * Page fields.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class EvaluateTotalList {
    private List<EvaluateTotal> total;

    public List<EvaluateTotal> getTotal() {
        return total;
    }

    public void setTotal(List<EvaluateTotal> total) {
        this.total = total;
    }
}

/*
 * Adds no state to BaseData; both constructors forward to BaseData's.
 */
package com.lorvivan.homesigndoctor.entity.manager;

public class LineData extends BaseData {
    public LineData() {
    }

    public LineData(String label, float value) {
        super(label, value);
    }
}

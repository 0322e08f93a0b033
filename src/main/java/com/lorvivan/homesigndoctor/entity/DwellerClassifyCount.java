/*
 * A plain holder for one category entry: a type name, a type value, a count and a check flag, each
 * with a getter and setter and no logic.
 */
package com.lorvivan.homesigndoctor.entity;

public class DwellerClassifyCount {

    /**
     * Starts false until set.
     */
    private boolean check;
    /**
     * The count is kept as text, so a caller must parse it before doing arithmetic.
     */
    private String count;
    private String typeValue;
    private String typeName;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

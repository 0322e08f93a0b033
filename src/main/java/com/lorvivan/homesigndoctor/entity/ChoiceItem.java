/*
 * Represents one labelled item with a single picked answer out of a fixed comma-separated set of
 * five answer texts. selectIndex records the pick, and the two constructors differ only in whether
 * it is supplied.
 */
package com.lorvivan.homesigndoctor.entity;

public class ChoiceItem {
    private String label;
    /**
     * Starts at -1, below the 0 to 4 positions of the five answers in the default list, so an item
     * built with the label-only constructor has no pick.
     */
    private int selectIndex=-1;
    /**
     * Kept as one comma-separated string rather than a list; splitting it on the ASCII commas
     * yields five entries.
     */
    private String answers="没有（根本不/从来没有）,很少（有一点/偶尔）,有时（有些/少数时间）,经常（相当/多数时间）,总是（非常/每天）";

    /**
     * 构造方法
     *
     * @param label
     */
    public ChoiceItem(String label) {
        this.label = label;
    }

    public ChoiceItem(String label,int selectIndex){
        this.label = label;
        this.selectIndex=selectIndex;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    @Override
    public String toString() {
        return "ChoiceItem{" +
                "label='" + label + '\'' +
                ", selectIndex=" + selectIndex +
                ", answers='" + answers + '\'' +
                '}';
    }
}

/*
 * Pairs a label type with its count, both kept as Strings, so callers parse count themselves.
 */
package com.lorvivan.homesigndoctor.entity;

/**
 * @Description 标签类
 **/
public class ChangeDrLabelType {
	private String count;
	private String labelType;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getLabelType() {
		return labelType;
	}

	public void setLabelType(String labelType) {
		this.labelType = labelType;
	}
}

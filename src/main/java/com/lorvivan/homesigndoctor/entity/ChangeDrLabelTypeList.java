/*
 * Wraps a list of ChangeDrLabelType entries; the count field holds that whole list, not a number.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class ChangeDrLabelTypeList {
	private List<ChangeDrLabelType> count;

	public List<ChangeDrLabelType> getCount() {
		return count;
	}

	public void setCount(List<ChangeDrLabelType> count) {
		this.count = count;
	}
}

/*
 * Orders department entities by sort letters, placing "@" first and "#" last. Any other pair
 * compares by String.compareTo, and equal strings return 0.
 */
package com.lorvivan.homesigndoctor.widget.ortlistview;

import com.lorvivan.homesigndoctor.contract.entity.DepartMentRsp;

import java.util.Comparator;

public class PinyinComparator2 implements Comparator<DepartMentRsp.Entity> {

	@Override
	public int compare(DepartMentRsp.Entity o1, DepartMentRsp.Entity o2) {
		//这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		} else if (o1.getSortLetters().equals("@")
				|| o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#")
				|| o2.getSortLetters().equals("@")) {
			return 1;
		} else {
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}

	}

}

/*
 * Whether a row shows its letter header comes from the two SectionIndexer methods.
 * getSectionForPosition returns the first character of the row's sort letters, and
 * getPositionForSection scans from the top for the first row whose upper-cased first character
 * equals it. A row shows the header only when that scan lands on itself. updateListView replaces
 * the stored list reference and redraws. Every entity's sort letters must be non-empty because
 * charAt(0) is read.
 */
package com.lorvivan.homesigndoctor.widget.ortlistview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.contract.entity.DepartMentRsp;

import java.util.List;

/**
 * Department list that shows a letter header on the first row of each sort-letter group, and the
 * free and total appointment counts of each department. The list must already be sorted so that
 * equal letters sit next to each other.
 */
public class SortAdapter2 extends BaseAdapter implements SectionIndexer {
	private Context context;
	private List<DepartMentRsp.Entity> list;
	private OnItemClickListener onItemClickListener;

	public SortAdapter2(Context mContext, List<DepartMentRsp.Entity> list) {
		this.context = mContext;
		this.list = list;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 */
	public void updateListView(List<DepartMentRsp.Entity> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		// The list must not be null, since every count and lookup reads it directly.
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.department_select_item, null);
			viewHolder.tv_catalog = (TextView) view.findViewById(R.id.tv_catalog);
			viewHolder.tv_department = (TextView) view.findViewById(R.id.tv_department);
			viewHolder.tv_source = (TextView) view.findViewById(R.id.tv_source);
			viewHolder.rl = (RelativeLayout) view.findViewById(R.id.rl);
			view.setTag(viewHolder);
		} else {
			// A recycled row already carries its holder, so the views are not looked up again.
			viewHolder = (ViewHolder) view.getTag();
		}
		final DepartMentRsp.Entity entity = list.get(position);
		// Only the first row with a given sort letter shows the header.
		if (position == getPositionForSection(getSectionForPosition(position))) {
			viewHolder.tv_catalog.setVisibility(View.VISIBLE);
			viewHolder.tv_catalog.setText(entity.getSortLetters());
		} else {
			viewHolder.tv_catalog.setVisibility(View.GONE);
		}
		viewHolder.tv_department.setText(entity.getName());
		// "余号 2/4": free and total appointments; blank when the counts are missing.
		if (TextUtils.isEmpty(entity.getAvaiSrcNums()) || TextUtils.isEmpty(entity.getTotalSrcNums())) {
			viewHolder.tv_source.setText("");
		} else {
			viewHolder.tv_source.setText("余号 " + entity.getAvaiSrcNums() + "/" + entity.getTotalSrcNums());
		}
		// A fresh listener is set on every bind so a recycled row reports the entity it shows now,
		// not the one it was first built for.
		viewHolder.rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(entity);
				}
			}
		});
		return view;
	}

	final static class ViewHolder {
		TextView tv_catalog;
		TextView tv_department;
		TextView tv_source;
		RelativeLayout rl;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int position) {
		// The char is widened to int, e.g. "X" gives 88, and that number is the section passed
		// back to getPositionForSection.
		return list.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置；没有时为 -1
	 */
	public int getPositionForSection(int section) {
		// Linear scan from the top, e.g. with letters A, A, B: row 1 looks up 'A', finds row 0 and
		// hides its header, while row 2 finds itself and shows 'B'.
		for (int i = 0; i < getCount(); i++) {
			char firstChar = list.get(i).getSortLetters().toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	public interface OnItemClickListener {
		void onItemClick(DepartMentRsp.Entity entity);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
}

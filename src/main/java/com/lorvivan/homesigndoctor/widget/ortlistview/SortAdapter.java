/*
 * Feeds a ListView of hospitals, reusing row views through a ViewHolder tag. A row shows its
 * letter header only when it is the first row whose sort letter has that first character, so the
 * list must already be grouped by sort letter, as the pinyin comparators order it. Each row loads
 * the hospital photo with Glide, maps level and grade codes to labels, and forwards taps on its
 * container to the registered listener.
 */
package com.lorvivan.homesigndoctor.widget.ortlistview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.contract.entity.HospitalRsp;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer{
	private Context context;
	private List<HospitalRsp.Entity> list = null;
	private OnItemClickListener onItemClickListener;

	public SortAdapter(Context mContext, List<HospitalRsp.Entity> list) {
		this.context = mContext;
		this.list = list;
	}
	
	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 */
	public void updateListView(List<HospitalRsp.Entity> list){
		// The new list replaces the reference, and the listener then triggers a rebind of visible
		// rows.
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		// Assumes a non-null list; a null list passed in would throw here.
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.hospital_select_item, null);
			viewHolder.iv_hospital =  (ImageView) view.findViewById(R.id.iv_hospital);
			viewHolder.tv_catalog = (TextView) view.findViewById(R.id.tv_catalog);
			viewHolder.tv_hospital =  (TextView) view.findViewById(R.id.tv_hospital);
			viewHolder.tv_level =  (TextView) view.findViewById(R.id.tv_level);
			viewHolder.rl =  (RelativeLayout) view.findViewById(R.id.rl);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// With sort letters A, A, B, rows 0 and 2 show headers and row 1 hides its header.
		int section = getSectionForPosition(position);

		if (position == getPositionForSection(section)) {
			viewHolder.tv_catalog.setVisibility(View.VISIBLE);
			viewHolder.tv_catalog.setText(list.get(position).getSortLetters());
		} else {
			viewHolder.tv_catalog.setVisibility(View.GONE);
		}
		// The photo URL is the fixed REST base followed directly by the entity's photo path. The
		// placeholder stays visible until the image loads.
		String head_url = "http://api.healthsign.example/rest//" + list.get(position).getHospPhoto();
		Glide.with(context)
				.load( head_url )
				.placeholder(R.drawable.rectangle)
				.into(viewHolder.iv_hospital);
		viewHolder.tv_hospital.setText(list.get(position).getName());
		String levelText = "";
		String gradeText = "";
		// Level codes 1–3 become 一级 to 三级, and an empty or unknown code leaves the text empty.
		if( !TextUtils.isEmpty(list.get(position).getLevel()) ) {
			switch (list.get(position).getLevel()) {
				case "0":
					levelText = levelText + "其它";
					break;
				case "1":
					levelText = levelText + "一级";
					break;
				case "2":
					levelText = levelText + "二级";
					break;
				case "3":
					levelText = levelText + "三级";
					break;
				default:
					break;
			}
		}

		if( !TextUtils.isEmpty(list.get(position).getGrade())) {
			switch (list.get(position).getGrade()) {
				case "1":
					gradeText = gradeText + "甲等";
					break;
				case "2":
					gradeText = gradeText + "乙等";
					break;
				case "3":
					gradeText = gradeText + "丙等";
					break;
				default:
					break;
			}
		}

		// Code "0" in either field overrides both labels, so level "3" with grade "0" shows 其他
		// rather than 三级.
		if("0".equals(list.get(position).getLevel()) || "0".equals(list.get(position).getGrade())){
			levelText = "其他";
			gradeText = "";
		}
		viewHolder.tv_level.setText(levelText + gradeText);

		// A new listener is attached on every bind so it captures this row's position. Taps are
		// ignored while no listener is set.
		viewHolder.rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickListener != null){
					onItemClickListener.onItemClick(list.get(position));
				}
			}
		});
		return view;
	}

	final static class ViewHolder {
		ImageView iv_hospital;
		TextView tv_catalog;
		TextView tv_hospital;
		TextView tv_level;
		RelativeLayout rl;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int position) {
		// The section is the char code of the first sort letter, so an empty sort string throws.
		return list.get(position).getSortLetters().charAt(0);
	}

	/**
	 * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
	 */
	public int getPositionForSection(int section) {
		// Linear scan for the first row whose upper-cased first character equals the section;
		// returns -1 if no row matches.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * 提取英文的首字母，非英文字母用#代替。
	 */
	private String getAlpha(String str) {
		// Trims, takes the first character and upper-cases it; anything outside A–Z returns "#".
		// An empty string after trimming throws.
		String sortStr = str.trim().substring(0, 1).toUpperCase();
		// 正则表达式，判断首字母是否是英文字母
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}

	@Override
	public Object[] getSections() {
		// No section objects are provided; only the position-to-section mapping methods are
		// implemented.
		return null;
	}

	public interface OnItemClickListener{
		void onItemClick(HospitalRsp.Entity entity);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
}

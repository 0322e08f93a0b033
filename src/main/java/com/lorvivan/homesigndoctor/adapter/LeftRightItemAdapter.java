/*
 * Binds label-value pairs into rows of item_left_right, with the label at one end and the value at
 * the other. Each item also decides whether its arrow icon is shown.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Item;

import java.util.List;

/**
 * <pre>
 *     desc   : 左右两端的文字列表的条目.
 *     eg.   左侧 : 姓名 右侧 : 张三
 * </pre>
 */

public class LeftRightItemAdapter extends BaseQuickAdapter<Item> {

    public LeftRightItemAdapter(List<Item> data) {
        super(R.layout.item_left_right, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Item item) {
        baseViewHolder.setText(R.id.tv_label,item.getLabel());
        // Null and empty values both end up as an empty string in tv_value, so a recycled row
        // never keeps the previous item's text.
        if (TextUtils.isEmpty(item.getValue())){
            baseViewHolder.setText(R.id.tv_value,"");
        }else {
            baseViewHolder.setText(R.id.tv_value,item.getValue());
        }

        /** 箭头状态的变化*/
        baseViewHolder.setVisible(R.id.iv_arrow,item.isShowArrow());

    }

    /**
     * 设置条目是否显示
     * @param baseViewHolder
     * @param visibility
     */
    private void setItemVisibility(BaseViewHolder baseViewHolder, boolean visibility) {
        View convertView = baseViewHolder.itemView;
        ViewGroup.LayoutParams params = convertView.getLayoutParams();
        //不显示时宽高置零
        if (!visibility) {
            params.height = 0;
            params.width = 0;
            convertView.setVisibility(View.GONE);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            convertView.setVisibility(View.VISIBLE);
        }
        convertView.setLayoutParams(params);
    }
}

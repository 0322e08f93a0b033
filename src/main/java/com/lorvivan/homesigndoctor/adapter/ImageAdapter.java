package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;

import java.util.List;

/**
 * Picture grid of local paths. An empty path is the add slot, which shows the add icon; a tap on
 * any cell goes to the item click listener.
 */
public class ImageAdapter extends BaseQuickAdapter<String> {

    public ImageAdapter(List<String> data) {
        super(R.layout.item_add_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String path) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        // Pictures here are replaced through the picker, so the delete button is never shown.
        baseViewHolder.setVisible(R.id.iv_delete, false);
        if (TextUtils.isEmpty(path)) {
            iv.setVisibility(View.INVISIBLE);
            baseViewHolder.setVisible(R.id.iv_add, true);
        } else {
            iv.setVisibility(View.VISIBLE);
            baseViewHolder.setVisible(R.id.iv_add, false);
            Glide.with(mContext).load(path).centerCrop().into(iv);
        }
    }
}

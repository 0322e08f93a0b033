/*
 * Backs a picture picker list in which itemType 0 marks a chosen picture and any other type marks
 * the add placeholder, kept at the end. Picture items show their image and a delete icon. Tapping
 * one opens PhotoBroswerActivity with every picture path and the tapped index, and tapping delete
 * hands the item's position to the optional OnDeleteListener. Placeholder items hide both and show
 * the add icon.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.photo.PhotoBroswerActivity;
import com.lorvivan.homesigndoctor.entity.PictureInfo;

import java.util.List;

public class AddPictureAdapter extends BaseQuickAdapter<PictureInfo> {
    private OnDeleteListener onDeleteListener;
    /**
     * Used both for Glide loads and to start the photo viewer, so it must be able to start
     * activities.
     */
    private Context mContext;

    public AddPictureAdapter(Context context, List<PictureInfo> data) {
        super(R.layout.item_add_picture, data);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, PictureInfo picInfo) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        ImageView ivDel = baseViewHolder.getView(R.id.iv_delete);
        ImageView ivAdd = baseViewHolder.getView(R.id.iv_add);
        if (picInfo.getItemType() == 0) {
            iv.setVisibility(View.VISIBLE);
            ivDel.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.INVISIBLE);
            loadImage(iv, picInfo.getPath());
            iv.setOnClickListener(new View.OnClickListener() {// 查看图片
                @Override
                public void onClick(View v) {
                    // Position is read when the click happens, not at bind time, so it stays
                    // correct after items before it are removed.
                    int currPosition = baseViewHolder.getPosition();
                    int len = mData.size();
                    // 末尾的添加按钮项不计入图片
                    if (mData.get(len - 1).getItemType() == 1) {
                        len--;
                    }
                    String[] photos = new String[len];
                    for (int i = 0; i < len; i++) {
                        PictureInfo info = mData.get(i);
                        photos[i] = info.getPath();
                    }
                    Intent intent = new Intent(mContext, PhotoBroswerActivity.class);
                    intent.putExtra("PHOTOS", photos);
                    // The index matches photos because pictures come before the add item in mData.
                    intent.putExtra("PHOTOS_POSITION", currPosition);
                    mContext.startActivity(intent);
                }
            });
            baseViewHolder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {// 删除图片
                @Override
                public void onClick(View v) {
                    if (onDeleteListener != null) {
                        // Reports the adapter position; removing the item and refreshing is left
                        // to the listener.
                        onDeleteListener.onDelete(baseViewHolder.getPosition());
                    }
                }
            });
        } else {
            // Cancels any pending load on this recycled view so an earlier picture cannot appear
            // under the add icon.
            Glide.clear(iv);
            iv.setVisibility(View.INVISIBLE);
            ivDel.setVisibility(View.INVISIBLE);
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads as a bitmap into a custom target that sets the image and makes the view visible once
     * the bitmap is ready.
     */
    private void loadImage(final ImageView imageView, String imageUrl) {
        Glide.with(mContext)
                .load(imageUrl)
                .asBitmap()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        imageView.setImageBitmap(resource);
                        imageView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Optional; while it is null, delete taps do nothing.
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(int pos);
    }
}

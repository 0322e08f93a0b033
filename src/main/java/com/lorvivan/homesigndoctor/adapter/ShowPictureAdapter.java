/*
 * Shows ImgInfo images loaded through Glide into a SimpleTarget, and opens PhotoBroswerActivity on
 * a tap. That activity gets every item's URL and the tapped position. loadImage and
 * cancelPendingLoad share the ImageView tag under key R.id.iv, which holds the current target.
 * Each bind clears any earlier request before it starts a new load or empties the view.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.photo.PhotoBroswerActivity;
import com.lorvivan.homesigndoctor.entity.ImgInfo;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

/**
 * 展示图片适配器
 */

public class ShowPictureAdapter extends BaseQuickAdapter<ImgInfo> {

    private Context mContext;

    public ShowPictureAdapter(Context context, List<ImgInfo> datas) {
        super(R.layout.item_show_picture, datas);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ImgInfo data) {
        if (!StringUtil.isNull(data.getImgUrl())) {

            ImageView iv = baseViewHolder.getView(R.id.iv);
            // Backslashes become forward slashes, so "a\\b.jpg" loads as "a/b.jpg"; the click
            // handler applies the same mapping.
            loadImage(iv, data.getImgUrl().replace("\\","/"));
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows the holder's current place in the list.
                    int position = baseViewHolder.getPosition();

                    // Every item's URL is sent, a missing one as "". PHOTOS_POSITION indexes into
                    // this array.
                    String[] urls = new String[mData.size()];
                    for (int i = 0; i < mData.size(); i++) {
                        ImgInfo info = mData.get(i);
                        urls[i] = StringUtil.checkNull(info.getImgUrl(), "").replace("\\","/");
                    }
                    Intent intent = new Intent(mContext, PhotoBroswerActivity.class);
                    intent.putExtra("PHOTOS", urls);
                    intent.putExtra("PHOTOS_POSITION", position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // With no URL the earlier request is cancelled and the image and listener are cleared.
            // A recycled row then neither shows nor opens the previous item's picture.
            ImageView iv = baseViewHolder.getView(R.id.iv);
            cancelPendingLoad(iv);
            iv.setImageDrawable(null);
            iv.setOnClickListener(null);
        }
    }

    /**
     * Clearing the stored target cancels its request, so a late bitmap from an earlier bind cannot
     * land in a view that now shows another item.
     */
    private void cancelPendingLoad(ImageView view) {
        Object previous = view.getTag(R.id.iv);
        if (previous instanceof SimpleTarget) {
            Glide.clear((SimpleTarget<?>) previous);
        }
    }

    private void loadImage(final ImageView imageView, String imageUrl) {


        cancelPendingLoad(imageView);
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                imageView.setImageBitmap(resource);
                imageView.setVisibility(View.VISIBLE);
            }
        };
        // The target is stored before the load starts so that the next bind's cancelPendingLoad
        // can find and cancel it.
        imageView.setTag(R.id.iv, target);
        Glide.with(mContext).
                load(imageUrl).asBitmap().into(target);
    }
}

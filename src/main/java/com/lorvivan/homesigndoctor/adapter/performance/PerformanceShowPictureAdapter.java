/*
 * Shows uploaded pictures for an appraisal's signing record. Tapping a picture opens the photo
 * browser with every URL in the list and the tapped index. A delete icon, shown only when delete
 * mode is on, reports its row position to the optional delete listener; removing the item is left
 * to that listener.
 */
package com.lorvivan.homesigndoctor.adapter.performance;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.performance.PicUrl;
import com.lorvivan.homesigndoctor.activity.photo.PhotoBroswerActivity;
import com.lorvivan.homesigndoctor.util.ImageLoaderManager;
import com.fenbetor.library.util.LogUtil;

import java.util.List;

/**
 * 绩效 未评分--签约记录信息
 * 展示已上传的图片列表
 */
public class PerformanceShowPictureAdapter extends BaseQuickAdapter<PicUrl> {

    private Context mContext;

    /**
     * Read on each bind, so a change shows only on rows bound after it.
     */
    private boolean delete = false;

    public void setDelete(boolean isDelete) {
        this.delete = isDelete;
    }

    public PerformanceShowPictureAdapter(Context context, List<PicUrl> data) {
        super(R.layout.item_show_picture, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, PicUrl item) {

        ImageView iv = (ImageView) baseViewHolder.getView(R.id.iv);
        loadImage(iv,item.getUrl());
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position and URLs are read at tap time, not bind time, so the browser gets the
                // current list and index.
                int position=baseViewHolder.getPosition();
                int size=mData.size();
                // PHOTOS gets all URLs in list order and PHOTOS_POSITION the tapped index; e.g.
                // tapping the third of five pictures sends five URLs and 2.
                String[] arr=new String[size];
                for(int i=0;i<size;i++){
                    arr[i]=mData.get(i).getUrl();
                }
                //打开大图
                Intent intent = new Intent(mContext, PhotoBroswerActivity.class);
                intent.putExtra("PHOTOS", arr);
                intent.putExtra("PHOTOS_POSITION",  position);
                mContext.startActivity(intent);
            }
        });

        ImageView ivDelete = (ImageView) baseViewHolder.getView(R.id.iv_delete);
        if (delete) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout is the same in
            // both modes.
            ivDelete.setVisibility(View.INVISIBLE);
        }
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onDeleteListener!=null){
                    // Nothing is removed here; the listener must update the data and refresh the
                    // list itself.
                    onDeleteListener.onDelete(baseViewHolder.getPosition());
                }
            }
        });
    }

    private void loadImage(ImageView imageView, String imageUrl) {
        // Logs every URL at error level before loading.
        LogUtil.e("glide show url: " + imageUrl);
        ImageLoaderManager.loadImage(imageUrl, imageView);
    }

    /**
     * Public as well as settable; while null, delete taps are ignored.
     */
    public OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener=onDeleteListener;
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }
}

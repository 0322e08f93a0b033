/*
 * Binds health education entries into rows of item_health_education. Each row shows the title,
 * time, content, browse count and the value from getEnshrine, plus a thumbnail that appears only
 * when an image URL is present. The single-person flag given at construction picks the label of
 * the action button. Tapping that button passes the row's current adapter position and its item to
 * a registered OnSendListener. Tapping the thumbnail opens PhotoViewActivity with a one-element
 * URL list. The listener is optional and can be set at any time, because each click reads it only
 * when it fires.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.other.PhotoViewActivity;
import com.lorvivan.homesigndoctor.entity.HealthEducation;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 健康教育指导信息
 * </pre>
 */

public class HealthEducationAdapter extends BaseQuickAdapter<HealthEducation> {
    /**
     * Fixed at construction: true labels the action button "发送居民", false labels it "推送居民".
     */
    private boolean mIsSinglePerson;// 是否是单人，单人、多人显示的不同

    public HealthEducationAdapter(List<HealthEducation> data, boolean isSinglePerson) {
        super(R.layout.item_health_education, data);
        mIsSinglePerson = isSinglePerson;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final HealthEducation item) {
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_time, item.getTime());
        baseViewHolder.setText(R.id.tv_content, item.getContent());
        baseViewHolder.setText(R.id.tv_browse, item.getBrowse());
        baseViewHolder.setText(R.id.tv_send_count, item.getEnshrine());
        ImageView imageView = baseViewHolder.getView(R.id.img_sjts_file);
        // TextUtils.isEmpty treats both null and "" as no image, so either one hides the
        // thumbnail.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            imageView.setVisibility(View.VISIBLE);
            ImageUtil.loadImageUrl(mContext,imageView,item.getImageUrl());
        } else {
            imageView.setVisibility(View.GONE);
            // The placeholder is set even while the view is hidden because rows are recycled; this
            // stops a reused view from keeping the previous item's loaded picture.
            imageView.setImageResource(R.drawable.bg_img_empty);
        }
        baseViewHolder.setText(R.id.tv_handle_status, mIsSinglePerson ? "发送居民" : "推送居民");
        baseViewHolder.setOnClickListener(R.id.tv_handle_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getAdapterPosition is read at click time, not bind time, so it follows any
                    // moves since binding; it is RecyclerView.NO_POSITION (-1) if the row has been
                    // removed in the meantime.
                    mListener.onSend(baseViewHolder.getAdapterPosition(), item);
                }
            }
        });
        baseViewHolder.setOnClickListener(R.id.img_sjts_file, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPreview(item);
            }
        });
    }

    /**
     * Puts the single image URL into an ArrayList under the "intent_photo_url" extra and starts
     * the viewer from the adapter's context; the thumbnail that triggers this is hidden when the
     * URL is empty.
     */
    private void photoPreview(HealthEducation item) {
        Intent mIntent = new Intent(mContext, PhotoViewActivity.class);
        ArrayList<String> mList = new ArrayList<>();
        mList.add(item.getImageUrl());
        mIntent.putStringArrayListExtra("intent_photo_url", mList);
        mContext.startActivity(mIntent);
    }

    private OnSendListener mListener; // 发送的单击事件

    public void setOnSendListener(OnSendListener listener) {
        this.mListener = listener;
    }

    public interface OnSendListener {
        void onSend(int position, HealthEducation item);
    }
}

/*
 * Binds TcmPeople rows for a BaseQuickAdapter list, using the same avatar, name, sex and age rules
 * as ChineseIdentityUserInfoAdapter. Without an image path, a local icon is chosen by gender. With
 * a path, the server image is loaded, circle-cropped, and falls back to the gender icon on error.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.lorvivan.homesigndoctor.constant.Url;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.TcmPeople;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.fenbetor.library.glide.GlideCircleTransform;

import java.util.List;

public class ChineseIdentityUserListAdapter extends BaseQuickAdapter<TcmPeople> {

    /**
     * Context supplied by the caller and used for every Glide load in convert.
     */
    private Context mContext;

    public ChineseIdentityUserListAdapter(List<TcmPeople> mData, Context context) {
        super(R.layout.chinese_identity_user_info_adapter, mData);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TcmPeople item) {
        ImageView ivHead = baseViewHolder.getView(R.id.iv_head);
        // Gender "2" picks the female icon; any other value, including null, picks the male icon.
        if (TextUtils.isEmpty(item.getImageUrl())){
            if ("2".equals(item.getGender())){
                Glide.with(mContext).load(R.drawable.icon_women).into(ivHead);
            }else {
                Glide.with(mContext).load(R.drawable.icon_man).into(ivHead);
            }
        }else {
            if ("2".equals(item.getGender())){
                // Backslashes in the stored path become "//" before it is appended to
                // Url.BASE_URL.
                Glide.with(mContext).load(Url.BASE_URL + item.getImageUrl().replace("\\", "//"))
                        .error(R.drawable.icon_women).transform(new GlideCircleTransform(mContext)).into(ivHead);
            }else {
                Glide.with(mContext).load(Url.BASE_URL + item.getImageUrl().replace("\\", "//"))
                        .error(R.drawable.icon_man).transform(new GlideCircleTransform(mContext)).into(ivHead);
            }
        }

        baseViewHolder.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        baseViewHolder.setText(R.id.tv_sex, AppUtil.getSexCh(item.getGender()));
        // A null or empty age shows nothing rather than a bare 岁.
        baseViewHolder.setText(R.id.tv_age, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁");

    }

}

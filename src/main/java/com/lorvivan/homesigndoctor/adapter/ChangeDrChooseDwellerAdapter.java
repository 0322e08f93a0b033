/*
 * Lists residents for a doctor-change request, with name, age, sex, avatar and a radio icon that
 * reflects each item's checked flag. The static helper picks the avatar: a sex-based icon when
 * there is no image URL, otherwise the server image cropped to a circle, with the sex icon shown
 * on error.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.lorvivan.homesigndoctor.constant.Url;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ChangeDrDweller;
import com.fenbetor.library.glide.GlideCircleTransform;

import java.util.List;

/**
 * 申请变更 选择居民列表
 */
public class ChangeDrChooseDwellerAdapter extends BaseQuickAdapter<ChangeDrDweller> {
    private Context mContext;

    public ChangeDrChooseDwellerAdapter(Context context, List<ChangeDrDweller> data) {
        super(R.layout.item_change_dr_choose_dweller, data);
        mContext = context;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, ChangeDrDweller item) {
        // Each bind sets the ripple background, so touch feedback appears on every row.
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        // An empty age leaves the field blank; otherwise "岁" is appended, so "35" shows as 35岁.
        baseViewHolder.setText(R.id.tv_old, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁");
        // Only "2" selects the women string; any other value, null included, shows the man string.
        baseViewHolder.setText(R.id.tv_sex, "2".equals(item.getSex()) ? mContext.getString(R.string.women)
                : mContext.getString(R.string.man));

        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        setRoundPatientAvatarChoose(mContext, ivAvatar, item);
        // The checked flag lives on the item, so selection survives recycling; changing the
        // selection means updating the items and refreshing the list.
        if (item.isCheck()) {
            baseViewHolder.setImageResource(R.id.iv_item, R.drawable.icon_radio_button_selected);
        } else {
            baseViewHolder.setImageResource(R.id.iv_item, R.drawable.icon_radio_button_default);
        }
    }

    /**
     * Description:设置存在个性化头像时头像调用
     *
     * @param cxt       - 上下文
     * @param imageView - 控件以及对应id
     */
    public static void setRoundPatientAvatarChoose(final Context cxt, final ImageView imageView,
                                                   ChangeDrDweller edp) {
        // With no image URL the sex icon loads without the circle transform.
        if (TextUtils.isEmpty(edp.getImageUrl())) {
            // 没有设置头像时，加载性别对应的图像
            if ("2".equals(edp.getSex())) {
                Glide.with(cxt).load(R.drawable.icon_women)
                        .into(imageView);
            } else {
                Glide.with(cxt).load(R.drawable.icon_man)
                        .into(imageView);
            }
        } else {
            if ("2".equals(edp.getSex())) {
                // Backslashes in the path become "//" before BASE_URL is prepended, so "a\b.jpg"
                // becomes "a//b.jpg"; a failed load shows the icon for the resident's sex.
                Glide.with(cxt).load(Url.BASE_URL + edp.getImageUrl().replace("\\", "//"))
                        .error(R.drawable.icon_women)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(cxt)})
                        .into(imageView);
            } else {
                Glide.with(cxt).load(Url.BASE_URL + edp.getImageUrl().replace("\\", "//"))
                        .error(R.drawable.icon_man)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(cxt)})
                        .into(imageView);
            }

        }
    }
}

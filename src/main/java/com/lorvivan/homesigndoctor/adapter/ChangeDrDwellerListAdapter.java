/*
 * Binds each ChangeDrDweller to an item_change_dr_dweller_list row through BaseQuickAdapter, which
 * inflates and recycles the rows and calls convert per item. convert fills name, age and sex text
 * and hands the avatar to setRoundPatientAvatarApply. That helper follows the same rules as the
 * avatar helper of the classify adapter but reads getImage instead of getImageUrl.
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
import com.lorvivan.homesigndoctor.entity.ChangeDrDweller;
import com.fenbetor.library.glide.GlideCircleTransform;

import java.util.List;

public class ChangeDrDwellerListAdapter extends BaseQuickAdapter<ChangeDrDweller> {

    /**
     * Kept for string lookups and Glide loads inside convert.
     */
    private Context mContext;

    public ChangeDrDwellerListAdapter(Context context, List<ChangeDrDweller> data) {
        super(R.layout.item_change_dr_dweller_list, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ChangeDrDweller item) {

        // Reapplied on every bind so recycled rows keep the ripple background.
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        // An age of "45" shows "45岁", and an empty or null age shows nothing instead of a bare
        // suffix.
        baseViewHolder.setText(R.id.tv_old, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁");
        // Sex "2" maps to the women string; every other value, including null, maps to the man
        // string.
        baseViewHolder.setText(R.id.tv_sex, "2".equals(item.getSex()) ? mContext.getString(R.string.women) : mContext.getString(R.string.man));
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        setRoundPatientAvatarApply(mContext, ivAvatar, item);

    }


    /**
     * 设置头像
     */
    public static void setRoundPatientAvatarApply(Context context, ImageView iv, ChangeDrDweller dweller) {
        // An empty path gives a local drawable by sex. Otherwise BASE_URL plus the path is loaded
        // with backslashes turned into "//", circle-cropped, with the sex drawable shown on error.
        if (TextUtils.isEmpty(dweller.getImage())) {
            if ("2".equals(dweller.getSex())) {
                Glide.with(context)
                        .load(R.drawable.icon_women)
                        .into(iv);
            } else {
                Glide.with(context)
                        .load(R.drawable.icon_man)
                        .into(iv);
            }
        } else {
            if ("2".equals(dweller.getSex())) {
                Glide.with(context)
                        .load(Url.BASE_URL + dweller.getImage().replace("\\", "//"))
                        .error(R.drawable.icon_women)
                        .transform(new GlideCircleTransform(context))
                        .into(iv);
            } else {
                Glide.with(context)
                        .load(Url.BASE_URL + dweller.getImage().replace("\\", "//"))
                        .error(R.drawable.icon_man)
                        .transform(new GlideCircleTransform(context))
                        .into(iv);
            }
        }
    }
}

/*
 * Binds each Dweller to an item_dweller_higher row: name, age, sex, diabetes and hypertension
 * icons, a round avatar from the image URL and sex, and a flag icon. The disease logic matches
 * DwellerAdapter's but works on BaseViewHolder. setSickType splits the parallel labtitle and
 * labcolor lists and passes each disease's color to setDiabetes or setHypertension. There is no
 * home-care icon, and only the flag's image is set here, not its visibility.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 居民添加
 *
 */

public class DwellerHigherAdapter extends BaseQuickAdapter<Dweller> {


    public DwellerHigherAdapter(List<Dweller> mDwellerList) {
        super(R.layout.item_dweller_higher, mDwellerList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Dweller item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);

        baseViewHolder.setText(R.id.tv_name, item.getName());
        // "65" shows as "65岁"; an empty or null age shows nothing.
        baseViewHolder.setText(R.id.tv_old, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁");
        // Sex "2" picks the women string; anything else, null included, picks man.
        baseViewHolder.setText(R.id.tv_sex, "2".equals(item.getSex()) ? mContext.getString(R.string.women) : mContext.getString(R.string.man));

        // 疾病种类
        setSickType(baseViewHolder, item);

        ImageView ivAvatar = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        // The avatar is built from the image URL plus the sex value rather than from the whole
        // Dweller.
        ImageUtil.setRoundAvatar(mContext, ivAvatar, item.getImgurl(),item.getSex());

        // A referral state of "1" shows the referral flag only when the current user, read from
        // the MainController singleton, is a higher role; otherwise sign type "2" gives VIP and
        // any other value gives the home-sign icon.
        if ("1".equals(item.getReferralState()) && MainController.getInstance().getCurrentUser().isRoleHigher()) {
            baseViewHolder.setImageResource(R.id.iv_flag, R.drawable.icon_flag_referral);
        } else {
            baseViewHolder.setImageResource(R.id.iv_flag, "2".equals(item.getSignType()) ? R.drawable.icon_flag_vip : R.drawable.icon_home_sign);
        }
    }

    private void setSickType(BaseViewHolder baseViewHolder, Dweller item) {
        // 疾病种类
        String labtitle = item.getLabtitle();
        String labcolor = item.getLabcolor();
        // When either list is empty, both icons are hidden and reset to gray so that a recycled
        // row carries no old color.
        if (TextUtils.isEmpty(labtitle) || TextUtils.isEmpty(labcolor)) {
            baseViewHolder.setVisible(R.id.iv_diabetes, false);
            baseViewHolder.setVisible(R.id.iv_hypertension, false);
            baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
            baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
        } else {
            String[] sickNames = labtitle.split(",");
            String[] colors = labcolor.split(",");

            // The name test is a substring match; without an exact list entry, or without a
            // labcolor entry at that same index, the icon shows gray.
            if (labtitle.contains("糖尿病")) {
                int index = Arrays.asList(sickNames).indexOf("糖尿病");
                baseViewHolder.setVisible(R.id.iv_diabetes, true);
                // Example: labtitle "糖尿病,高血压" with labcolor "green,red" gives index 0 and a green
                // diabetes icon.
                setDiabetes(baseViewHolder, index >= 0 && index < colors.length ? colors[index] : null);
            } else {
                baseViewHolder.setVisible(R.id.iv_diabetes, false);
                baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
            }

            if (labtitle.contains("高血压")) {
                int index = Arrays.asList(sickNames).indexOf("高血压");
                baseViewHolder.setVisible(R.id.iv_hypertension, true);
                // In that example, hypertension sits at index 1 and gets red; with labcolor
                // "green" alone, index 1 is past the end, so null is passed and the icon is gray.
                setHypertension(baseViewHolder, index >= 0 && index < colors.length ? colors[index] : null);
            } else {
                baseViewHolder.setVisible(R.id.iv_hypertension, false);
                baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
            }
        }
    }

    /**
     * Any color other than "red", "yellow" or "green", including null or empty, gives the gray
     * diabetes icon.
     */
    private void setDiabetes(BaseViewHolder baseViewHolder, String color) {
        if (!TextUtils.isEmpty(color)) {
            switch (color) {
                case "red":
                    baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_red);
                    break;
                case "yellow":
                    baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_yellow);
                    break;
                case "green":
                    baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_green);
                    break;
                default:
                    baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
                    break;
            }
        } else {
            baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
        }
    }

    /**
     * Applies the same color mapping as setDiabetes to the hypertension icon.
     */
    private void setHypertension(BaseViewHolder baseViewHolder, String color) {
        if (!TextUtils.isEmpty(color)) {
            switch (color) {
                case "red":
                    baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_red);
                    break;
                case "yellow":
                    baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_yellow);
                    break;
                case "green":
                    baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_green);
                    break;
                default:
                    baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
                    break;
            }
        } else {
            baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
        }
    }
}

/*
 * Fills each item_dweller row of a swipe-menu list with one Dweller: name, age, sex, a home-care
 * icon, diabetes and hypertension icons, a flag icon and a round avatar. convert calls setHomeCare
 * and setSickType. setSickType then passes each disease's color to setDiabetes or setHypertension,
 * which map "red", "yellow" and "green" to matching drawables and any other value to gray. When a
 * row with referral state "1" is bound, the flag choice reads the current user from the
 * MainController singleton.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 居民添加
 *
 */

public class DwellerAdapter extends BaseSwipeMenuAdapter<Dweller> {

    private Context mContext;

    public DwellerAdapter(Context context, List<Dweller> mDwellerList) {
        super(R.layout.item_dweller, mDwellerList);
        // The context is used only to read the man/women strings and to load the avatar.
        mContext = context;
    }

    @Override
    public void convert(ViewHolderHelper baseViewHolder, Dweller item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        // An age of "65" shows as "65岁"; an empty or null age leaves the text blank.
        baseViewHolder.setText(R.id.tv_old, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁");
        // Sex "2" selects the women string; any other value, including null, selects the man
        // string.
        baseViewHolder.setText(R.id.tv_sex, "2".equals(item.getSex()) ? mContext.getString(R.string.women) : mContext.getString(R.string.man));
        baseViewHolder.setVisible(R.id.iv_flag, "2".equals(item.getSsgg()));

        // 家庭关怀
        setHomeCare(baseViewHolder, item);

        // 疾病种类
        setSickType(baseViewHolder, item);

        // This call runs after the earlier setVisible on iv_flag, so the flag's final visibility
        // depends only on whether a sign type is present.
        baseViewHolder.setVisible(R.id.iv_flag, !TextUtils.isEmpty(item.getSignType()));

        // The referral flag is used only when the state is "1" and the current user is a higher
        // role; otherwise sign type "2" gives the VIP flag and any other value gives the home-sign
        // icon.
        if ("1".equals(item.getReferralState()) && MainController.getInstance().getCurrentUser().isRoleHigher()) {
            baseViewHolder.setImageResource(R.id.iv_flag, R.drawable.icon_flag_referral);
        } else {
            baseViewHolder.setImageResource(R.id.iv_flag, "2".equals(item.getSignType()) ? R.drawable.icon_flag_vip : R.drawable.icon_home_sign);
        }

        ImageView ivAvatar = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        // Avatar loading is left to ImageUtil, which receives the whole Dweller.
        ImageUtil.setRoundPatientAvatar(mContext, ivAvatar, item);
    }

    /**
     * Every branch sets an image because rows are recycled; without that, an icon from a
     * previously bound dweller would remain.
     */
    private void setHomeCare(ViewHolderHelper baseViewHolder, Dweller item) {
        // 家庭关怀
        boolean isHomeCare = "2".equals(item.getJjyl());
        baseViewHolder.setVisible(R.id.iv_home_care, isHomeCare);
        // Home care shows only when jjyl is "2". For example, jjyl "2" with color "yellow" gives
        // the yellow icon, while an unknown or empty color, or a hidden icon, falls back to gray.
        if (isHomeCare && !TextUtils.isEmpty(item.getJjylcolor())) {
            switch (item.getJjylcolor()) {
                case "red":
                    baseViewHolder.setImageResource(R.id.iv_home_care, R.drawable.icon_home_care_red);
                    break;
                case "yellow":
                    baseViewHolder.setImageResource(R.id.iv_home_care, R.drawable.icon_home_care_yellow);
                    break;
                case "green":
                    baseViewHolder.setImageResource(R.id.iv_home_care, R.drawable.icon_home_care_green);
                    break;
                default:
                    baseViewHolder.setImageResource(R.id.iv_home_care, R.drawable.icon_home_care_gray);
                    break;

            }
        } else {
            baseViewHolder.setImageResource(R.id.iv_home_care, R.drawable.icon_home_care_gray);
        }
    }

    /**
     * labtitle and labcolor are parallel comma-separated lists; if either is empty, both disease
     * icons are hidden and reset to gray.
     */
    private void setSickType(ViewHolderHelper baseViewHolder, Dweller item) {
        // 疾病种类
        String labtitle = item.getLabtitle();
        String labcolor = item.getLabcolor();
        if (TextUtils.isEmpty(labtitle) || TextUtils.isEmpty(labcolor)) {
            baseViewHolder.setVisible(R.id.iv_diabetes, false);
            baseViewHolder.setVisible(R.id.iv_hypertension, false);
            baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
            baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
        } else {
            String[] sickNames = labtitle.split(",");
            String[] colors = labcolor.split(",");

            // The name test is a substring match; the color comes from an exact list entry with a
            // labcolor entry at that same index, otherwise gray is used.
            if (labtitle.contains("糖尿病")) {
                int index = Arrays.asList(sickNames).indexOf("糖尿病");
                baseViewHolder.setVisible(R.id.iv_diabetes, true);
                // Trace: labtitle "高血压,糖尿病" with labcolor "red,yellow" gives index 1, so diabetes
                // shows yellow; with labcolor "red" alone, index 1 is past the end and null is
                // passed, which gives gray.
                setDiabetes(baseViewHolder, index >= 0 && index < colors.length ? colors[index] : null);
            } else {
                baseViewHolder.setVisible(R.id.iv_diabetes, false);
                baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
            }

            if (labtitle.contains("高血压")) {
                int index = Arrays.asList(sickNames).indexOf("高血压");
                baseViewHolder.setVisible(R.id.iv_hypertension, true);
                // In the same example, hypertension is at index 0 and gets red.
                setHypertension(baseViewHolder, index >= 0 && index < colors.length ? colors[index] : null);
            } else {
                baseViewHolder.setVisible(R.id.iv_hypertension, false);
                baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
            }
        }
    }

    /**
     * An empty or null color, or any value other than the three names, gives the gray diabetes
     * icon.
     */
    private void setDiabetes(ViewHolderHelper baseViewHolder, String color) {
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
    private void setHypertension(ViewHolderHelper baseViewHolder, String color) {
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

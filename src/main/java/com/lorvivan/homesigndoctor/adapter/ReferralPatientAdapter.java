/*
 * Binds each resident in the referral-out patient picker to a list row showing name, age, sex,
 * disease badges and a round avatar. The list library calls convert once per bound row. convert
 * hands the label fields to setSickType, which decides badge visibility and passes a colour word
 * to setDiabetes or setHypertension to choose the icon. Every branch sets both badges' visibility
 * and image, so a recycled row never keeps the previous resident's badges.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 功能：转出 - 选择病人
 */

public class ReferralPatientAdapter extends BaseQuickAdapter<Dweller> {

    public ReferralPatientAdapter(List<Dweller> data) {
        super(R.layout.item_patient_referral_out, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Dweller item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        // An empty or null age shows nothing instead of a bare "岁" suffix; "65" becomes "65岁".
        baseViewHolder.setText(R.id.tv_old, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁");
        // Only the code "2" selects the women string; any other value, including null, shows the
        // man string.
        baseViewHolder.setText(R.id.tv_sex, "2".equals(item.getSex()) ? mContext.getString(R.string.women) : mContext.getString(R.string.man));
        setSickType(baseViewHolder, item);
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        ImageUtil.setRoundAvatar(mContext, ivAvatar, item.getImgurl(), item.getImgurl());

    }

    /**
     * Needs both label title and label colour; if either is empty, both badges are hidden.
     */
    private void setSickType(BaseViewHolder baseViewHolder, Dweller item) {
        String type = item.getLabtitle();
        String color = item.getLabcolor();
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(color)) {
            baseViewHolder.setVisible(R.id.iv_diabetes, false);
            baseViewHolder.setVisible(R.id.iv_hypertension, false);
            // The gray images are set even on hidden badges, so a row that later becomes visible
            // starts from a neutral icon, not a stale coloured one.
            baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
            baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);

        } else {
            // Titles and colours are paired by position: "高血压,糖尿病" with "red,green" gives
            // hypertension red and diabetes green. The colour list needs at least as many entries
            // as the title list. A disease name that is not a whole entry shows the gray icon.
            String[] types = type.split(",");
            String[] colors = color.split(",");
            // The visibility test is a substring check on the whole title, but the colour lookup
            // needs an exact list entry. "糖尿病,高血压" finds index 0, while "2型糖尿病" passes the check,
            // gets index -1 and so a null colour.
            if (type.contains("糖尿病")) {
                int index = Arrays.asList(types).indexOf("糖尿病");
                baseViewHolder.setVisible(R.id.iv_diabetes, true);
                // A null colour reaches setDiabetes, which turns it into the gray icon, so the
                // badge is still shown.
                setDiabetes(baseViewHolder, index >= 0 ? colors[index] : null);
            } else {
                baseViewHolder.setVisible(R.id.iv_diabetes, false);
                baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
            }

            if (type.contains("高血压")) {
                int index = Arrays.asList(types).indexOf("高血压");
                baseViewHolder.setVisible(R.id.iv_hypertension, true);
                setHypertension(baseViewHolder, index >= 0 ? colors[index] : null);
            } else {
                baseViewHolder.setVisible(R.id.iv_hypertension, false);
                baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
            }
        }

    }

    /**
     * Maps the colour words red, yellow and green to the matching diabetes icon; any other word,
     * or an empty or null one, gives gray. The empty check is also needed because a switch on a
     * null String throws a NullPointerException.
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
     * Same mapping as setDiabetes, applied to the hypertension badge.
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

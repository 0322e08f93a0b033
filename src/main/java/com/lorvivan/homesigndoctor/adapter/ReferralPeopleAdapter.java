/*
 * Binds each person in the referral-person picker to a row with name, age, sex, disease badges,
 * avatar and a selection checkbox. The checkbox state is read from the item's checked flag. A
 * checkbox click does not change that flag here; it only reports the row's position to the
 * listener set through setMyCheckedChangeListener. Badge logic matches the patient picker, except
 * that each disease's colour is found by substring match instead of exact match.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ReferralPeople;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 功能：转诊人员选择
 */

public class ReferralPeopleAdapter extends BaseQuickAdapter<ReferralPeople> {

    /**
     * Optional. While it is null, checkbox clicks are not reported.
     */
    private OnMyCheckedChangeListener mListener;

    public ReferralPeopleAdapter(List<ReferralPeople> data) {
        super(R.layout.item_referral_people, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReferralPeople item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_old, TextUtils.isEmpty(item.getAge()) ? "" : item.getAge() + "岁");
        baseViewHolder.setText(R.id.tv_sex, "2".equals(item.getSex()) ? mContext.getString(R.string.women) : mContext.getString(R.string.man));
        setSickType(baseViewHolder, item);
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        // The sex code is passed with the image URL, so the image helper gets it alongside the
        // URL.
        ImageUtil.setRoundAvatar(mContext, ivAvatar, item.getImageUrl(), item.getSex());
        // Re-applied on every bind because the row view is recycled and would otherwise keep
        // another person's check state.
        baseViewHolder.setChecked(R.id.cb_selected, item.isChecked());
        baseViewHolder.setOnClickListener(R.id.cb_selected, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it stays correct after rows above are inserted or removed.
                    mListener.onMyCheckedChanged(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    private void setSickType(BaseViewHolder baseViewHolder, ReferralPeople item) {
        String type = item.getLabelTitle();
        String color = item.getLabelColor();
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(color)) {
            baseViewHolder.setVisible(R.id.iv_diabetes, false);
            baseViewHolder.setVisible(R.id.iv_hypertension, false);
            baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
            baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);

        } else {
            String[] types = type.split(",");
            String[] colors = color.split(",");
            // type.contains can only be true if some comma-separated entry holds the word, because
            // the word itself has no comma. So indexOfContaining never returns -1 here: for
            // "2型糖尿病,高血压" it returns 0.
            if (type.contains("糖尿病")) {
                int index = indexOfContaining(types, "糖尿病");
                baseViewHolder.setVisible(R.id.iv_diabetes, true);
                // Colours are paired with titles by position, so the colour list must have at
                // least index + 1 entries.
                setDiabetes(baseViewHolder, colors[index]);
            } else {
                baseViewHolder.setVisible(R.id.iv_diabetes, false);
                baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
            }

            if (type.contains("高血压")) {
                int index = indexOfContaining(types, "高血压");
                baseViewHolder.setVisible(R.id.iv_hypertension, true);
                setHypertension(baseViewHolder, colors[index]);
            } else {
                baseViewHolder.setVisible(R.id.iv_hypertension, false);
                baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
            }
        }

    }

    /**
     * Returns the first entry that contains the word, not one equal to it, or -1 if none does.
     */
    private int indexOfContaining(String[] types, String word) {
        for (int i = 0; i < types.length; i++) {
            if (types[i].contains(word)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Chooses the diabetes icon from the colour word: red, yellow or green pick their icon, and
     * anything else, or empty or null, gives gray. The empty check also keeps a null from reaching
     * the switch, which would throw.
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
     * Same colour mapping as setDiabetes, applied to the hypertension badge.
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

    /**
     * Replaces any earlier listener. Passing null turns off click reporting.
     */
    public void setMyCheckedChangeListener(OnMyCheckedChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnMyCheckedChangeListener {
        void onMyCheckedChanged(int position);
    }
}

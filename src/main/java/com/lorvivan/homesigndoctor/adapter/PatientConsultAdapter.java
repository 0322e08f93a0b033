/*
 * Binds each patient to a consult row showing name, age, gender, avatar and two disease icons.
 * setSickType reads two parallel comma-separated lists, disease names and risk colours, and uses
 * the position of a disease in the first list to find its colour in the second. setDiabetes and
 * setHypertension then map that colour to a red, yellow, green or gray icon.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Patient;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.Arrays;
import java.util.List;

public class PatientConsultAdapter extends BaseQuickAdapter<Patient> {

    public PatientConsultAdapter(List<Patient> data) {
        super(R.layout.item_patient_consult, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Patient item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getPatientName());
        // The suffix is added only when an age is present, so a missing age leaves the field blank
        // instead of showing "岁" alone.
        baseViewHolder.setText(R.id.tv_old, TextUtils.isEmpty(item.getPatientAge()) ? "" : item.getPatientAge() + "岁");
        // Only "2" shows the women label. Any other value, including null or empty, shows the man
        // label.
        baseViewHolder.setText(R.id.tv_sex, "2".equals(item.getPatientGender()) ?
                mContext.getString(R.string.women) :
                mContext.getString(R.string.man));

        setSickType(baseViewHolder, item);

        ImageView ivAvatar = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        ImageUtil.setRoundAvatar(mContext, ivAvatar, item.getPatientImageurl(), item.getPatientGender());
    }

    /**
     * Both icons are given a visibility and an image on every path, so recycled rows cannot keep a
     * previous patient's icons.
     */
    private void setSickType(BaseViewHolder baseViewHolder, Patient item) {

        String labtitle = item.getLabelTitle();//病种名称,逗号隔开,与color对应
        String labcolor = item.getLabelColor(); //风险等级 green,yellow,red,逗号隔开

        // If either list is missing, both icons are hidden and reset to gray, even when the other
        // list is present.
        if (TextUtils.isEmpty(labtitle) || TextUtils.isEmpty(labcolor)) {
            baseViewHolder.setVisible(R.id.iv_diabetes, false);
            baseViewHolder.setVisible(R.id.iv_hypertension, false);

            baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
            baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
            return;
        }

        // For example, labtitle "糖尿病,高血压" with labcolor "red,green" splits into two parallel
        // entries each.
        String[] sickNames = labtitle.split(",");
        // split drops trailing empty entries, so "red," yields one colour. Without an exact list
        // entry, or without a colour at that same index, the icon shows gray.
        String[] colors = labcolor.split(",");

        // contains only decides whether the icon is shown, while indexOf needs an exact entry to
        // pick a colour. A title containing 糖尿病 only inside a longer entry gets index -1 and a
        // visible gray icon.
        if (labtitle.contains("糖尿病")) {
            int index = Arrays.asList(sickNames).indexOf("糖尿病");
            baseViewHolder.setVisible(R.id.iv_diabetes, true);
            setDiabetes(baseViewHolder, index >= 0 && index < colors.length ? colors[index] : null);
        } else {
            baseViewHolder.setVisible(R.id.iv_diabetes, false);
            baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
        }

        // Continuing the example, 高血压 is at index 1, so its colour is colors[1], which is "green".
        if (labtitle.contains("高血压")) {
            int index = Arrays.asList(sickNames).indexOf("高血压");
            baseViewHolder.setVisible(R.id.iv_hypertension, true);
            setHypertension(baseViewHolder, index >= 0 && index < colors.length ? colors[index] : null);
        } else {
            baseViewHolder.setVisible(R.id.iv_hypertension, false);
            baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
        }
    }

    /**
     * Exact lowercase matches only. From labcolor "red, green", the second entry is " green" with
     * a leading space, so it falls to the default and shows gray.
     */
    private void setDiabetes(BaseViewHolder baseViewHolder, String color) {
        if (TextUtils.isEmpty(color)) {
            baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
        } else {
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
            }
        }
    }

    /**
     * Follows the same mapping as setDiabetes, so null, empty or unrecognised colours all give the
     * gray hypertension icon.
     */
    private void setHypertension(BaseViewHolder baseViewHolder, String color) {
        if (TextUtils.isEmpty(color)) {
            baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
        } else {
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
            }
        }
    }
}

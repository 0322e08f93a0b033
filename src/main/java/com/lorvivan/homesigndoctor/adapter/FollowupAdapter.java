/*
 * Binds each FollowupRecord to an item_followup_record row: name, age with a 岁 suffix, round
 * avatar, an optional follow-up date, a status label, a checked-state background and two disease
 * icons. convert fills the text and date views, then hands off to setSickType. setSickType clears
 * both icons with hideSick, re-shows only those whose label title matches, and tints them through
 * setDiabetes or setHypertension. Each branch in convert sets every view it touches, since rows
 * are reused and would otherwise keep the previous item's values.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.FollowupRecord;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowupAdapter extends BaseQuickAdapter<FollowupRecord> {

    public FollowupAdapter(List<FollowupRecord> data) {
        super(R.layout.item_followup_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowupRecord item) {
        baseViewHolder.setText(R.id.tv_name, item.getPatientName());
        baseViewHolder.setText(R.id.tv_old, item.getPatientAge() + "岁");
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        ImageUtil.setRoundAvatar(mContext,ivAvatar,item.getImgurl(),item.getPatientGender());

        //设置随访时间
        baseViewHolder.setVisible(R.id.ll_followup_add, true);
        // With a date, the label reads 转诊 for referred items and otherwise shows the checked
        // state. Without one, the date view is hidden and the unchecked label becomes a 点击选中
        // prompt instead.
        if(!TextUtils.isEmpty(item.getFollowDate())){
            baseViewHolder.setText(R.id.tv_followup_date, item.getFollowDate());
            baseViewHolder.setVisible(R.id.tv_followup_date, true);
            // Comparing from the literal side means a null referral falls to the else branch
            // instead of throwing.
            if("1".equals(item.getReferral())){
                baseViewHolder.setText(R.id.tv_label,"转诊");
            }else {
                baseViewHolder.setText(R.id.tv_label,item.isCheck() ? "已选中" : "仍选择");
            }

        }else {
            baseViewHolder.setVisible(R.id.tv_followup_date, false);
            baseViewHolder.setText(R.id.tv_label,item.isCheck() ? "已选中" : "点击选中");
        }

        // Both branches set a color so a recycled row never keeps the highlight of an item that
        // was checked earlier.
        if(item.isCheck()){
            baseViewHolder.setBackgroundColor(R.id.ll_parent, mContext.getResources().getColor(R.color.bg_gray_light));
        }else {
            baseViewHolder.setBackgroundColor(R.id.ll_parent, mContext.getResources().getColor(R.color.white));
        }
        setSickType(baseViewHolder, item);
    }

    /**
     * A null or empty label list hides both icons. For example, [糖尿病/red, 高血压/blank, 其他] shows a
     * red diabetes icon and a gray hypertension icon, and the third entry is ignored. If a title
     * repeats, the later entry's color wins because its image is set last.
     */
    private void setSickType(BaseViewHolder baseViewHolder, FollowupRecord item) {
        if(item.getLabelType()!=null){
            List<SickType> sickTypes = item.getLabelType();
            if(sickTypes.size()>0){
                List<String> titles = new ArrayList<>();
                for(SickType sickType:sickTypes){
                    titles.add(sickType.getLabelTitle());
                }
                // Clears icons left over from a recycled row before the loop turns on only the
                // matched ones.
                hideSick(baseViewHolder);
                for(int i = 0; i<sickTypes.size(); i++){
                    SickType sickType = sickTypes.get(i);
                    if("糖尿病".equals(sickType.getLabelTitle())){
                        baseViewHolder.setVisible(R.id.iv_diabetes, true);
                        setDiabetes(baseViewHolder, sickType.getLabelColor());
                    }
                    else if("高血压".equals(sickType.getLabelTitle())){
                        baseViewHolder.setVisible(R.id.iv_hypertension, true);
                        setHypertension(baseViewHolder, sickType.getLabelColor());
                    }
                }
                if (!titles.contains("糖尿病") &&
                        !titles.contains("高血压")){
                    hideSick(baseViewHolder);
                }
            }else {
                hideSick(baseViewHolder);
            }
        }else {
            hideSick(baseViewHolder);
        }
    }

    private void hideSick(BaseViewHolder baseViewHolder) {
        baseViewHolder.setVisible(R.id.iv_diabetes, false);
        baseViewHolder.setVisible(R.id.iv_hypertension, false);
    }

    /**
     * Maps red, yellow and green to the matching drawable, and any other value, empty or null, to
     * gray. The isEmpty check runs first because a switch on a null String throws
     * NullPointerException.
     */
    private void setDiabetes(BaseViewHolder baseViewHolder, String color) {
        if (!TextUtils.isEmpty(color)){
            switch (color){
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
        }else {
            baseViewHolder.setImageResource(R.id.iv_diabetes, R.drawable.icon_diabetes_gray);
        }
    }

    /**
     * Same color mapping as setDiabetes, applied to the hypertension icon.
     */
    private void setHypertension(BaseViewHolder baseViewHolder, String color) {
        if (!TextUtils.isEmpty(color)){
            switch (color){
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
        }else {
            baseViewHolder.setImageResource(R.id.iv_hypertension, R.drawable.icon_hypertension_gray);
        }
    }


}

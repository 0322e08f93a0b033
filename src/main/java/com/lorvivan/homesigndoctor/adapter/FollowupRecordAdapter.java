/*
 * Binds FollowupRecord items into item_followup_record rows: name, age with a 岁 suffix, round
 * avatar and disease icons, with the action area hidden. convert fills the patient views, then
 * setSickType resets both icons through hideSick. setSickType then shows and tints the icons whose
 * titles match, via setDiabetes and setHypertension.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.FollowupRecord;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowupRecordAdapter extends BaseQuickAdapter<FollowupRecord> {
    private OnItemClickListener mListener;


    public FollowupRecordAdapter(List<FollowupRecord> data) {
        super(R.layout.item_followup_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowupRecord item) {
        baseViewHolder.setText(R.id.tv_name, item.getPatientName());
        baseViewHolder.setText(R.id.tv_old, item.getPatientAge() + "岁");
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        ImageUtil.setRoundAvatar(mContext,ivAvatar,item.getImgurl(),item.getPatientGender());

        // The layout is shared with FollowupPlanAdapter, which turns this area on for its reset,
        // start and restart icons. Hiding it here keeps a row free of those actions.
        baseViewHolder.setVisible(R.id.ll_followup_start, false);


        setSickType(baseViewHolder, item);
    }

    /**
     * A list [高血压/yellow] shows only a yellow hypertension icon, [其他] leaves both hidden, and null
     * or empty hides both. Titles must match 糖尿病 or 高血压 exactly, and a repeated title keeps the
     * color of the last matching entry.
     */
    private void setSickType(BaseViewHolder baseViewHolder, FollowupRecord item) {
        if(item.getLabelType()!=null){
            List<SickType> sickTypes = item.getLabelType();
            if(sickTypes.size()>0){
                List<String> titles = new ArrayList<>();
                for(SickType sickType:sickTypes){
                    titles.add(sickType.getLabelTitle());
                }
                // Runs before the loop so icons left visible by a recycled row's earlier item are
                // cleared.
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
     * Known colors red, yellow and green map to their drawable, and anything else, or empty or
     * null, gives gray. The isEmpty guard comes first since a switch on a null String throws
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
     * Same mapping as setDiabetes, for the hypertension icon.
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


    /**
     * Replaces any listener set earlier.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    /**
     * 条目点击监听
     */
    public interface OnItemClickListener{
        /**
         * The callback carries the tapped view, the record and its position.
         */
        void onItemClick(View view, FollowupRecord record, int position);
    }


}

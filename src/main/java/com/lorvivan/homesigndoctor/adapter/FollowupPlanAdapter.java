/*
 * Binds planned FollowupRecord items into swipe-menu rows of item_followup_record with patient
 * details, an optional title date and disease icons. convert compares today's date with the item's
 * follow-up date to choose the row's actions: reset and start while the date is today or later,
 * restart once it has passed. Taps on those icons go to the OnButtonClickListener, which must be
 * set before any row can be tapped because the handlers call it directly. Disease icons follow the
 * same hideSick, setDiabetes and setHypertension path as the other follow-up adapters.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.FollowupRecord;
import com.lorvivan.homesigndoctor.entity.SickType;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访计划adapter
 */
public class FollowupPlanAdapter extends BaseSwipeMenuAdapter<FollowupRecord> {
    private OnButtonClickListener mListener;
    /**
     * Context passed in at construction and used to load the avatar.
     */
    private Context mContext;


    public FollowupPlanAdapter(Context context, List<FollowupRecord> data) {
        super(R.layout.item_followup_record, data);
        mContext = context;

    }

    @Override
    public void convert(final ViewHolderHelper baseViewHolder, final FollowupRecord item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getPatientName());
        baseViewHolder.setText(R.id.tv_old, item.getPatientAge() + "岁");
        baseViewHolder.setText(R.id.tv_followup_title_date, item.getFollowDate());
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        ImageUtil.setRoundAvatar(mContext, ivAvatar, item.getImgurl(), item.getPatientGender());

        //设置随访时间
        baseViewHolder.setVisible(R.id.ll_followup_start, true);
        // PATTERN is a shared static that FollowupHbpAdapter sets to yyyyMMdd, so it is reset here
        // before getCurrentDate to get today in the dashed form the comparison below relies on.
        DateUtils.PATTERN = "yyyy-MM-dd";
        String today = DateUtils.getCurrentDate();
        // This is a character-by-character string comparison, which matches calendar order only
        // when both dates use the same zero-padded layout. For example, a day field of 10 against
        // 09 differs first at 1 versus 0, giving a positive result and the restart branch. Equal
        // strings, meaning due today, keep reset and start. followDate must not be null here,
        // since compareTo dereferences its argument.
        if (today.compareTo(item.getFollowDate()) > 0){
            baseViewHolder.setVisible(R.id.iv_date_reset, false);
            baseViewHolder.setVisible(R.id.iv_followup_start, false);
            baseViewHolder.setVisible(R.id.iv_followup_restart, true);
        }else {
            baseViewHolder.setVisible(R.id.iv_date_reset, true);
            baseViewHolder.setVisible(R.id.iv_followup_start, true);
            baseViewHolder.setVisible(R.id.iv_followup_restart, false);
        }

        // Reset and restart both call onButtonClick with only the record, so the listener cannot
        // tell which icon was tapped. Start calls startFollowup instead.
        baseViewHolder.setOnClickListener(R.id.iv_date_reset, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onButtonClick(item);
            }
        });

        baseViewHolder.setOnClickListener(R.id.iv_followup_start, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.startFollowup(item);
            }
        });

        baseViewHolder.setOnClickListener(R.id.iv_followup_restart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onButtonClick(item);
            }
        });

        // Set on both branches so a recycled row does not keep the previous item's date
        // visibility.
        if(item.isShowDate()){
            baseViewHolder.setVisible(R.id.tv_followup_title_date, true);
        }else {
            baseViewHolder.setVisible(R.id.tv_followup_title_date, false);
        }

        setSickType(baseViewHolder, item);
    }

    /**
     * Null or empty label lists hide both icons. Otherwise both are hidden first, and each entry
     * titled 糖尿病 or 高血压 shows and tints its icon. Other titles are skipped, and a repeated title
     * keeps the color of its last entry.
     */
    private void setSickType(BaseSwipeMenuAdapter.ViewHolderHelper baseViewHolder, FollowupRecord item) {
        if(item.getLabelType()!=null){
            List<SickType> sickTypes = item.getLabelType();
            if(sickTypes.size()>0){
                List<String> titles = new ArrayList<>();
                for(SickType sickType:sickTypes){
                    titles.add(sickType.getLabelTitle());
                }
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

    private void hideSick(BaseSwipeMenuAdapter.ViewHolderHelper baseViewHolder) {
        baseViewHolder.setVisible(R.id.iv_diabetes, false);
        baseViewHolder.setVisible(R.id.iv_hypertension, false);
    }

    /**
     * red, yellow and green pick the matching drawable, and anything else, including empty or
     * null, falls back to gray. The null check comes first because switching on a null String
     * throws.
     */
    private void setDiabetes(BaseSwipeMenuAdapter.ViewHolderHelper baseViewHolder, String color) {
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
    private void setHypertension(BaseSwipeMenuAdapter.ViewHolderHelper baseViewHolder, String color) {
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
     * Sets the button listener used by the reset, start and restart icons.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener){
        // Replaces any earlier listener. Row handlers read this field when tapped, not when bound.
        mListener = listener;
    }

    /**
     * 按钮点击监听
     */
    public interface OnButtonClickListener{

        void onButtonClick(FollowupRecord record);
        void startFollowup(FollowupRecord record);
    }


}

/*
 * Binds residents in the performance appraisal list, each row showing name, age, sex, service
 * group, total score, agreement period, a sex-based avatar and a status flag. The flag is chosen
 * from the assess, review and finish fields. queryState, set by the owner before binding, decides
 * whether the assess field is checked first.
 */
package com.lorvivan.homesigndoctor.adapter.performance;

import android.content.Context;
import android.widget.ImageView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.performance.AppraiseDweller;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

/**
 * 【绩效考核】
 * 居民列表信息项
 */
public class DwellerAppraiseAdapter extends BaseSwipeMenuAdapter<AppraiseDweller> {

    /**
     * When true, the assess state is ignored and the flag comes only from the review and finish
     * fields; defaults to false. The setter only stores the value, so bound rows change only when
     * rebound.
     */
    private boolean queryState;

    private Context mContext;

    public void setQueryState(boolean queryState) {
        this.queryState = queryState;
    }

    public DwellerAppraiseAdapter(Context context, List<AppraiseDweller> data) {
        super(R.layout.item_dweller_performance, data);
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolderHelper holder, AppraiseDweller data) {
        holder.itemView.setBackgroundResource(R.drawable.ripple_bg);

        // Name, sex and group use 未知 as the checkNull fallback; age and dates use an empty one, so
        // the age field still gets the 岁 suffix.
        holder.setText(R.id.tv_name, StringUtil.checkNull(data.getName(), "未知"));
        holder.setText(R.id.tv_old, StringUtil.checkNull(data.getAge(), "") + "岁");
        holder.setText(R.id.tv_sex, StringUtil.checkNull(data.getSex(), "未知"));
        holder.setText(R.id.tv_service_type, StringUtil.checkNull(data.getGroupName(), "未知"));
        // Concatenating with an empty string turns the score into text whatever its type.
        holder.setText(R.id.tv_performance_point, data.getTotalScore()+"");
        holder.setText(R.id.tv_sign_date,
                "协议日期：" + StringUtil.checkNull(data.getSignFromDate(), "")
                        + "~" + StringUtil.checkNull(data.getSignToDate(), "")
        );

        ImageView ivHead = (ImageView) holder.getView(R.id.iv_avatar);
        // Only the exact value 女 picks the female avatar; any other value, including null, gets
        // the male one.
        if ("女".equals(data.getSex())) {
            ivHead.setImageResource(R.drawable.icon_women);
        } else {
            ivHead.setImageResource(R.drawable.icon_man);
        }

        ImageView ivFlag = (ImageView) holder.getView(R.id.iv_flag);

        String assessState=data.getAssessState();

        // In normal mode a row whose assess state is not "1", including null, shows the unchecked
        // flag whatever its review or finish values.
        if (!queryState) {
            if("1".equals(assessState)) {
                // Review 是 shows checked; review 否 shows finished or unfinished by the finish
                // field; any other review value, including null, shows under-checking. E.g. assess
                // "1", review 否, finish 否 gives unfinished.
                if("是".equals(data.getIsReview())){
                    ivFlag.setImageResource(R.drawable.performance_sign_state_checked);
                }else if("否".equals(data.getIsReview())){
                    if("是".equals(data.getIsFinish())){
                        ivFlag.setImageResource(R.drawable.performance_sign_state_finished);
                    }else{
                        ivFlag.setImageResource(R.drawable.performance_sign_state_unfinished);
                    }
                }else {
                    ivFlag.setImageResource(R.drawable.performance_sign_state_under_checking);
                }
            }else{
                ivFlag.setImageResource(R.drawable.performance_sign_state_unchecked);
            }

        }else{
            // Query mode runs the same review and finish decision without the assess check, so
            // assess "0", review 是 shows checked here.
            if("是".equals(data.getIsReview())){
                ivFlag.setImageResource(R.drawable.performance_sign_state_checked);
            }else if("否".equals(data.getIsReview())){
                if("是".equals(data.getIsFinish())){
                    ivFlag.setImageResource(R.drawable.performance_sign_state_finished);
                }else{
                    ivFlag.setImageResource(R.drawable.performance_sign_state_unfinished);
                }
            }else {
                ivFlag.setImageResource(R.drawable.performance_sign_state_under_checking);
            }
        }
    }
}

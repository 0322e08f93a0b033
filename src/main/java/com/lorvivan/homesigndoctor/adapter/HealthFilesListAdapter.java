/*
 * Binds residents into health record list rows. Each row shows the name, a badge combining age and
 * sex, the ID card number passed through StringUtil.strengthenIdCard, and an avatar chosen by sex.
 * The Activity given at construction is kept only to pass to the badge's setModel call.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.Dweller2;
import com.lorvivan.homesigndoctor.widget.SexBadgeView;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

/**
 * <pre>
 *     desc   :健康档案列表适配器
 * </pre>
 */

public class HealthFilesListAdapter extends BaseQuickAdapter<Dweller2> {
    private Activity activity;

    public HealthFilesListAdapter(Activity activity, List<Dweller2> data) {
        super(R.layout.item_citizen_health_files, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Dweller2 dweller) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.ripple_bg);
        baseViewHolder.setText(R.id.tv_name, dweller.getName());
       // Sex codes: 2 selects the women icon and badge model 2, and 1 selects badge model 1. Any
       // other value, such as 0 or an unknown code, gets badge model 0 but still the man avatar,
       // because the avatar check below tests only for 2.
       int sex=dweller.getSex();
        SexBadgeView mSexBadgeView = baseViewHolder.getView(R.id.view_sex_badge);
        mSexBadgeView.setOld(dweller.getAge());
        setSexBadge(mSexBadgeView,sex);
        baseViewHolder.setText(R.id.tv_id_card, StringUtil.strengthenIdCard(dweller.getIdcardno()));
        baseViewHolder.setImageResource(R.id.iv_avatar_citizen,sex==2?R.drawable.icon_women:R.drawable.icon_man);
    }
    /**
     * Passes 1 and 2 through unchanged and folds every other value to 0, so the badge only ever
     * receives 0, 1 or 2.
     */
    private void setSexBadge(SexBadgeView sexBadgeView, int sex) {
        if (sex == 2) {
            sexBadgeView.setModel(activity, 2);
        } else if (sex == 1) {
            sexBadgeView.setModel(activity, 1);
        } else {
            sexBadgeView.setModel(activity, 0);
        }
    }
}

/*
 * Draws one child row of an expandable list built with the expandable recycler adapter library. It
 * supplies the item_sign_and_renew_detail layout, looks up tv_name once in onBindViews, and on
 * each onUpdateViews writes a SignAndRenewCityData's renewal, current-year and previous-year sign
 * counts into that one text view.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;

public class SignAndRenewDetailItem extends AbstractAdapterItem {

    private TextView mName;

    @Override
    public int getLayoutResId() {
        return R.layout.item_sign_and_renew_detail;
    }

    @Override
    public void onBindViews(View itemView) {
        mName = (TextView) itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void onSetViews() {

    }

    /**
     * Models of any other type leave the text untouched, so a reused view keeps its old text.
     * mName is only set after onBindViews has run.
     */
    @Override
    public void onUpdateViews(Object model, int position) {
        if (model instanceof SignAndRenewCityData) {
            SignAndRenewCityData user = (SignAndRenewCityData) model;
            // For renewCount 3, signCount 10 and oldSignCount 8, this gives three lines: 续签数:3人;
            // then 本年度签约数:10人; then 上一年度签约数:8人.
            mName.setText("续签数:"+user.getRenewCount()+"人;\n"+"本年度签约数:"+user.getSignCount()+"人;\n"+"上一年度签约数:"+user.getOldSignCount()+"人.");
        }
    }

}

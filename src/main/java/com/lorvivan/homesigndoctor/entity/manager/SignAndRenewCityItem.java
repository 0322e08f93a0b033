package com.lorvivan.homesigndoctor.entity.manager;

import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;

/**
 * Group row of the expandable list. It shows the name of one SignAndRenewSignCount; its
 * SignAndRenewCityData children are shown by SignAndRenewDetailItem.
 */
public class SignAndRenewCityItem extends AbstractAdapterItem {

    private TextView mName;

    @Override
    public int getLayoutResId() {
        return R.layout.item_sign_and_renew_city;
    }

    @Override
    public void onBindViews(View itemView) {
        mName = (TextView) itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object model, int position) {
        if (model instanceof SignAndRenewSignCount) {
            mName.setText(((SignAndRenewSignCount) model).getName());
        }
    }

}

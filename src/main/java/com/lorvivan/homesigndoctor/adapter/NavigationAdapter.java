/*
 * Renders a list of tab titles and highlights exactly one of them. The row whose adapter position
 * equals mSelectedPosition gets blue text on white, and every other row gets grey text on a light
 * grey background. setSelectPosition changes the selection and rebinds the whole list.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;

import java.util.List;

public class NavigationAdapter extends BaseQuickAdapter<String> {

    /**
     * An int field starts at 0, so the first title is highlighted until setSelectPosition is
     * called.
     */
    private int mSelectedPosition;

    public NavigationAdapter(List<String> data) {
        super(R.layout.layout_general_status_navigation_bar, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {

        TextView navigationTitle = (TextView) baseViewHolder.getView(R.id.tv_navigation_title);
        navigationTitle.setText(item);
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // previous row's highlight.
        if (mSelectedPosition == baseViewHolder.getAdapterPosition()) {
            navigationTitle.setTextColor(Color.parseColor("#FF1EA5FF"));
            navigationTitle.setBackgroundColor(Color.WHITE);
        } else {
            navigationTitle.setTextColor(Color.parseColor("#FF525252"));
            navigationTitle.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
        }
    }


    public void setSelectPosition(int position) {
        mSelectedPosition = position;
        // A full rebind is needed so the previously selected row loses its highlight as well as
        // the new one gaining it.
        notifyDataSetChanged();
    }
}

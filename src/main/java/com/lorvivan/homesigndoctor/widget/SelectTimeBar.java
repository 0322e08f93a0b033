/*
 * Two-option toggle bar that inflates a layout with two text views, keeps one of them selected and
 * reports user taps to an optional listener. Taps go through onClick, which flips the selected
 * flags and then calls the listener, while setLeftSelect and setRightSelect flip the same flags
 * without any callback.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;

public class SelectTimeBar extends RelativeLayout implements View.OnClickListener {

    private TextView praise;
    private TextView criticism;
    private OnItemSelectLister lister;

    public SelectTimeBar(Context context) {
        this(context, null);
    }


    public SelectTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With a null parent, the layout root's own layout_ attributes are not applied, so addView
        // below gives it this RelativeLayout's default params.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.time_bar2,null);
        praise = (TextView) root.findViewById(R.id.tv_praise);
        criticism = (TextView) root.findViewById(R.id.tv_criticism);
        praise.setOnClickListener(this);
        criticism.setOnClickListener(this);
        // The left item starts selected, before any tap or listener exists.
        praise.setSelected(true);
        addView(root);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_praise:
                praise.setSelected(true);
                criticism.setSelected(false);
                // The listener is optional, and the selected state changes even when none is set.
                if(lister!=null){
                    lister.onLeftItemSelect();
                }
                break;
            case R.id.tv_criticism:
                praise.setSelected(false);
                criticism.setSelected(true);
                if(lister!=null){
                    lister.onRightItemSelect();
                }
                break;
        }
    }

    public void setOnItemSelectLister(OnItemSelectLister lister){
        this.lister =lister;
    }
    /**
     * Updates only the visual state and never calls onLeftItemSelect or onRightItemSelect.
     */
    public void setLeftSelect(){
        praise.setSelected(true);
        criticism.setSelected(false);
    }
    public void setRightSelect(){
        praise.setSelected(false);
        criticism.setSelected(true);
    }
    public interface OnItemSelectLister {
        void onLeftItemSelect();
        void onRightItemSelect();
    }
}

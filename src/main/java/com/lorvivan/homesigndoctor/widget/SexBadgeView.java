/*
 * Badge that shows a sex label and a second text inside a bordered frame, tinted according to a
 * model value. The constructor reads the model and text from XML attributes, inflates the badge
 * layout into this view, then applies the text and the model. setOld and setModel can be called
 * again later to change them. Each model sets the label string, the color of both text views and
 * the frame's border drawable.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;

public class SexBadgeView extends FrameLayout {

    public static final int UN_KNOW = 0;
    public static final int MAN = 1;
    public static final int WOMEN = 2;
    private TextView mTvSex;
    private int mModel;
    private TextView mTvOld;
    private String mOld;
    private FrameLayout mFlParent;

    public SexBadgeView(Context context) {
        this(context, null);
    }

    public SexBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }

    /**
     * Must run before initView, which reads mModel and mOld. A missing model attribute gives
     * UN_KNOW, and a missing text attribute gives null.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SexBadgeView);
        mModel = ta.getInteger(R.styleable.SexBadgeView_sex_model, UN_KNOW);
        mOld = ta.getString(R.styleable.SexBadgeView_sex_old);

        ta.recycle();
    }

    private void initView(Context context) {
        // Passing this as the parent attaches the layout directly, so the returned view is this
        // badge and the lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sex_badge, this);
        mFlParent = (FrameLayout) view.findViewById(R.id.fl_parent);
        mTvSex = (TextView) view.findViewById(R.id.tv_sex);
        mTvOld = (TextView) view.findViewById(R.id.tv_old);

        // A null text from a missing attribute leaves the view showing no text.
        setOld(mOld);
        initModel(context);
    }

    private void initModel(Context context) {
        setModel(context,mModel);
    }

    private void setBackground(int resId) {
        mFlParent.setBackgroundResource(resId);
    }

    /**
     * Changes only the text, and its color stays whatever the last setModel applied.
     */
    public void setOld(String type) {
        mTvOld.setText(type);
    }

    /**
     * Colors come from the given context's resources, and any value other than MAN or WOMEN takes
     * the orange style; for example, 5 renders like UN_KNOW.
     */
    public void setModel(Context context, int type) {

        switch (type) {
            case UN_KNOW:
            default:
                int colorYellow = context.getResources().getColor(R.color.orange);
                mTvSex.setText(context.getString(R.string.un_know));
                mTvSex.setTextColor(colorYellow);
                mTvOld.setTextColor(colorYellow);
                setBackground(R.drawable.border_rectangle_orange);
                break;

            case MAN:
                int colorBlue = context.getResources().getColor(R.color.blue);
                mTvSex.setText(context.getString(R.string.man));
                mTvSex.setTextColor(colorBlue);
                mTvOld.setTextColor(colorBlue);
                setBackground(R.drawable.border_rectangle_blue);
                break;

            case WOMEN:
                int colorPurple = context.getResources().getColor(R.color.purple);
                mTvSex.setText(context.getString(R.string.women));
                mTvSex.setTextColor(colorPurple);
                mTvOld.setTextColor(colorPurple);
                setBackground(R.drawable.border_rectangle_purple);
                break;
        }
    }
}

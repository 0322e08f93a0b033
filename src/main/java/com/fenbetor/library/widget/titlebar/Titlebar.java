package com.fenbetor.library.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbetor.library.R;

/**
 * The title bar: a left action (back by default: it finishes the activity until the screen sets
 * its own click listener on ctv_titlebar_left), an optional second left action, the centred title
 * and a right action. The parts are set from the tb_* attributes and from code.
 */
public class Titlebar extends RelativeLayout {

    private final AppCompatCheckedTextView mLeftCtv;
    private final AppCompatCheckedTextView mLeftSecondCtv;
    private final AppCompatCheckedTextView mTitleCtv;
    private final AppCompatCheckedTextView mRightCtv;

    public Titlebar(Context context) {
        this(context, null);
    }

    public Titlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.lib_titlebar, this, true);
        mLeftCtv = (AppCompatCheckedTextView) findViewById(R.id.ctv_titlebar_left);
        mLeftSecondCtv = (AppCompatCheckedTextView) findViewById(R.id.ctv_titlebar_left_second);
        mTitleCtv = (AppCompatCheckedTextView) findViewById(R.id.ctv_titlebar_title);
        mRightCtv = (AppCompatCheckedTextView) findViewById(R.id.ctv_titlebar_right);
        if (getBackground() == null) {
            setBackgroundResource(R.color.bg_app);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Titlebar);
        mTitleCtv.setText(a.getString(R.styleable.Titlebar_tb_title));
        mTitleCtv.setCompoundDrawablesWithIntrinsicBounds(a.getDrawable(R.styleable.Titlebar_tb_title_drawable), null, null, null);
        setPart(mLeftCtv, a.getString(R.styleable.Titlebar_tb_left_text), a.getDrawable(R.styleable.Titlebar_tb_left_drawable));
        if (!a.getBoolean(R.styleable.Titlebar_tb_show_left, true)) {
            mLeftCtv.setVisibility(INVISIBLE);
        }
        setPart(mLeftSecondCtv, a.getString(R.styleable.Titlebar_tb_left_second_text), null);
        if (mLeftSecondCtv.getVisibility() == INVISIBLE) {
            mLeftSecondCtv.setVisibility(GONE);
        }
        setPart(mRightCtv, a.getString(R.styleable.Titlebar_tb_right_text), a.getDrawable(R.styleable.Titlebar_tb_right_drawable));
        a.recycle();

        mLeftCtv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /**
     * A part with neither text nor drawable is INVISIBLE, so the title stays centred.
     */
    private static void setPart(TextView view, String text, Drawable drawable) {
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        view.setVisibility(text == null && drawable == null ? INVISIBLE : VISIBLE);
    }

    public AppCompatCheckedTextView getTitleCtv() {
        return mTitleCtv;
    }

    public AppCompatCheckedTextView getRightCtv() {
        return mRightCtv;
    }

    public void setTitle(CharSequence title) {
        mTitleCtv.setText(title);
    }

    /**
     * Sets the text of one of the bar's parts and shows it.
     */
    public void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(VISIBLE);
    }

    public void setLeftDrawableResource(int resId) {
        mLeftCtv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mLeftCtv.setVisibility(VISIBLE);
    }
}

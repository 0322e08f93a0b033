package com.fenbetor.library.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenbetor.library.R;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 基 Fragment: keeps the hosting activity in mActivity, receives every DataEvent on the main
 * thread in onEvent from onCreate to onDestroy, and holds the loading dialog and the small view
 * helpers the pages share.
 */
public class BaseFragment extends Fragment {

    protected Activity mActivity;

    private MaterialDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        hideLoading();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(DataEvent event) {
        onEvent(event);
    }

    /**
     * Called on the main thread for every DataEvent posted while the fragment exists.
     */
    public void onEvent(DataEvent event) {
    }

    public void toast(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Shows a modal loading dialog; a second call while it shows does nothing.
     */
    public void showLoading() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = new MaterialDialog.Builder(mActivity)
                    .content("加载中...")
                    .contentGravity(GravityEnum.CENTER)
                    .canceledOnTouchOutside(false)
                    .progress(true, 0)
                    .show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    protected void toggleChecked(AppCompatCheckedTextView ctv) {
        ctv.setChecked(!ctv.isChecked());
    }

    protected void setUnChecked(AppCompatCheckedTextView ctv) {
        ctv.setChecked(false);
    }

    /**
     * Unchecks every view in the list and empties it.
     */
    protected void clearList(List<AppCompatCheckedTextView> list) {
        for (AppCompatCheckedTextView ctv : list) {
            ctv.setChecked(false);
        }
        list.clear();
    }

    protected String getCheckedTextViewText(AppCompatCheckedTextView ctv) {
        return ctv.getText().toString();
    }

    /**
     * Checks each view whose code (the entry at the same index of codes) is among the joined
     * codes, separated by ";" or ",", and unchecks the others.
     */
    protected void setCheckedTextViewStatus(List<AppCompatCheckedTextView> views, List<String> codes, String joined) {
        List<String> values = TextUtils.isEmpty(joined) ? new ArrayList<String>() : Arrays.asList(joined.split("[;,]"));
        for (int i = 0; i < views.size() && i < codes.size(); i++) {
            views.get(i).setChecked(values.contains(codes.get(i)));
        }
    }

    /**
     * The codes of the checked views (the entries at the same index of codes) joined with ";",
     * for example "1;3"; "" when none is checked.
     */
    protected String getCheckedTextViewValue(List<AppCompatCheckedTextView> views, List<String> codes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < views.size() && i < codes.size(); i++) {
            if (views.get(i).isChecked()) {
                sb.append(sb.length() == 0 ? "" : ";").append(codes.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * Shows or folds a section: a visible layout becomes GONE and a hidden one VISIBLE.
     */
    protected void setViewVisibility(LinearLayout layout) {
        layout.setVisibility(layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    protected void setViewVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Points the indicator up while the section shows and down while it is folded.
     */
    protected void setShowAndHideIndicator(LinearLayout layout, ImageView indicator) {
        indicator.setImageResource(layout.getVisibility() == View.VISIBLE
                ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
    }

    /**
     * Splits a joined value such as "a,b,c," into its parts, dropping one separator at either
     * end. Null or empty input gives null.
     */
    protected String[] getValueFromJointStr(String value, String separator) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        int lastIndex = value.length() - 1;
        if (value.lastIndexOf(separator) == lastIndex) {
            value = value.substring(0, lastIndex);
        }
        if (value.indexOf(separator) == 0 && value.length() > 1) {
            value = value.substring(1);
        }
        return value.split(separator);
    }
}

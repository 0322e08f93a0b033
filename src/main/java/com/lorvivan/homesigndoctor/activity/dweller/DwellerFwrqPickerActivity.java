/*
 * Shows a bottom-anchored picker of service-group tags passed in by the caller, lets the user
 * check them under exclusion rules, and returns the list with its check flags. The list from the
 * intent is the single shared state: the tap handler edits its check flags, then asks the adapter
 * to rebuild every tag view from those flags. Submitting is refused until at least one item is
 * checked. The result goes back under the same extra key it arrived with, so the caller reads its
 * own list back with updated flags.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.entity.ServeGroupType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class DwellerFwrqPickerActivity extends BaseActivity {

    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    private ArrayList<ServeGroupType> mServeGroupTypes = new ArrayList<>();
    private FlowAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before the content view is installed, so this comes
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_dweller_fwrq_picker;
    }

    @Override
    public void initData() {
        // This list object is also what the adapter displays and what is sent back on submit.
        mServeGroupTypes = getIntent().getParcelableArrayListExtra("intent_fwrq_list");
        mAdapter = new FlowAdapter(mServeGroupTypes);
    }

    @Override
    public void initView() {
        // Full width and wrapped height at the bottom make the screen show as a bottom sheet.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        mFlowLayout.setAdapter(mAdapter);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CheckedTextView ctv = (CheckedTextView) view;
                // Toggling the view first means isChecked below reports the state the user just
                // chose.
                ctv.toggle();
                // Value "1" excludes all others; "2", "3" and "4" exclude each other
                if (ctv.isChecked()) {
                    // For example, with values 1, 2, 3 and 5, tapping 1 leaves only 1 checked.
                    if ("1".equals(mServeGroupTypes.get(position).getLabelValue())) {
                        for (ServeGroupType item : mServeGroupTypes) {
                            if (!"1".equals(item.getLabelValue())) {
                                item.setCheck(false);
                            } else {
                                item.setCheck(true);
                            }
                        }
                    } else {
                        // Tapping 3 in that list instead clears 1, checks 3, clears 2, and leaves
                        // 5 as it was.
                        for (ServeGroupType item : mServeGroupTypes) {
                            if ("1".equals(item.getLabelValue())) {
                                item.setCheck(false);
                            }
                        }
                        if (mServeGroupTypes.get(position).getLabelValue().equals("2")) {
                            setTypeChecked("2", "3", "4");
                        } else if (mServeGroupTypes.get(position).getLabelValue().equals("3")) {
                            setTypeChecked("3", "2", "4");
                        } else if (mServeGroupTypes.get(position).getLabelValue().equals("4")) {
                            setTypeChecked("4", "2", "3");
                        } else {
                            mServeGroupTypes.get(position).setCheck(true);
                        }
                    }
                } else {
                    // Unchecking clears only the tapped item and touches no others.
                    mServeGroupTypes.get(position).setCheck(false);
                }
                // Tag views are rebuilt from the model flags, which overwrites the direct toggle
                // applied to the view.
                mAdapter.notifyDataChanged();
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }

    /**
     * Items whose value matches none of the three arguments keep their current check state.
     */
    private void setTypeChecked(String checkValue, String unCheckValue1, String unCheckValue2) {
        for (ServeGroupType item : mServeGroupTypes) {
            if (item.getLabelValue().equals(checkValue)) {
                item.setCheck(true);
            } else if (item.getLabelValue().equals(unCheckValue1)) {
                item.setCheck(false);
            } else if (item.getLabelValue().equals(unCheckValue2)) {
                item.setCheck(false);
            }
        }
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // An empty list has nothing checked, so it also gets the toast and stays open.
                if (!isChecked()) {
                    toast("请选择服务人群");
                    return;
                }
                Intent intent = new Intent();
                // The whole list goes back, unchecked items included, so the caller has to filter
                // on the check flag.
                intent.putExtra("intent_fwrq_list", mServeGroupTypes);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private boolean isChecked() {
        for (ServeGroupType item : mServeGroupTypes) {
            if (item.isCheck()) {
                return true;
            }
        }
        return false;
    }

    private class FlowAdapter extends TagAdapter<ServeGroupType> {

        public FlowAdapter(ArrayList<ServeGroupType> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, ServeGroupType val) {
            // Inflating with the flow layout as parent but not attached keeps the tag's layout
            // params; the adapter hands the view back to the layout.
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(DwellerFwrqPickerActivity.this)
                    .inflate(R.layout.choose_sick_flowlayout_tv, mFlowLayout, false);
            ctv.setText(val.getLabelTitle());
            // Setting both states explicitly keeps the view in line with the model on every
            // rebuild.
            if (val.isCheck()) {
                ctv.setChecked(true);
            } else {
                ctv.setChecked(false);
            }
            return ctv;
        }
    }
}

/*
 * Shows two checkable patient lists, one for high blood pressure and one for diabetes, and sends
 * the chosen patients' ids to set warning signs. getData asks MainController for the full list,
 * and the reply comes back in onEvent as a DataEvent. notifyDataSetChangedList then copies it into
 * gxyList and tnbList, the same list objects the two adapters were built on in initView, so the
 * adapters see new data only through them. Row clicks, the select-all icons and the title-bar
 * button all read and write the check flags on those entries. The search box reloads the list with
 * a keyword, or without one once it is emptied.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.SetHbpGluPeopleAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.HbpGluSetPeople;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSetPeople;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSetSigns;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置高血压和糖尿病预警-人员列表
 */
public class SetHbpGluWarnPeopleListActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.super_recycler_view_hbp)
    RecyclerView mRvSuperHbp;
    @BindView(R.id.super_recycler_view_glu)
    RecyclerView mRvSuperGlu;
    @BindView(R.id.iv_item_hbp)
    ImageView mIvHbp;
    @BindView(R.id.iv_item_glu)
    ImageView mIvGlu;
    @BindView(R.id.llyt_hbp)
    LinearLayout mLlytHbp;
    @BindView(R.id.llyt_glu)
    LinearLayout mLlytGlu;
    @BindView(R.id.tv_hbp)
    TextView mTvHbp;
    @BindView(R.id.tv_glu)
    TextView mTvGlu;
    @BindView(R.id.edt_search)
    ClearEditText mEdtSearch;

    private SetHbpGluPeopleAdapter mAdapterHbp;
    private SetHbpGluPeopleAdapter mAdapterGlu;
    /**
     * Last list result from the server; replaced on each successful SET_FIND_HBP_GLU_PATIENTLIST
     * event.
     */
    private HbpGluSetPeople result = new HbpGluSetPeople();
    /**
     * Rows for the high blood pressure list; this object is handed to mAdapterHbp, so it is
     * cleared and refilled rather than reassigned.
     */
    private List<HbpGluWarnSetPeople> gxyList = new ArrayList<>();
    private List<HbpGluWarnSetPeople> tnbList = new ArrayList<>();

    /**
     * The select-all flags are toggled by iv_item_hbp and iv_item_glu, set by a row click in
     * onItemClick from whether every row is checked, and cleared when the lists reload.
     */
    private boolean tnbChecked;
    /**
     * tnbCount and gxyCount hold the counts the server reports, not the list sizes; they set the
     * header text and whether the header views are enabled.
     */
    private int tnbCount;
    private boolean gxyChecked;
    private int gxyCount;


    @Override
    public int getContentViewId() {
        return R.layout.activity_set_hbp_glu_people_list;
    }

    /**
     * Each RecyclerView gets its own adapter bound to its list, and this activity listens for row
     * clicks on both; onItemClick tells them apart by the clicked view's tag.
     */
    @Override
    public void initView() {
        //high blood pressure
        mAdapterHbp = new SetHbpGluPeopleAdapter(gxyList);
        mRvSuperHbp.setLayoutManager(new LinearLayoutManager(this));
        mRvSuperHbp.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mAdapterHbp.setOnRecyclerViewItemClickListener(this);
        mRvSuperHbp.setAdapter(mAdapterHbp);

        //diabetes
        mAdapterGlu = new SetHbpGluPeopleAdapter(tnbList);
        mRvSuperGlu.setLayoutManager(new LinearLayoutManager(this));
        mRvSuperGlu.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mAdapterGlu.setOnRecyclerViewItemClickListener(this);
        mRvSuperGlu.setAdapter(mAdapterGlu);

        mEdtSearch.addTextChangedListener(new SearchTextWatcher());
        // Before any data has arrived gxyCount is zero, so these four views start disabled until
        // notifyDataSetChangedList runs.
        mTvGlu.setEnabled(gxyCount != 0);
        mTvHbp.setEnabled(gxyCount != 0);
        mIvHbp.setEnabled(gxyCount != 0);
        mIvGlu.setEnabled(gxyCount != 0);
    }

    @Override
    public void getData() {
        // Two empty arguments request the unfiltered list, while the search button passes "1" and
        // the keyword; either reply is handled in onEvent.
        MainController.getInstance().findPatientList("", "");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "SET_FIND_HBP_GLU_PATIENTLIST":
                if (event.isSuccess()) {
                    // The cast relies on this event code carrying an HbpGluSetPeople.
                    result = (HbpGluSetPeople) event.getResult();
                    notifyDataSetChangedList(result);
                } else {
                    toast(event.getErrMessage());
                    // On failure both lists are hidden, but their old rows stay in gxyList and
                    // tnbList, so a header tap can show them again.
                    mRvSuperHbp.setVisibility(View.GONE);
                    mRvSuperGlu.setVisibility(View.GONE);
                }
                hideLoading();
                break;
            case "SET_HBP_GLU_SIGNS":
                hideLoading();
                if (event.isSuccess()) {
                    toast("设置成功");
                } else {
                    toast(event.getErrMessage());
                }
                // Its result code is returned and the screen closes whether or not the save
                // succeeded.
                setResult(Constant.RESULT_CODE_SET_HDPGLU_PERSON_ADD, new Intent());
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.llyt_hbp, R.id.llyt_glu, R.id.iv_item_hbp, R.id.iv_item_glu, R.id.ctv_titlebar_right, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            //搜索
            case R.id.btn_search:
                // Input made only of spaces counts as empty and shows a prompt instead of
                // searching.
                String search = mEdtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(search)) {
                    MainController.getInstance().findPatientList("1", search);
                } else {
                    toast("请输入搜索内容");
                }
                break;
            case R.id.ctv_titlebar_right:
                // Collects the checked user ids, each followed by a semicolon; for example,
                // checked ids 12 and 15 give "12;15;".
                StringBuilder patientId = new StringBuilder();
                if (gxyList != null && gxyList.size() > 0) {
                    for (int i = 0; i < gxyList.size(); i++) {
                        if (gxyList.get(i).isCheck()) {
                            patientId.append(gxyList.get(i).getUserId()).append(";");
                        }
                    }
                }

                StringBuilder patientIdGlu = new StringBuilder();
                if (tnbList != null && tnbList.size() > 0) {
                    for (int i = 0; i < tnbList.size(); i++) {
                        if (tnbList.get(i).isCheck()) {
                            patientIdGlu.append(tnbList.get(i).getUserId()).append(";");
                        }
                    }
                }

                // Sends only when at least one row is checked in either list, and both sign
                // objects go out together, so one of them may carry an empty patient id.
                if (!TextUtils.isEmpty(patientId) || !TextUtils.isEmpty(patientIdGlu)) {
                    //高血压
                    HbpGluWarnSetSigns signHbp = new HbpGluWarnSetSigns();
                    signHbp.setAllState("2");//预警状态
                    signHbp.setDisType("201");//预警类型，高血压-201，糖尿病-202
                    signHbp.setPatientId(patientId.toString());
                    // Red, yellow and green are set to "1" for both diseases.
                    signHbp.setRed("1");
                    signHbp.setYellow("1");
                    signHbp.setGreen("1");
                    //糖尿病
                    HbpGluWarnSetSigns signGlu = new HbpGluWarnSetSigns();
                    signGlu.setAllState("2");
                    signGlu.setDisType("202");
                    signGlu.setPatientId(patientIdGlu.toString());
                    signGlu.setRed("1");
                    signGlu.setYellow("1");
                    signGlu.setGreen("1");
                    // The reply arrives as SET_HBP_GLU_SIGNS in onEvent, which closes the screen.
                    MainController.getInstance().setSigns("", signHbp, signGlu);
                } else {
                    toast("请选择要设置预警的居民");
                }
                break;
            // high blood pressure
            case R.id.iv_item_hbp:
                if (gxyList != null && gxyList.size() > 0) {
                    // The icon is chosen from the old flag, then the flag is flipped and copied
                    // onto every row, so the rows and the icon agree.
                    if (!gxyChecked) {
                        mIvHbp.setImageResource(R.drawable.icon_radio_button_selected);
                    } else {
                        mIvHbp.setImageResource(R.drawable.icon_radio_button_default);
                    }
                    gxyChecked = !gxyChecked;
                    for (int i = 0; i < gxyList.size(); i++) {
                        gxyList.get(i).setCheck(gxyChecked);
                    }
                    mAdapterHbp.notifyDataSetChanged();
                }
                break;
            //diabeter
            case R.id.iv_item_glu:
                if (tnbList != null && tnbList.size() > 0) {
                    if (!tnbChecked) {
                        mIvGlu.setImageResource(R.drawable.icon_radio_button_selected);
                    } else {
                        mIvGlu.setImageResource(R.drawable.icon_radio_button_default);
                    }
                    tnbChecked = !tnbChecked;
                    for (int i = 0; i < tnbList.size(); i++) {
                        tnbList.get(i).setCheck(tnbChecked);
                    }
                    mAdapterGlu.notifyDataSetChanged();
                }
                break;
            case R.id.llyt_hbp:
                // Tapping a header shows or hides its list, but only when that list has rows.
                if (gxyList != null && gxyList.size() > 0) {
                    if (View.GONE == mRvSuperHbp.getVisibility()) {
                        mRvSuperHbp.setVisibility(View.VISIBLE);
                    } else {
                        mRvSuperHbp.setVisibility(View.GONE);
                    }
                }
                break;
            //diabeter
            case R.id.llyt_glu:
                if (tnbList != null && tnbList.size() > 0) {
                    if (View.GONE == mRvSuperGlu.getVisibility()) {
                        mRvSuperGlu.setVisibility(View.VISIBLE);
                    } else {
                        mRvSuperGlu.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes headers and lists from a server result; with a null result it disables the header
     * views and hides both lists, leaving the old rows in place.
     */
    private void notifyDataSetChangedList(HbpGluSetPeople result) {
        if (result != null) {
            gxyCount = result.getGxyCount();
            mTvHbp.setText("高血压(" + gxyCount + "人)");
            tnbCount = result.getTnbCount();
            mTvGlu.setText("糖尿病(" + tnbCount + "人)");
            mTvGlu.setEnabled(tnbCount != 0);
            mTvHbp.setEnabled(gxyCount != 0);
            mIvHbp.setEnabled(gxyCount != 0);
            mIvGlu.setEnabled(tnbCount != 0);

            // The lists are refilled in place because the adapters hold these same objects; a new
            // list would not reach them.
            gxyList.clear();
            gxyList.addAll(result.getGxyList());
            tnbList.clear();
            tnbList.addAll(result.getTnbList());
            // Rows keep the check state they arrived with, but select-all is reset to off and both
            // icons to default.
            gxyChecked = false;
            tnbChecked = false;
            mIvHbp.setImageResource(R.drawable.icon_radio_button_default);
            mIvGlu.setImageResource(R.drawable.icon_radio_button_default);

            //高血压
            if (gxyList != null && gxyList.size() > 0) {
                mRvSuperHbp.setVisibility(View.VISIBLE);
                mAdapterHbp.notifyDataSetChanged();
            } else {
                mRvSuperHbp.setVisibility(View.GONE);
            }

            //糖尿病
            if (tnbList != null && tnbList.size() > 0) {
                mRvSuperGlu.setVisibility(View.VISIBLE);
                mAdapterGlu.notifyDataSetChanged();
            } else {
                mRvSuperGlu.setVisibility(View.GONE);
            }
        } else {
            mTvGlu.setEnabled(false);
            mTvHbp.setEnabled(false);
            mIvHbp.setEnabled(false);
            mIvGlu.setEnabled(false);
            mRvSuperHbp.setVisibility(View.GONE);
            mRvSuperGlu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The clicked view's tag picks the list: "201" for high blood pressure and "202" for
        // diabetes, the same codes sent as disType when saving. A view without a tag is ignored.
        if (view.getTag() != null) {
            switch (view.getTag().toString()) {
                //高血压
                case "201":
                    if (gxyList != null && gxyList.get(position) != null) {
                        gxyList.get(position).setCheck(!gxyList.get(position).isCheck());
                        mAdapterHbp.notifyDataSetChanged();

                        // After one row is toggled, all rows are counted; with 3 of 4 checked
                        // select-all stays off, and checking the fourth turns it and its icon on.
                        int count = 0;
                        for (int i = 0; i < gxyList.size(); i++) {
                            if (gxyList.get(i).isCheck()) {
                                count++;
                            }
                        }

                        gxyChecked = count == gxyList.size();
                        if (count == gxyList.size()) {
                            mIvHbp.setImageResource(R.drawable.icon_radio_button_selected);
                        } else {
                            mIvHbp.setImageResource(R.drawable.icon_radio_button_default);
                        }
                    }
                    break;
                //糖尿病
                case "202":
                    if (tnbList != null && tnbList.get(position) != null) {
                        tnbList.get(position).setCheck(!tnbList.get(position).isCheck());
                        mAdapterGlu.notifyDataSetChanged();

                        int count = 0;
                        for (int i = 0; i < tnbList.size(); i++) {
                            if (tnbList.get(i).isCheck()) {
                                count++;
                            }
                        }

                        tnbChecked = count == tnbList.size();
                        if (count == tnbList.size()) {
                            mIvGlu.setImageResource(R.drawable.icon_radio_button_selected);
                        } else {
                            mIvGlu.setImageResource(R.drawable.icon_radio_button_default);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 搜索框清空时重新加载全部列表
     */

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only an emptied box reloads the unfiltered list; typing alone does not search, the
            // search button does.
            if (s.length() == 0) {
                MainController.getInstance().findPatientList("", "");
            }
        }
    }
}

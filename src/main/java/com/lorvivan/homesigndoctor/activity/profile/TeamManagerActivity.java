/*
 * Lets the user drill down from their own area code through provinces, cities, areas and
 * hospitals, one row of tags per level, then confirm a choice to open its team list. Each level is
 * fetched with getAddressData, keyed by the id of the last tapped tag. The reply reaches onEvent,
 * and setFlowView fills the row that follows the level stored in typeSelected. upId, typeSelected
 * and selectedHos are shared by the tap listener, the reply handler and the confirm button. After
 * the first tap, all three describe the most recent tap.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.controller.ManagerController;
import com.lorvivan.homesigndoctor.entity.manager.AddressResult;
import com.fenbetor.library.entity.DataEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamManagerActivity extends BaseActivity {
    @BindView(R.id.area_flowlayout)
    TagFlowLayout areaFlyt;
    @BindView(R.id.city_flowlayout)
    TagFlowLayout cityFlyt;
    @BindView(R.id.pro_flowlayout)
    TagFlowLayout proFlyt;
    @BindView(R.id.hos_flowlayout)
    TagFlowLayout hosFlyt;

    @BindView(R.id.pro_line)
    View proLine;
    @BindView(R.id.city_line)
    View cityLine;
    @BindView(R.id.area_line)
    View areaLine;
    @BindView(R.id.hos_line)
    View hosLine;

    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView titlebarRight;

    @BindView(R.id.main_llyt)
    LinearLayout mainLlyt;
    @BindView(R.id.main_scrollView)
    ScrollView scrollView;

    @BindView(R.id.rl_empty)
    RelativeLayout emptyRl;

    /**
     * Starts as the user's area code. Each tap replaces it with the tapped item's id, which is
     * both the next query key and what the confirm check compares.
     */
    private String upId = "";    //上级ID
    /**
     * Level of the row last tapped, taken from that row's view tag. It stays START until the first
     * tap.
     */
    private String typeSelected = START;

    public static final String START = "START";
    public static final String PROVINCE = "PROVINCE";
    public static final String CITY = "CITY";
    public static final String AREA = "AREA";
    public static final String HOS = "HOS";
    /**
     * The last tapped item at whatever level it was tapped; confirm forwards it to the team list.
     */
    private AddressResult selectedHos;
    private List<AddressResult> addressResults = new ArrayList<>();


    @Override
    public int getContentViewId() {
        return R.layout.activity_team_manager;
    }

    @Override
    public void initData() {
        // The user's own area is the root, and its children fill the first row.
        upId = MainController.getInstance().getCurrentUser().getAreaCode();
        getAddress(upId);
    }

    @Override
    public void initView() {

    }

    public void getAddress(String upId) {
        // The loading indicator is hidden in onEvent when the addressData reply arrives.
        showLoading();
        ManagerController.getInstance().getAddressData(upId);
    }


    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                // Rejects the press when no tag has been tapped yet, since upId still equals the
                // root code, or when the tapped item had an empty id. The check does not look at
                // which level was tapped.
                if (TextUtils.isEmpty(upId) || TextUtils.equals(upId, MainController.getInstance().getCurrentUser().getAreaCode())) {
                    toast("请选择详细至医院");
                    return;
                }
                Intent intent = new Intent(this, TeamListActivity.class);
                intent.putExtra("intent_team_list", selectedHos);
                startActivity(intent);
                finish();
                break;
        }
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "addressData":     //地址查询返回
                if (event.isSuccess()) {
                    if (event.getResult() != null) {
                        addressResults = (List<AddressResult>) event.getResult();
                        // A non-empty list fills the next row and turns the title bar button into
                        // an active confirm.
                        if (addressResults != null && addressResults.size() > 0) {   //判断一定要巧妙地加上非空判断
                            scrollView.setVisibility(View.VISIBLE);
                            emptyRl.setVisibility(View.GONE);
                            setFlowView(addressResults);
                            titlebarRight.setText("确定");
                            titlebarRight.setClickable(true);
                        } else {
                            // An empty list at the root hides the rows and shows the empty view.
                            // At deeper levels, for example tapping an item with no children,
                            // nothing changes and the rows already shown stay.
                            if (START.equals(typeSelected)) {
                                scrollView.setVisibility(View.GONE);
                                emptyRl.setVisibility(View.VISIBLE);
                                titlebarRight.setText("");
                                titlebarRight.setClickable(false);
                            }
                        }
                    }
                } else {
                    Log.d("addressResult", event.getResult().toString());
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * Fills the row below the level just tapped, shows every row up to it and hides deeper ones.
     * For example, tapping another province after reaching areas sets typeSelected to PROVINCE,
     * refills the city row and hides the area and hospital rows. A typeSelected matching no case
     * leaves the layout unchanged.
     */
    private void setFlowView(final List<AddressResult> addressResultList) {

        switch (typeSelected) {
            case START:
                setFlowLayoutData(proFlyt, addressResultList);
                proFlyt.setVisibility(View.VISIBLE);
                proLine.setVisibility(View.VISIBLE);
                cityFlyt.setVisibility(View.GONE);
                cityLine.setVisibility(View.GONE);
                areaFlyt.setVisibility(View.GONE);
                areaLine.setVisibility(View.GONE);
                hosFlyt.setVisibility(View.GONE);
                hosLine.setVisibility(View.GONE);
                break;
            case PROVINCE:
                setFlowLayoutData(cityFlyt, addressResultList);
                proFlyt.setVisibility(View.VISIBLE);
                proLine.setVisibility(View.VISIBLE);
                cityFlyt.setVisibility(View.VISIBLE);
                cityLine.setVisibility(View.VISIBLE);
                areaFlyt.setVisibility(View.GONE);
                areaLine.setVisibility(View.GONE);
                hosFlyt.setVisibility(View.GONE);
                hosLine.setVisibility(View.GONE);
                break;
            case CITY:
                setFlowLayoutData(areaFlyt, addressResultList);
                proFlyt.setVisibility(View.VISIBLE);
                proLine.setVisibility(View.VISIBLE);
                cityFlyt.setVisibility(View.VISIBLE);
                cityLine.setVisibility(View.VISIBLE);
                areaFlyt.setVisibility(View.VISIBLE);
                areaLine.setVisibility(View.VISIBLE);
                hosFlyt.setVisibility(View.GONE);
                hosLine.setVisibility(View.GONE);
                break;
            case AREA:
                // The hospital row is the last one, so a reply with typeSelected HOS matches no
                // case here.
                setFlowLayoutData(hosFlyt, addressResultList);
                proFlyt.setVisibility(View.VISIBLE);
                proLine.setVisibility(View.VISIBLE);
                cityFlyt.setVisibility(View.VISIBLE);
                cityLine.setVisibility(View.VISIBLE);
                areaFlyt.setVisibility(View.VISIBLE);
                areaLine.setVisibility(View.VISIBLE);
                hosFlyt.setVisibility(View.VISIBLE);
                hosLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Labels each tag with its short area name, or with the hospital name when that is empty, and
     * wires taps on the row.
     */
    private void setFlowLayoutData(final TagFlowLayout flowLayout, final List<AddressResult> addressResultList) {
        String[] mVals = new String[addressResultList.size()];
        for (int i = 0; i < addressResultList.size(); i++) {
            mVals[i] = TextUtils.isEmpty(addressResultList.get(i).getAreaSname()) ? addressResultList.get(i).getHospName() : addressResultList.get(i).getAreaSname();
        }
        flowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String mVals) {
                // Inflated with the row as parent but not attached, because the adapter adds the
                // returned view itself.
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(TeamManagerActivity.this).inflate(R.layout.team_manage_flowlayout_tv, flowLayout, false);
                tv.setText(mVals);
                return tv;
            }
        });

        // The listener keeps the list this row was built from, so a position indexes that row's
        // items even after other rows are refilled.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                upId = addressResultList.get(position).getId();
                // The row's view tag must hold one of the level constants for setFlowView to
                // choose the next row.
                typeSelected = (String) parent.getTag();
                // An item with an empty id starts no query, but it still becomes selectedHos.
                if (!TextUtils.isEmpty(upId)) {
                    getAddress(upId);
                }
                selectedHos = addressResultList.get(position);
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }
}

/*
 * Lets the user pick which dwellers of a team move to another doctor, browsed in three tabs
 * (serve, sick, health) whose groups expand into dweller rows. Each tab's groups are requested
 * through MainController.changeDrFindDweller and come back through onEvent. ChangeDrDataHelper
 * flattens them into dataShowList for the shared adapter, and the raw groups are kept in a per-tab
 * cache so switching back needs no refetch. Check marks live on the cached group and dweller
 * objects: onItemChoose and the whole-team toggle set them, and getCheckPatientId reads them back.
 * The next button sends either the joined dweller ids or the whole-team choice, with the team id,
 * to ChangeDrSelectDrActivity.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.ChangeDrDwellerClassifyAdapter;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.ChangeDrDweller;
import com.lorvivan.homesigndoctor.entity.ChangeDrDwellerClassify;
import com.lorvivan.homesigndoctor.entity.ChangeDrLabelType;
import com.lorvivan.homesigndoctor.entity.ChangeDrLabelTypeList;
import com.lorvivan.homesigndoctor.entity.Team;
import com.lorvivan.homesigndoctor.listener.OnSelectedListener;
import com.lorvivan.homesigndoctor.model.MainModel;
import com.lorvivan.homesigndoctor.util.drag.ChangeDrDataHelper;
import com.lorvivan.homesigndoctor.widget.popupview.ChooseTeamPopup;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own listener for header clicks that expand or collapse groups, for check toggles
 * on headers and dwellers, and for the team chosen in ChooseTeamPopup.
 */
public class ChangeDrChooseDwellerActivity extends BaseActivity implements ChangeDrDwellerClassifyAdapter.OnRecyclerViewItemClickListener, ChangeDrDwellerClassifyAdapter.OnItemChooseListener, OnSelectedListener{
    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mSuperRv;
    @BindView(R.id.tv_health_group)
    TextView mTvHealthGroup;
    @BindView(R.id.tv_health_count)
    TextView mTvHealthCount;
    @BindView(R.id.tv_sick_group)
    TextView mTvSickGroup;
    @BindView(R.id.tv_sick_count)
    TextView mTvSickCount;
    @BindView(R.id.tv_serve_group)
    TextView mTvServeGroup;
    @BindView(R.id.tv_serve_count)
    TextView mTvServeCount;
    @BindView(R.id.tv_team)
    TextView teamTv;
    @BindView(R.id.iv_team)
    ImageView teamIv;
    @BindView(R.id.rlyt_change_team)
    RelativeLayout changeTeamRlyt;
    @BindView(R.id.btn_next)
    Button nextBtn;

    /**
     * Keys for the three tabs. They are only compared with each other in the switches on mWho and
     * are the values passed to getData(int).
     */
    public static final int TYPE_HEALTH_GROUP = 0x100;
    public static final int TYPE_SICK_GROUP = 0x200;
    public static final int TYPE_SERVE_GROUP = 0x300;

    /**
     * Current tab. It picks the cache slot in getCacheList and addCacheList, the label sent by
     * getType and the highlighted views in setSelected. Starting on the serve tab matches initView
     * selecting the serve views.
     */
    private int mWho = TYPE_SERVE_GROUP;
    private String type = Constant.DWELLER_LABEL_TYPE_SERVE;

    /**
     * Per-tab caches of the last non-empty fetch. Their objects carry the check flags, so clearing
     * them in onSelected also drops every check made for the previous team.
     */
    private List<ChangeDrDwellerClassify> mHealthGroupList = new ArrayList<>();
    private List<ChangeDrDwellerClassify> mSickGroupList = new ArrayList<>();
    private List<ChangeDrDwellerClassify> mServeGroupList = new ArrayList<>();

    /**
     * Flattened rows that mix ChangeDrDwellerClassify headers with ChangeDrDweller rows placed
     * after their header. The adapter holds this same list, so it is only ever cleared and
     * refilled, each time followed by notifyDataSetChanged.
     */
    private List<Object> dataShowList = new ArrayList<>();
    private String selectedId = "";

    private ChangeDrDwellerClassifyAdapter mAdapter;
    private boolean isChildRvShow;

    /**
     * Teams of the current user. onSelected indexes this list by the popup position, and while it
     * is null or empty the team popup is not opened.
     */
    private List<Team> drTeamIdList;

    // "0": the whole team is chosen, "1": only the checked dwellers
    private String changeType = Constant.CHANGE_TYPE_EACH_DWELLER;
    /**
     * Count sent to the next screen. It is set to allCount in whole-team mode, recounted by
     * getCheckPatientId otherwise, and zeroed when whole-team mode is turned off.
     */
    private int selectedCount;
    private String patientId;
    private String teamId;
    private String teamName;
    private boolean teamAllCheck = false;
    /**
     * Sum of the three label counts from the last count reply. Whole-team mode uses it as the
     * selected count.
     */
    private int allCount;

    /**
     * True when started with INTENT_CHANGE_DR_SUCCESS_BACK. Leaving then opens
     * ChangeDrRecordActivity instead of only finishing.
     */
    private boolean isSuccessBack = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_dr_choose_dweller;
    }

    @Override
    public void initData() {
        // The team list comes from MainModel while the selected team id comes from MainController.
        // Each read is skipped when that singleton has no current user, which leaves the field
        // null.
        if(MainModel.getInstance().getCurrentUser() != null){
            drTeamIdList = MainModel.getInstance().getCurrentUser().getDrTeamId();
        }
        if (MainController.getInstance().getCurrentUser() != null) {
            teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        }
        if (getIntent() != null) {
            isSuccessBack = getIntent().getBooleanExtra("INTENT_CHANGE_DR_SUCCESS_BACK", false);
        }
    }

    @Override
    public void initView() {
        // Highlights the serve tab to match the initial mWho.
        mTvServeGroup.setSelected(true);
        mTvServeCount.setSelected(true);
        // The adapter is handed dataShowList itself, which is why later updates refill that list
        // in place.
        mAdapter = new ChangeDrDwellerClassifyAdapter(this, dataShowList);
        mSuperRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mAdapter.setOnItemChooseListener(this);
        mSuperRv.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mSuperRv.setAdapterWithProgress(mAdapter);
        if (MainController.getInstance().getCurrentUser() != null) {
            teamName = MainController.getInstance().getCurrentUser().getDrSelectedTeamName();
        }
        // Without a selected team name, the label shows a prompt to pick a team.
        teamTv.setText(TextUtils.isEmpty(teamName) ? "点击选择团队" : teamName);
    }

    @Override
    public void getData() {
        // Requests the current tab's groups for teamId. The loading indicator is hidden again in
        // onEvent when the reply arrives, or at once when no team is set.
        showLoading();
        if(!TextUtils.isEmpty(teamId)){
            MainController.getInstance().changeDrFindDweller(getType(), teamId);
        }else{
            toast("请选择要变更的团队");
            hideLoading();
        }
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.ctv_titlebar_right, R.id.llyt_health, R.id.llyt_sick, R.id.llyt_serve, R.id.iv_team, R.id.btn_next, R.id.rlyt_change_team})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ctv_titlebar_left:
                // The title's left button and onBackPressed share this rule: after a successful
                // change, return to the record screen.
                if(isSuccessBack){
                    Intent intent = new Intent(this, ChangeDrRecordActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if ChangeDrRecordActivity is already in the
                    // task, the activities above it are closed and it comes to the front.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }
                break;
            case R.id.ctv_titlebar_right:
                // Opens ChangeDrSelectDwellerActivity for the same team. The return has the same
                // effect as break because nothing follows the switch.
                Intent intent = new Intent(ChangeDrChooseDwellerActivity.this, ChangeDrSelectDwellerActivity.class);
                intent.putExtra("INTENT_CHANGE_DR_TEAM_ID", teamId);
                startActivity(intent);
                return;

            case R.id.llyt_health:
                // getData(int) sets mWho first, so setSelected afterwards highlights the new tab.
                // The type field set here is not what the fetch sends, because getType derives the
                // label from mWho.
                getData(TYPE_HEALTH_GROUP);
                type = Constant.DWELLER_LABEL_TYPE_HEALTH;
                setSelected();
                break;
            case R.id.llyt_sick:
                getData(TYPE_SICK_GROUP);
                type = Constant.DWELLER_LABEL_TYPE_SICK;
                setSelected();
                break;
            case R.id.llyt_serve:
                getData(TYPE_SERVE_GROUP);
                type = Constant.DWELLER_LABEL_TYPE_SERVE;
                setSelected();
                break;
            case R.id.iv_team:
                // The team radio toggles between whole-team mode and choosing dweller by dweller.
                if (Constant.CHANGE_TYPE_TEAM_ALL.equals(changeType)) {
                    teamIv.setImageResource(R.drawable.icon_radio_button_default);
                    changeType = Constant.CHANGE_TYPE_EACH_DWELLER;
                    teamAllCheck = false;
                    // Turning whole-team mode off clears every check on all cached tabs and on the
                    // displayed rows, so the per-dweller choice starts empty.
                    selectedCount = 0;
                    if (mHealthGroupList != null && mHealthGroupList.size() > 0) {
                        ChangeDrDataHelper.getDataAllSetCheck(mHealthGroupList, false);
                    }
                    if (mServeGroupList != null && mServeGroupList.size() > 0) {
                        ChangeDrDataHelper.getDataAllSetCheck(mServeGroupList, false);
                    }
                    if (mSickGroupList != null && mSickGroupList.size() > 0) {
                        ChangeDrDataHelper.getDataAllSetCheck(mSickGroupList, false);
                    }
                    ChangeDrDataHelper.getDataAfterHandleAllSetCheck(dataShowList, false);
                    mAdapter.notifyDataSetChanged();
                } else {
                    teamIv.setImageResource(R.drawable.icon_radio_button_selected);
                    changeType = Constant.CHANGE_TYPE_TEAM_ALL;
                    teamAllCheck = true;
                    // Every cached group and displayed row becomes checked. Tabs not fetched yet
                    // are checked when their data arrives, in notifySetDataChange.
                    selectedCount = allCount;
                    if (mHealthGroupList != null && mHealthGroupList.size() > 0) {
                        ChangeDrDataHelper.getDataAllSetCheck(mHealthGroupList, true);
                    }
                    if (mServeGroupList != null && mServeGroupList.size() > 0) {
                        ChangeDrDataHelper.getDataAllSetCheck(mServeGroupList, true);
                    }
                    if (mSickGroupList != null && mSickGroupList.size() > 0) {
                        ChangeDrDataHelper.getDataAllSetCheck(mSickGroupList, true);
                    }
                    ChangeDrDataHelper.getDataAfterHandleAllSetCheck(dataShowList, true);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_next:
                if(Constant.CHANGE_TYPE_EACH_DWELLER.equals(changeType)){
                    // Rebuilds the id string and selectedCount from the check flags. An empty
                    // result means nothing is checked on any tab the user has toggled.
                    patientId = getCheckPatientId();
                    if(TextUtils.isEmpty(patientId)){
                        toast("请选择要变更的居民");
                        return;
                    }
                    Intent intent2 = new Intent(ChangeDrChooseDwellerActivity.this, ChangeDrSelectDrActivity.class);
                    intent2.putExtra("INTENT_CHANGE_DR_CHANGE_TYPE", changeType);
                    intent2.putExtra("INTENT_CHANGE_DR_DWELLER_ID", patientId);
                    intent2.putExtra("INTENT_CHANGE_DR_DWELLER_COUNT", selectedCount);
                    intent2.putExtra("INTENT_CHANGE_DR_TEAM_ID", teamId);
                    startActivity(intent2);
                }else{
                    // The whole-team branch does not recompute patientId. It sends the value
                    // getCheckPatientId last produced, and selectedCount equals allCount from when
                    // the mode was entered.
                    Intent intent2 = new Intent(ChangeDrChooseDwellerActivity.this, ChangeDrSelectDrActivity.class);
                    intent2.putExtra("INTENT_CHANGE_DR_CHANGE_TYPE", changeType);
                    intent2.putExtra("INTENT_CHANGE_DR_DWELLER_ID", patientId);
                    intent2.putExtra("INTENT_CHANGE_DR_DWELLER_COUNT", selectedCount);
                    intent2.putExtra("INTENT_CHANGE_DR_TEAM_ID", teamId);
                    startActivity(intent2);
                }
                break;
            case R.id.rlyt_change_team:
                // The popup opens only when the user has at least one team. Its choice comes back
                // through onSelected.
                if (drTeamIdList != null && drTeamIdList.size() > 0) {
                    ChooseTeamPopup choosePopup = new ChooseTeamPopup(this);
                    choosePopup.setOnSelectedListener(this);
                    choosePopup.showAsDropDown(changeTeamRlyt);
                }
                break;
                default: break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. In the success case ChangeDrRecordActivity is then
        // started with CLEAR_TOP, as with the title's left button.
        super.onBackPressed();
        if(isSuccessBack){
            Intent intent = new Intent(this, ChangeDrRecordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else{
            finish();
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // Both replies hide the loading indicator started in getData, whether they succeed or
        // fail.
        switch (event.getEventCode()){
            case "CHANGE_DR_LABEL_CLASSIFY_COUNT":
                if(event.isSuccess()){
                    initTvBtnByCount((ChangeDrLabelTypeList) event.getResult());
                }else{
                    toast(event.getErrMessage());
                    // A failed count reply shows the empty view and disables next, since no total
                    // is known.
                    mSuperRv.showEmpty();
                    nextBtn.setEnabled(false);
                }
                hideLoading();
                break;
            case "CHANGE_DR_FIND_DWELLER":
                if (event.isSuccess()) {
                    // A successful dweller reply replaces the rows and fills the cache of
                    // whichever tab mWho names when the reply arrives.
                    notifySetDataChange((List<ChangeDrDwellerClassify>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mSuperRv.showEmpty();
                }
                hideLoading();
                break;
                default: break;
        }
    }

    /**
     * Writes each tab's count and sums them into allCount. For example, serve 5, sick 2 and health
     * 0 show "(5)", "(2)" and "(0)", give allCount 7 and enable next. A null reply disables next.
     */
    private void initTvBtnByCount(ChangeDrLabelTypeList dwellerCountList) {
        if(null != dwellerCountList){
            List<ChangeDrLabelType> list = dwellerCountList.getCount();
            if(null != list && list.size() > 0){
                // allCount restarts from zero only when the list has entries. An empty list leaves
                // the labels, allCount and the button as they were.
                allCount = 0;
                for (int i = 0; i < list.size(); i++){
                    // Label types other than the three constants are ignored and add nothing to
                    // allCount.
                    if(list.get(i).getLabelType().equals(Constant.DWELLER_LABEL_TYPE_SERVE)){
                        mTvServeCount.setText("("+ list.get(i).getCount() +")");
                        allCount = allCount + new Integer(list.get(i).getCount()).intValue();
                    }else if(list.get(i).getLabelType().equals(Constant.DWELLER_LABEL_TYPE_SICK)){
                        mTvSickCount.setText("("+list.get(i).getCount() +")");
                        allCount = allCount + new Integer(list.get(i).getCount()).intValue();
                    }else if(list.get(i).getLabelType().equals(Constant.DWELLER_LABEL_TYPE_HEALTH)){
                        mTvHealthCount.setText("("+list.get(i).getCount() +")");
                        allCount = allCount + new Integer(list.get(i).getCount()).intValue();
                    }
                }
                // Next stays disabled when the three counts sum to zero.
                if(allCount == 0){
                    nextBtn.setEnabled(false);
                }else{
                    nextBtn.setEnabled(true);
                }
            }
        }else{
            nextBtn.setEnabled(false);
        }
    }

    /**
     * A click collapses the clicked group if its children are shown, otherwise expands it. An
     * empty cache for the tab reloads instead of expanding.
     */
    @Override
    public void onItemClick(View view, int position) {
        // A header is treated as expanded when the row after it is a dweller. For example, with
        // rows [G0, D, D, G1], clicking 0 sees a dweller at 1 and collapses G0, while clicking 3
        // has no row 4 and expands G1.
        isChildRvShow = !(position + 1 < dataShowList.size() && dataShowList.get(position + 1) instanceof ChangeDrDweller);
        // The clicked row must be a group header, since it is cast to ChangeDrDwellerClassify. Its
        // stored position tells ChangeDrDataHelper which group to open or close.
        int groupPosition = ((ChangeDrDwellerClassify) dataShowList.get(position)).getPosition();
        List<ChangeDrDwellerClassify> cacheList = getCacheList();
        // Rows are rebuilt from the cache rather than from dataShowList, so the check flags stored
        // on cached objects carry over.
        if (cacheList != null && cacheList.size() > 0) {
            dataShowList.clear();
            dataShowList.addAll(ChangeDrDataHelper.getDataAfterHandle(cacheList, isChildRvShow, groupPosition));
            mAdapter.notifyDataSetChanged();
        } else {
            getData();
        }
    }

    @Override
    public void onItemChoose(View view, int position, String selectedId) {
        // selectedId is either a header's position as text or a dweller id. changeCheckStatusById
        // tells the two apart by row type.
        this.selectedId = selectedId;
        switch (mWho) {
            case TYPE_HEALTH_GROUP:
                // Marks this tab as touched, so getCheckPatientId will scan it. Tabs that were
                // never toggled are skipped there.
                mHealthHasChecked = true;
                break;
            case TYPE_SICK_GROUP:
                mSickHasChecked = true;
                break;
            case TYPE_SERVE_GROUP:
                mServeHasChecked = true;
                break;
            default:
                break;
        }
        // The first pass toggles the matching row in the displayed list and keeps its header and
        // dwellers consistent.
        changeCheckStatusById(dataShowList, selectedId, false);
        List<ChangeDrDwellerClassify> cacheList = getCacheList();
        // The second pass, over a freshly flattened cache, only copies a matched group's state to
        // its dwellers, because isCache true skips toggling and dweller rows. Dwellers the
        // displayed list leaves out therefore follow their group too.
        if (cacheList != null && cacheList.size() > 0 && !TextUtils.isEmpty(selectedId)) {
            changeCheckStatusById(ChangeDrDataHelper.getDataAfterHandle(cacheList), selectedId, true);
        }
        // Whole-team mode is recomputed after every toggle. It turns on only when all three tabs
        // are cached and every group with a non-zero count is checked.
        if (getTeamAllCheck()) {
            teamIv.setImageResource(R.drawable.icon_radio_button_selected);
            changeType = Constant.CHANGE_TYPE_TEAM_ALL;
            selectedCount = allCount;
        } else {
            changeType = Constant.CHANGE_TYPE_EACH_DWELLER;
            teamIv.setImageResource(R.drawable.icon_radio_button_default);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void notifySetDataChange(List<ChangeDrDwellerClassify> result) {
        if (result != null) {
            if (Constant.CHANGE_TYPE_TEAM_ALL.equals(changeType)) {
                // In whole-team mode a newly fetched tab arrives fully checked, matching the tabs
                // already loaded.
                ChangeDrDataHelper.getDataAllSetCheck(result, true);
            }
            dataShowList.clear();
            // Uses the same arguments, false and -1, that getData(int) uses when showing a cached
            // tab.
            dataShowList.addAll(ChangeDrDataHelper.getDataAfterHandle(result, false, -1));
            mAdapter.notifyDataSetChanged();
            // The cache is filled after the rows are built. An empty result is not cached, so the
            // tab is fetched again next time.
            addCacheList(result);
        }
    }

    /**
     * Switches the current tab, showing its cache when it has groups and otherwise fetching from
     * the server.
     */
    private void getData(int who) {
        mWho = who;
        List<ChangeDrDwellerClassify> cacheList = getCacheList();
        if (cacheList != null && cacheList.size() > 0) {
            dataShowList.clear();
            dataShowList.addAll(ChangeDrDataHelper.getDataAfterHandle(cacheList, false, -1));
            mAdapter.notifyDataSetChanged();
        } else {
            getData();
        }
    }

    private void addCacheList(List<ChangeDrDwellerClassify> list) {
        // A null or empty result leaves the tab's cache as it was, and an empty cache makes
        // getData(int) and onItemClick fetch again.
        if (list != null && list.size() > 0) {
            switch (mWho) {
                case TYPE_HEALTH_GROUP: {
                    mHealthGroupList.clear();
                    mHealthGroupList.addAll(list);
                }
                break;
                case TYPE_SICK_GROUP: {
                    mSickGroupList.clear();
                    mSickGroupList.addAll(list);
                }
                break;
                case TYPE_SERVE_GROUP: {
                    mServeGroupList.clear();
                    mServeGroupList.addAll(list);
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the cache field for mWho itself, not a copy, so changes made through the result
     * reach the cache. It is null only for an mWho outside the three keys.
     */
    private List<ChangeDrDwellerClassify> getCacheList() {
        List<ChangeDrDwellerClassify> list = null;
        switch (mWho) {
            case TYPE_HEALTH_GROUP:
                list = mHealthGroupList;
                break;
            case TYPE_SICK_GROUP:
                list = mSickGroupList;
                break;
            case TYPE_SERVE_GROUP:
                list = mServeGroupList;
                break;
            default:
                break;
        }
        return list;
    }

    /**
     * Maps mWho to the label type sent with changeDrFindDweller. The local type shadows the field
     * of the same name.
     */
    private String getType() {
        String type = "";
        switch (mWho) {
            case TYPE_HEALTH_GROUP:
                type = Constant.DWELLER_LABEL_TYPE_HEALTH;
                break;
            case TYPE_SICK_GROUP:
                type = Constant.DWELLER_LABEL_TYPE_SICK;
                break;
            case TYPE_SERVE_GROUP:
                type = Constant.DWELLER_LABEL_TYPE_SERVE;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Toggles the row matching selectedId and keeps header and dweller checks consistent. isCache
     * false toggles a header or dweller; isCache true only copies a matched header's state onto
     * its dwellers.
     */
    private void changeCheckStatusById(List<Object> cacheList, String selectedId, boolean isCache) {
        // parentIndex follows the most recent header seen. Dwellers always come after their
        // header, so it points at the toggled dweller's group.
        int parentIndex = 0;
        if (cacheList != null && cacheList.size() > 0) {
            for (int j = 0; j < cacheList.size(); j++) {
                if (cacheList.get(j) instanceof ChangeDrDwellerClassify) {
                    parentIndex = j;
                    ChangeDrDwellerClassify dwClassify = (ChangeDrDwellerClassify) cacheList.get(j);
                    // Headers are matched by the text of their position. For example, a group at
                    // position 2 matches selectedId "2".
                    if (selectedId.equals("" + dwClassify.getPosition())) {
                        if (!isCache) {
                            // Only the display pass flips the header. Both passes then give every
                            // dweller whose position equals the header's the header's new state.
                            dwClassify.setCheck(!dwClassify.isCheck());
                            cacheList.set(j, dwClassify);
                        }
                        for (int i = 0; i < cacheList.size(); i++) {
                            if (cacheList.get(i) instanceof ChangeDrDweller) {
                                ChangeDrDweller child = (ChangeDrDweller) cacheList.get(i);
                                if (child.getPosition() == dwClassify.getPosition()) {
                                    child.setCheck(dwClassify.isCheck());
                                    cacheList.set(i, child);
                                }
                            }
                        }
                    }
                } else if (cacheList.get(j) instanceof ChangeDrDweller && !isCache) {
                    ChangeDrDweller child = (ChangeDrDweller) cacheList.get(j);
                    if (selectedId.equals(child.getId())) {
                        child.setCheck(!child.isCheck());
                        cacheList.set(j, child);
                        if (child.isCheck()) {
                            boolean childAllCheck = true;
                            // Scans rows parentIndex+1 through parentIndex+count. A header at
                            // index 2 with count "3" covers rows 3, 4 and 5, so this relies on the
                            // count equalling the number of dweller rows after the header.
                            for (int i = parentIndex + 1; i <= parentIndex + new Integer(((ChangeDrDwellerClassify) cacheList.get(parentIndex)).getCount()); i++) {
                                if (!((ChangeDrDweller) cacheList.get(i)).isCheck()) {
                                    childAllCheck = false;
                                    break;
                                }
                            }
                            // The header becomes checked only when its last unchecked dweller is
                            // checked. Unchecking any dweller unchecks the header.
                            if (childAllCheck) {
                                ((ChangeDrDwellerClassify) cacheList.get(parentIndex)).setCheck(true);
                            }
                        } else {
                            ((ChangeDrDwellerClassify) cacheList.get(parentIndex)).setCheck(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Also stores the answer in teamAllCheck. Groups whose count is "0" are ignored; for example,
     * serve groups A (count "3", checked) and B (count "0", unchecked) pass the serve check.
     */
    private boolean getTeamAllCheck() {
        teamAllCheck = true;
        if (mServeGroupList != null && mServeGroupList.size() > 0) {
            for (int j = 0; j < mServeGroupList.size(); j++) {
                if (!"0".equals(mServeGroupList.get(j).getCount()) && !mServeGroupList.get(j).isCheck()) {
                    teamAllCheck = false;
                    return teamAllCheck;
                }
            }
        } else {
            // A tab with no cached groups makes the result false, so whole-team mode is never
            // inferred until all three tabs hold data.
            return false;
        }

        if (mSickGroupList != null && mSickGroupList.size() > 0) {
            for (int j = 0; j < mSickGroupList.size(); j++) {
                if (!"0".equals(mSickGroupList.get(j).getCount()) && !mSickGroupList.get(j).isCheck()) {
                    teamAllCheck = false;
                    return teamAllCheck;
                }
            }
        } else {
            return false;
        }

        if (mHealthGroupList != null && mHealthGroupList.size() > 0) {
            for (int j = 0; j < mHealthGroupList.size(); j++) {
                if (!"0".equals(mHealthGroupList.get(j).getCount()) && !mHealthGroupList.get(j).isCheck()) {
                    teamAllCheck = false;
                    return teamAllCheck;
                }
            }
        } else {
            return false;
        }
        return teamAllCheck;
    }

    /**
     * Cleared at the start of each getCheckPatientId call. The contains check on it keeps each id
     * from being appended twice.
     */
    private StringBuilder checkPatientIdSb = new StringBuilder();
    private boolean mHealthHasChecked = false;
    private boolean mSickHasChecked = false;
    private boolean mServeHasChecked = false;

    /**
     * Collects checked dweller ids from the health, sick and serve tabs, in that order, joined by
     * ";". A dweller checked on two tabs is counted once: health a, b and serve b, c give "a;b;c"
     * with selectedCount 3.
     */
    private String getCheckPatientId(){
        checkPatientIdSb.setLength(0);
        selectedCount = 0;
        List<List<ChangeDrDwellerClassify>> cacheList = new ArrayList<>();
        cacheList.add(mHealthGroupList);
        cacheList.add(mSickGroupList);
        cacheList.add(mServeGroupList);
        List<Boolean> checkedList = new ArrayList<>();
        checkedList.add(mHealthHasChecked);
        checkedList.add(mSickHasChecked);
        checkedList.add(mServeHasChecked);
        for (int j = 0; j < cacheList.size(); j++) {
            // Tabs are skipped when their cache is empty or their touched flag is false. The flags
            // are never reset, so a tab once toggled is always scanned.
            if(cacheList.get(j) != null && cacheList.get(j).size() > 0 && checkedList.get(j)){
                // selectedCount is reset at the start of each call. The first id goes in without a
                // separator only while the count is 0.
                List<Object> cacheResultList = ChangeDrDataHelper.getDataAfterHandle(cacheList.get(j));
                for (int i = 0; i < cacheResultList.size(); i++){
                    if(cacheResultList.get(i) instanceof ChangeDrDweller){
                        ChangeDrDweller child = (ChangeDrDweller) cacheResultList.get(i);
                        // Wrapping both sides in ";" matches whole ids only. For example, with
                        // "112" already collected, ";112;" does not contain ";12;", so id 12 is
                        // still added.
                        if(child.isCheck() && !(";" + checkPatientIdSb + ";").contains(";" + child.getId() + ";")){
                            if(selectedCount == 0){
                                checkPatientIdSb.append(child.getId());
                            }else{
                                checkPatientIdSb.append(";").append(child.getId());
                            }
                            selectedCount ++;
                        }
                    }
                }
            }
        }
        // Returns an empty string when nothing is checked, which the next button treats as no
        // choice.
        return checkPatientIdSb.toString();
    }

    /**
     * Highlights exactly the current tab's label and count views and clears the other two tabs.
     */
    private void setSelected(){
        switch (mWho){
            case TYPE_HEALTH_GROUP:
                mTvHealthGroup.setSelected(true);
                mTvHealthCount.setSelected(true);
                mTvServeGroup.setSelected(false);
                mTvServeCount.setSelected(false);
                mTvSickGroup.setSelected(false);
                mTvSickCount.setSelected(false);
                break;
            case TYPE_SICK_GROUP:
                mTvHealthGroup.setSelected(false);
                mTvHealthCount.setSelected(false);
                mTvServeGroup.setSelected(false);
                mTvServeCount.setSelected(false);
                mTvSickGroup.setSelected(true);
                mTvSickCount.setSelected(true);
                break;
            case TYPE_SERVE_GROUP:
                mTvHealthGroup.setSelected(false);
                mTvHealthCount.setSelected(false);
                mTvServeGroup.setSelected(true);
                mTvServeCount.setSelected(true);
                mTvSickGroup.setSelected(false);
                mTvSickCount.setSelected(false);
                break;
                default:break;
        }
    }

    /**
     * Switching team clears the caches of all three tabs and refetches the current tab. The other
     * tabs are fetched again when opened.
     */
    @Override
    public void onSelected(String content, int position) {
        if(drTeamIdList != null && drTeamIdList.size() > 0){
            // The position indexes drTeamIdList directly, so the popup must list teams in that
            // order. The local name shadows the field teamName, which keeps the value read in
            // initView.
            String teamName = drTeamIdList.get(position).getTeamName();
            teamTv.setText(teamName);
            teamId = drTeamIdList.get(position).getId();
            mHealthGroupList.clear();
            mSickGroupList.clear();
            mServeGroupList.clear();
            // Only the current tab is fetched, with the new teamId. dataShowList keeps showing the
            // old rows until the reply replaces them.
            getData();
        }
    }
}

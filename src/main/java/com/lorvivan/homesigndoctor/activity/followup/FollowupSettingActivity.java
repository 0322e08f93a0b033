/*
 * Shows and edits a doctor's warning settings: three follow-up reminder switches, four day-count
 * rows for each of the SET_WARN_HBP and SET_WARN_GLU disease types, and a list of per-person
 * settings. initData fills two pickers with 1 to 30 days and asks MainController for the saved
 * values of both groups. The replies arrive in onEvent, which stores them and redraws through
 * initViewData and initViewDataWarn. Switch listeners and picker callbacks send change requests
 * through MainController, and each reply's result carries the key the request was sent with, so a
 * failure can uncheck the matching switch or a success can update the matching list row. The
 * isInit flag, shared by all listeners, stops setChecked calls made during redraws from sending
 * requests.
 */
package com.lorvivan.homesigndoctor.activity.followup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.profile.SetHbpGluWarnPeopleListActivity;
import com.lorvivan.homesigndoctor.adapter.HbpGluWarnSetAdapter;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DrAllSet;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSet;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSetPeople;
import com.lorvivan.homesigndoctor.entity.HbpGluWarnSetSigns;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.SettingAlarmResult;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访设置
 */

public class FollowupSettingActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemLongClickListener, HbpGluWarnSetAdapter.setPersonSignListener {

    @BindView(R.id.tv_default)
    TextView defaultTv;
    @BindView(R.id.switch_default)
    SwitchCompat defaultSwitch;
    @BindView(R.id.switch_am)
    SwitchCompat amSwitch;
    @BindView(R.id.switch_pm)
    SwitchCompat pmSwitch;
    @BindView(R.id.rlyt_people)
    RelativeLayout peopleRlyt;

    /**
     * The single picker shared by the default row, the disease rows and the per-person rows; each
     * show method dismisses any open one and builds a new one, so only one is alive at a time.
     */
    private OptionsPickerView pvOptions;
    /**
     * Labels for the default reminder picker, filled in initData with 30 entries, where position p
     * means p+1 days, so position 0 is "提前1天".
     */
    private List<String> options1Items = new ArrayList<>();
    /**
     * Day count sent with every request for setting "9"; starts at "7" and is replaced by the
     * server value in initViewData and by the picker choice in showOptionsPickerView.
     */
    private String defaultDay="7";
    /**
     * While true, switch listeners send nothing. It starts true, so checks made before the first
     * server reply stay local; onEvent sets it true around each redraw and false afterwards, and
     * setCheckedQuietly raises it for a single call.
     */
    private boolean isInit = true;

    /**
     * Last reminder list from FIND_FOLLOW_WARN; a reply with a null result leaves the previous
     * list in place.
     */
    private List<SettingAlarmResult> settedList = new ArrayList<>();
    /**
     * String states used both in requests and when reading server values; any value other than "1"
     * is read as off.
     */
    public static final String ON = "1";
    public static final String OFF = "0";
    /**
     * Static, so it is read once when the class loads and keeps whatever user MainController
     * returned at that moment.
     */
    private static LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();


    @Override
    public int getContentViewId() {
        return R.layout.activity_followup_setting;
    }

    /**
     * Fills both option lists, shows the locally stored default day count (key "9", falling back
     * to "7"), then requests both sets of saved settings; the replies come back through onEvent as
     * FIND_FOLLOW_WARN and SET_GET_SETTED_LIST.
     */
    @Override
    public void initData() {
        // i runs from 1 to 30, so a list index is the day count minus one; every picker callback
        // adds 1 to the chosen index to get the count back.
        for(int i=1;i<31;i++){
            options1Items.add("提前"+i+"天");
            options1ItemsHbpGlu.add("连续"+i+"天");
        }
	// Only the default picker writes this key, so the label shows the last local choice until the
	// server reply overwrites it.
	defaultTv.setText("提前" + SharedPreferencesUtil.getInstance().getString("9", "7") + "天");
        MainController.getInstance().findFollowWarn();
        MainController.getInstance().getSettedList();
    }

    /**
     * Views are drawn from the held data before any listener is attached, so those first
     * setChecked calls reach no listener. The listeners attached afterwards send requests only
     * once isInit is false.
     */
    @Override
    public void initView() {
        initViewData();

        initViewDataWarn();
        // The default switch sends defaultDay with its state, while the am ("10") and pm ("11")
        // switches send no day count.
        defaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    // Example: turning the switch on with defaultDay "7" sends ("9", "1", "7"),
                    // and the reply returns as SET_FOLLOW_WARN with result "9".
                    MainController.getInstance().setFollowWarn("9",isChecked?ON:OFF,defaultDay);
                }
            }
        });

        amSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    MainController.getInstance().setFollowWarn("10",isChecked?ON:OFF,null);
                }
            }
        });

        pmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    MainController.getInstance().setFollowWarn("11",isChecked?ON:OFF,null);
                }
            }
        });

        // The adapter is built on peopleList, and the event handlers change that same list in
        // place before calling notifyDataSetChanged.
        mAdapter = new HbpGluWarnSetAdapter(peopleList);
        // A long press leads to onItemLongClick for deletion, and the adapter's set-sign callback
        // leads to setPersonSign.
        mAdapter.setOnRecyclerViewItemLongClickListener(this);
        mSuperRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setPersonSignListener(this);
        mSuperRv.addItemDecoration(new RecycleViewDivider(this, R.drawable.line_solid));
        mSuperRv.setAdapter(mAdapter);


        // This sign object is used only by the first hbpAll and gluAll listeners, which later
        // listeners replace. The other switch listeners, the picker and personal paths build their
        // own instance for each request.
        final HbpGluWarnSetSigns sign = new HbpGluWarnSetSigns();
        sign.setAllState(Constant.SET_WARN_NORMAL);

        hbpAllSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    // A label still containing "几" has not been given a day count yet. This class
                    // writes only "连续N天" labels, so the check passes once a count has been loaded
                    // or picked; until then the switch is turned back off.
                    if(hbpAllTv.getText().toString().contains("几")){
                        toast("请先设置连续天数");
                        hbpAllSwitch.setChecked(false);
                    }else{
                        sign.setDisType(Constant.SET_WARN_HBP);
                        sign.setOpenState(hbpAllDay);
                        sign.setRedSwitch(isChecked?ON:OFF);
                        MainController.getInstance().setSigns(Constant.SET_WARN_HBP_ALL,sign,null);
                    }
                }
            }
        });

        // Each colour switch builds a fresh request from newAllSign and sets only its own day
        // field and switch flag, leaving the other fields of the request unset.
        hbpRedSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    if(hbpRedTv.getText().toString().contains("几")){
                        toast("请先设置连续天数");
                        hbpRedSwitch.setChecked(false);
                    }else{
                        HbpGluWarnSetSigns sign = newAllSign();
                        sign.setDisType(Constant.SET_WARN_HBP);
                        sign.setRed(hbpRedDay);
                        sign.setRedSwitch(isChecked?ON:OFF);
                        // Example: hbpRedDay "3" switched on sends red "3" and redSwitch "1" under
                        // SET_WARN_HBP_RED with null as the third argument; that key comes back in
                        // SET_HBP_GLU_SIGNS, where a failure unchecks this switch.
                        MainController.getInstance().setSigns(Constant.SET_WARN_HBP_RED,sign,null);
                    }
                }
            }
        });

        hbpYellowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    if(hbpYellowTv.getText().toString().contains("几")){
                        toast("请先设置连续天数");
                        hbpYellowSwitch.setChecked(false);
                    }else{
                        HbpGluWarnSetSigns sign = newAllSign();
                        sign.setDisType(Constant.SET_WARN_HBP);
                        sign.setYellow(hbpYellowDay);
                        sign.setYellowSwitch(isChecked?ON:OFF);
                        MainController.getInstance().setSigns(Constant.SET_WARN_HBP_YELLOW,sign,null);
                    }

                }
            }
        });

        hbpGreenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    if(hbpGreenTv.getText().toString().contains("几")){
                        toast("请先设置连续天数");
                        hbpGreenSwitch.setChecked(false);
                    }else{
                        HbpGluWarnSetSigns sign = newAllSign();
                        sign.setDisType(Constant.SET_WARN_HBP);
                        sign.setGreen(hbpGreenDay);
                        sign.setGreenSwitch(isChecked?ON:OFF);
                        MainController.getInstance().setSigns(Constant.SET_WARN_HBP_GREEN,sign,null);
                    }
                }
            }
        });

        // Sends the whole-row state as firstDay plus openState, the same fields initViewDataWarn
        // reads back for this row.
        hbpAllSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    if(hbpAllTv.getText().toString().contains("几")){
                        toast("请先设置连续天数");
                        hbpAllSwitch.setChecked(false);
                    }else{
                        HbpGluWarnSetSigns sign = newAllSign();
                        sign.setDisType(Constant.SET_WARN_HBP);
                        sign.setFirstDay(hbpAllDay);
                        sign.setOpenState(isChecked?ON:OFF);
                        MainController.getInstance().setSigns(Constant.SET_WARN_HBP_ALL,sign,null);
                    }
                }
            }
        });

        gluAllSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    if(gluAllTv.getText().toString().contains("几")){
                        toast("请先设置连续天数");
                        gluAllSwitch.setChecked(false);
                    }else{
                        sign.setDisType(Constant.SET_WARN_GLU);
                        sign.setOpenState(gluAllDay);
                        sign.setRedSwitch(isChecked?ON:OFF);
                        MainController.getInstance().setSigns(Constant.SET_WARN_GLU_ALL,null,sign);
                    }
                }
            }
        });

        // SET_WARN_GLU requests pass the request object as the third argument of setSigns and null
        // as the second, the reverse of the SET_WARN_HBP rows.
        gluRedSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    if(gluRedTv.getText().toString().contains("几")){
                        toast("请先设置连续天数");
                        gluRedSwitch.setChecked(false);
                    }else{
                        HbpGluWarnSetSigns sign = newAllSign();
                        sign.setDisType(Constant.SET_WARN_GLU);
                        sign.setRed(gluRedDay);
                        sign.setRedSwitch(isChecked?ON:OFF);
                        MainController.getInstance().setSigns(Constant.SET_WARN_GLU_RED,null,sign);
                    }
                }
            }
        });

        gluYellowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    if(gluYellowTv.getText().toString().contains("几")){
                        toast("请先设置连续天数");
                        gluYellowSwitch.setChecked(false);
                    }else{
                        HbpGluWarnSetSigns sign = newAllSign();
                        sign.setDisType(Constant.SET_WARN_GLU);
                        sign.setYellow(gluYellowDay);
                        sign.setYellowSwitch(isChecked?ON:OFF);
                        MainController.getInstance().setSigns(Constant.SET_WARN_GLU_YELLOW,null,sign);
                    }
                }
            }
        });

        gluGreenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    if(gluGreenTv.getText().toString().contains("几")){
                        toast("请先设置连续天数");
                        gluGreenSwitch.setChecked(false);
                    }else{
                        HbpGluWarnSetSigns sign = newAllSign();
                        sign.setDisType(Constant.SET_WARN_GLU);
                        sign.setGreen(gluGreenDay);
                        sign.setGreenSwitch(isChecked?ON:OFF);
                        MainController.getInstance().setSigns(Constant.SET_WARN_GLU_GREEN,null,sign);
                    }
                }
            }
        });

        gluAllSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isInit){
                    if(gluAllTv.getText().toString().contains("几")){
                        toast("请先设置连续天数");
                        gluAllSwitch.setChecked(false);
                    }else{
                        HbpGluWarnSetSigns sign = newAllSign();
                        sign.setDisType(Constant.SET_WARN_GLU);
                        sign.setFirstDay(gluAllDay);
                        sign.setOpenState(isChecked?ON:OFF);
                        MainController.getInstance().setSigns(Constant.SET_WARN_GLU_ALL,null,sign);
                    }
                }
            }
        });

    }

    /**
     * Applies each saved reminder by wsType: "9" sets the label, defaultDay and the default
     * switch, while "10" and "11" set only their switches; other types are ignored, and when a
     * type appears twice the last entry wins. Callers set isInit to true first, so these
     * setChecked calls send nothing.
     */
    private void initViewData() {
        if(settedList!=null){
            for(SettingAlarmResult set:settedList){
                switch (set.getWsType()){
                    case "9":
                        //随访预警
                        defaultTv.setText("提前"+set.getWsNum()+"天");
                        defaultDay = set.getWsNum();
                        // Calling equals on the constant reads a null state as off instead of
                        // throwing.
                        defaultSwitch.setChecked((ON).equals(set.getWsState()));
                        break;
                    case "10":
                        //上午
                        amSwitch.setChecked((ON).equals(set.getWsState()));
                        break;
                    case "11":
                        //下午
                        pmSwitch.setChecked((ON).equals(set.getWsState()));
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Each disease row stores itself in selectedItem before the shared picker opens, because the
     * picker's callback reads that field later to decide which row to update. The default row uses
     * its own picker, and the people row opens the person list screen for a result.
     */
    @OnClick({R.id.tv_default
            , R.id.tv_hbp_red
            , R.id.tv_hbp_yellow
            , R.id.tv_hbp_green
            , R.id.tv_glu_red
            , R.id.tv_glu_yellow
            , R.id.tv_glu_green
            , R.id.rlyt_people
            , R.id.tv_hbp_all
            , R.id.tv_glu_all})
            public void onClick(View view){

        switch (view.getId()) {
            case R.id.tv_glu_green :
                selectedItem=GLU_GREEN;
                showOptionsPickerViewHbpGlu();
                break;
            case R.id.tv_glu_yellow :
                selectedItem=GLU_YELLOW;
                showOptionsPickerViewHbpGlu();
                break;
            case R.id.tv_glu_red :
                selectedItem=GLU_RED;
                showOptionsPickerViewHbpGlu();
                break;
            case R.id.tv_hbp_green :
                selectedItem=HBP_GREEN;
                showOptionsPickerViewHbpGlu();
                break;
            case R.id.tv_hbp_yellow :
                selectedItem=HBP_YELLOW;
                showOptionsPickerViewHbpGlu();
                break;
            case R.id.tv_hbp_red :
                selectedItem=HBP_RED;
                showOptionsPickerViewHbpGlu();
                break;
            case R.id.tv_hbp_all :
                selectedItem=HBP_ALL;
                showOptionsPickerViewHbpGlu();
                break;
            case R.id.tv_glu_all :
                selectedItem=GLU_ALL;
                showOptionsPickerViewHbpGlu();
                break;
            case R.id.tv_default :
                showOptionsPickerView();
                break;
            case R.id.rlyt_people :
                Intent intent = new Intent(FollowupSettingActivity.this,SetHbpGluWarnPeopleListActivity.class);
                // This request code must match the check in onActivityResult.
                startActivityForResult(intent,Constant.REQUEST_CODE_SET_HDPGLU_PERSON_ADD);
            default:
                break;
        }
    }


    /**
     * Only a matching request and result code reload the disease settings. The refreshed data
     * arrives as SET_GET_SETTED_LIST, and that branch also hides the loading view shown here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Constant.REQUEST_CODE_SET_HDPGLU_PERSON_ADD == requestCode && Constant.RESULT_CODE_SET_HDPGLU_PERSON_ADD == resultCode){
            showLoading();
            MainController.getInstance().getSettedList();
        }
    }

    /**
     * Single entry point for MainController replies, chosen by event code. Each branch ends with
     * hideLoading. For change requests the result is the key the request was sent with, so the
     * branch can tell which switch or list row the reply concerns.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            case "SET_FOLLOW_WARN":
                // On failure the reminder switch named by the key is unchecked without triggering
                // its listener. On success nothing is redrawn, because the views already show the
                // new state.
                String who = event.getResult().toString();
                if(!event.isSuccess()) {
                    switch (who){
                        case "9" :
                            // Unchecked quietly, so its listener does not send another request.
                            setCheckedQuietly(defaultSwitch, false);
                            break;
                        case "10" :
                            setCheckedQuietly(amSwitch, false);
                            break;
                        case "11" :
                            setCheckedQuietly(pmSwitch, false);
                            break;
                        default:
                            break;
                    }
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "FIND_FOLLOW_WARN":
                if(event.isSuccess()){
                    if(event.getResult()!=null){
                        settedList = (List<SettingAlarmResult>) event.getResult();
                    }
                    // isInit is raised so the setChecked calls in initViewData send no requests,
                    // then lowered after the branch even on failure, so listeners start sending
                    // once the first reply has been handled.
                    isInit = true;
                    initViewData();
                }else{
                    toast(event.getErrMessage());
                }
                isInit = false;
                hideLoading();
                break;
            case "SET_GET_SETTED_LIST":
                if(event.isSuccess()){
                    if(event.getResult()!=null){
                        drAllSet = (DrAllSet) event.getResult();
                    }
                    isInit = true;
                    // Same guard as above around initViewDataWarn; on failure the people list is
                    // hidden instead of being redrawn.
                    initViewDataWarn();
                }else{
                    toast(event.getErrMessage());
                    mSuperRv.setVisibility(View.GONE);
                }
                isInit = false;
                hideLoading();
                break;
            case "SET_HBP_GLU_SIGNS":
                // Row requests send a Constant key and person requests send a list position. On
                // success, a result made only of digits is read as a position in peopleList.
                String typeOrPosition = event.getResult().toString();
                if(event.isSuccess()){
                    if(!TextUtils.isEmpty(typeOrPosition) && TextUtils.isDigitsOnly(typeOrPosition) && peopleList!=null && peopleList.get(new Integer(typeOrPosition))!=null){
                        // Example: picking index 4 in setPersonSign sets personSetDay to 5, so
                        // this row's dayNum becomes "5". personSetDay holds the most recent pick.
                        peopleList.get(new Integer(typeOrPosition)).setDayNum(""+personSetDay);
                        mAdapter.notifyDataSetChanged();
                    }

                } else {
                    // Unlike the SET_FOLLOW_WARN branch, these setChecked calls are not quiet, so
                    // with isInit false they also run the switch listeners.
                    switch (typeOrPosition){
                        case Constant.SET_WARN_HBP_RED :
                            hbpRedSwitch.setChecked(false);
                            break;
                        case Constant.SET_WARN_HBP_YELLOW :
                            hbpYellowSwitch.setChecked(false);
                            break;
                        case Constant.SET_WARN_HBP_GREEN :
                            hbpGreenSwitch.setChecked(false);
                            break;
                        case Constant.SET_WARN_GLU_RED :
                            gluRedSwitch.setChecked(false);
                            break;
                        case Constant.SET_WARN_GLU_YELLOW :
                            gluYellowSwitch.setChecked(false);
                            break;
                        case Constant.SET_WARN_GLU_GREEN :
                            gluGreenSwitch.setChecked(false);
                            break;
                        case Constant.SET_WARN_HBP_ALL :
                            hbpAllSwitch.setChecked(false);
                            break;
                        case Constant.SET_WARN_GLU_ALL :
                            gluAllSwitch.setChecked(false);
                            break;
                        default:
                            break;
                    }
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            // The result is the position string that onItemLongClick sent with the delete request;
            // that row is removed from peopleList and the adapter is refreshed.
            case "SET_DEL_PERSONAL_HBP_GLU_SET":

                if(event.isSuccess()){
                    //更新列表
                    String delPositionStr = event.getResult().toString();
                    // A result that is not a decimal integer throws NumberFormatException here.
                    int delPosition = new Integer(delPositionStr);
                    if(!TextUtils.isEmpty(delPositionStr) && peopleList!=null && peopleList.get(delPosition)!=null){
                        // delPosition is an int, so remove drops the element at that index rather
                        // than looking for an equal object.
                        peopleList.remove(delPosition);
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Choosing index p makes the default p+1 days; for example, index 6 gives "7". The value is
     * stored locally under key "9", sent with state on, and the default switch is checked.
     */
    private void showOptionsPickerView(){
        if(options1Items!=null){
            if (pvOptions != null) {
                pvOptions.dismiss();
                pvOptions = null;
            }
            pvOptions = new OptionsPickerView.Builder(FollowupSettingActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = options1Items.get(options1).toString();
                    defaultDay = ""+(options1+1);
                    defaultTv.setText("提前"+defaultDay+"天");
                    // Stored locally so initData can show this count on the next launch before the
                    // server reply arrives.
                    SharedPreferencesUtil.getInstance().putString("9",defaultDay);
                    MainController.getInstance().setFollowWarn("9",ON,defaultDay);
                    defaultSwitch.setChecked(true);
                }
            }).isDialog(false).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        }
    }

    /**
     * 高血压糖尿病预警设定
     */

    @BindView(R.id.tv_hbp_red)
    TextView hbpRedTv;
    @BindView(R.id.switch_hbp_red)
    SwitchCompat hbpRedSwitch;
    @BindView(R.id.tv_hbp_yellow)
    TextView hbpYellowTv;
    @BindView(R.id.switch_hbp_yellow)
    SwitchCompat hbpYellowSwitch;
    @BindView(R.id.tv_hbp_green)
    TextView hbpGreenTv;
    @BindView(R.id.switch_hbp_green)
    SwitchCompat hbpGreenSwitch;
    @BindView(R.id.tv_glu_red)
    TextView gluRedTv;
    @BindView(R.id.switch_glu_red)
    SwitchCompat gluRedSwitch;
    @BindView(R.id.tv_glu_yellow)
    TextView gluYellowTv;
    @BindView(R.id.switch_glu_yellow)
    SwitchCompat gluYellowSwitch;
    @BindView(R.id.tv_glu_green)
    TextView gluGreenTv;
    @BindView(R.id.switch_glu_green)
    SwitchCompat gluGreenSwitch;

    /**
     * Whole-row label and switch for each disease type; their values map to firstDay and openState
     * rather than to a colour field and flag.
     */
    @BindView(R.id.tv_hbp_all)
    TextView hbpAllTv;
    @BindView(R.id.switch_hbp_all)
    SwitchCompat hbpAllSwitch;
    @BindView(R.id.tv_glu_all)
    TextView gluAllTv;
    @BindView(R.id.switch_glu_all)
    SwitchCompat gluAllSwitch;

    @BindView(R.id.super_recycler_view)
    RecyclerView mSuperRv;
    private HbpGluWarnSetAdapter mAdapter;
    /**
     * Last SET_GET_SETTED_LIST reply; it is kept if a later reply has a null result, and
     * initViewDataWarn does nothing while it is null.
     */
    private DrAllSet drAllSet;
    /**
     * Per-person settings shown in the list. Positions in this list are also the keys that person
     * and delete requests send, so they have to match the adapter rows when the reply arrives.
     */
    private List<HbpGluWarnSetPeople> peopleList = new ArrayList<>();
    /**
     * The rows selectedItem names; onClick sets it and showOptionsPickerViewHbpGlu switches on it.
     */
    public static final int HBP_RED = 0;
    public static final int HBP_YELLOW = 1;
    public static final int HBP_GREEN = 2;
    public static final int GLU_RED = 3;
    public static final int GLU_YELLOW = 4;
    public static final int GLU_GREEN = 5;
    public static final int HBP_ALL = 6;
    public static final int GLU_ALL = 7;
    private int selectedItem;
    /**
     * "连续N天" labels for N from 1 to 30, shared by the disease-row picker and the per-person
     * picker.
     */
    private List<String> options1ItemsHbpGlu = new ArrayList<>();
    /**
     * Fallback count for every disease row that has no server value. The fields below copy it when
     * the object is constructed, so assigning it later would not change them.
     */
    private String hbpgluDefaultDay = "1";
    private String hbpAllDay = hbpgluDefaultDay;
    private String hbpRedDay = hbpgluDefaultDay;
    private String hbpYellowDay = hbpgluDefaultDay;
    private String hbpGreenDay = hbpgluDefaultDay;
    private String gluRedDay = hbpgluDefaultDay;
    private String gluYellowDay = hbpgluDefaultDay;
    private String gluGreenDay = hbpgluDefaultDay;
    private String gluAllDay = hbpgluDefaultDay;


    /**
     * Redraws both disease types from drAllSet and refills the people list. An empty day value
     * from the server is shown and stored as 1. If one disease type appears twice the last entry
     * wins, and unknown types are skipped.
     */
    private void initViewDataWarn(){

        if(drAllSet!=null){
            //取得预警设定
            List<HbpGluWarnSet> warnSetList = drAllSet.getSetVo();
            if(warnSetList!=null && warnSetList.size()>0){

                for(int i=0; i<warnSetList.size();i++){
                    switch (warnSetList.get(i).getDisType()){
                        case Constant.SET_WARN_HBP:
                            //高血压
                            HbpGluWarnSet hbpWarnSet = warnSetList.get(i);
                            // Example: red "" gives the label "连续1天" and hbpRedDay "1"; red "4"
                            // gives "连续4天" and "4".
                            hbpRedTv.setText("连续"+(TextUtils.isEmpty(hbpWarnSet.getRed())?"1":hbpWarnSet.getRed())+"天");
                            hbpRedDay = TextUtils.isEmpty(hbpWarnSet.getRed())?hbpgluDefaultDay:hbpWarnSet.getRed();
                            hbpRedSwitch.setChecked(ON.equals(hbpWarnSet.getRedSwitch()));
                            hbpYellowTv.setText("连续"+(TextUtils.isEmpty(hbpWarnSet.getYellow())?"1":hbpWarnSet.getYellow())+"天");
                            hbpYellowDay = TextUtils.isEmpty(hbpWarnSet.getYellow())?hbpgluDefaultDay:hbpWarnSet.getYellow();
                            hbpYellowSwitch.setChecked(ON.equals(hbpWarnSet.getYellowSwitch()));
                            hbpGreenTv.setText("连续"+(TextUtils.isEmpty(hbpWarnSet.getGreen())?"1":hbpWarnSet.getGreen())+"天");
                            hbpGreenDay = TextUtils.isEmpty(hbpWarnSet.getGreen())?hbpgluDefaultDay:hbpWarnSet.getGreen();
                            hbpGreenSwitch.setChecked(ON.equals(hbpWarnSet.getGreenSwitch()));
                            hbpAllTv.setText("连续"+(TextUtils.isEmpty(hbpWarnSet.getFirstDay())?"1":hbpWarnSet.getFirstDay())+"天");
                            hbpAllDay = TextUtils.isEmpty(hbpWarnSet.getFirstDay())?hbpgluDefaultDay:hbpWarnSet.getFirstDay();
                            hbpAllSwitch.setChecked(ON.equals(hbpWarnSet.getOpenState()));
                            break;
                        case Constant.SET_WARN_GLU:
                            HbpGluWarnSet gluWarnSet = warnSetList.get(i);
                            //糖尿病
                            gluRedTv.setText("连续"+(TextUtils.isEmpty(gluWarnSet.getRed())?"1":gluWarnSet.getRed())+"天");
                            gluRedDay = TextUtils.isEmpty(gluWarnSet.getRed())?hbpgluDefaultDay:gluWarnSet.getRed();
                            gluRedSwitch.setChecked(ON.equals(gluWarnSet.getRedSwitch()));
                            gluYellowTv.setText("连续"+(TextUtils.isEmpty(gluWarnSet.getYellow())?"1":gluWarnSet.getYellow())+"天");
                            gluYellowDay = TextUtils.isEmpty(gluWarnSet.getYellow())?hbpgluDefaultDay:gluWarnSet.getYellow();
                            gluYellowSwitch.setChecked(ON.equals(gluWarnSet.getYellowSwitch()));
                            gluGreenTv.setText("连续"+(TextUtils.isEmpty(gluWarnSet.getGreen())?"1":gluWarnSet.getGreen())+"天");
                            gluGreenDay = TextUtils.isEmpty(gluWarnSet.getGreen())?hbpgluDefaultDay:gluWarnSet.getGreen();
                            gluGreenSwitch.setChecked(ON.equals(gluWarnSet.getGreenSwitch()));
                            gluAllTv.setText("连续"+(TextUtils.isEmpty(gluWarnSet.getFirstDay())?"1":gluWarnSet.getFirstDay())+"天");
                            gluAllDay = TextUtils.isEmpty(gluWarnSet.getFirstDay())?hbpgluDefaultDay:gluWarnSet.getFirstDay();
                            gluAllSwitch.setChecked(ON.equals(gluWarnSet.getOpenState()));
                            break;
                        default:
                            break;

                    }
                }
            }

            // Clearing and refilling in place keeps the list object the adapter was built on.
            // addAll throws NullPointerException if getPeopleList returns null.
            peopleList.clear();
            peopleList.addAll(drAllSet.getPeopleList());
             // An empty people list hides the RecyclerView; otherwise it is shown and refreshed.
             if(peopleList!=null && peopleList.size()>0){
                 mSuperRv.setVisibility(View.VISIBLE);
                 mAdapter.notifyDataSetChanged();
             }else {
                 mSuperRv.setVisibility(View.GONE);
             }

         }
    }


    /**
     * Picks a day count for the row held in selectedItem. Each pick creates its own request with
     * allState normal, updates that row's day field and label, turns its switch on quietly and
     * sends the row's key. Example: GLU_YELLOW with index 2 gives gluYellowDay "3", the label
     * "连续3天", and a request with yellow "3" and yellowSwitch "1".
     */
    private void showOptionsPickerViewHbpGlu(){
        if(options1ItemsHbpGlu !=null){
            if (pvOptions != null) {
                pvOptions.dismiss();
                pvOptions = null;
            }
            pvOptions = new OptionsPickerView.Builder(FollowupSettingActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = options1ItemsHbpGlu.get(options1).toString();
                    // Index plus one, matching how the labels were built in initData.
                    int day = options1 + 1;

                    HbpGluWarnSetSigns sign = new HbpGluWarnSetSigns();
                    sign.setAllState(Constant.SET_WARN_NORMAL);

                    switch (selectedItem){
                        case HBP_RED :
                            // The day field and label are updated before the switch is checked
                            // quietly, so only the request below is sent for this row.
                            hbpRedDay = "" + day;
                            hbpRedTv.setText(tx);
                            setCheckedQuietly(hbpRedSwitch, true);
                            sign.setDisType(Constant.SET_WARN_HBP);
                            sign.setRed(""+day);
                            sign.setRedSwitch(ON);
                            MainController.getInstance().setSigns(Constant.SET_WARN_HBP_RED,sign,null);
                            break;
                        case HBP_YELLOW :
                            hbpYellowDay = "" + day;
                            hbpYellowTv.setText(tx);
                            setCheckedQuietly(hbpYellowSwitch, true);
                            sign.setDisType(Constant.SET_WARN_HBP);
                            sign.setYellow(""+day);
                            sign.setYellowSwitch(ON);
                            MainController.getInstance().setSigns(Constant.SET_WARN_HBP_YELLOW,sign,null);
                            break;
                        case HBP_GREEN :
                            hbpGreenDay = "" + day;
                            hbpGreenTv.setText(tx);
                            setCheckedQuietly(hbpGreenSwitch, true);
                            sign.setDisType(Constant.SET_WARN_HBP);
                            sign.setGreen(""+day);
                            sign.setGreenSwitch(ON);
                            MainController.getInstance().setSigns(Constant.SET_WARN_HBP_GREEN,sign,null);
                            break;
                        // The whole rows set firstDay and openState rather than a colour field and
                        // switch flag.
                        case HBP_ALL :
                            hbpAllDay = "" + day;
                            hbpAllTv.setText(tx);
                            setCheckedQuietly(hbpAllSwitch, true);
                            sign.setDisType(Constant.SET_WARN_HBP);
                            sign.setFirstDay(""+day);
                            sign.setOpenState(ON);
                            MainController.getInstance().setSigns(Constant.SET_WARN_HBP_ALL,sign,null);
                            break;
                        case GLU_ALL :
                            gluAllDay = "" + day;
                            gluAllTv.setText(tx);
                            setCheckedQuietly(gluAllSwitch, true);
                            sign.setDisType(Constant.SET_WARN_GLU);
                            sign.setFirstDay(""+day);
                            sign.setOpenState(ON);
                            MainController.getInstance().setSigns(Constant.SET_WARN_GLU_ALL,null,sign);
                            break;
                        case GLU_RED :
                            gluRedDay = "" + day;
                            gluRedTv.setText(tx);
                            setCheckedQuietly(gluRedSwitch, true);
                            sign.setDisType(Constant.SET_WARN_GLU);
                            sign.setRed(""+day);
                            sign.setRedSwitch(ON);
                            MainController.getInstance().setSigns(Constant.SET_WARN_GLU_RED,null,sign);
                            break;
                        case GLU_YELLOW :
                            gluYellowDay = "" + day;
                            gluYellowTv.setText(tx);
                            setCheckedQuietly(gluYellowSwitch, true);
                            sign.setDisType(Constant.SET_WARN_GLU);
                            sign.setYellow(""+day);
                            sign.setYellowSwitch(ON);
                            MainController.getInstance().setSigns(Constant.SET_WARN_GLU_YELLOW,null,sign);
                            break;
                        case GLU_GREEN :
                            gluGreenDay = "" + day;
                            gluGreenTv.setText(tx);
                            setCheckedQuietly(gluGreenSwitch, true);
                            sign.setDisType(Constant.SET_WARN_GLU);
                            sign.setGreen(""+day);
                            sign.setGreenSwitch(ON);
                            MainController.getInstance().setSigns(Constant.SET_WARN_GLU_GREEN,null,sign);
                            break;
                        default:
                            break;
                    }

                }
            }).isDialog(false).build();
            pvOptions.setPicker(options1ItemsHbpGlu);
            pvOptions.show();
        }
    }

    /**
     * Builds a confirmation message naming the person and the disease, where any type other than
     * SET_WARN_HBP is labelled 糖尿病; with an empty name, both are left out. Confirming sends the
     * delete with position i as its result key, which is handled in SET_DEL_PERSONAL_HBP_GLU_SET.
     */
    @Override
    public boolean onItemLongClick(View view, final int i) {
        String str = "";
        if (peopleList != null && peopleList.size() > 0 && !TextUtils.isEmpty(peopleList.get(i).getUserName())) {
            String disType;
            if (Constant.SET_WARN_HBP.equals(peopleList.get(i).getDisType())) {
                disType = "高血压";
            } else {
                disType = "糖尿病";
            }
            str = TextUtils.isEmpty(peopleList.get(i).getUserName()) ? "" : peopleList.get(i).getUserName() + "的" + disType;
        }


        new AlertDialog.Builder(this)
                .setMessage("确定删除该" + str + "预警?")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showLoading();
                        // peopleList is read when the button is pressed, not when the dialog
                        // opened, so the person at index i at that moment is the one deleted.
                        MainController.getInstance().delPatientHbpGluWarn(
                                peopleList.get(i).getUserId(),
                                peopleList.get(i).getDisType(),
                                ""+i);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
        return false;
    }

    /**
     * 设置个人预警信号
     * @param position
     * @param item
     */
    @Override
    public void setPersonSign(final int position, final HbpGluWarnSetPeople item) {
        // Opens the shared picker for one person's row. The request carries allState person, the
        // patient id and the list position as its key; a colour other than red, yellow, green or
        // gray sends no day field, and a disease type other than the two known ones sends nothing.
        if(options1ItemsHbpGlu !=null){
            if (pvOptions != null) {
                pvOptions.dismiss();
                pvOptions = null;
            }
            pvOptions = new OptionsPickerView.Builder(FollowupSettingActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = options1ItemsHbpGlu.get(options1).toString();
                    // Kept in a field so the SET_HBP_GLU_SIGNS success branch can write it into
                    // the person's row when the reply arrives.
                    personSetDay = options1 + 1;

                    HbpGluWarnSetSigns sign = new HbpGluWarnSetSigns();
                    sign.setAllState(Constant.SET_WARN_PERSON);
                    sign.setPatientId(item.getUserId());

                    switch (item.getDisColor()){
                        case "red" :
                            sign.setRed(""+personSetDay);
                            break;
                        case "yellow" :
                            sign.setYellow(""+personSetDay);
                            break;
                        case "green" :
                            sign.setGreen(""+personSetDay);
                            break;
                        case "gray":
                            sign.setFirstDay(""+personSetDay);
                            break;
                        default:
                            break;
                    }

                    // The disease type decides which argument slot of setSigns carries the
                    // request, as for the disease rows.
                    switch (item.getDisType()){
                        case Constant.SET_WARN_HBP:
                            sign.setDisType(Constant.SET_WARN_HBP);
                            MainController.getInstance().setSigns(""+position,sign,null);
                            break;
                        case Constant.SET_WARN_GLU:
                            sign.setDisType(Constant.SET_WARN_GLU);
                            MainController.getInstance().setSigns(""+position,null,sign);
                            break;
                        default:
                            break;
                    }
                }
            }).isDialog(false).build();
            pvOptions.setPicker(options1ItemsHbpGlu);
            pvOptions.show();
        }
    }

    private int personSetDay;

    /**
     * New request object with allState normal, as every disease-row request uses; person requests
     * set allState person instead.
     */
    private HbpGluWarnSetSigns newAllSign(){
        HbpGluWarnSetSigns sign = new HbpGluWarnSetSigns();
        sign.setAllState(Constant.SET_WARN_NORMAL);
        return sign;
    }

    /**
     * Raises isInit around a single setChecked call so the listener sends nothing, then restores
     * the earlier value instead of false, so calling it while isInit is already true leaves it
     * true.
     */
    private void setCheckedQuietly(SwitchCompat view, boolean checked){
        boolean wasInit = isInit;
        isInit = true;
        view.setChecked(checked);
        isInit = wasInit;
    }
}

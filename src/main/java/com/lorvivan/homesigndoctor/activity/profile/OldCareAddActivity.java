/*
 * Lets the user create a new home elderly-care setting or edit an existing one; edit mode is
 * chosen when the launching Intent carries an item. initData reads the option catalogue (HomeCare)
 * and the settings already in use from the Intent, drops colours already taken, and builds the
 * string lists the pickers show. Each picker selection writes both the visible text and the
 * matching code value into homeManageSubmit, which the submit button sends through MainController.
 * The reply comes back through onEvent, which closes the screen with result code 290 on success.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.HomeCare;
import com.lorvivan.homesigndoctor.entity.HomeCareDetail;
import com.lorvivan.homesigndoctor.entity.HomeManage;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增
 */

public class OldCareAddActivity extends BaseActivity {
    /**
     * type starts as ADD and becomes MODIFY only when initData finds an item to edit; the submit
     * branch picks the controller call from it.
     */
    private static final String ADD = "add";
    private static final String MODIFY = "modify";
    /**
     * Code group names compared with HomeCareDetail.getCodeGroup() in the picker callback to
     * choose which field of homeManageSubmit gets the selected code value; a group matching none
     * of them stores nothing.
     */
    private static final String COLOR="color";
    private static final String CYCLE="homeCareCycle";
    private static final String FREQUENCY="homeCareFrequency";
    private static final String MANAGE="homeCareMange";
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_color)
    TextView colorTv;
    @BindView(R.id.tv_cycle)
    TextView cycleTv;
    @BindView(R.id.tv_manage)
    TextView mangeTv;
    @BindView(R.id.tv_frequency)
    TextView frequencyTv;
    @BindView(R.id.tv_time)
    TextView timeTv;
    @BindView(R.id.rlyt_color)
    RelativeLayout colorRlyt;
    @BindView(R.id.iv_arrowc)
    ImageView colorIv;
    @BindView(R.id.ctv_titlebar_title)
    TextView titleTv;
    /**
     * The user logged in when this screen is created.
     */
    private LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();
    private String type = ADD;
    /**
     * Catalogue entries for each picker, in the same order as the matching options1Items list, so
     * one picker index selects both the display text and its code value.
     */
    private List<HomeCareDetail> colorList;
    private List<HomeCareDetail> cycleList;
    private List<HomeCareDetail> mangerList;
    private List<HomeCareDetail> frequencyList;
    private HomeCare homeCare;
    private HomeManage homeManageSelected;
    /**
     * Display strings fed to the pickers; each is filled once in initData and stays empty if no
     * HomeCare extra was passed.
     */
    private  List<String> options1ItemsColor=new ArrayList<>();
    private  List<String> options1ItemsCycle=new ArrayList<>();
    private  List<String> options1ItemsMange=new ArrayList<>();
    private  List<String> options1ItemsFrequency=new ArrayList<>();
    /**
     * Reminder day choices from 1天 to 30天; this picker has no catalogue list, so its number is
     * parsed back out of the text.
     */
    private  List<String> options1ItemsTime=new ArrayList<>();
    /**
     * The picker currently shown; opening another one dismisses it first, so only one exists at a
     * time.
     */
    private OptionsPickerView pvOptions;
    /**
     * Record sent on submit: copied from the edited item in modify mode, then updated field by
     * field as the user picks values.
     */
    private HomeManage homeManageSubmit=new HomeManage();
    /**
     * Settings already shown on the list screen, used only to remove their colours from the colour
     * picker; initData replaces this list with the Intent extra.
     */
    private ArrayList<HomeManage> colorListAdded=new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_old_care_add;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        // A non-null item here means the screen edits that item instead of adding one.
        homeManageSelected = (HomeManage)intent.getSerializableExtra("intent_old_care_item");
        colorListAdded = (ArrayList<HomeManage>)intent.getSerializableExtra("intent_old_care_added");
        if (homeManageSelected!=null){
            // The colour level cannot be changed while editing: the row stops taking clicks and
            // its arrow is hidden.
            colorRlyt.setClickable(false);
            colorIv.setVisibility(View.INVISIBLE);
            cycleTv.setText(homeManageSelected.getHomeManageCycleName());
            // The colour name gets the same 色 to 标 replacement as the picker entries, so both show
            // the same text.
            colorTv.setText(homeManageSelected.getHomeMangeLevelName().replace("色","标"));
            mangeTv.setText(homeManageSelected.getHomeManageStyleName());
            frequencyTv.setText(homeManageSelected.getHomeManageFrequencyName());
            // The stored day count gets the 天 suffix so it reads like the picker entries.
            timeTv.setText(homeManageSelected.getHomeManagePeminderDays()+"天");
            mBtnSubmit.setText("确认修改");
            titleTv.setText("修改居家养老设定");
            type = MODIFY;
            if (homeManageSelected!=null){
                // Copies the item's id and code values, not its display names, so submitting
                // without changes resends the same codes.
                homeManageSubmit.setId(homeManageSelected.getId());
                homeManageSubmit.setHomeMangeLevel(homeManageSelected.getHomeMangeLevel());
                homeManageSubmit.setHomeManageStyle(homeManageSelected.getHomeManageStyle());
                homeManageSubmit.setHomeManageCycle(homeManageSelected.getHomeManageCycle());
                homeManageSubmit.setHomeManageFrequency(homeManageSelected.getHomeManageFrequency());
                homeManageSubmit.setHomeManagePeminderDays(homeManageSelected.getHomeManagePeminderDays());
            }
        }
        // Without this catalogue extra, no picker list is filled and the catalogue lists stay
        // null.
        homeCare=(HomeCare) intent.getSerializableExtra("intent_old_care_add");
        if (homeCare!=null){
            colorList=homeCare.getLsColor();
            // Removes each catalogue colour whose title equals the level name of an added setting.
            // Example: titles A, B, C with A and C added: at i=0 A is removed and i drops to -1,
            // then i=0 checks B and keeps it, and i=1 now holds C, which is removed, leaving only
            // B.
            if (colorListAdded!=null&&colorListAdded.size()>0){
                for (int i=0;i<colorList.size();i++){
                    for (int j=0;j<colorListAdded.size();j++){
                        if (colorList.get(i).getCodeTitle().equals(colorListAdded.get(j).getHomeMangeLevelName())){
                            colorList.remove(i);
                            // recheck the element that moved into slot i
                            i--;
                            break;
                        }
                    }
                }
            }

            for (int i=0;i<colorList.size();i++){
                options1ItemsColor.add(colorList.get(i).getCodeTitle().replace("色","标"));
            }
            mangerList=homeCare.getLsMange();
            for (int i=0;i<mangerList.size();i++){
                options1ItemsMange.add(mangerList.get(i).getCodeTitle());
            }
            cycleList=homeCare.getLsCycle();
            for (int i=0;i<cycleList.size();i++){
                options1ItemsCycle.add(cycleList.get(i).getCodeTitle());
            }
            frequencyList=homeCare.getLsFrequency();
            for (int i=0;i<frequencyList.size();i++){
                options1ItemsFrequency.add(frequencyList.get(i).getCodeTitle());
            }
            /**时间**/
            for (int i=1;i<31;i++){
                options1ItemsTime.add(i+"天");
            }
        }

    }

    /**
     * Both success paths return code 290 with an empty Intent; the list screen reloads only when
     * that data is non-null.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            case "add_manage_care":{
                hideLoading();
                if (event.isSuccess()) {
                    toast("新增成功");
                    setResult(290,new Intent());
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
            }break;
            case "modify_manage_care":{
                hideLoading();
                if (event.isSuccess()) {
                    toast("修改成功");
                    setResult(290,new Intent());
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
            }break;
        }
    }

    /**
     * The four catalogue rows pass their catalogue list so the callback can store a code value;
     * the time row passes null, which sends the callback to the branch that stores the day count.
     */
    @OnClick({R.id.rlyt_frequency,R.id.rlyt_color,R.id.rlyt_manage,R.id.rlyt_cycle,R.id.rlyt_time,R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_color:
                showOptionsPickerView(options1ItemsColor,colorTv,colorList);
                break;
            case R.id.rlyt_manage:
                showOptionsPickerView(options1ItemsMange,mangeTv,mangerList);
                break;
            case R.id.rlyt_cycle:
                showOptionsPickerView(options1ItemsCycle,cycleTv,cycleList);
                break;
            case R.id.rlyt_frequency:
                showOptionsPickerView(options1ItemsFrequency,frequencyTv,frequencyList);
                break;
            case R.id.rlyt_time:
                showOptionsPickerView(options1ItemsTime,timeTv,null);
                break;
            case R.id.btn_submit:
                // Nothing is sent unless every row shows a choice; in edit mode the rows are
                // prefilled, so this passes at once.
                if(checkNotNull()) {
                    if (ADD.equals(type)) {
                        // Only new records get the current user's selected team and hospital ids;
                        // edits keep what homeManageSubmit copied from the item.
                        homeManageSubmit.setHomeTeamId(mCurrentUser.getDrSelectedTeamId());
                        homeManageSubmit.setHomeHospId(mCurrentUser.getDrHospId());
                        // The loading indicator stays until onEvent gets the matching add or
                        // modify reply.
                        showLoading();
                        MainController.getInstance().addManageCare(homeManageSubmit);
                    } else {
                        showLoading();
                        MainController.getInstance().modifyManageCare(homeManageSubmit);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 校验非空
     */
    private boolean checkNotNull() {
        // A row counts as unset if its text is empty or still equals the 请选择 prompt.
        if (TextUtils.isEmpty(colorTv.getText())||TextUtils.isEmpty(mangeTv.getText())
                ||TextUtils.isEmpty(cycleTv.getText())||TextUtils.isEmpty(frequencyTv.getText())
                ||TextUtils.isEmpty(timeTv.getText())||"请选择".equals(colorTv.getText())
                ||"请选择".equals(mangeTv.getText())||"请选择".equals(cycleTv.getText())
                ||"请选择".equals(frequencyTv.getText())||"请选择".equals(timeTv.getText())) {
            toast("请设置所有条件");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Opens a picker over options1Items. On selection the same index is read from options1Items
     * and from nameList, so the two lists must stay aligned. A null options1Items opens nothing.
     */
    private void showOptionsPickerView(final List<String> options1Items, final TextView tv, final List<HomeCareDetail> nameList) {
        if (options1Items!=null) {
            if (pvOptions!=null) {
                pvOptions.dismiss();
                pvOptions = null;
            }
            pvOptions = new OptionsPickerView.Builder(this,new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3,View v) {
                    // The row text always changes; what gets stored depends on nameList below.
                    tv.setText(options1Items.get(options1).toString());
                    if (nameList!=null) {
                        // Example: picking index 2 on the cycle row reads cycleList.get(2); if its
                        // code group equals CYCLE, its code value becomes the cycle.
                        switch (nameList.get(options1).getCodeGroup()) {
                            case COLOR:
                                homeManageSubmit.setHomeMangeLevel(nameList.get(options1).getCodeValue());
                                break;
                            case MANAGE:
                                homeManageSubmit.setHomeManageStyle(nameList.get(options1).getCodeValue());
                                break;
                            case CYCLE:
                                homeManageSubmit.setHomeManageCycle(nameList.get(options1).getCodeValue());
                                break;
                            case FREQUENCY:
                                homeManageSubmit.setHomeManageFrequency(nameList.get(options1).getCodeValue());
                                break;
                        }
                    }else {
                        // Example: choosing 7天 stores the string 7 as the reminder days.
                        homeManageSubmit.setHomeManagePeminderDays(options1Items.get(options1).toString().trim().replace("天",""));
                    }
                }
            }).isDialog(false).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        }
    }

}

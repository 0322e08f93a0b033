/*
 * Second page of a resident health-record form. It collects the survey and filing dates, the
 * moved-out, deceased and contract flags, the relationship to the household head, and three staff
 * choices: investigator, record creator and responsible doctor. It checks these and merges them
 * with the first page's data taken from the host activity, then uploads the record through
 * MainController. Each choice lives in a Result holder: its key is the code that gets uploaded and
 * its value is the text shown. Pickers and action sheets write into these holders, and distillData
 * reads the keys back. Upload responses arrive as DataEvents in onEvent.
 */
package com.lorvivan.homesigndoctor.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DoctorInfo;
import com.lorvivan.homesigndoctor.entity.HealthFileDetail;
import com.lorvivan.homesigndoctor.entity.Result;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMap2;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.lorvivan.homesigndoctor.widget.ActionSheetView;
import com.lorvivan.homesigndoctor.widget.OptionPickerView;
import com.lorvivan.homesigndoctor.widget.ThemeDatePicker;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitizenHealthFilesDetailsTwoFragment extends BaseFragment {
    @BindView(R.id.tv_record_ismove)
    TextView mTvIsmove;
    @BindView(R.id.tv_record_movedate)
    TextView mTvMovedate;
    @BindView(R.id.tv_record_doctor)
    TextView mTvDoctor;
    @BindView(R.id.tv_record_creator)
    TextView mTvCreator;
    @BindView(R.id.tv_record_idate)
    TextView mTvIdate;
    @BindView(R.id.tv_record_jdrq00)
    TextView mTvJdrq00;
    @BindView(R.id.et_record_beizhu)
    EditText mEtBeizhu;
    @BindView(R.id.tv_record_investigators)
    TextView mTvInvestigators;
    @BindView(R.id.tv_record_ddate)
    TextView mTvDdate;
    @BindView(R.id.tv_record_relationship)
    TextView mTvRId;
    @BindView(R.id.btn_save_and_upload)
    Button mBtnSave;
    @BindView(R.id.ll_date_move)
    LinearLayout mLlMoveDate;
    @BindView(R.id.line_move_date)
    View mLineMoveDate;
    @BindView(R.id.ll_date_dead)
    LinearLayout mLlDateDead;
    @BindView(R.id.line_date_dead)
    View mLineDateDead;
    @BindView(R.id.tv_record_isdead)
    TextView mTvIsdead;
    @BindView(R.id.tv_record_ishcpact)
    TextView mTvIshcpact;

    /**
     * Copy of the doctor list from the last getData call; isAvailable only checks whether it has
     * entries.
     */
    private ArrayList<DoctorInfo> mDoctorInfos;
    private HealthFileDetail mHealthFileDetail;
    /**
     * "new_add" means a new record is being created. Any other value, null included, is treated as
     * editing an existing record.
     */
    private String mFlag;
    private ThemeDatePicker mIDatePicker;
    private ThemeDatePicker mJdrqDatePicker;
    //构建状态记录
    private Result mCreatorResult;
    /**
     * Each holder below starts as an empty key with the "请选择" (please select) text, unless
     * initData fills it from the loaded record.
     */
    private Result mDoctorResult;
    private Result mInvestigatorsResult;
    private Result mIsDeadResult;
    private Result mIsMoveResult;
    private ThemeDatePicker mMoveDatePicker;
    private ThemeDatePicker mDeadDatePicker;
    private Result mRelativeResult;
    /**
     * Set only after a successful UPLOAD_HEALTH_FILE event; exposed through isSuccessUpload.
     */
    private boolean mIsSuccessUpload;
    private HealthFilesDetailsActivity mAttachActivity;
    private HealthFileDetail mUploadData;
    /**
     * Doctor id mapped to name. This is the option source for all three doctor pickers and is
     * rebuilt by toMapDoctor.
     */
    private Map<String, String> mDoctorMap = new HashMap<>();
    /**
     * True when an existing record belongs to another organisation. fillData then shows the stored
     * staff names, because those doctors may not be in the local list.
     */
    private boolean showInfo;
    private Result mIshcpactResult;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_citizen_health_files_details_two;
    }

    @Override
    public void initData() {
        mDoctorInfos = new ArrayList<>();
        String defaultTip = "请选择";
        // Requires an arguments bundle; getString on a missing bundle would throw a
        // NullPointerException.
        Bundle arguments = getArguments();
        String orgid = arguments.getString("org_id");//机构编号
        // Overwrites any flag set earlier through setSearchFlag.
        mFlag = arguments.getString("flag");
        if (!"new_add".equals(mFlag)) {
            String currentOrgid = MainController.getInstance().getCurrentUser().getDrHospId();
            LogUtil.e("current orgid: " + currentOrgid + ", orgid: " + orgid);
            // When editing, the save button appears only if the record's org_id equals the
            // logged-in doctor's hospital id. In new_add mode the button keeps its layout
            // visibility.
            if (orgid != null && orgid.equals(currentOrgid)) {
                mBtnSave.setVisibility(View.VISIBLE);
            } else {
                mBtnSave.setVisibility(View.GONE);
                showInfo = true;
            }
        }

        // setData must run before this method, or an existing record is treated like a new one and
        // gets default holders.
        if (mHealthFileDetail != null) {
            mIsMoveResult = new Result(mHealthFileDetail.getIsmove(), OptionsMap2.getValueJustTrueFalse(mHealthFileDetail.getIsmove()));
            mIsDeadResult = new Result(mHealthFileDetail.getIsdead(), OptionsMap2.getValueJustTrueFalse(mHealthFileDetail.getIsdead()));
            mIshcpactResult = new Result(mHealthFileDetail.getIshcpact(), OptionsMap2.getValueJustTrueFalse(mHealthFileDetail.getIshcpact()));
            mRelativeResult = new Result(mHealthFileDetail.getR_id(), OptionsMap2.getValueRelationship(mHealthFileDetail.getR_id()));
        } else {
            mIsMoveResult = new Result("", defaultTip);
            mIsDeadResult = new Result("", defaultTip);
            mIshcpactResult = new Result("", defaultTip);
            // New records default to relationship key "1", shown as "户主" (head of household).
            mRelativeResult = new Result("1", "户主");
        }
        mCreatorResult = new Result("", defaultTip);
        mDoctorResult = new Result("", defaultTip);
        mInvestigatorsResult = new Result("", defaultTip);
        // The cast requires the host to be a HealthFilesDetailsActivity; any other host throws a
        // ClassCastException.
        mAttachActivity = (HealthFilesDetailsActivity) getActivity();
    }

    @Override
    public void initView() {
        super.initView();
        initPicker();
        fillData();
    }

    @Override
    public void getData() {
        // Doctor list cached in MainController; notifyDoctorData copies it and builds the picker
        // map.
        List<DoctorInfo> data = MainController.getInstance().getDoctorInfos();
        notifyDoctorData(data);
    }


    private void fillData() {
        if (mHealthFileDetail != null && mIsMoveResult != null && mIsDeadResult != null && mIshcpactResult != null) {
            // DateUtils.PATTERN is a shared static input pattern. Stored dates are compact
            // yyyyMMdd strings, so the pattern is switched before formatting them to yyyy-MM-dd.
            DateUtils.PATTERN = "yyyyMMdd";
            mTvIdate.setText(DateUtils.format(mHealthFileDetail.getIdate(), "yyyy-MM-dd"));
            mTvJdrq00.setText(DateUtils.format(mHealthFileDetail.getJdrq00(), "yyyy-MM-dd"));
            mTvMovedate.setText(DateUtils.format(mHealthFileDetail.getMovedate(), "yyyy-MM-dd"));
            mTvDdate.setText(DateUtils.format(mHealthFileDetail.getDdate(), "yyyy-MM-dd"));
            // Restored to yyyy-MM-dd so getCurrentDate below returns text in the same layout as
            // the reformatted fields.
            DateUtils.PATTERN = "yyyy-MM-dd";

            // A record with no survey or filing date shows today's date instead of a blank.
            if (TextUtils.isEmpty(mHealthFileDetail.getIdate())) {
                mTvIdate.setText(DateUtils.getCurrentDate());
            }
            if (TextUtils.isEmpty(mHealthFileDetail.getJdrq00())) {
                mTvJdrq00.setText(DateUtils.getCurrentDate());
            }
            mEtBeizhu.setText(mHealthFileDetail.getBeizhu());
            mTvRId.setText(OptionsMap2.getValueRelationship(mHealthFileDetail.getR_id()));
            mTvIsmove.setText(mIsMoveResult.getValue());
            mTvIsdead.setText(mIsDeadResult.getValue());
            mTvIshcpact.setText(mIshcpactResult.getValue());

            // The date rows are revealed only for key "1"; for any other key they keep their
            // layout visibility.
            if ("1".equals(mIsMoveResult.getKey())) {
                mLineMoveDate.setVisibility(View.VISIBLE);
                mLlMoveDate.setVisibility(View.VISIBLE);
            }
            if ("1".equals(mIsDeadResult.getKey())) {
                mLineDateDead.setVisibility(View.VISIBLE);
                mLlDateDead.setVisibility(View.VISIBLE);
            }
        } else {
            // mRelativeResult is always set by initData, so this branch normally also shows the
            // default relationship text.
            if (mRelativeResult != null) {
                DateUtils.PATTERN = "yyyy-MM-dd";
                mTvIdate.setText(DateUtils.format(DateUtils.getCurrentDate()));
                mTvJdrq00.setText(DateUtils.format(DateUtils.getCurrentDate()));
                mTvRId.setText(mRelativeResult.getValue());
            } else {
                DateUtils.PATTERN = "yyyy-MM-dd";
                mTvIdate.setText(DateUtils.format(DateUtils.getCurrentDate()));
                mTvJdrq00.setText(DateUtils.format(DateUtils.getCurrentDate()));
            }
        }

        // Staff names from the record are shown only in the other-organisation case. Otherwise
        // toMapDoctor fills the labels from the doctor list.
        if (mHealthFileDetail != null) {
            if (showInfo) {
                mTvInvestigators.setText(StringUtil.checkNull(mHealthFileDetail.getInvestigatorsname(), ""));
                mTvCreator.setText(StringUtil.checkNull(mHealthFileDetail.getCreatorname(), ""));
                mTvDoctor.setText(StringUtil.checkNull(mHealthFileDetail.getDoctorname(), ""));
            }
        }
    }

    private void initPicker() {
        mIDatePicker = new ThemeDatePicker(mActivity, mTvIdate);
        mJdrqDatePicker = new ThemeDatePicker(mActivity, mTvJdrq00);
        mMoveDatePicker = new ThemeDatePicker(mActivity, mTvMovedate);
        mDeadDatePicker = new ThemeDatePicker(mActivity, mTvDdate);
    }


    @Override
    public void onEvent(DataEvent event) {
        // hideLoading at the end runs for every event code, including codes this fragment ignores.
        switch (event.getEventCode()) {
            case "UPLOAD_HEALTH_FILE":
                // The button is re-enabled on both success and failure, undoing the disable done
                // in onClick.
                mBtnSave.setEnabled(true);
                if (event.isSuccess()) {
                    mIsSuccessUpload = true;
                    toast("上传成功");
                    // RESULT_OK tells the caller that the record changed before this screen
                    // closes.
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                } else {
                    DialogUtil.showTextDialog(mActivity, event.getErrMessage());
                }
                break;
            case "GET_HEALTH_FILE_DATE"://接受服务器的数据
                if (event.isSuccess()) {
                    // The server replies with the record's last-update stamp as a string.
                    String newServiceData = (String) event.getResult();
                    // Local stamp is update date plus a space plus update time; mHealthFileDetail
                    // must be non-null here.
                    String localData = mHealthFileDetail.getZhgxrq() + " " + mHealthFileDetail.getZhgxsj();
                    // The stamps are compared as plain strings, character by character. If the
                    // local stamp sorts equal or later it is uploaded at once; otherwise the user
                    // is asked before overwriting.
                    if (localData.compareTo(newServiceData) >= 0) { // 本地的较新 - 直接更新
                        MainController.getInstance().uploadHealthFile(distillData());
                    } else {
                        updateHealthFile();
                    }
                } else {
                    DialogUtil.showTextDialog(mActivity, event.getErrMessage());
                }
                break;
            default:
                break;
        }
        hideLoading();
    }


    @OnClick({R.id.btn_save_and_upload, R.id.ll_date_move, R.id.ll_date_dead, R.id.rl_record_ishcpact,
            R.id.ll_date_inquire, R.id.ll_date_jd, R.id.rl_record_ismove, R.id.rl_record_creator, R.id.rl_record_isdead,
            R.id.rl_record_doctor, R.id.rl_record_investigators, R.id.rl_record_relationship})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_and_upload:
                // Stays disabled until submit fails validation or an UPLOAD_HEALTH_FILE event
                // arrives, so repeated taps cannot send duplicate uploads.
                mBtnSave.setEnabled(false); // 防止重复提交
                submit();
                break;
            case R.id.ll_date_inquire:
                mIDatePicker.show("调查日期", mTvIdate.getText().toString());
                break;
            case R.id.ll_date_jd:
                mJdrqDatePicker.show("建档日期", mTvJdrq00.getText().toString());
                break;
            case R.id.rl_record_ismove:
                showMoveActionSheet();
                break;
            case R.id.rl_record_creator:
                showDoctorPicker(mTvCreator, mCreatorResult, "建档人");
                break;
            case R.id.ll_date_move:
                mMoveDatePicker.show("迁出日期", mTvMovedate.getText().toString());
                break;
            case R.id.rl_record_doctor:
                showDoctorPicker(mTvDoctor, mDoctorResult, "负责医生");
                break;
            case R.id.rl_record_isdead:
                showDeadActionSheet();
                break;
            case R.id.ll_date_dead:
                mDeadDatePicker.show("死亡日期", mTvDdate.getText().toString());
                break;
            case R.id.rl_record_investigators:
                showDoctorPicker(mTvInvestigators, mInvestigatorsResult, "调查员");
                break;
            case R.id.rl_record_relationship:
                // New records cannot change the relationship and keep the default from initData.
                if (!"new_add".equals(mFlag)) showRelativePicker();
                break;
            case R.id.rl_record_ishcpact:
                showPactActionSheet();
                break;
        }
    }


    /**
     * Replaces the stored list and then rebuilds the id-to-name map from the same data.
     */
    private void notifyDoctorData(List<DoctorInfo> datas) {
        mDoctorInfos.clear();
        mDoctorInfos.addAll(datas);
        toMapDoctor(datas);
    }

    private void toMapDoctor(List<DoctorInfo> doctorInfos) {
        // A null or empty list leaves the map and the labels untouched.
        if (doctorInfos != null && doctorInfos.size() > 0) {
            mDoctorMap.clear();
            // New record: every doctor whose name lacks the "不可用" (unavailable) marker becomes
            // selectable. A doctor whose name equals the logged-in user's is preselected for all
            // three roles; if several names match, the last one wins.
            if ("new_add".equals(mFlag)) {
                for (DoctorInfo doc : doctorInfos) {
                    if (!doc.getE_name().contains("不可用")) {
                        mDoctorMap.put(doc.getE_id(), doc.getE_name());
                    }
                    String name = MainController.getInstance().getCurrentUser().getDrName();
                    String docid = getDoctorIdByName(doc, name);
                    if (!TextUtils.isEmpty(docid)) {
                        mCreatorResult = new Result(docid, name);
                        mDoctorResult = new Result(docid, name);
                        mInvestigatorsResult = new Result(docid, name);
                    }
                }
                // Runs after the loop. If no name matched, the labels show the default "请选择" text.
                mTvCreator.setText(mCreatorResult.getValue());
                mTvDoctor.setText(mDoctorResult.getValue());
                mTvInvestigators.setText(mInvestigatorsResult.getValue());
            } else {
                // Editing: the doctors already assigned as creator, doctor or investigator are
                // added even when marked unavailable, so the current assignment stays in the
                // picker. All available doctors are added as well. mHealthFileDetail must be
                // non-null.
                for (DoctorInfo doc : doctorInfos) {
                    if (doc.getE_id().equals(mHealthFileDetail.getCreator())) {
                        mDoctorMap.put(doc.getE_id(), doc.getE_name());
                        OptionsMap2.setValue(mCreatorResult, doc.getE_id(), doc.getE_name());
                        mTvCreator.setText(mCreatorResult.getValue());
                    }
                    if (doc.getE_id().equals(mHealthFileDetail.getDoctor())) {
                        mDoctorMap.put(doc.getE_id(), doc.getE_name());
                        OptionsMap2.setValue(mDoctorResult, doc.getE_id(), doc.getE_name());
                        mTvDoctor.setText(mDoctorResult.getValue());
                    }
                    if (doc.getE_id().equals(mHealthFileDetail.getInvestigators())) {
                        mDoctorMap.put(doc.getE_id(), doc.getE_name());
                        OptionsMap2.setValue(mInvestigatorsResult, doc.getE_id(), doc.getE_name());
                        mTvInvestigators.setText(mInvestigatorsResult.getValue());
                    }
                    if (!doc.getE_name().contains("不可用")) {
                        mDoctorMap.put(doc.getE_id(), doc.getE_name());
                    }
                }
            }

        }
    }


    /**
     * Must be called before initData for an existing record to be loaded into the form.
     */
    public void setData(HealthFileDetail healthfile) {
        mHealthFileDetail = healthfile;
    }

    public boolean isSuccessUpload() {
        return mIsSuccessUpload;
    }

    /**
     * 提炼数据
     */
    private HealthFileDetail distillData() {
        // Starts from the first page's object built by the host activity and overlays this page's
        // fields onto it.
        HealthFilesDetailsActivity ha = (HealthFilesDetailsActivity) getActivity();
        mUploadData = ha.distillDataFragmentOne();
        mUploadData.setInvestigators(mInvestigatorsResult.getKey());//调查医生
        mUploadData.setCreator(mCreatorResult.getKey());
        mUploadData.setDoctor(mDoctorResult.getKey());
        mUploadData.setR_id(mRelativeResult.getKey());

        mUploadData.setIsmove(mIsMoveResult.getKey());
        mUploadData.setIsdead(mIsDeadResult.getKey());
        mUploadData.setIshcpact(mIshcpactResult.getKey());
        // Removes the hyphens the labels display, so yyyy-MM-dd is uploaded as yyyyMMdd. An empty
        // label uploads an empty string.
        mUploadData.setIdate(TextUtils.isEmpty(mTvIdate.getText()
                .toString()) ? "" : mTvIdate.getText().toString().replaceAll("-", ""));//调查日期
        mUploadData.setJdrq00(TextUtils.isEmpty(mTvJdrq00.getText()
                .toString()) ? "" : mTvJdrq00.getText().toString().replaceAll("-", ""));//建档日期

        // The move-out and death dates are sent only when the matching flag key is "1"; otherwise
        // they are cleared, even if a date was picked earlier.
        if ("1".equals(mIsMoveResult.getKey())) {
            mUploadData.setMovedate(TextUtils.isEmpty(mTvMovedate.getText()
                    .toString()) ? "" : mTvMovedate.getText().toString().replaceAll("-", ""));//迁出日期
        } else {
            mUploadData.setMovedate("");//迁出日期
        }
        if ("1".equals(mIsDeadResult.getKey())) {
            mUploadData.setDdate(TextUtils.isEmpty(mTvDdate.getText()
                    .toString()) ? "" : mTvDdate.getText().toString().replaceAll("-", ""));//死亡日期
        } else {
            mUploadData.setDdate("");
        }
        mUploadData.setBeizhu(mEtBeizhu.getText().toString());
        mUploadData.setFh_id("1");
        String drHosp = MainController.getInstance().getCurrentUser().getDrHospMotoe();//当前登录人机构id
        mUploadData.setRef_ci_id(drHosp);
        // Stamps the last-update date, then switches the pattern to take the time. PATTERN is left
        // at HH:mm:ss, and check and fillData set it back before reading dates.
        DateUtils.PATTERN = "yyyyMMdd";
        mUploadData.setZhgxrq(DateUtils.getCurrentDate());//更新日期
        DateUtils.PATTERN = "HH:mm:ss";
        mUploadData.setZhgxsj(DateUtils.getCurrentDate());//更新时间
        String urlType = MainController.getInstance().getCurrentUser().getCityCode();//市编码
        mUploadData.setUrlType(urlType);
        return mUploadData;
    }


    /**
     * Validates, then uploads directly without the server-stamp comparison. The outcome arrives in
     * onEvent as UPLOAD_HEALTH_FILE.
     */
    private void submit() {
        if (check()) {
            showLoading();
            MainController.getInstance().uploadHealthFile(distillData());
        } else {
            mBtnSave.setEnabled(true); // 重新启用提交按钮
        }
    }


    /**
     * 联合提交
     */
    private List<Object> jointSubmit() {
        // Wraps the distilled record in a one-element list whose map holds it under the key
        // "t_dwellerfile".
        List<Object> list = new ArrayList<>();
        Map<String, Object> tdMap = new HashMap<>();
        tdMap.put("t_dwellerfile", distillData());
        list.add(tdMap);
        return list;
    }

    /**
     * 提交之前数据有效性检查
     */
    private boolean check() {
        // Checks run in a fixed order, and the first failure shows its toast and returns false.
        DateUtils.PATTERN = "yyyy-MM-dd";
        String investigators = mTvInvestigators.getText().toString();
        String creator = mTvCreator.getText().toString();
        String doctor = mTvDoctor.getText().toString();
        String idate = mTvIdate.getText().toString();
        String jddate = mTvJdrq00.getText().toString();
        String currentDate = DateUtils.getCurrentDate();

        if (isNullOrDefault(investigators)) {
            ToastUtil.showShort("请选择调查员");
            return false;
        }
        if (!isAvailable(mInvestigatorsResult.getValue())) {
            ToastUtil.showShort("调查员不可用，请重新选择");
            return false;
        }
        if (isNullOrDefault(creator)) {
            ToastUtil.showShort("请选择建档人");
            return false;
        }
        if (!isAvailable(mCreatorResult.getValue())) {
            ToastUtil.showShort("建档人不可用，请重新选择");
            return false;
        }
        if (isNullOrDefault(doctor)) {
            ToastUtil.showShort("请选择责任医生");
            return false;
        }
        if (!isAvailable(mDoctorResult.getValue())) {
            ToastUtil.showShort("责任医生不可用，请重新选择");
            return false;
        }
        // For zero-padded yyyy-MM-dd strings of equal length, string order matches calendar order,
        // so a survey date after today compares greater and is rejected.
        if (currentDate.compareTo(idate) < 0) {
            ToastUtil.showShort("调查日期不能超过当前日期");
            return false;
        }
        if (currentDate.compareTo(jddate) < 0) {
            ToastUtil.showShort("建档日期不能超过当前日期");
            return false;
        }
        // Marking the resident as deceased requires a death date and a non-empty remark, which the
        // toast asks to hold the cause of death.
        if ("1".equals(mIsDeadResult.getKey())) {
            if (TextUtils.isEmpty(mTvDdate.getText().toString())) {
                ToastUtil.showShort("死亡时间不能为空");
                return false;
            }
            if (TextUtils.isEmpty(mEtBeizhu.getText().toString())) {
                ToastUtil.showShort("请在备注中填写死亡原因！");
                return false;
            }
        }
        return true;
    }

    /**
     * The loop body ignores i. The result is false only when the list has at least one entry and
     * the value contains the "不可用" marker; a null or empty list always gives true.
     */
    private boolean isAvailable(String value) {
        if (mDoctorInfos != null) {
            for (int i = 0; i < mDoctorInfos.size(); i++) {
                if (value.contains("不可用")) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isNullOrDefault(String content) {
        // Treats empty text, or text equal to the please_select string resource, as no selection.
        return TextUtils.isEmpty(content) || getString(R.string.please_select).equals(content);
    }

    /**
     * 选择迁移状态
     */
    private void showMoveActionSheet() {
        // The sheet is given the label and the result holder; the listener shows the move-date row
        // only when the picked value is "1".
        ActionSheetView actionSheetView = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheetView.setOnOtherButtonClickListener(new ActionSheetView.OnOtherButtonClickListener() {
            @Override
            public void onOtherButtonClick(String item, String value, int position) {
                mLineMoveDate.setVisibility("1".equals(value) ? View.VISIBLE : View.GONE);
                mLlMoveDate.setVisibility("1".equals(value) ? View.VISIBLE : View.GONE);
            }
        });
        actionSheetView.create(mTvIsmove, OptionsMap2.justTrueFalseMap(), mIsMoveResult).show();
    }

    /**
     * Same pattern as the move sheet, but it controls the death-date row.
     */
    private void showDeadActionSheet() {
        ActionSheetView actionSheetView = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheetView.setOnOtherButtonClickListener(new ActionSheetView.OnOtherButtonClickListener() {
            @Override
            public void onOtherButtonClick(String item, String value, int position) {
                mLineDateDead.setVisibility("1".equals(value) ? View.VISIBLE : View.GONE);
                mLlDateDead.setVisibility("1".equals(value) ? View.VISIBLE : View.GONE);
            }
        });
        actionSheetView.create(mTvIsdead, OptionsMap2.justTrueFalseMap(), mIsDeadResult).show();
    }

    /**
     * No listener is attached, because no extra row depends on the contract flag.
     */
    private void showPactActionSheet() {
        ActionSheetView actionSheetView = new ActionSheetView(getActivity(), getChildFragmentManager());
        actionSheetView.create(mTvIshcpact, OptionsMap2.justTrueFalseMap(), mIshcpactResult).show();
    }

    /**
     * Shared by the three staff roles. The options come from mDoctorMap, and the holder's current
     * text is preselected when non-empty.
     */
    private void showDoctorPicker(TextView dstTv, Result result, String title) {
        OptionPickerView picker = new OptionPickerView(getActivity(), title);
        OptionPicker optionPicker = picker.create(dstTv, mDoctorMap, result);
        if (!TextUtils.isEmpty(result.getValue())) optionPicker.setSelectedItem(result.getValue());
        optionPicker.show();
    }

    /**
     * 展示关系与户主关系picker
     */
    private void showRelativePicker() {
        // The relationship options come from OptionsMap2 rather than the doctor map.
        OptionPickerView picker = new OptionPickerView(getActivity(), "与户主关系");
        OptionPicker optionPicker = picker.create(mTvRId, OptionsMap2.relationshipMap(), mRelativeResult, false);
        if (!TextUtils.isEmpty(mRelativeResult.getValue()))
            optionPicker.setSelectedItem(mRelativeResult.getValue());
        optionPicker.show();
    }

    /**
     * Reached when the server's stamp is newer. The dialog cannot be dismissed by back or outside
     * taps, and only "是" (yes) uploads. onEvent already hid the loading view, so it is shown again
     * here.
     */
    private void updateHealthFile() {
        int positiveColor = getResources().getColor(R.color.bg_app);
        int negativeColor = getResources().getColor(R.color.text_black_light);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .content("网上已有最新的档案\n请确认是否要再更新\n是--将覆盖原有的健康档案")
                .positiveText("是").negativeText("否")
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveColor(positiveColor)
                .negativeColor(negativeColor)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        showLoading();
                        MainController.getInstance().uploadHealthFile(distillData());
                    }
                }).build();
        dialog.show();
    }

    /**
     * initData replaces this value with the "flag" argument, so a call made before initData has no
     * lasting effect.
     */
    public void setSearchFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    /**
     * Exact name match only; returns an empty string when the name is empty, the doctor is null or
     * the names differ.
     */
    public String getDoctorIdByName(DoctorInfo doc, String name) {
        if (!TextUtils.isEmpty(name) && doc != null) {
            if (name.equals(doc.getE_name())) {
                return doc.getE_id();
            }
        }
        return "";
    }
}

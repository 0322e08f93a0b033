/*
 * Collects a resident's name, ID card number, medical-insurance card number, phone and insurance
 * type, filled by typing or by OCR of a photographed card, and checks whether the resident can
 * still sign before handing off to a confirmation screen. Requests go out through MainController
 * and their replies come back to onEvent, keyed by event code. An 18-character ID triggers
 * findCardAddress, whose reply fills the card number and then calls getSignStatus, whose reply
 * decides canSign. Submit needs canSign and checkInput, then starts findIsArchiving and a confirm
 * dialog. A later get_sign_register reply stamps the chosen insurance type and archiving flag onto
 * the resident and opens one of two confirmation activities.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.CardResult;
import com.lorvivan.homesigndoctor.entity.DwellerAgent;
import com.lorvivan.homesigndoctor.entity.IsArchiving;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.MedicalInsuranceType;
import com.lorvivan.homesigndoctor.entity.OcrInfo;
import com.lorvivan.homesigndoctor.entity.SignStatus;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.BitmapUtil;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.PermissionUtil;
import com.fenbetor.library.util.RegexUtils;
import com.fenbetor.library.util.StringUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class SignAgentActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_card_prefix)
    TextView mTvCardPrefix;
    @BindView(R.id.et_idcard)
    EditText mEtIdcard;
    @BindView(R.id.et_ybcard)
    EditText mEtYbcard;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_start_scan)
    TextView mTvStartScan;
    @BindView(R.id.tv_sign_agent_tip)
    TextView mTvSignAgentTip;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tfl_medical_insurance_type)
    TagFlowLayout mFlowMedicalInsuranceType;

    private LoginUser currentUser;
    private DwellerAgent mPatient;
    private SignStatus mSignStatus;

    /**
     * True only after a get_sign_status reply with no signId; cleared on every ID edit and before
     * each status query, so submit is refused while a lookup is pending.
     */
    private boolean canSign; // 是否可以去签约

    private List<MedicalInsuranceType> mMedicalInsuranceTypeList = new ArrayList<>();
    private MedicalInsuranceTypeFlowAdapter mMedicalInsuranceTypeFlowAdapter;
    /**
     * Stays "-1" until checkInput copies in the code value of the first checked type;
     * get_sign_register then copies it into mPatient.
     */
    private String curMedicalInsuranceType = "-1"; // 当前选中的医保类型
    /**
     * Set by a tag tap: code "3" makes checkInput skip the card-number check.
     */
    private boolean hideCard; // 隐藏医保卡号
    /**
     * Passed to the picker as the pre-selected photos and replaced with the picker's result when
     * not scanning.
     */
    private ArrayList<String> mPicList = new ArrayList<>(); // 图片地址
    /**
     * Reset and reset again by each find_is_archiving reply; only a result of "1" makes it true.
     */
    private boolean isArchiving = false; // 是否建档 true已建档
    /**
     * Read in onActivityResult to send the picked photo to OCR (true) or just show it in mIvImage
     * (false).
     */
    private boolean isScan; // 是否扫描 true扫，false编


    /**
     * fillData keeps the text after the first SEPARATOR when a line contains one of these; e.g.
     * "姓名:X" contains "名:" and yields "X".
     */
    private static final String FLAG_NAME = "名:"; // 带冒号
    private static final String FLAG_IDCARD = "身份证:"; // 带冒号
    private static final String FLAG_CARD = "号:"; // 带冒号

    /**
     * fillData drops this many leading characters, so the flag must start the line: "卡号12345"
     * yields "12345".
     */
    private static final String FLAG_NAME_2 = "姓名"; // 无冒号
    private static final String FLAG_IDCARD_2 = "社会保障号码"; // 无冒号
    private static final String FLAG_CARD_2 = "卡号"; // 无冒号

    private static final String SEPARATOR = ":";

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_agent;
    }

    @Override
    public void initData() {
        currentUser = MainController.getInstance().getCurrentUser();

        // Each edit of the ID field invalidates canSign and, once the trimmed text is 18
        // characters, starts the card lookup chain.
        mEtIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                canSign = false;
                idStr = editable.toString();
                if (!TextUtils.isEmpty(idStr) && idStr.trim().length() == 18) {
                    hideInput();
                    showLoading();
                    // The trimmed ID goes out with whatever name is typed at this moment; the
                    // reply lands in the find_card_address case.
                    MainController.getInstance().findCardAddress(idStr.trim(), mEtName.getText().toString());
                }
            }
        });

    }

    /**
     * Last raw ID text seen by the watcher; the find_card_address case trims it to query the sign
     * status.
     */
    private String idStr;

    @Override
    public void initView() {
        mTvStartScan.getPaint().setUnderlineText(true);
        // The signing tip is shown only when AppUtil.isGlyApp() is true.
        if (AppUtil.isGlyApp()) {
            mTvSignAgentTip.setVisibility(View.VISIBLE);
        } else {
            mTvSignAgentTip.setVisibility(View.GONE);
        }

        // The adapter wraps the same list instance that GET_MEDICAL_INSURANCE_TYPE clears and
        // refills, so notifyDataChanged shows the new items.
        mMedicalInsuranceTypeFlowAdapter = new MedicalInsuranceTypeFlowAdapter(mMedicalInsuranceTypeList);
        mFlowMedicalInsuranceType.setAdapter(mMedicalInsuranceTypeFlowAdapter);
    }

    @Override
    public void getData() {
        // The reply arrives as GET_MEDICAL_INSURANCE_TYPE and fills the tag list.
        MainController.getInstance().getMedicalInsuranceType();
    }

    @OnClick({R.id.btn_submit, R.id.iv_image, R.id.tv_start_scan, R.id.rl_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Disabled so repeated taps don't start the flow twice; re-enabled in the else
                // branch below or when the find_is_archiving reply arrives.
                mBtnSubmit.setEnabled(false);

                String name = mEtName.getText().toString();
                String idCard = mEtIdcard.getText().toString();
                String ybCard = mEtYbcard.getText().toString();
                String phone = mEtPhone.getText().toString();

                if (canSign && checkInput(name, idCard, ybCard, phone)) {
                    // The archiving query and the confirm dialog start together. isArchiving is
                    // set only when the reply arrives, and is cleared there before being set.
                    MainController.getInstance().findIsArchiving(idCard);
                    DialogUtil.showConfirmSignAgentDialog(name, idCard, ybCard, phone);
                } else {
                    // A toast appears only once a sign status is known; before that (e.g. the ID
                    // is not yet 18 characters) the button is silently re-enabled.
                    if (!canSign) {
                        if (mSignStatus != null) {
                            toast("居民已签约" + StringUtil.checkNull(mSignStatus.getHospName(), ""));
                        }
                    }
                    mBtnSubmit.setEnabled(true);
                }
                break;
            case R.id.iv_image:
                // Plain photo pick for display; no camera permission is requested on this path.
                isScan = false;
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(false).setSelected(mPicList).start(this);
                break;
            case R.id.tv_start_scan:
                // Scanning asks for camera permission first; the picker only starts in onGranted.
                isScan = true;
                PermissionUtil.requestPermission(this, new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionAction() {
                    @Override
                    public void onGranted() {
                        PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(false).setSelected(mPicList).start(SignAgentActivity.this);
                    }

                    @Override
                    public void onDenied() {
                        toast("请在应用管理中打开“相机”访问权限！");
                    }
                });
                break;
            case R.id.rl_next:
                startActivity(AddPictureActivity.class);
                break;
        }
    }

    /**
     * Checks name, ID, card number (unless hideCard), phone presence and format, then insurance
     * type, in that order; the first failure shows its own toast and returns false.
     */
    private boolean checkInput(String name, String idCard, String ybCard, String phone) {
        if (TextUtils.isEmpty(name)) {
            toast("请输入居民姓名");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            toast("请输入身份证号");
            return false;
        }
        if (!hideCard) {
            if (TextUtils.isEmpty(ybCard)) {
                toast("请输入医保卡号");
                return false;
            }
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return false;
        } else {
            if (!RegexUtils.checkMobileOrPhone(phone)) {
                toast(getString(R.string.tip_tel_error));
                return false;
            }
        }

        // Stops at the first checked type, so sum ends as 0 or 1, and records that type's code in
        // curMedicalInsuranceType as a side effect.
        int sum = 0;
        for (MedicalInsuranceType mt : mMedicalInsuranceTypeList) {
            if (mt.isCheck()) {
                curMedicalInsuranceType = mt.getCodeValue();
                sum++;
                break;
            }
        }
        if (sum == 0) {
            toast("请选择医保类型");
            return false;
        }

        return true;
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "DIALOG_BACK_FINISH":
                finish();
                break;
            case "SHOW_LOADING":
                showLoading();
                break;
            case "find_is_archiving":
                // Cleared first so a failed reply leaves the resident marked as not archived.
                isArchiving = false;
                if (event.isSuccess()) {
                    IsArchiving bean = (IsArchiving) event.getResult();
                    String result = bean.getResult();
                    if ("1".equals(result)) {
                        isArchiving = true;
                    }
                }
                mBtnSubmit.setEnabled(true);
                break;
            case "get_sign_register":
                hideLoading();
                if (event.isSuccess()) {
                    // The resident record gets the type chosen in checkInput and the flag from
                    // find_is_archiving before it travels to the next screen.
                    mPatient = (DwellerAgent) event.getResult();
                    mPatient.setMedicalInsuranceType(curMedicalInsuranceType);
                    mPatient.setArchiving(isArchiving);

                    // When isOnly() is true nothing further happens here.
                    if (!mPatient.isOnly()) {
                        // With no jmdnh value and openJdSigned() on, a dialog asks for a health
                        // file to be created instead of continuing; in every other case the sign
                        // flow starts.
                        if (TextUtils.isEmpty(mPatient.getJmdnh())) {
                            if(currentUser.openJdSigned()) {
                                DialogUtil.showHealthFileCreateDialog("该居民未建立居民健康档案，请建档后签约", 1000);
                            }else{
                                enterSignProcess();
                            }
                        } else {
                            enterSignProcess();
                        }
                    }
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "generalocr":// 识别结果
                if (event.isSuccess()) {
                    fillData((List<OcrInfo>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "GET_MEDICAL_INSURANCE_TYPE":
                if (event.isSuccess()) {
                    // Clear then addAll keeps the list instance shared with the adapter.
                    mMedicalInsuranceTypeList.clear();
                    mMedicalInsuranceTypeList.addAll((ArrayList<MedicalInsuranceType>) event.getResult());
                    mMedicalInsuranceTypeFlowAdapter.notifyDataChanged();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "find_card_address":
                if (event.isSuccess()) {
                    if (event.getResult() != null) {
                        List<CardResult> list = (List<CardResult>) event.getResult();
                        if (list != null && list.size() > 0) {
                            // Only the first CardResult is used; a null or empty list clears the
                            // field and asks for manual entry.
                            String ybCard = list.get(0).getUserCard();
                            mEtYbcard.setText(StringUtil.checkNull(ybCard, ""));
                        } else {
                            toast("查无社保卡，请手动输入");
                            mEtYbcard.setText("");
                        }
                    } else {
                        toast("查无社保卡，请手动输入");
                        mEtYbcard.setText("");
                    }
                } else {
                    toast(event.getErrMessage());
                }
                // The sign-status query runs whether or not the card lookup succeeded, so canSign
                // is always re-decided after an ID is entered.
                canSign = false;
                MainController.getInstance().getSignStatus(idStr.trim());
                break;
            case "get_sign_status":
                hideLoading();
                if (event.isSuccess()) {
                    mSignStatus = (SignStatus) event.getResult();
                    // A null status or an empty signId means not signed yet; otherwise signState
                    // "1" gets the pending-review toast and any other state the already-signed
                    // toast.
                    if (mSignStatus == null || TextUtils.isEmpty(mSignStatus.getSignId())) {
                        canSign = true;
                    } else {
                        canSign = false;

                        if ("1".equals(mSignStatus.getSignState())) {
                            toast("该居民已申请" + StringUtil.checkNull(mSignStatus.getHospName(), "") + "签约，待审核");
                        } else {
                            toast("该居民已签约" + StringUtil.checkNull(mSignStatus.getHospName(), ""));
                        }
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;

        }
    }

    /**
     * Chooses the JD confirmation screen when openJdSigned() is true, otherwise the plain one;
     * both get mPatient under "intent_dweller".
     */
    private void enterSignProcess() {
        if (currentUser.openJdSigned()) {
            Intent intent = new Intent(this, SignAgentConfirmJDActivity.class);
            intent.putExtra("intent_dweller", mPatient);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SignAgentConfirmActivity.class);
            intent.putExtra("intent_dweller", mPatient);
            startActivity(intent);
        }
    }

    private void fillData(List<OcrInfo> result) {
        if (result != null && result.size() > 0) {
            LogUtil.d(JacksonUtil.toJson(result));

            boolean isGetSignStatus = false;
            boolean isRecognize = false; // 是否识别到
            // Each OCR line is tested against the colon flags before the plain ones and fills at
            // most one field.
            for (OcrInfo ocrInfo : result) {
                String content = ocrInfo.getItemstring();
                if (!TextUtils.isEmpty(content)) {
                    if (content.contains(FLAG_NAME)) {
                        isRecognize = true;
                        mEtName.setText(content.substring(content.indexOf(SEPARATOR) + 1));
                    } else if (content.contains(FLAG_IDCARD)) {
                        isRecognize = true;
                        mEtIdcard.setText(content.substring(content.indexOf(SEPARATOR) + 1));
                    } else if (content.contains(FLAG_CARD) && content.length() < 15) {
                        isRecognize = true;
                        mEtYbcard.setText(content.substring(content.indexOf(SEPARATOR) + 1));
                    } else if (content.contains(FLAG_NAME_2)) {
                        isRecognize = true;
                        mEtName.setText(content.substring(FLAG_NAME_2.length()));
                    } else if (content.contains(FLAG_IDCARD_2)) {
                        isRecognize = true;
                        mEtIdcard.setText(content.substring(FLAG_IDCARD_2.length()));
                    } else if (content.contains(FLAG_CARD_2)) {
                        isRecognize = true;
                        mEtYbcard.setText(content.substring(FLAG_CARD_2.length()));
                    }

                    // Setting mEtIdcard above also fires the ID TextWatcher; isGetSignStatus
                    // limits this loop's own getSignStatus call to one per OCR result.
                    String idCardStr = mEtIdcard.getText().toString().trim();
                    if (!TextUtils.isEmpty(idCardStr) && idCardStr.length() == 18) {
                        showLoading();

                        if (!isGetSignStatus) {
                            canSign = false;
                            MainController.getInstance().getSignStatus(idCardStr);
                            isGetSignStatus = true;
                        }
                    }
                }
            }

            // Lines were found but none matched a flag.
            if (!isRecognize) {
                toast("未识别到信息，请重新识别");
            }
        } else {
            toast("识别错误，请重新识别");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks with PhotoPicker.REQUEST_CODE or 666 are handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }
                if (isScan) {
                    if (photos != null) {
                        showLoading("正在识别中...");
                        // Only the first photo is read; it is compressed with
                        // compressImageQuality(bmp, 2048), Base64-encoded and sent for OCR, and
                        // the result returns as generalocr.
                        Bitmap bmp = BitmapUtil.getImage(photos.get(0));
                        byte[] bytes = BitmapUtil.compressImageQuality(bmp, 2048);
                        MainController.getInstance().generalocr(Base64.encodeToString(bytes, Base64.DEFAULT));
                    }
                } else {
                    // The old selection is dropped even when photos is null, leaving mPicList
                    // empty.
                    mPicList.clear();
                    if (photos != null) {
                        mPicList.addAll(photos);

                        // 显示图片
                        ImageUtil.loadImage(SignAgentActivity.this, mIvImage, photos.get(0));
                    }
                }
            }
        }
    }

    /**
     * Draws each insurance type as a CheckedTextView whose checked state mirrors the model's
     * isCheck flag.
     */
    private class MedicalInsuranceTypeFlowAdapter extends TagAdapter<MedicalInsuranceType> {

        public MedicalInsuranceTypeFlowAdapter(List<MedicalInsuranceType> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, final int position, final MedicalInsuranceType val) {
            MedicalInsuranceType type = mMedicalInsuranceTypeList.get(position);
            final CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignAgentActivity.this).inflate(R.layout.choose_followup_item, mFlowMedicalInsuranceType, false);
            ctv.setText(val.getCodeTitle());
            ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types whose isEnable() is false ignore taps.
                    if (val.isEnable()) {
                        ctv.toggle();
                        if (ctv.isChecked()) {
                            mMedicalInsuranceTypeList.get(position).setCheck(true);
                        } else {
                            mMedicalInsuranceTypeList.get(position).setCheck(false);
                        }

                        // Every other type is unchecked, so a tap leaves at most the tapped type
                        // checked.
                        for (int i = 0; i < mMedicalInsuranceTypeList.size(); i++) {
                            if (i != position) {
                                mMedicalInsuranceTypeList.get(i).setCheck(false);
                            }
                        }

                        // Code "3" drops the card-number requirement and blanks the "*" marker;
                        // any other code restores both.
                        if (val.getCodeValue().equals("3")) { // 类型3不需要医保卡号
                            hideCard = true;
                            mTvCardPrefix.setText(" ");
                        } else {
                            hideCard = false;
                            mTvCardPrefix.setText("*");
                        }

                        // Redraws all tags so the cleared checks show.
                        mMedicalInsuranceTypeFlowAdapter.notifyDataChanged();
                    }
                }
            });

            if (val.isCheck()) {
                ctv.setChecked(true);
            } else {
                ctv.setChecked(false);
            }

            return ctv;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picture list held by MainController when this screen closes.
        MainController.getInstance().setAddedPictureList(null);
    }
}

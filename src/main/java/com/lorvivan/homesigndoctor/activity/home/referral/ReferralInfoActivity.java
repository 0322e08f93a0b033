/*
 * Shows a referral screen in one of two modes chosen from the launching intent: a new-referral
 * form for the resident passed as "intent_dweller", or a read-only view of the existing Referral
 * passed as "INTENT_REFERRAL". In form mode, rows open ReferralInputActivity for free text and
 * ReferralHospDeptActivity for the receiving hospital and department. onActivityResult stores what
 * those screens return in the p-prefixed fields and mirrors it into the views. The submit button
 * validates those fields, packs them into a new Referral and hands it to
 * MainController.subReferral. The reply arrives in onEvent as "FIND_REFERRAL_SUBMIT", which either
 * closes the screen with RESULT_OK or shows the error.
 */
package com.lorvivan.homesigndoctor.activity.home.referral;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.entity.Patient;
import com.lorvivan.homesigndoctor.entity.Referral;
import com.lorvivan.homesigndoctor.entity.ReferralPeople;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.lorvivan.homesigndoctor.util.ImageUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

public class ReferralInfoActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_old)
    TextView mTvOld;
    @BindView(R.id.iv_hypertension)
    ImageView mIvHypertension;
    @BindView(R.id.iv_diabetes)
    ImageView mIvDiabetes;
    @BindView(R.id.tv_id_card)
    TextView mTvIdCard;
    @BindView(R.id.tv_sbk_num)
    TextView mTvSbkNum;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_cbyx)
    TextView mTvCbyx;
    @BindView(R.id.tv_zcyy)
    TextView mTvZcyy;
    @BindView(R.id.tv_jws)
    TextView mTvJws;
    @BindView(R.id.tv_zljg)
    TextView mTvZljg;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_out_hosp)
    TextView mTvOutHosp;
    @BindView(R.id.tv_out_dr)
    TextView mTvOutDr;
    @BindView(R.id.tv_in_hosp)
    TextView mTvInHosp;
    @BindView(R.id.tv_in_dept)
    TextView mTvInDept;
    @BindView(R.id.tv_yyzzrq)
    TextView mTvYyzzrq;
    @BindView(R.id.tv_sqzzrq)
    TextView mTvSqzzrq;
    @BindView(R.id.tv_jzrq)
    TextView mTvJzrq;
    @BindView(R.id.tv_jjzrq)
    TextView mTvJjzrq;
    @BindView(R.id.tv_kfzhrq)
    TextView mTvKfzhrq;
    @BindView(R.id.tv_zzrq)
    TextView mTvZzrq;
    @BindView(R.id.tv_jjzyy)
    TextView mTvJjzyy;
    @BindView(R.id.tv_zzyy)
    TextView mTvZzyy;
    @BindView(R.id.iv_arrow_title1)
    ImageView mIvArrowTitle1;
    @BindView(R.id.iv_arrow_title2)
    ImageView mIvArrowTitle2;
    @BindView(R.id.ll_referral_info)
    LinearLayout mLlReferralInfo;
    @BindView(R.id.ll_referral_org_info)
    LinearLayout mLlReferralOrgInfo;
    @BindView(R.id.ll_referral_agree)
    LinearLayout mLlReferralAgree;
    @BindView(R.id.ll_referral_reject)
    LinearLayout mLlReferralReject;
    @BindView(R.id.ll_referral_end)
    LinearLayout mLlReferralEnd;
    @BindView(R.id.ll_referral_restore)
    LinearLayout mLlReferralRestore;
    /**
     * Resident the new referral is written for; a non-null value means form mode, and the edit and
     * choose click handlers return early while it is null.
     */
    private ReferralPeople mDweller;
    /**
     * Existing referral shown read-only; it is only displayed when no resident was passed.
     */
    private Referral mReferral;
    /**
     * Created lazily by initDate1 on the first tap of the appointment-date row and reused
     * afterwards, so it reopens on the last picked date.
     */
    private DatePicker mDatePicker1;
    @BindView(R.id.iv_arrow_in_hosp)
    ImageView mIvArrowInHosp;
    @BindView(R.id.iv_arrow_in_dept)
    ImageView mIvArrowInDept;
    @BindView(R.id.iv_arrow_yyzzrq)
    ImageView mIvArrowYyzzrq;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * Request codes tell onActivityResult which child screen is returning, so each must be
     * distinct from the others.
     */
    private final int REQUEST_CODE_CBYX = 1000;
    private final int REQUEST_CODE_ZCYY = 1001;
    private final int REQUEST_CODE_JWS = 1002;
    private final int REQUEST_CODE_ZLJG = 1003;
    private final int REQUEST_CODE_IN_HOSP = 1004;
    private final int REQUEST_CODE_IN_DEPT = 1005;

    @Override
    public int getContentViewId() {
        return R.layout.activity_referral_info;
    }

    @Override
    public void initData() {
    }

    /**
     * The resident extra is checked first, so if both extras are present the screen opens as an
     * editable form and the referral is ignored.
     */
    @Override
    public void initView() {
        mDweller = getIntent().getParcelableExtra("intent_dweller");
        mReferral = getIntent().getParcelableExtra("INTENT_REFERRAL");
        if (mDweller != null) {
            fillDataDweller();
        } else if (mReferral != null) {
            fillDataReferral();
        }
    }

    @Override
    public void getData() {
    }

    /**
     * Fills the patient header from the resident, then prefills the referring hospital and doctor
     * from the logged-in user and stamps the application time with the current time, which submit
     * later reads back from mTvSqzzrq.
     */
    private void fillDataDweller() {
        ImageUtil.setRoundAvatar(this, mIvAvatar, mDweller.getImageUrl(), mDweller.getSex());
        mTvName.setText(mDweller.getName());
        mTvSex.setText(AppUtil.getSexCh(mDweller.getSex()));
        mTvOld.setText(mDweller.getAge() + "岁");

        setSickType(mDweller.getLabelTitle(), mDweller.getLabelColor());

        mTvIdCard.setText(mDweller.getIdno());
        mTvSbkNum.setText(mDweller.getCard());
        mTvPhone.setText(mDweller.getTel());
        mTvAddress.setText(mDweller.getAddress());

        LoginUser user = MainController.getInstance().getCurrentUser();
        mTvOutHosp.setText(user.getDrHospName());
        mTvOutDr.setText(user.getDrName());
        mTvSqzzrq.setText(DateUtils.getCurrentTime());
    }

    /**
     * Shows a stored referral read-only: the contact field is disabled, the selection arrows and
     * submit button are hidden, and the state switch reveals at most one outcome section with its
     * dates and reasons.
     */
    private void fillDataReferral() {
        ImageUtil.setRoundAvatar(this, mIvAvatar, mReferral.getImageUrl(), mReferral.getSex());
        mTvName.setText(mReferral.getName());
        mTvSex.setText(AppUtil.getSexCh(mReferral.getSex()));
        mTvOld.setText(mReferral.getAge() + "岁");
        setSickType(mReferral.getDisName(), mReferral.getDisColor());

        setTextWithBlank(mTvIdCard, mReferral.getIdNo());
        setTextWithBlank(mTvSbkNum, mReferral.getCard());
        setTextWithBlank(mTvPhone, mReferral.getPhone());
        setTextWithBlank(mTvAddress, mReferral.getAddress());
        setTextWithBlank(mTvCbyx, mReferral.getCbyx());
        setTextWithBlank(mTvZcyy, mReferral.getZyxbs());
        setTextWithBlank(mTvJws, mReferral.getZyjws());
        setTextWithBlank(mTvZljg, mReferral.getZljg());
        setTextWithBlank(mEtPhone, mReferral.getLxfs());
        // Disabling the contact field keeps the stored contact from being edited, because this
        // mode has no submit path.
        mEtPhone.setEnabled(false);
        setTextWithBlank(mTvOutHosp, mReferral.getOutOrgName());
        setTextWithBlank(mTvOutDr, mReferral.getOutDrName());
        setTextWithBlank(mTvInHosp, mReferral.getInOrgName());
        setTextWithBlank(mTvInDept, mReferral.getInDeptName());
        setTextWithBlank(mTvYyzzrq, mReferral.getYyzzsj());
        setTextWithBlank(mTvSqzzrq, mReferral.getSqzzsj());

        mIvArrowInHosp.setVisibility(View.GONE);
        mIvArrowInDept.setVisibility(View.GONE);
        mIvArrowYyzzrq.setVisibility(View.GONE);
        mBtnSubmit.setVisibility(View.GONE);

        // State "1" shows the agree section with its reception date, "3" the reject section with
        // date and reason, "5" the restore section with its date, and "4" the end section with
        // date and reason; any other value leaves all four sections hidden.
        switch (mReferral.getState()) {
            case "1":
                mLlReferralAgree.setVisibility(View.VISIBLE);
                mTvJzrq.setText(mReferral.getJzsj());
                break;
            case "3":
                mLlReferralReject.setVisibility(View.VISIBLE);
                mTvJjzrq.setText(mReferral.getJjzsj());
                mTvJjzyy.setText(mReferral.getJjzyy());
                break;
            case "5":
                mLlReferralRestore.setVisibility(View.VISIBLE);
                mTvKfzhrq.setText(mReferral.getKfzhsj());
                break;
            case "4":
                mLlReferralEnd.setVisibility(View.VISIBLE);
                mTvZzrq.setText(mReferral.getZzsj());
                mTvZzyy.setText(mReferral.getZzyy());
                break;
        }
    }

    /**
     * The label titles and colors are parallel comma-separated lists matched by index. For
     * example, "高血压,糖尿病" with "red,green" shows the red hypertension icon and the green diabetes
     * icon. Both icons are hidden first, so a previous result never lingers. Names other than
     * these two are ignored. A name with no color at its index passes an empty string, so the icon
     * becomes visible but keeps whatever image it already has.
     */
    private void setSickType(String labtitle, String labcolor) {
        mIvDiabetes.setVisibility(View.GONE);
        mIvHypertension.setVisibility(View.GONE);
        if (TextUtils.isEmpty(labtitle) || TextUtils.isEmpty(labcolor)) return;
        String[] sickNames = labtitle.split(",");
        String[] colors = labcolor.split(",");
        for (int i = 0; i < sickNames.length; i++) {
            if ("糖尿病".equals(sickNames[i])) {
                mIvDiabetes.setVisibility(View.VISIBLE);
                setDiabetes(i < colors.length ? colors[i] : "");
            } else if ("高血压".equals(sickNames[i])) {
                mIvHypertension.setVisibility(View.VISIBLE);
                setHypertension(i < colors.length ? colors[i] : "");
            }
        }
    }

    /**
     * Maps a color word to a diabetes icon; any other non-empty word falls to gray, while an empty
     * color returns without changing the image.
     */
    private void setDiabetes(String color) {
        if (TextUtils.isEmpty(color)) return;
        switch (color) {
            case "red":
                // 红色
                mIvDiabetes.setImageResource(R.drawable.icon_diabetes_red);
                break;
            case "yellow":
                // 黄色
                mIvDiabetes.setImageResource(R.drawable.icon_diabetes_yellow);
                break;
            case "green":
                // 绿色
                mIvDiabetes.setImageResource(R.drawable.icon_diabetes_green);
                break;
            default:
                // 灰色
                mIvDiabetes.setImageResource(R.drawable.icon_diabetes_gray);
                break;
        }
    }

    /**
     * Same mapping as setDiabetes, applied to the hypertension icon.
     */
    private void setHypertension(String color) {
        if (TextUtils.isEmpty(color)) return;
        switch (color) {
            case "red":
                // 红色
                mIvHypertension.setImageResource(R.drawable.icon_hypertension_red);
                break;
            case "yellow":
                // 黄色
                mIvHypertension.setImageResource(R.drawable.icon_hypertension_yellow);
                break;
            case "green":
                // 绿色
                mIvHypertension.setImageResource(R.drawable.icon_hypertension_green);
                break;
            default:
                // 灰色
                mIvHypertension.setImageResource(R.drawable.icon_hypertension_gray);
                break;
        }
    }

    /**
     * Builds the picker only once, preselected on the current date and styled with the app's
     * header color. Its listener writes the picked date both to the label and to pYyzzrq.
     */
    private void initDate1() {
        if (mDatePicker1 == null) {
            String currentDate = DateUtils.getCurrentDate();
            mDatePicker1 = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
            mDatePicker1.setTitleText("预约转诊日期");
            mDatePicker1.setTopLineVisible(false);
            // 起始位置
            mDatePicker1.setSelectedItem(DateUtils.getYear(currentDate), DateUtils.getMonth(currentDate) + 1, DateUtils.getDay(currentDate));
            // 颜色
            mDatePicker1.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mDatePicker1.setCancelTextColor(getResources().getColor(R.color.white));
            mDatePicker1.setTitleTextColor(getResources().getColor(R.color.white));
            mDatePicker1.setSubmitTextColor(getResources().getColor(R.color.white));
            mDatePicker1.setAnimationStyle(R.style.AnimBottom);
            mDatePicker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // The date is the picker's year, month and day strings joined with hyphens. It
                    // becomes the appointment time on submit; submit does not require it, so it
                    // stays empty if never picked.
                    String date = year + "-" + month + "-" + day;
                    mTvYyzzrq.setText(date);
                    pYyzzrq = date;
                }
            });
        }
    }

    /**
     * Values returned by the child screens. They start empty, so validation treats a row the user
     * never opened as missing. They are only set via onActivityResult, which is only reached after
     * a launch from the form-mode handlers.
     */
    private String pCbyxContent = "";
    private String pZcyyContent = "";
    private String pJwsContent = "";
    private String pZljgContent = "";
    private String pHospId = "";
    private String pDeptId = "";
    private String pYyzzrq = "";

    @OnClick({R.id.ll_cbyx, R.id.ll_zcyy, R.id.ll_jws, R.id.ll_zljg})
    public void onClick(View view) {
        // Without a resident the screen is read-only, so the text rows open nothing.
        if (mDweller == null) return;
        // One intent serves all four rows. The row's title and current text are passed so the
        // input screen can show what was entered before, and the result comes back under that
        // row's request code.
        Intent intent = new Intent(this, ReferralInputActivity.class);
        switch (view.getId()) {
            case R.id.ll_cbyx:
                // 初步印象
                intent.putExtra("title", "初步印象");
                intent.putExtra("content", pCbyxContent);
                startActivityForResult(intent, REQUEST_CODE_CBYX);
                break;
            case R.id.ll_zcyy:
                // 主要现病史
                intent.putExtra("title", "主要现病史");
                intent.putExtra("content", pZcyyContent);
                startActivityForResult(intent, REQUEST_CODE_ZCYY);
                break;
            case R.id.ll_jws:
                // 主要既往史
                intent.putExtra("title", "主要既往史");
                intent.putExtra("content", pJwsContent);
                startActivityForResult(intent, REQUEST_CODE_JWS);
                break;
            case R.id.ll_zljg:
                // 治疗经过
                intent.putExtra("title", "治疗经过");
                intent.putExtra("content", pZljgContent);
                startActivityForResult(intent, REQUEST_CODE_ZLJG);
                break;
        }
    }

    /**
     * The two title rows toggle their sections between shown and hidden and swap the arrow icon to
     * match. The submit button runs the validation and the request.
     */
    @OnClick({R.id.ll_referral_info_title, R.id.ll_referral_org_info_title, R.id.btn_submit})
    public void onSubmitClick(View view) {
        switch (view.getId()) {
            case R.id.ll_referral_info_title:
                // 转诊信息
                if (mLlReferralInfo.getVisibility() == View.VISIBLE) {
                    mLlReferralInfo.setVisibility(View.GONE);
                    mIvArrowTitle1.setImageResource(R.drawable.icon_arrow_down);
                } else {
                    mLlReferralInfo.setVisibility(View.VISIBLE);
                    mIvArrowTitle1.setImageResource(R.drawable.icon_arrow_up);
                }
                break;
            case R.id.ll_referral_org_info_title:
                // 转入机构信息
                if (mLlReferralOrgInfo.getVisibility() == View.VISIBLE) {
                    mLlReferralOrgInfo.setVisibility(View.GONE);
                    mIvArrowTitle2.setImageResource(R.drawable.icon_arrow_down);
                } else {
                    mLlReferralOrgInfo.setVisibility(View.VISIBLE);
                    mIvArrowTitle2.setImageResource(R.drawable.icon_arrow_up);
                }
                break;
            case R.id.btn_submit:
                // 提交申请
                if (TextUtils.isEmpty(pCbyxContent)) {
                    toast("请输入初步印象");
                    return;
                }
                if (TextUtils.isEmpty(pZcyyContent)) {
                    toast("请输入主要现病史(转出原因)");
                    return;
                }
                if (TextUtils.isEmpty(pHospId)) {
                    toast("请选择接收机构");
                    return;
                }
                if (TextUtils.isEmpty(pDeptId)) {
                    toast("请选择接收科室");
                    return;
                }

                // Text entries come from the p-fields, while hospital and department names are
                // read back from their labels, which onActivityResult keeps in step with the
                // stored ids.
                Referral referral = new Referral();
                // 履约id
                referral.setSignId(mDweller.getSignId());
                // 居民id
                referral.setPatientId(mDweller.getId());
                // 初步印象
                referral.setCbyx(pCbyxContent);
                // 主要现病史(转出原因)
                referral.setZyxbs(pZcyyContent);
                // 主要既往史
                referral.setZyjws(pJwsContent);
                // 治疗经过
                referral.setZljg(pZljgContent);
                // 联系方式
                referral.setLxfs(mEtPhone.getText().toString());
                // 接收机构id
                referral.setInOrgId(pHospId);
                // 接收机构名称
                referral.setInOrgName(mTvInHosp.getText().toString());
                // 接收科室id
                referral.setInDeptId(pDeptId);
                // 接收科室名称
                referral.setInDeptName(mTvInDept.getText().toString());
                // 预约转诊时间
                referral.setYyzzsj(pYyzzrq);
                // 申请转诊时间
                referral.setSqzzsj(mTvSqzzrq.getText().toString());

                // The team id is taken straight from the launching intent and is not checked here.
                referral.setTeamId(getIntent().getStringExtra("intent_team_id"));
                // The outcome is not returned here; it arrives later in onEvent, which clears the
                // loading indicator shown next.
                MainController.getInstance().subReferral(referral);
                showLoading();
                break;
        }
    }

    /**
     * The department picker needs a hospital id, so choosing a department before a hospital only
     * shows a toast.
     */
    @OnClick({R.id.ll_in_hosp, R.id.ll_in_dept, R.id.ll_yyzzrq})
    public void onChooseClick(View view) {
        if (mDweller == null) return;
        switch (view.getId()) {
            case R.id.ll_in_hosp:
                // 接收机构
                Intent intent0 = new Intent(this, ReferralHospDeptActivity.class);
                intent0.putExtra("type", "hosp");
                startActivityForResult(intent0, REQUEST_CODE_IN_HOSP);
                break;
            case R.id.ll_in_dept:
                // 接收科室
                if (TextUtils.isEmpty(pHospId)) {
                    toast("请选择转诊接收机构");
                    return;
                }
                Intent intent1 = new Intent(this, ReferralHospDeptActivity.class);
                intent1.putExtra("type", "dept");
                intent1.putExtra("id", pHospId);
                startActivityForResult(intent1, REQUEST_CODE_IN_DEPT);
                break;
            case R.id.ll_yyzzrq:
                // 预约转诊日期
                initDate1();
                // initDate1 must run first because the picker field is null until the first call.
                mDatePicker1.show();
                break;
        }
    }

    /**
     * hideLoading runs on both success and failure, so a failed submit leaves the form usable for
     * another try; other event codes are ignored.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_REFERRAL_SUBMIT":
                if (event.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<Patient> result) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing, so earlier entries survive backing out of an
        // editor.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_CBYX:
                // 初步印象
                pCbyxContent = data.getStringExtra("content");
                mTvCbyx.setText(pCbyxContent);
                break;
            case REQUEST_CODE_ZCYY:
                // 主要现病史
                pZcyyContent = data.getStringExtra("content");
                mTvZcyy.setText(pZcyyContent);
                break;
            case REQUEST_CODE_JWS:
                // 主要既往史
                pJwsContent = data.getStringExtra("content");
                mTvJws.setText(pJwsContent);
                break;
            case REQUEST_CODE_ZLJG:
                // 治疗经过
                pZljgContent = data.getStringExtra("content");
                mTvZljg.setText(pZljgContent);
                break;
            case REQUEST_CODE_IN_HOSP:
                // 接收医院
                String hospId = data.getStringExtra("pId");
                // A department belongs to one hospital, so picking a different hospital clears the
                // chosen department. For example, switching from hospital id "A" to "B" empties
                // pDeptId and its label, while re-picking "A" keeps the department.
                if (!TextUtils.equals(hospId, pHospId)) {
                    pDeptId = "";
                    mTvInDept.setText("");
                }
                pHospId = hospId;
                mTvInHosp.setText(data.getStringExtra("pName"));
                break;
            case REQUEST_CODE_IN_DEPT:
                // 接收科室
                pDeptId = data.getStringExtra("pId");
                mTvInDept.setText(data.getStringExtra("pName"));
                break;
        }
    }
}

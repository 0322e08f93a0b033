/*
 * Renders the lifestyle section of the first health examination report as read-only text:
 * exercise, diet, smoking, drinking and occupational exposure. initData fetches the Jktj_shfs
 * record and collects six bound checked views into mEatList, so it must run after the views are
 * bound. initView then calls fillData, which copies stored strings into text views and turns coded
 * values into labels through OptionsMapExamination. When no record is loaded, the views keep their
 * layout defaults.
 */
package com.lorvivan.homesigndoctor.fragment.examination;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.examination.HealthExaminationReport;
import com.lorvivan.homesigndoctor.entity.examination.Jktj_shfs;
import com.lorvivan.homesigndoctor.fragment.base.BaseFragment;
import com.lorvivan.homesigndoctor.map.OptionsMapExamination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 体检报告单 —— 生活方式：体育锻炼、饮食习惯、吸烟、饮酒和职业病危害因素接触史
 */
public class LifeWayFragment extends BaseFragment {

    @BindView(R.id.ctv_eat_meat_veg)
    AppCompatCheckedTextView mCtvEatMeatVeg;
    @BindView(R.id.ctv_eat_meat)
    AppCompatCheckedTextView mCtvEatMeat;
    @BindView(R.id.ctv_eat_veg)
    AppCompatCheckedTextView mCtvEatVeg;
    @BindView(R.id.ctv_salt)
    AppCompatCheckedTextView mCtvSalt;
    @BindView(R.id.ctv_oil)
    AppCompatCheckedTextView mCtvOil;
    @BindView(R.id.ctv_surge)
    AppCompatCheckedTextView mCtvSurge;
    @BindView(R.id.tv_exercise_frequency)
    TextView mTvExerciseFrequency;
    @BindView(R.id.edit_every_time)
    TextView mEditEveryTime;
    @BindView(R.id.edit_continual_time)
    TextView mEditContinualTime;
    @BindView(R.id.tv_exercise_way)
    TextView mTvExerciseWay;
    @BindView(R.id.tv_smoke_status)
    TextView mTvSmokeStatus;
    @BindView(R.id.edit_day_smoke)
    TextView mEditDaySmoke;
    @BindView(R.id.edit_start_smoke_old)
    TextView mEditStartSmokeOld;
    @BindView(R.id.edit_abandon_smoke_old)
    TextView mEditAbandonSmokeOld;
    @BindView(R.id.tv_drink_status)
    TextView mTvDrinkStatus;
    @BindView(R.id.edit_day_drink)
    TextView mEditDayDrink;
    @BindView(R.id.tv_abandon_drink)
    TextView mTvAbandonDrink;
    @BindView(R.id.edit_start_drink_old)
    TextView mEditStartDrinkOld;
    @BindView(R.id.tv_drunkenness)
    TextView mTvDrunkenness;
    @BindView(R.id.ll_job_expose)
    LinearLayout mLlJobExpose;
    @BindView(R.id.tv_job_expose_status)
    TextView mTvJobExposeStatus;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_job_time)
    TextView mTvJobJoinTime;
    @BindView(R.id.edit_chemical)
    TextView mEditChemical;
    @BindView(R.id.tv_chemical_defence)
    TextView mTvChemicalDefence;
    @BindView(R.id.edit_drug)
    TextView mEditDrug;
    @BindView(R.id.tv_drug_defence)
    TextView mTvDrugDefence;
    @BindView(R.id.edit_ray)
    TextView mEditRay;
    @BindView(R.id.tv_ray_defence)
    TextView mTvRayDefence;
    @BindView(R.id.edit_dust)
    TextView mEditDust;
    @BindView(R.id.tv_dust_defence)
    TextView mTvDustDefence;
    @BindView(R.id.edit_other_job_expose)
    TextView mEditOtherJobExpose;
    @BindView(R.id.tv_other_job_expose_defence)
    TextView mTvOtherJobExposeDefence;
    @BindView(R.id.tv_kinds)
    TextView mTvKinds;

    /**
     * 饮食习惯的代码，顺序与 mEatList 一致：荤素均衡、荤食为主、素食为主、嗜盐、嗜油、嗜糖
     */
    private static final List<String> EAT_CODES = Arrays.asList("1", "2", "3", "4", "5", "6");

    /**
     * This list is refilled in initData in EAT_CODES order. Code "1" pairs with mCtvEatMeatVeg and
     * code "6" pairs with mCtvSurge.
     */
    private List<AppCompatCheckedTextView> mEatList = new ArrayList<>();
    /**
     * This is null until initData succeeds, and fillData returns early while it is null.
     */
    private Jktj_shfs mJktj_shfs;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_life_way;
    }

    @Override
    public void initData() {
        // A failure is caught and printed, and the assignment is skipped. On the first load the
        // record stays null. On a later load, the record fetched earlier is kept and shown again.
        try {
            HealthExaminationReport healthExaminationReport = MainController.getInstance().getHealthExaminationReports().get(0);
            mJktj_shfs = healthExaminationReport.getJktj_shfs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is cleared before refilling. Otherwise a repeated initData after the view is
        // rebuilt would grow it to twelve entries, with six stale view objects first.
        mEatList.clear();
        mEatList.add(mCtvEatMeatVeg);
        mEatList.add(mCtvEatMeat);
        mEatList.add(mCtvEatVeg);
        mEatList.add(mCtvSalt);
        mEatList.add(mCtvOil);
        mEatList.add(mCtvSurge);
    }

    @Override
    public void initView() {
        fillData();
    }

    private void fillData() {
        // Without a record, no view is touched. That includes the job-exposure block's visibility,
        // which keeps its layout value.
        if (mJktj_shfs == null) {
            return;
        }
        // 体育锻炼
        mTvExerciseFrequency.setText(OptionsMapExamination.getValueexerciseFrequency(mJktj_shfs.getShfs_dlpl()));
        // Per-session and persistence times are stored as free text and are shown as stored,
        // without mapping. A null value passed to setText shows as empty text.
        mEditEveryTime.setText(mJktj_shfs.getShfs_mcdlsj());
        mEditContinualTime.setText(mJktj_shfs.getShfs_jcdlsj());
        mTvExerciseWay.setText(OptionsMapExamination.getValueExerciseWay(mJktj_shfs.getShfs_dlfs()));
        // 饮食习惯：多选，代码以 ";" 或 "," 连接
        setCheckedTextViewStatus(mEatList, EAT_CODES, mJktj_shfs.getShfs_ysxg());
        // 吸烟情况
        mTvSmokeStatus.setText(OptionsMapExamination.getValueSmokeStatus(mJktj_shfs.getShfs_xyzk()));
        // Daily amount and the start and quit ages are strings set unchanged, so units or
        // formatting must already be in the stored value.
        mEditDaySmoke.setText(mJktj_shfs.getShfs_rxyl());
        mEditStartSmokeOld.setText(mJktj_shfs.getShfs_ksxynl());
        mEditAbandonSmokeOld.setText(mJktj_shfs.getShfs_jynl());
        // 饮酒情况
        mTvDrinkStatus.setText(OptionsMapExamination.getValueDrinkingFrequency(mJktj_shfs.getShfs_yjpl()));
        mEditDayDrink.setText(mJktj_shfs.getShfs_ryjl());
        // Abstinence uses its own option map, and the drunkenness flag uses the shared yes/no map.
        // Each coded field here goes through a separate lookup so labels can differ per field.
        mTvAbandonDrink.setText(OptionsMapExamination.getValueAbstinence(mJktj_shfs.getShfs_sfjj()));
        mEditStartDrinkOld.setText(mJktj_shfs.getShfs_ksyjnl());
        mTvDrunkenness.setText(OptionsMapExamination.getValueJustTrueFalse(mJktj_shfs.getShfs_sfzj()));
        // Drink kinds are shown as the raw stored value, unlike the coded drinking fields above.
        mTvKinds.setText(mJktj_shfs.getShfs_yjzl());
        // 职业病危害因素接触史：只有 "1"（有）时展开工种和各项毒物
        mTvJobExposeStatus.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getShfs_zybwhys()));
        // This compares the raw code, not the mapped label. Exactly "1" shows the block, and "0",
        // "2" or null hide it. The job and exposure fields below are filled either way, so a later
        // visibility change needs no refill.
        mLlJobExpose.setVisibility("1".equals(mJktj_shfs.getShfs_zybwhys()) ? View.VISIBLE : View.GONE);
        mTvJob.setText(mJktj_shfs.getShfs_gz());
        mTvJobJoinTime.setText(mJktj_shfs.getShfs_cysj());
        mEditChemical.setText(mJktj_shfs.getShfs_hxp());
        // Each protection flag uses getValueHave, the same map as the exposure status, so a given
        // code yields the same label in every row.
        mTvChemicalDefence.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getShfs_hxpfhcs()));
        mEditDrug.setText(mJktj_shfs.getShfs_dw());
        mTvDrugDefence.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getShfs_dwfhcs()));
        mEditRay.setText(mJktj_shfs.getShfs_sx());
        mTvRayDefence.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getShfs_sxfhcs()));
        mEditDust.setText(mJktj_shfs.getShfs_fc());
        mTvDustDefence.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getShfs_fcfhcs()));
        mEditOtherJobExpose.setText(mJktj_shfs.getShfs_qt());
        mTvOtherJobExposeDefence.setText(OptionsMapExamination.getValueHave(mJktj_shfs.getShfs_qtfhcs()));
    }
}

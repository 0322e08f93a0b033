/*
 * Shows which health-record forms exist for one resident and opens the matching form screen when
 * one is tapped. The resident arrives as a parcelable under "intent_dweller", and its ID number
 * and city code go to MainController.findHomeServiceItems, whose answer is handled in onEvent.
 * initServiceItemsList turns the returned flag list into the menu entries to show and keeps the
 * resident file number. onItemClick maps the tapped entry's label to a target activity, forwarding
 * the resident and, for some screens, that file number.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.HomeServiceItems;
import com.lorvivan.homesigndoctor.map.OptionsValue;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康档案类型
 */
public class HealthRecordActivity extends BaseActivity implements ItemRecyclerView.OnItemClickListener {


    /**
     * Shown when the lookup result is null or no entry is flagged; nothing in this class hides it
     * again.
     */
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.item_recycler_view)
    ItemRecyclerView mItemRecyclerView;

    private List<MenuRole> menuRoles;
    private Dweller mDweller;
    private String userId = "";
    /**
     * Resident file number taken from the lookup result. It stays null if the result has no flags,
     * and is then forwarded as null to the follow-up and mental-disease screens.
     */
    private String jmdah;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_record;
    }

    @Override
    public void initData() {
        // The loading indicator started here is hidden only when the lookup event reaches onEvent.
        showLoading();
        // A missing "intent_dweller" extra leaves mDweller null, and the next line then throws, so
        // every caller must supply it.
        mDweller = getIntent().getParcelableExtra("intent_dweller");
        userId = mDweller.getIdno();
        menuRoles = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Fills the list with the complete menu first; initServiceItemsList later replaces it with
        // the filtered subset.
        mItemRecyclerView.init(OptionsValue.healthRecordMenuRoleMap());
        mItemRecyclerView.setOnItemClickListener(this);
    }

    @Override
    public void getData() {
        // Nothing is returned here; the result is handled in onEvent under the code
        // HEALTH_RECORD_FIND_HOMESERVICEITEMS.
        MainController.getInstance().findHomeServiceItems(userId, mDweller.getCityCode());

    }

    @Override
    public void onEvent(DataEvent event) {

        switch (event.getEventCode()) {
            case "HEALTH_RECORD_FIND_HOMESERVICEITEMS":
                hideLoading();
                if (event.isSuccess()) {
                    initServiceItemsList((HomeServiceItems) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    public void initServiceItemsList(HomeServiceItems homeServiceItems) {
        if (homeServiceItems != null) {
            if (homeServiceItems.getFlagList() != null && homeServiceItems.getFlagList().size() > 0) {
                jmdah = homeServiceItems.getJmdah();
                // Flag i is paired with entry i of the full menu list, so the flags must come in
                // that list's order. Example: flags "1", "", "0", "2" add entries 0 and 3. The
                // empty string is skipped by the length check, and "0" fails the threshold.
                for (int i = 0; i < homeServiceItems.getFlagList().size(); i++) {
                    if (homeServiceItems.getFlagList().get(i).length() >= 1) {
                        // Integer.valueOf throws NumberFormatException for a non-numeric flag such
                        // as "x". Only values of 1 or more enable the entry.
                        if (Integer.valueOf(homeServiceItems.getFlagList().get(i)) >= 1)
                            menuRoles.add(OptionsValue.healthRecordMenuRoleMap().get(i));
                    }
                }
            }
            mItemRecyclerView.setVisibility(View.VISIBLE);
            // Re-initialises the list with the filtered entries and re-attaches the click listener
            // for the new data.
            mItemRecyclerView.init(menuRoles);
            mItemRecyclerView.setOnItemClickListener(this);
            if (menuRoles.size() == 0) {
                mLlEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onItemClick(View view, int position, MenuRole menuRole) {
        Intent intent;
        // valueOf throws IllegalArgumentException if the menu label names no constant of
        // MenuRoleHealthRecordLab. Constants with no case below do nothing on tap.
        switch (ItemRecyclerView.MenuRoleHealthRecordLab.valueOf(menuRole.getMenuLab())) {
            case PERSONAL_BASIC_INFO://个人信息表
                intent = new Intent(this, PersonalInfoTableActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;
            case HIGH_BLOOD_PRESSURE_FOLLOW_UP:  //高血压随访
                // Blood-pressure and type-2 diabetes follow-up open this same screen and differ
                // only in INTENT_MXJBBZ, which is "1" here and "3" below.
                intent = new Intent(this, FollowUpServiceHbpDiabetesActivity.class);
                intent.putExtra("INTENT_MXJBBZ", "1");
                intent.putExtra("INTENT_JMDAH", jmdah);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;

            case DIABETES_2_FOLLOW_UP:   //糖尿病2型随访
                intent = new Intent(this, FollowUpServiceHbpDiabetesActivity.class);
                intent.putExtra("INTENT_MXJBBZ", "3");
                intent.putExtra("INTENT_JMDAH", jmdah);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;

            case MENTAL_DISEASE_FOLLOW_UP://精神病随访
                intent = new Intent(this, MentalDiseaseActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                // The mental-disease screens take the file number under "intent_id" rather than
                // INTENT_JMDAH.
                intent.putExtra("intent_id", jmdah);
                startActivity(intent);
                break;
            case MENTAL_DISEASE_PERSONAL_INFO://精神病档案个人信息表
                intent = new Intent(this, MentalDiseaseInfoActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                intent.putExtra("intent_id", jmdah);
                startActivity(intent);
                break;
            case ADULT_HEALTH_CHECK://成人健康检查
                intent = new Intent(this, HealthExaminationActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;
            case BIRTH_MEDICAL_EVIDENCE://出生医学证明
                intent = new Intent(this, BirthCertificateActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;

            case CHILDREN_HEALTH_CHECK://儿童健康检查
                // Child health checks open HealthNeonateActivity, while newborn family visits
                // further down open HealthNewBornActivity.
                intent = new Intent(this, HealthNeonateActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;
            case INFECTION_REPORT://传染病报告
                intent = new Intent(this, InfectionReportActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;
            case PRENATAL_FOLLOW_UP://孕期随访
                intent = new Intent(this, PrenatalActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;

            case TRANSFER_RECORD://转诊记录
                intent = new Intent(this, TransferHospitalActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;

            case FIRST_PRENATAL_FOLLOW_UP://首次产前随访
                intent = new Intent(this, PrenatalFirstActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;

            case AFTER_CHILDBIRTH_INTERVIEW://产后访视
                intent = new Intent(this, PostnatalActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;

            case AFTER_CHILDBIRTH_42_HEALTH_CHECK://产后42天健康检查
                intent = new Intent(this, Postnatal42Activity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;

            case NEWBORN_FAMILY_INTERVIEW://新生儿家庭访视
                intent = new Intent(this, HealthNewBornActivity.class);
                intent.putExtra("intent_dweller", mDweller);
                startActivity(intent);
                break;

        }

    }
}

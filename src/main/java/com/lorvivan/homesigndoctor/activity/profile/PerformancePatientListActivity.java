/*
 * Lists the patients behind one performance item for a doctor, grouped under collapsible section
 * headers. getData reads a doctor id and a type code from the intent and asks MainController for
 * the list, and onEvent receives it under "FIND_PERFORMANCE_LIST". notifyDataSetChangedList builds
 * listDataResult as header rows, each followed by its patients, one group per entry of
 * OptionsMap.perPeopleTypeMap(). showOrHidePinnedListBody then copies the visible rows into
 * pinnedListData, the list the adapter holds. Rows are told apart by getCount: headers set it, and
 * a row with an empty count is treated as a patient.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.activity.dweller.DwellerInformationActivity;
import com.lorvivan.homesigndoctor.adapter.SignPerformancePeopleAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.PerformanceList;
import com.lorvivan.homesigndoctor.entity.PerformancePatient;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.fenbetor.library.entity.DataEvent;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 展示绩效考核详情适用的人群
 */

public class PerformancePatientListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.pinned_list)
    PinnedSectionListView mPinnedLv;
    private SignPerformancePeopleAdapter mAdapter;
    /**
     * Starts as an empty PerformanceList and is replaced by each successful reply.
     */
    private PerformanceList result = new PerformanceList();
    @BindView(R.id.iv_empty)
    ImageView emptyIv;
    @BindView(R.id.tv_empty_hint)
    TextView emptyTv;
    private String fwType;
    /**
     * All rows, headers and patients, in display order; rebuilt on each successful reply and used
     * by onItemClick to find a header's patients.
     */
    private ArrayList<PerformancePatient> listDataResult;
    /**
     * Shared with the adapter and only cleared and refilled, so the adapter keeps seeing the same
     * object.
     */
    private ArrayList<PerformancePatient> pinnedListData = new ArrayList<PerformancePatient>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_performance_patient_list;
    }

    @Override
    public void initView() {
        mAdapter = new SignPerformancePeopleAdapter(this, pinnedListData);
        mPinnedLv.setOnItemClickListener(this);
        mPinnedLv.setAdapter(mAdapter);
        // The empty-state views start hidden and are shown only on failure or when no rows are
        // built.
        emptyIv.setVisibility(View.GONE);
        emptyTv.setVisibility(View.GONE);
    }

    @Override
    public void getData() {
        // Both extras are null if the caller did not set them, and they are passed on unchanged.
        String drId = getIntent().getStringExtra("INTENT_DOCTOR_ID");
        fwType = getIntent().getStringExtra("INTENT_SIGN_PERFORMANCE_FWTYPE");
        MainController.getInstance().findPerformanceList(drId, fwType);
    }

    @Override
    public void onEvent(DataEvent bEvent) {
        switch (bEvent.getEventCode()) {
            case "FIND_PERFORMANCE_LIST":
                if (bEvent.isSuccess()) {
                    result = (PerformanceList) bEvent.getResult();
                    notifyDataSetChangedList(result);
                } else {
                    toast(bEvent.getErrMessage());
                    // On failure the list is hidden and the empty image and hint are shown in its
                    // place.
                    mPinnedLv.setVisibility(View.GONE);
                    emptyIv.setVisibility(View.VISIBLE);
                    emptyTv.setVisibility(View.VISIBLE);
                }
                hideLoading();
                break;
            // On both success and failure, this closes the screen with its result code so the
            // caller can react.
            case "SET_HBP_GLU_SIGNS":
                hideLoading();
                if (bEvent.isSuccess()) {
                    toast("设置成功");
                } else {
                    toast(bEvent.getErrMessage());
                }
                setResult(Constant.RESULT_CODE_SET_HDPGLU_PERSON_ADD, new Intent());
                finish();
                break;
        }
    }

    private void notifyDataSetChangedList(PerformanceList result) {
        if (result != null) {
            mPinnedLv.setVisibility(View.VISIBLE);
            emptyIv.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
            // Rebuilt from scratch, so show flags from earlier taps are lost and every group
            // starts collapsed.
            listDataResult = new ArrayList<>();
            List<PerformancePatient> tempList = new ArrayList<>();
            Map<String, String> allMap = OptionsMap.perPeopleTypeMap();
            // Codes are tried in order; a map of 4 entries gives "1", "2", "3" and then "99".
            for (int i = 0; i < allMap.size(); i++) {
                String type = Integer.toString(i + 1);
                // the last people type uses the fixed code "99"
                if (i == allMap.size() - 1) {
                    type = "99";
                }

                tempList = result.getPerformancePatientList(type);

                // A type with no patients gets no header.
                if (tempList != null && tempList.size() > 0) {
                    PerformancePatient pinnedItem = new PerformancePatient();
                    // A group of 3 patients gets the count "3"; this non-empty count is what later
                    // marks the row as a header.
                    pinnedItem.setCount(tempList.size() + "");
                    // The name is looked up by the code, so the map keys must be these codes,
                    // otherwise the name is null.
                    pinnedItem.setSignTypeName(allMap.get(type));
                    pinnedItem.setShow(false);
                    pinnedItem.setFwType(type);
                    listDataResult.add(pinnedItem);

                    for (int j = 0; j < tempList.size(); j++) {
                        // Patients start hidden, matching their collapsed header.
                        tempList.get(j).setShow(false);
                        // A patient whose fwType holds several comma-joined codes is given the
                        // current group's code, so that tapping the header can match it.
                        if (tempList.get(j).getFwType() != null && tempList.get(j).getFwType().contains(",")) {
                            tempList.get(j).setFwType(type);
                        }
                        listDataResult.add(tempList.get(j));
                    }
                }
            }
            showOrHidePinnedListBody();
        } else {
            mPinnedLv.setVisibility(View.GONE);
            emptyIv.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    private void showOrHidePinnedListBody() {
        // If no type had any patients, the empty state is shown instead.
        if (listDataResult != null && listDataResult.size() > 0) {
            pinnedListData.clear();
            for (int i = 0; i < listDataResult.size(); i++) {
                // Headers always pass because their count is non-empty; patients pass only while
                // their show flag is true.
                if (listDataResult.get(i).isShow() || !TextUtils.isEmpty(listDataResult.get(i).getCount())) {
                    pinnedListData.add(listDataResult.get(i));
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mPinnedLv.setVisibility(View.GONE);
            emptyIv.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        toast(position + "");
        if (pinnedListData != null && pinnedListData.get(position) != null) {
            // A header tap flips its own flag and the flag of each patient row in listDataResult
            // that has the same fwType, then rebuilds the visible list.
            if (!TextUtils.isEmpty(pinnedListData.get(position).getCount())) {
                pinnedListData.get(position).setShow(!pinnedListData.get(position).isShow());
                for (int i = 0; i < listDataResult.size(); i++) {
                    // Patients with a null fwType never match a header, and a header with a null
                    // fwType toggles nothing.
                    if (pinnedListData.get(position).getFwType() != null && pinnedListData.get(position).getFwType().equals(listDataResult.get(i).getFwType())
                            && TextUtils.isEmpty(listDataResult.get(i).getCount())) {
                        listDataResult.get(i).setShow(!listDataResult.get(i).isShow());
                    }
                }
                showOrHidePinnedListBody();
            } else {
                if (pinnedListData.get(position) != null) {
                    // The Dweller is built only from the patient's age, sex, id, id number and
                    // name, and is passed under "intent_dweller".
                    Dweller dweller = new Dweller();
                    dweller.setAge(pinnedListData.get(position).getPatientAge());
                    dweller.setSex(pinnedListData.get(position).getPatientGender());
                    dweller.setId(pinnedListData.get(position).getPatientId());
                    dweller.setPatientIdno(pinnedListData.get(position).getPatientIdNo());
                    dweller.setName(pinnedListData.get(position).getPatientName());

                    Intent intent = new Intent(this, DwellerInformationActivity.class);
                    intent.putExtra("intent_dweller", dweller);
                    startActivity(intent);
                }
            }
        }
    }
}

/*
 * Shows a severe-mental-illness patient's personal record (guardian, consent, history, incidents,
 * economics) as label/value rows. getData sends the request, onEvent receives it under
 * "mental_disease_info", and notifyDataSetChanged converts coded fields into text through
 * OptionsMap, OptionsMap2 and the local helpers before appending rows to the list the adapter
 * shares. onItemClick opens a text dialog for the long-text rows.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.LeftRightItemAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Item;
import com.lorvivan.homesigndoctor.entity.MentalDiseaseInfo;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.map.OptionsMap2;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 重性精神疾病患者个人信息
 */
public class MentalDiseaseInfoActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Passed straight into the adapter, so appends here are shown after notifyDataSetChanged on
     * the adapter.
     */
    private List<Item> mItems = new ArrayList<>();
    private LeftRightItemAdapter mAdapter; //内容适配器
    private MentalDiseaseInfo mData;
    private Item item;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("重性精神病患个人信息");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // The intent must carry "intent_dweller"; getIdno is called on it without a null check.
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        String dfId = getIntent().getStringExtra("intent_id");
        // Unlike the follow-up screen, this request is keyed by the resident's ID number rather
        // than the city code.
        MainController.getInstance().mentalDiseasePersonalInfo(dfId, dweller.getIdno());
    }

    @Override
    public void onEvent(DataEvent e) {
        switch (e.getEventCode()) {
            case "mental_disease_info":
                if (e.isSuccess()) {
                    notifyDataSetChanged((MentalDiseaseInfo) e.getResult());
                } else {
                    mRvSuper.showEmpty();
                }
                // Called in both branches so loading always ends when this event arrives.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(MentalDiseaseInfo info) {
        if (info != null) {
            mData = info;
            mItems.add(new Item("监护人姓名", info.getJhrname()));
            mItems.add(new Item("与患者关系", OptionsMap2.getValueRelationship(info.getRel())));
            mItems.add(new Item("监护人住址", info.getJhradd()));
            mItems.add(new Item("监护人电话", info.getJhrtel()));
            mItems.add(new Item("辖区村(居)委会联系人", info.getJwhname()));
            mItems.add(new Item("辖区村(居)委会电话", info.getJwhtel()));
            mItems.add(new Item("知情同意", agree(info.getZqty00())));
            mItems.add(new Item("知情同意时间", info.getZqtysj()));
            mItems.add(new Item("初次发病时间", info.getCcfbtime()));
            // The flag is true only when at least one symptom was mapped into text.
            mItems.add(new Item("既往主要症状", symptom(info.getJwszz0()), !TextUtils.isEmpty(symptom(info.getJwszz0()))));
            mItems.add(new Item("既往其他症状", info.getQtzz00()));
            mItems.add(new Item("既往关锁情况", OptionsMap.getValueLockStatus(info.getGsqk())));
            mItems.add(new Item("首次抗精神病药治疗时间", info.getSczlsj()));
            mItems.add(new Item("门诊治疗情况", OptionsMap.getValueTreatmentOutDepartment(info.getJwmzzlqk())));
            // An empty count becomes an empty string rather than a bare "次"; "3" shows as "3次".
            // The same pattern applies to the incident rows below.
            mItems.add(new Item("曾住精神专科(综合)医院", TextUtils.isEmpty(info.getJwzyzlqk()) ? "" : info.getJwzyzlqk() + "次"));
            mItems.add(new Item("诊断", info.getZjzd()));
            mItems.add(new Item("确诊医院", info.getQzyy()));
            mItems.add(new Item("确诊日期", info.getQztime()));
            mItems.add(new Item("最近一次治疗效果", OptionsMap.getValueTreatmentStatus(info.getZjzlxg())));
            mItems.add(new Item("轻度滋事", TextUtils.isEmpty(info.getQdzscs()) ? "" : info.getQdzscs() + "次"));
            mItems.add(new Item("肇事", TextUtils.isEmpty(info.getZhscs0()) ? "" : info.getZhscs0() + "次"));
            mItems.add(new Item("肇祸", TextUtils.isEmpty(info.getZhhcs0()) ? "" : info.getZhhcs0() + "次"));
            mItems.add(new Item("自伤", TextUtils.isEmpty(info.getZscs00()) ? "" : info.getZscs00() + "次"));
            mItems.add(new Item("自杀未遂", TextUtils.isEmpty(info.getZswscs()) ? "" : info.getZswscs() + "次"));
            mItems.add(new Item("经济状况", economicsStatus(info.getJjzk00())));
            mItems.add(new Item("专科医生意见", info.getZkysyj(), !TextUtils.isEmpty(info.getZkysyj())));
            mItems.add(new Item("随访日期", info.getSfrq00()));

            // A single notify after all rows are appended.
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }
    }

    // 知情同意
    private String agree(String value) {
        // Only "1" and "0" are mapped; any other value, including empty, yields null.
        String temp = null;
        if (!TextUtils.isEmpty(value)) {
            if ("1".equals(value)) {
                temp = "同意参加管理";
            } else if ("0".equals(value)) {
                temp = "不同意参加管理";
            }
        }
        return temp;
    }

    // 经济状况
    private String economicsStatus(String value) {
        // Only "1" (poor) and "2" (not poor) are mapped; anything else yields null.
        String temp = null;
        if (!TextUtils.isEmpty(value)) {
            if ("1".equals(value)) {
                temp = "贫困";
            } else if ("2".equals(value)) {
                temp = "非贫困";
            }
        }
        return temp;
    }

    // 既往症状
    private String symptom(String value) {
        String temp = null;
        if (!TextUtils.isEmpty(value)) {
            //组装症状
            StringBuilder sb = new StringBuilder();
            // Stops at the first empty segment and strips dots per segment before lookup. For
            // example, "1.;4.;;6" maps only 1 and 4, giving map(1)、map(4).
            String[] str = value.split(";");
            int size = 0;
            for (int i = 0; i < str.length; i++) {
                if (TextUtils.isEmpty(str[i])) {
                    break;
                }
                // size counts mapped entries so "、" is placed only between them, never first.
                if (size == 0) {
                    sb.append(OptionsMap.getValueSymptom(str[i].replace(".", "")));
                } else {
                    sb.append("、").append(OptionsMap.getValueSymptom(str[i].replace(".", "")));
                }
                size++;
            }
            temp = sb.toString();
        }
        return temp;
    }

    @Override
    public void onItemClick(View view, int position) {
        item = mItems.get(position);
        // Labels must match those appended in notifyDataSetChanged exactly; other rows ignore
        // clicks.
        switch (item.getLabel()) {
            case "既往主要症状":
            case "既往其他症状":
            case "既往关锁情况":
            case "门诊治疗情况":
            case "诊断":
            case "最近一次治疗效果":
            case "专科医生意见":
            case "监护人住址":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
        }
    }
}

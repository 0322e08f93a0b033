/*
 * Shows a resident's postnatal visit record as label/value rows. initView binds the adapter to
 * mItems, and getData requests the record for the Dweller from the "intent_dweller" extra with
 * type "1". onEvent passes a successful "postnatal" result to notifyDataSetChanged, which formats
 * each field into mItems and refreshes the adapter. The record stays in mData so transferTreatment
 * can rebuild the referral details when the 转诊 row is tapped.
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
import com.lorvivan.homesigndoctor.entity.Postnatal;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class PostnatalActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private LeftRightItemAdapter mAdapter;
    /**
     * Shared with the adapter by reference and filled in place; rows are only ever appended.
     */
    private List<Item> mItems = new ArrayList<>();
    private Postnatal mData;
    private Item item;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("产后访视");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        // The result arrives later as a "postnatal" DataEvent handled in onEvent.
        MainController.getInstance().postnatal(dweller.getIdno(),dweller.getCityCode(),"1");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            case "postnatal":
                if(event.isSuccess()){
                    notifyDataSetChanged((Postnatal)event.getResult());
                }else{
                    mRvSuper.showEmpty();
                }
                // Runs on both branches, so the loading indicator is cleared even when the request
                // fails.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(Postnatal result) {
        if (result != null) {
            // Must be set before the 转诊 row is built, since its flag calls transferTreatment,
            // which reads mData.
            mData = result;
            mItems.add(new Item("随访日期", result.getSfrq00()));
            mItems.add(new Item("分娩日期", result.getFmrq00()));
            mItems.add(new Item("出院日期", result.getCyrq00()));
            mItems.add(new Item("体温",
                    TextUtils.isEmpty(result.getTiwen0()) ? "" : result.getTiwen0() + "℃"));
            mItems.add(new Item("一般健康情况", result.getYbjkqk()));
            mItems.add(new Item("一般心理状况", result.getYbxlzk()));
            mItems.add(new Item("血压", bloodPressure(result.getXyssy0(), result.getXyszy0())));
            mItems.add(new Item("乳房", abnormalStatus(result.getRf0000())));
            mItems.add(new Item("恶露", abnormalStatus(result.getEl0000())));
            mItems.add(new Item("子宫", abnormalStatus(result.getZg0000())));
            mItems.add(new Item("伤口", abnormalStatus(result.getSk0000())));
            // 分类 also goes through abnormalStatus, so "0" reads 未见异常 and "1" reads 异常.
            mItems.add(new Item("分类", abnormalStatus(result.getFl0000())));
            mItems.add(new Item("指导", guidePostnatal(result.getZd0000()),
                    !TextUtils.isEmpty(result.getZd0000())));
            // The value is OptionsMap.getValueHas applied to the raw code; the flag is true only
            // when transferTreatment yields a reason or institution.
            mItems.add(new Item("转诊", OptionsMap.getValueHas(result.getZz0000()),
                    !TextUtils.isEmpty(transferTreatment())));
            // Built without a flag argument, unlike 指导 and 转诊.
            mItems.add(new Item("其他", result.getQt0000()));
            mItems.add(new Item("下次随访日期", result.getXcsfrq()));
            mItems.add(new Item("随访医生", result.getYwys00()));
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }
    }

    /**
     * 血压 收缩压/舒张压 mmHg
     */
    private String bloodPressure(String SBP, String DBP) {
        // Null unless both readings are present; "130" and "85" give "130/85mmHg".
        return (!TextUtils.isEmpty(SBP) && !TextUtils.isEmpty(DBP)) ?
                String.format("%1$s/%2$smmHg", SBP, DBP) : null;
    }

    /**
     * 乳房/恶露/子宫/伤口/分类
     * 0:未见异常
     * 1:异常; 其他 qt_
     */
    private String abnormalStatus(String value) {
        String status = null;
        if (TextUtils.isEmpty(value)) {
            status = null;
        } else if ("0".equals(value)) {
            status = "未见异常";
        } else {
            String[] split = value.split(";");
            // "1" gives 异常, while "1;qt_X" gives "X" with the prefix stripped.
            status = split.length == 1 ? "异常" : split[1].replace("qt_", "");
        }
        return status;
    }

    private String guidePostnatal(String value){
        // Free-text handling is switched on when the string contains the character 6 anywhere.
        return TextUtils.isEmpty(value)?null:jointGuide(value,value.contains("6"));
    }

    private String jointGuide(String value,boolean containOther){
        StringBuilder sb = new StringBuilder();
        String[] split = value.split(";");
        int index = 0;
        for (int i = 0; i < split.length; i++) {
            // Skips segments equal to "6"; the segments after it are still appended.
            if("6".equals(split[i])){
                continue;
            }
            if(index == 0){
                // Every mapped segment uses getValueGuidePostnatal; the last segment is free text
                // only when containOther. Example: "1;6;qt_X" gives map(1)、X, the "6" adding
                // nothing.
                sb.append(containOther && (i==split.length-1) ? split[i].replace("qt_","") : OptionsMap.getValueGuidePostnatal(split[i]));
            }else if(containOther && (i==split.length-1)){
                sb.append("、")
                        .append(split[i].replace("qt_",""));
            }else{
                sb.append("、").append(OptionsMap.getValueGuidePostnatal(split[i]));
            }
            index++;
        }
        return sb.toString();
    }

    private String transferTreatment(){
        StringBuilder sb = new StringBuilder();
        // Returns an empty string when Zz0000 is "0" or both referral fields are empty.
        if (!"0".equals(mData.getZz0000())) {
            if(!TextUtils.isEmpty(mData.getZzyy00())){
                sb.append("原因：").append(mData.getZzyy00()).append("\n");
            }
            if(!TextUtils.isEmpty(mData.getZzjgks())){
                sb.append("机构及科室：").append(mData.getZzjgks());
            }
        }
        return sb.toString();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Labels must match those set in notifyDataSetChanged exactly.
        item = mItems.get(position);
        // Only these labels open a dialog. 转诊 shows the referral details, the others show the
        // row's value. Other rows ignore taps.
        switch (item.getLabel()) {
            case "转诊":
                // Rebuilt from mData rather than read from the row's value.
                DialogUtil.showTextDialog(this,item.getLabel(),transferTreatment());
                break;
            case "指导":
            case "其他":
                DialogUtil.showTextDialog(this,item.getLabel(),item.getValue());
                break;
        }
    }
}

/*
 * Shows one maternal follow-up visit record for the resident passed in the intent as a two-column
 * list of labelled values, with a selector for which visit to show. getData starts the request
 * through MainController, and the list comes back through onEvent under the code "prenatal". The
 * records are kept in mDataList, and the first record's getCbbj00 value picks which visit is shown
 * first. fillData rebuilds mItems for one visit, and it runs again when a visit is picked from the
 * action sheet. mData holds the record last shown, so the referral dialog can read its details.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.LeftRightItemAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.Dweller;
import com.lorvivan.homesigndoctor.entity.Item;
import com.lorvivan.homesigndoctor.entity.Prenatal;
import com.lorvivan.homesigndoctor.entity.Result;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.lorvivan.homesigndoctor.widget.ActionSheetView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 描述:孕产妇随访
 */

public class PrenatalActivity extends BaseActivity implements ActionSheetView.OnOtherButtonClickListener,
        BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.recycler_view_prenatal)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.tv_value)
    TextView mTvValue;

    private List<Item> mItems = new ArrayList<>();
    private LeftRightItemAdapter mAdapter;
    /**
     * Holds the row last tapped; onItemClick reads its label and value.
     */
    private Item item;
    /**
     * Holds every visit record from the last successful load; getPrenatalByOrder searches it by
     * visit number.
     */
    private List<Prenatal> mDataList;
    private Prenatal mData;
    /**
     * Passed to the action sheet each time it opens, so the same instance is shared across
     * openings.
     */
    private Result mResult = new Result();

    @Override
    public int getContentViewId() {
        return R.layout.activity_prenatal;
    }

    @Override
    public void initView() {
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        // The loading indicator is hidden in onEvent when the "prenatal" result arrives, whether
        // or not it succeeded.
        showLoading();
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        MainController.getInstance().prenatal(dweller.getIdno(), dweller.getCityCode());
    }

    @OnClick({R.id.rl_down_arrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_down_arrow:
                showPrenatalTimeActionSheet();
                break;
        }
    }

    /**
     * 选择随访次数
     */
    private void showPrenatalTimeActionSheet() {
        //页面需要获取FragmentManager，所以需要与Activity或者Fragment相关联
        ActionSheetView actionSheet = new ActionSheetView(this, getSupportFragmentManager());
        actionSheet.setOnOtherButtonClickListener(this);
        actionSheet.create(mTvValue, OptionsMap.prenatalTime(), mResult).show();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "prenatal":
                if (event.isSuccess()) {
                    // An unchecked cast: the event result must be a List of Prenatal for the
                    // "prenatal" code.
                    notifyDataSetChanged((List<Prenatal>) event.getResult());
                } else {
                    mRvSuper.showEmpty();
                }
                // Runs on both branches so the loading indicator never stays up after a response.
                hideLoading();
                break;
        }
    }

    /**
     * 更新
     */
    private void notifyDataSetChanged(List<Prenatal> result) {
        if (result != null && result.size() > 0) {
            mDataList = result;
            // The first record's getCbbj00 is taken as the visit number to show first; it must
            // parse as an integer or parseInt throws.
            String time = result.get(0).getCbbj00();
            fillData(Integer.parseInt(time));

            // The header shows the same number, e.g. "2" becomes "第2次".
            mTvValue.setText("第" + time + "次");
        } else {
            mRvSuper.showEmpty();
        }
    }

    /**
     * 填充数据
     *
     * @param time 次数
     */
    private void fillData(int time) {

        // The visit number is turned back into a string to match against getCbbj00. A number with
        // no matching record shows the empty view and leaves the old rows in place.
        Prenatal data = getPrenatalByOrder(String.valueOf(time));
        if (data != null) {
            mData = data;
            mItems.clear();
            mItems.add(new Item("(随访/督促)日期", data.getSfrq00()));
            // Units are appended only when a value exists, so a missing value shows as an empty
            // string instead of a bare unit.
            mItems.add(new Item("孕周", TextUtils.isEmpty(data.getYz0000()) ? "" : data.getYz0000() + "周"));
            mItems.add(new Item("主诉", data.getZs0000()));
            mItems.add(new Item("体重", TextUtils.isEmpty(data.getTz0000()) ? "" : data.getTz0000() + "kg"));
            mItems.add(new Item("宫底高度", TextUtils.isEmpty(data.getCkjcgg()) ? "" : data.getCkjcgg() + "cm"));
            mItems.add(new Item("腹围", TextUtils.isEmpty(data.getCkjcfw()) ? "" : data.getCkjcfw() + "cm"));
            mItems.add(new Item("胎位", fetalPosition(data.getCkjctw())));
            mItems.add(new Item("胎心率", TextUtils.isEmpty(data.getCktxl0()) ? "" : data.getCktxl0() + "次/分钟"));
            mItems.add(new Item("血压", bloodPressure(data.getXyssy0(), data.getXyszy0())));
            mItems.add(new Item("血红蛋白", TextUtils.isEmpty(data.getXhdb00()) ? "" : data.getXhdb00() + "g/L"));
            mItems.add(new Item("尿蛋白", urinePRO(data.getNdb000())));
            mItems.add(new Item("其他辅助检查", data.getQtfzjc()));

            mItems.add(new Item("分类", classify(data.getFl0000())));
            // The third argument is true only when the guide text is non-empty. guide is evaluated
            // twice here with the same inputs.
            mItems.add(new Item("指导", guide(data.getZd0000(), time), !TextUtils.isEmpty(guide(data.getZd0000(), time))));
            // The row shows OptionsMap.getValueHas of the referral code, while its flag depends on
            // whether transferTreatment builds any detail text.
            mItems.add(new Item("转诊", OptionsMap.getValueHas(data.getZz0000()), TextUtils.isEmpty(transferTreatment(data)) ? false : true));
            mItems.add(new Item("下次访视日期", data.getXcsfrq()));
            mItems.add(new Item("随访医生", data.getSfysqm()));
            mAdapter.notifyDataSetChanged();

        } else {
            mRvSuper.showEmpty();
        }
    }

    /**
     * 通过第几次
     */
    private Prenatal getPrenatalByOrder(String order) {
        // Returns the first record whose getCbbj00 equals order. It returns null for an empty
        // order, a list that is not loaded, or no match.
        if (!TextUtils.isEmpty(order) && mDataList != null && mDataList.size() > 0) {
            for (Prenatal data : mDataList) {
                if (order.equals(data.getCbbj00())) {
                    return data;
                }
            }
        }

        return null;
    }

    /**
     * 收缩压/舒张压mmHg
     */
    private String bloodPressure(String SBP, String DBP) {
        // Both readings must be present, e.g. "120" and "80" give "120/80mmHg"; otherwise null.
        return (!TextUtils.isEmpty(SBP) && !TextUtils.isEmpty(DBP))
                ? String.format("%1$s/%2$smmHg", SBP, DBP) : null;
    }

    /**
     * 分类
     */
    private String classify(String val) {
        // Empty input gives null, and "0" gives the no-abnormality label. A single ";"-part gives
        // the generic abnormal label. Otherwise the second part is used with "qt_" removed, e.g.
        // "1;qt_abc" gives "abc".
        String value = null;
        if (TextUtils.isEmpty(val)) {
            return value;
        } else if ("0".equals(val)) {
            return "未见异常";
        } else {
            String vals[] = val.split(";");
            if (vals.length == 1) {
                return "异常";
            } else {
                return vals[1].replace("qt_", "");
            }
        }
    }

    /**
     * 转诊
     */
    private String transferTreatment(Prenatal data) {
        // Returns an empty string for a null record or a referral code of "0", which leaves the
        // referral row flag false in fillData. Otherwise it adds a reason line, then institution
        // and department, skipping either part that is empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (data != null && !"0".equals(data.getZz0000())) {
            if (!TextUtils.isEmpty(data.getZzyy00())) {
                stringBuilder.append("原因：").append(data.getZzyy00()).append("\n");
            }
            if (!TextUtils.isEmpty(data.getZzjgks())) {
                stringBuilder.append("机构及科室：").append(data.getZzjgks());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 尿蛋白
     */
    private String urinePRO(String val) {
        // Empty input and "-1" both give null; any other code is looked up in OptionsMap.
        return (!TextUtils.isEmpty(val) && !"-1".equals(val)) ?
                OptionsMap.getValueUrinePRO(val) : null;
    }

    /**
     * 胎位
     */
    private String fetalPosition(String val) {
        String value = null;
        if (TextUtils.isEmpty(val)) {
            return value;
        } else {
            String vals[] = val.split(";");
            if (0 < vals.length) {
                // With several ";"-separated positions, only the first is shown.
                String temp = vals[0];//只取第一条
                //-1不命中
                value = "-1".equals(temp) ? null : OptionsMap.getValueFetalPosition(temp);
            }
        }
        return value;
    }

    /**
     * 指导
     */
    private String guide(String val, int time) {
        String value = null;
        if (TextUtils.isEmpty(val)) {
            return value;
        } else {
            // The visit number picks which code in val carries free text. Visit 2 uses "5", visit
            // 3 uses "7", and visits 4 and 5 use "8". Any other visit uses "", which no normal
            // code equals.
            String yczd = "";
            switch (time) {
                case 2:
                    yczd = "5";
                    break;
                case 3:
                    yczd = "7";
                    break;
                case 4:
                case 5:
                    yczd = "8";
                    break;
            }
            value = jointGuide(val, yczd, time);
        }
        return value;
    }

    /**
     * 拼接
     *
     * @param time 第几次
     */
    private String jointGuide(String val, String yczd, int time) {
        StringBuilder stringBuilder = new StringBuilder();
        String vals[] = val.split(";");
        int num = 0;
        for (int i = 0; i < vals.length; i++) {
            // When the token equals the free-text code and the last token contains "qt_", the free
            // text replaces the rest and the loop stops. For example, with visit 3 and
            // "1;7;qt_abc", "1" is mapped to its label and "7" then adds "、abc".
            if (yczd.equals(vals[i]) && vals[vals.length - 1].contains("qt_")) {
                if (num != 0) {
                    stringBuilder.append("、");
                }
                //去掉前缀qt_
                stringBuilder.append(vals[vals.length - 1].replace("qt_", ""));
                break;
            } else {
                if (num == 0) {
                    // The first mapped token is appended without checking for emptiness. Later
                    // tokens are joined with "、" only when their label is non-empty.
                    stringBuilder.append(OptionsMap.getValueGuidePrenatal(vals[i], time));
                } else {
                    String sValue = OptionsMap.getValueGuidePrenatal(vals[i], time);
                    if (!TextUtils.isEmpty(sValue)) {
                        stringBuilder.append("、").append(sValue);
                    }
                }
                num++;
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void onItemClick(View view, int i) {
        item = mItems.get(i);
        switch (item.getLabel()) {
            case "指导":
                // The guide row's dialog shows the text already built into the row.
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
            case "转诊":
                // The referral dialog shows the reason and institution of mData, not the row's
                // displayed value.
                DialogUtil.showTextDialog(this, item.getLabel(), transferTreatment(mData));
                break;
        }
    }

    @Override
    public void onOtherButtonClick(String tag, String name, int position) {
        // Action sheet position 0 stands for visit 2, so position 1 shows visit 3.
        fillData(position + 2);
    }
}

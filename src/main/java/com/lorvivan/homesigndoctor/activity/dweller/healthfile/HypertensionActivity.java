/*
 * Shows one hypertension follow-up record as a list of label/value rows. getData sends the
 * follow-up id and resident file id from the launching intent to MainController, and the reply
 * arrives in onEvent under the code hyp_dia_details. notifyDataSetChanged then turns the
 * HypDiaDetails fields into Item rows, using small mapping helpers and OptionsMap lookups, and
 * refreshes the adapter. The adapter is built in initView over the same mItems list, so initView
 * must have run before a result arrives. Tapping the referral row or a medication row opens a text
 * dialog with the full detail.
 */
package com.lorvivan.homesigndoctor.activity.dweller.healthfile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.LeftRightItemAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.HypDiaDetails;
import com.lorvivan.homesigndoctor.entity.Item;
import com.lorvivan.homesigndoctor.entity.MedicalUsage;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.map.OptionsMap2;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：高血压随访服务
 */
public class HypertensionActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private LeftRightItemAdapter mAdapter;
    /**
     * Last row tapped, set by onItemClick before its label is matched.
     */
    private Item item;

    /**
     * The adapter holds this same list, so rows are appended here and then announced with
     * mAdapter.notifyDataSetChanged() rather than handed over again.
     */
    private List<Item> mItems = new ArrayList<>();
    /**
     * Kept after a successful load because transferTreatment reads the referral fields from it,
     * both while rows are built and later on each tap of the referral row.
     */
    private HypDiaDetails mData;

    @Override
    public int getContentViewId() {return R.layout.activity_health_file_20;}

    @Override
    public void initView() {
        mTitleBar.setTitle("高血压随访服务");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        Intent intent = getIntent();
        String dfId = intent.getStringExtra("INTENT_JMDAH");
        String followId = intent.getStringExtra("intent_id");
        // The follow-up id goes first and the file id second, the reverse of the order they are
        // read in; the reply comes back asynchronously through onEvent.
        MainController.getInstance().hypertensionDiabetesDetails(followId, dfId, "1");
    }

    @Override
    public void onEvent(DataEvent event) {
        // Any other event code is ignored; the loading indicator is hidden for both success and
        // failure of this request.
        switch (event.getEventCode()) {
            case "hyp_dia_details":
                if (event.isSuccess()) {
                    notifyDataSetChanged((HypDiaDetails)event.getResult());
                }else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(HypDiaDetails result) {
        if (result != null) {
            mData = result;
            // PATTERN is a static field, so this setting stays in force for every later DateUtils
            // use in the app, not only for the date rows below.
            DateUtils.PATTERN = "yyyyMMdd";
            mItems.add(new Item("随访日期", DateUtils.format(result.getSfrq00(), "yyyy-MM-dd")));
            mItems.add(new Item("随访方式", OptionsMap2.getValueFollowupMethod(result.getSffs00())));
            mItems.add(new Item("头痛头昏", symptomStatus(result.getTtty())));
            mItems.add(new Item("恶心呕吐", symptomStatus(result.getExot())));
            mItems.add(new Item("眼花耳鸣", symptomStatus(result.getYhem())));
            mItems.add(new Item("呼吸困难", symptomStatus(result.getHxkn())));
            mItems.add(new Item("心悸胸闷", symptomStatus(result.getXjxm())));
            mItems.add(new Item("鼻衄出血不止", symptomStatus(result.getBccxbz())));
            mItems.add(new Item("四肢发麻", symptomStatus(result.getSzfm())));
            mItems.add(new Item("下肢水肿", symptomStatus(result.getXzsz())));

            // Both readings must be present: "130" and "85" give "130/85mmHg", while a missing
            // value on either side leaves the value null.
            mItems.add(new Item("血压", bloodPressure(result.getSsy(), result.getSzy())));
            // The unit suffix is added only when a value exists, so an empty weight shows as ""
            // instead of a bare "kg"; the rows below follow the same rule.
            mItems.add(new Item("体重", TextUtils.isEmpty(result.getTzone()) ? "" : result.getTzone() + "kg"));
            mItems.add(new Item("体质指数(BMI)", TextUtils.isEmpty(result.getTzzs00()) ? "" : result.getTzzs00()  + "kg/m²"));
            mItems.add(new Item("心率", TextUtils.isEmpty(result.getXlone()) ? "" : result.getXlone() + "次/分钟"));
            mItems.add(new Item("体征其他", result.getQttz00()));
            mItems.add(new Item("日吸烟量", TextUtils.isEmpty(result.getRxylone()) ? "" : result.getRxylone() + "支"));
            mItems.add(new Item("日饮酒量", TextUtils.isEmpty(result.getRyjlone()) ? "" : result.getRyjlone() + "两"));
            mItems.add(new Item("运动周次", TextUtils.isEmpty(result.getYdzcone()) ? "" : result.getYdzcone() + "次/周"));
            mItems.add(new Item("运动分次", TextUtils.isEmpty(result.getYdrcone()) ? "" : result.getYdrcone() + "分钟/次"));
            mItems.add(new Item("摄盐情况", result.getSyqkone()));
            mItems.add(new Item("心理调整", OptionsMap.getValueGoodStatus(result.getXltzqk())));
            mItems.add(new Item("遵医行为", OptionsMap.getValueGoodStatus(result.getZyxwqk())));
            mItems.add(new Item("辅助检查", result.getQtfzjc()));
            mItems.add(new Item("服药依从性", takePill(result.getFyycx0())));
            mItems.add(new Item("药物不良反应", badResponsePill(result.getYwblfy(), result.getBlfyms())));
            mItems.add(new Item("随访分类", OptionsMap.getFollowClassify(result.getCcsffl())));
            // The third argument is true only when transferTreatment produces text. It must run
            // after mData is set above, because it reads mData.
            mItems.add(new Item("转诊", OptionsMap.getValueHas(result.getZzqk00()), !TextUtils.isEmpty(transferTreatment())));
            List<MedicalUsage> yyqkList = result.getYyqkList();
            // Each drug becomes its own row, all labelled 用药情况 so the click handler matches every
            // one; a drug gives a value like "name|用量：dose|用法：usage".
            if (yyqkList != null && yyqkList.size() > 0) {
                for (MedicalUsage mu : yyqkList) {
                    mItems.add(new Item("用药情况", mu.getYwmc() + "|用量：" + mu.getYwyl() + "|用法：" + OptionsMap.getUsage(mu.getYwyf())));
                }
            }
            // Unlike the fixed symptom rows, this row is added only when the value is present.
            if (!TextUtils.isEmpty(result.getTqzz())) {
                mItems.add(new Item("其他症状", symptomStatus(result.getTqzz())));
            }
            mItems.add(new Item("下次随访日期", DateUtils.format(result.getXcsfrq(), "yyyy-MM-dd")));
            mItems.add(new Item("随访医生", result.getSfysxm()));

            mAdapter.notifyDataSetChanged();
        }else {
            mRvSuper.showEmpty();
        }
    }

    /**
     * An empty value yields null; "1" maps to 是 and every other non-empty code, such as "0" or
     * "2", maps to 否.
     */
    private String symptomStatus(String val) {
        return TextUtils.isEmpty(val) ? null : "1".equals(val) ? "是" : "否";
    }

    private String bloodPressure(String SBP, String DBP) {
        return TextUtils.isEmpty(SBP) || TextUtils.isEmpty(DBP) ? null : String.format("%1$s/%2$smmHg", SBP, DBP);
    }

    /**
     * Codes "1", "2" and "3" map to regular, intermittent and none; empty input or any other code
     * returns null.
     */
    private String takePill(String val) {
        String value = null;
        if (!TextUtils.isEmpty(val)) {
            if ("1".equals(val)) {
                value = "规律";
            }else if ("2".equals(val)) {
                value = "间断";
            }else if ("3".equals(val)) {
                value = "不服药";
            }
        }
        return value;
    }

    /**
     * "0" gives 无. "1" gives the reaction description, or 有 when no description exists. Empty
     * input or any other code gives null.
     */
    private String badResponsePill(String val, String desc) {
        String value = null;
        if (TextUtils.isEmpty(val)) {
            value = null;
        }else {
            if ("0".equals(val)) {
                value = "无";
            } else if ("1".equals(val)) {
                value = TextUtils.isEmpty(desc) ? "有" : desc;
            }
        }

        return value;
    }

    /**
     * Any referral status other than "0", including null, collects the reason, a newline, and then
     * the institution and department; each part is skipped when empty. Status "0" always yields
     * "".
     */
    private String transferTreatment() {
        StringBuilder sb = new StringBuilder();
        if (!"0".equals(mData.getZzqk00())) {
            if (!TextUtils.isEmpty(mData.getZzyy00())) {
                sb.append("原因：").append(mData.getZzyy00()).append("\n");
            }
            if (!TextUtils.isEmpty(mData.getZzjgks())) {
                sb.append("机构及科室：").append(mData.getZzjgks());
            }
        }
        return sb.toString();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The switch on the label relies on every label being a non-null literal; a null label
        // would throw. Rows with other labels do nothing when tapped.
        item = mItems.get(position);
        switch (item.getLabel()) {
            case "转诊":
                // The referral text is rebuilt from mData instead of read from the row, because
                // the row's value holds only the yes/no mapping.
                DialogUtil.showTextDialog(this, item.getLabel(), transferTreatment());
                break;
            case "用药情况":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
        }
    }

}

/*
 * Shows the details of one type 2 diabetes follow-up visit as label/value rows. getData reads the
 * archive id and the follow-up id from the intent and requests the details with type "3". The
 * "hyp_dia_details" result reaches onEvent, which builds the rows through notifyDataSetChanged or
 * shows the error as a toast. Small helper methods turn coded values into display text. Tapping a
 * medication row or the referral row opens a dialog with fuller text, and mData keeps the loaded
 * record so that transferTreatment can read it at tap time.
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

public class DiabetesActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;

    private LeftRightItemAdapter mAdapter;
    private List<Item> mItems = new ArrayList<>();
    private Item item;
    /**
     * Assigned at the start of notifyDataSetChanged and read by transferTreatment, both while the
     * rows are built and when the referral row is tapped.
     */
    private HypDiaDetails mData;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("2型糖尿病随访服务");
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
        // "3" is the same mxjbbz value that FollowUpServiceHbpDiabetesActivity uses to route to
        // this screen.
        MainController.getInstance().hypertensionDiabetesDetails(followId, dfId, "3");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "hyp_dia_details":
                if (event.isSuccess()) {
                    notifyDataSetChanged(((HypDiaDetails) event.getResult()));
                } else {
                    // On failure no empty view is shown; the list stays blank and only the toast
                    // appears.
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(HypDiaDetails result) {
        if (result != null) {
            mData = result;
            // PATTERN is a static DateUtils field. It is set here before the two format calls
            // below and keeps this value for every other user of DateUtils afterwards.
            DateUtils.PATTERN = "yyyyMMdd";
            mItems.add(new Item("随访日期", DateUtils.format(result.getSfrq00(), "yyyy-MM-dd")));
            mItems.add(new Item("随访方式", OptionsMap2.getValueFollowupMethod(result.getSffs00())));
            mItems.add(new Item("多饮", symptomStatus(result.getDy())));
            mItems.add(new Item("多食", symptomStatus(result.getDs())));
            mItems.add(new Item("多尿", symptomStatus(result.getDn())));
            mItems.add(new Item("视力模糊", symptomStatus(result.getSlmh())));
            mItems.add(new Item("感染", symptomStatus(result.getGl())));
            mItems.add(new Item("手脚麻木", symptomStatus(result.getSzfm())));
            mItems.add(new Item("下肢浮肿", symptomStatus(result.getXzfz())));
            // Both readings must be present: "130" and "85" give "130/85mmHg", and if either one
            // is empty the value is null.
            mItems.add(new Item("血压", bloodPressure(result.getSsy(), result.getSzy())));
            mItems.add(new Item("体重", TextUtils.isEmpty(result.getTzone()) ? "" : result.getTzone() + "kg"));
            mItems.add(new Item("体质指数(BMI)", TextUtils.isEmpty(result.getTzzs00()) ? "" : result.getTzzs00() + "kg/m²"));
            mItems.add(new Item("足背动脉搏动", foot(result.getZbdmpd())));
            mItems.add(new Item("体征其他", result.getQttz00()));
            mItems.add(new Item("日吸烟量", TextUtils.isEmpty(result.getRxylone()) ? "" : result.getRxylone() + "支"));
            mItems.add(new Item("日饮酒量", TextUtils.isEmpty(result.getRyjlone()) ? "" : result.getRyjlone() + "两"));
            mItems.add(new Item("运动频率", TextUtils.isEmpty(result.getYdzcone()) ? "" : result.getYdzcone() + "次/周"));
            mItems.add(new Item("运动时长", TextUtils.isEmpty(result.getYdrcone()) ? "" : result.getYdrcone() + "分钟/次"));
            mItems.add(new Item("主食", TextUtils.isEmpty(result.getZsqkone()) ? "" : result.getZsqkone() + "克/天"));
            mItems.add(new Item("心理调整", OptionsMap.getValueGoodStatus(result.getXltzqk())));
            mItems.add(new Item("遵医行为", OptionsMap.getValueGoodStatus(result.getZyxwqk())));
            mItems.add(new Item("空腹血糖值", TextUtils.isEmpty(result.getKfxtz0()) ? "" : result.getKfxtz0() + "mmol/L"));
            mItems.add(new Item("糖化血红蛋白", result.getThxhdb()));
            mItems.add(new Item("辅助检查", result.getQtfzjc()));//其他辅助检查
            mItems.add(new Item("辅助检查日期", result.getJcrq00()));
            mItems.add(new Item("服药依从性", takePill(result.getFyycx0())));
            mItems.add(new Item("药物不良反应", badResponsePill(result.getYwblfy(), result.getBlfyms())));
            mItems.add(new Item("低血糖反应", OptionsMap.getLowSugar(result.getDxtfy())));
            mItems.add(new Item("随访分类", OptionsMap.getFollowClassify(result.getCcsffl())));
            // The third argument is a flag that is true when transferTreatment yields text. That
            // method reads mData, so this line must stay after mData is assigned above.
            mItems.add(new Item("转诊", OptionsMap.getValueHas(result.getZzqk00()), !TextUtils.isEmpty(transferTreatment())));  //zzqk00 转诊情况 转诊原因 zzyy00 机构及科室 zzjgks
            //用药情况
            List<MedicalUsage> yyqkList = result.getYyqkList();
            if (yyqkList != null && yyqkList.size() > 0) {
                // Each medication gets its own row, all with the same label "用药情况", and the value
                // is built as "name|用量：dose|用法：usage". onItemClick shows the tapped row's own
                // value.
                for (MedicalUsage mu : yyqkList) {
                    mItems.add(new Item("用药情况", mu.getYwmc() + "|用量：" + mu.getYwyl() + "|用法：" + OptionsMap.getUsage(mu.getYwyf())));
                }
            }
            // The insulin row is added only when an insulin name is present.
            if (!TextUtils.isEmpty(result.getYds000())) {  //胰岛素
                mItems.add(new Item("胰岛素", result.getYds000() + "|" + result.getYdsyf0()));
            }
            if (!TextUtils.isEmpty(result.getTqzz())) {
                mItems.add(new Item("其他症状", symptomStatus(result.getTqzz())));
            }
            mItems.add(new Item("下次随访日期", DateUtils.format(result.getXcsfrq(), "yyyy-MM-dd")));
            mItems.add(new Item("随访医生", result.getSfysxm()));
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }
    }

    private String symptomStatus(String val) {
        // Returns null for null or "", "是" for "1", and "否" for any other non-empty value, such as
        // "0" or "2".
        return TextUtils.isEmpty(val) ? null : "1".equals(val) ? "是" : "否";
    }

    private String bloodPressure(String SBP, String DBP) {
        return TextUtils.isEmpty(SBP) || TextUtils.isEmpty(DBP) ? null : String.format("%1$s/%2$smmHg", SBP, DBP);
    }

    private String takePill(String val) {
        // "1", "2" and "3" map to regular, intermittent and no medication; any other value, and an
        // empty one, leave null.
        String str = null;
        if (!TextUtils.isEmpty(val)) {
            if ("1".equals(val)) {
                str = "规律";
            } else if ("2".equals(val)) {
                str = "间断";
            } else if ("3".equals(val)) {
                str = "不服药";
            }
        }
        return str;
    }

    private String badResponsePill(String val, String blfyms) {
        // "0" gives "无". "1" gives the description blfyms when it is present, otherwise "有". Any
        // other value gives null.
        String str = null;
        if (!TextUtils.isEmpty(val)) {
            if ("0".equals(val)) {
                str = "无";
            } else if ("1".equals(val)) {
                if (!TextUtils.isEmpty(blfyms)) {
                    str = blfyms;
                } else {
                    str = "有";
                }
            }
        }
        return str;
    }

    /**
     * 转诊
     */
    private String transferTreatment() {
        StringBuilder sb = new StringBuilder();
        // Any referral value other than "0", including null, adds the reason line and the
        // institution line when present. For example, reason "X" with no institution gives
        // "原因：X\n". If the value is "0", or both details are empty, the result is "".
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

    private String foot(String zbdmpd) {
        // "1" maps to 未触及 and "2" to 触及; anything else gives null.
        String str = null;
        if (!TextUtils.isEmpty(zbdmpd)) {
            if ("1".equals(zbdmpd)) {
                str = "未触及";
            } else if ("2".equals(zbdmpd)) {
                str = "触及";
            }
        }
        return str;
    }

    @Override
    public void onItemClick(View view, int i) {
        item = mItems.get(i);
        // The referral dialog rebuilds its text from mData rather than using the row value. This
        // is reached only after the rows exist, so mData is already set by then.
        switch (item.getLabel()) {
            case "用药情况":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
            case "转诊":
                DialogUtil.showTextDialog(this, item.getLabel(), transferTreatment());
                break;
        }
    }
}

/*
 * Shows one severe-mental-illness follow-up record as a list of label/value rows and opens a text
 * dialog for rows whose text may be too long. getData asks MainController for the record; the
 * answer comes back as a "mental_disease" DataEvent, and onEvent hands it to notifyDataSetChanged.
 * notifyDataSetChanged turns the coded fields into display text through OptionsMap and the private
 * helpers, then appends one Item per row to mItems. mItems is the list the adapter was built on,
 * and the record is kept in mData so onItemClick can rebuild the referral text.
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
import com.lorvivan.homesigndoctor.entity.MedicalUsage;
import com.lorvivan.homesigndoctor.entity.MentalDiseaseDetail;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 重性精神疾病随访服务记录详细
 */
public class MentalDiseaseActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Same list object the adapter is constructed with, so rows appended here become visible after
     * the adapter is notified.
     */
    private List<Item> mItems = new ArrayList<>();
    private LeftRightItemAdapter mAdapter; //内容适配器
    /**
     * Kept only so the "是否转诊" dialog can be rebuilt from the raw referral fields after loading.
     */
    private MentalDiseaseDetail mData;
    private Item item;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("重性精神病患随访服务");
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // The intent must carry "intent_dweller", because getCityCode is called on it without a
        // check.
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        String dfId = getIntent().getStringExtra("intent_id");
        // Only sends the request; the result arrives later in onEvent under the event code
        // "mental_disease".
        MainController.getInstance().mentalDiseaseDetail(dfId, dweller.getCityCode());
    }

    @Override
    public void onEvent(DataEvent e) {
        switch (e.getEventCode()) {
            case "mental_disease":
                if (e.isSuccess()) {
                    notifyDataSetChanged((MentalDiseaseDetail) e.getResult());
                } else {
                    mRvSuper.showEmpty();
                }
                // Runs on success and on failure alike, so the spinner started in getData is
                // always closed once this event arrives.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(MentalDiseaseDetail detail) {
        // A null result on a successful event shows the same empty state as a failed request.
        if (detail != null) {
            mData = detail;
            // 随访信息
            mItems.add(new Item("随访日期", detail.getSfrq00()));
            mItems.add(new Item("随访形式", OptionsMap.getValueFollowup2Method(detail.getSffs00())));
            mItems.add(new Item("危险性评估", OptionsMap.getValueDanger(detail.getWxxing())));
            // The third Item argument is true only when the built symptom text is non-empty;
            // symptom is evaluated twice with the same inputs.
            mItems.add(new Item("目前症状", symptom(detail.getJwszz0(), detail.getQtzz00()), !TextUtils.isEmpty(symptom(detail.getJwszz0(), detail.getQtzz00()))));
            mItems.add(new Item("自知力", OptionsMap.getValueSense(detail.getZzlqk0())));
            mItems.add(new Item("睡眠情况", OptionsMap.getValueGoodStatus(detail.getSmqk00())));
            mItems.add(new Item("饮食情况", OptionsMap.getValueGoodStatus(detail.getYsqk00())));
            mItems.add(new Item("个人生活料理", OptionsMap.getValueGoodStatus(detail.getGrshll())));
            mItems.add(new Item("家务劳动", OptionsMap.getValueGoodStatus(detail.getJwld00())));
            mItems.add(new Item("生产劳动及工作", OptionsMap.getValueGoodStatus(detail.getScldgz())));
            mItems.add(new Item("学习能力", OptionsMap.getValueGoodStatus(detail.getXxnl00())));
            // The same social-contact field also decides whether "社会交往" appears in recovery's
            // text.
            mItems.add(new Item("社会人际交往", OptionsMap.getValueLockStatus(detail.getShjwqk())));
            mItems.add(new Item("住院情况", OptionsMap.getInDepartment(detail.getZyqk00())));
            mItems.add(new Item("末次出院时间", detail.getMccysj()));
            mItems.add(new Item("实验室检查", detail.getSysjc0()));
            mItems.add(new Item("用药依从性", OptionsMap.getMedicalUsage(detail.getFyycx0())));
            // The row shows the yes/no text, while its flag is true only when the reaction code is
            // "1" and a description exists.
            mItems.add(new Item("药物不良反应", OptionsMap.getValueHas(detail.getYwblfy()), !TextUtils.isEmpty(drugBadEffect(detail))));
            mItems.add(new Item("治疗效果", OptionsMap.getTreatmentEffect(detail.getZlxg00())));
            // Flag is true only for referral code "1" with a reason or an institution. Clicking
            // shows transferTreatment's text, not this yes/no value.
            mItems.add(new Item("是否转诊", OptionsMap.getValueHas(detail.getZzqk00()), !TextUtils.isEmpty(transferTreatment(detail))));
            mItems.add(new Item("康复措施", recovery(detail), !TextUtils.isEmpty(recovery(detail))));
            // Incident counts get a row only when present and are shown with the unit appended,
            // e.g. "2" becomes "2次".
            if (!TextUtils.isEmpty(detail.getQdzscs())) {
                mItems.add(new Item("轻度滋事", detail.getQdzscs() + "次"));
            }
            if (!TextUtils.isEmpty(detail.getZhscs0())) {
                mItems.add(new Item("肇事", detail.getZhscs0() + "次"));
            }
            if (!TextUtils.isEmpty(detail.getZhhcs0())) {
                mItems.add(new Item("肇祸", detail.getZhhcs0() + "次"));
            }
            if (!TextUtils.isEmpty(detail.getZscs00())) {
                mItems.add(new Item("自伤", detail.getZscs00() + "次"));
            }
            if (!TextUtils.isEmpty(detail.getZswscs())) {
                mItems.add(new Item("自杀未遂", detail.getZswscs() + "次"));
            }
            // Each medication gets its own row, all under the same label. For example, a name A,
            // dose 10mg and usage bid become "A|用量：10mg|用法：bid".
            List<MedicalUsage> medicalList = detail.getYyqkList();
            if (medicalList != null && medicalList.size() > 0) {
                for (MedicalUsage usage : medicalList
                        ) {
                    mItems.add(new Item("用药情况", usage.getYwmc() + "|用量：" + usage.getYwyl() + "|用法：" + usage.getYwyf()));
                }
            }
            mItems.add(new Item("随访分类", OptionsMap.getValueFollowupClassify(detail.getBcsffl())));
            mItems.add(new Item("下次随访", detail.getXcsfrq()));

            // All rows are appended first and the adapter is notified once at the end.
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Labels are matched against the exact strings used in notifyDataSetChanged, so renaming a
        // row there must be mirrored here.
        item = mItems.get(position);
        switch (item.getLabel()) {
            case "目前症状":
            case "治疗效果":
            case "康复措施":
            case "睡眠情况":
            case "饮食情况":
            case "住院情况":
            case "药物不良反应":
            // Every medication row shares this label, so each one opens a dialog with its own
            // value.
            case "用药情况":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
            case "是否转诊":
                // Uses the stored record rather than the row value, which holds only the yes/no
                // text.
                DialogUtil.showTextDialog(this, item.getLabel(), transferTreatment(mData));
                break;
        }
    }

    // 目前症状
    private String symptom(String value, String otherSymptom) {
        // Returns null for empty input. Otherwise all dots are stripped, the string is split on
        // ';', and each code is mapped with getSymptomMental, except "12", which is replaced by
        // the free-text otherSymptom. Results are joined with ';'. For example, "1.;3.;12."
        // becomes "1;3;12" and then map(1);map(3);otherSymptom.
        String temp = null;
        if (!TextUtils.isEmpty(value)) {
            StringBuilder sb = new StringBuilder();
            if (value.contains(".")) {
                value = value.replace(".", "");
            }
            //组装症状
            String[] str = value.split(";");
            for (String s : str) {
                // The separator goes in only after something has been appended, so the result has
                // no leading ';'.
                if (sb.length() > 0) {
                    if ("12".equals(s)) {  //其他
                        sb.append(";").append(otherSymptom);
                    } else {
                        sb.append(";").append(OptionsMap.getSymptomMental(s));
                    }
                } else {
                    if ("12".equals(s)) {  //其他
                        sb.append(otherSymptom);
                    } else {
                        sb.append(OptionsMap.getSymptomMental(s));
                    }
                }
            }
            temp = sb.toString();
        }
        return temp;
    }

    // 是否转诊
    private String transferTreatment(MentalDiseaseDetail detail) {
        // Returns an empty string, not null, when detail is null or the referral code is not "1".
        StringBuilder sb = new StringBuilder();
        if (detail != null && "1".equals(detail.getZzqk00())) {
            if (!TextUtils.isEmpty(detail.getZzyy00())) {
                // The reason line always ends with a newline, even when no institution follows.
                sb.append("原因：").append(detail.getZzyy00()).append("\n");
            }
            if (!TextUtils.isEmpty(detail.getZzjgks())) {
                sb.append("机构及科室：").append(detail.getZzjgks());
            }
        }
        return sb.toString();
    }

    // 药物不良反应
    private String drugBadEffect(MentalDiseaseDetail detail) {
        // Null unless the reaction code is exactly "1" and the description is non-empty; then it
        // returns the description unchanged.
        String temp = null;
        if (detail != null && "1".equals(detail.getYwblfy()) && !TextUtils.isEmpty(detail.getBlfyms())) {
            temp = detail.getBlfyms();
        }
        return temp;
    }

    // 康复措施
    private String recovery(MentalDiseaseDetail detail) {
        // detail is not null-checked here; its only caller runs inside notifyDataSetChanged's
        // non-null branch. Each non-empty flag adds a fixed label, and the free text comes last,
        // all joined with "、". For example, living ability and study ability set with other text
        // "散步" give "生活劳动能力、学习能力、散步". If nothing is set, the result is an empty string.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(detail.getShldnl())) {
            sb.append("生活劳动能力");
        }
        if (!TextUtils.isEmpty(detail.getZyxlqk())) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append("职业训练");
        }
        if (!TextUtils.isEmpty(detail.getXxnlqk())) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append("学习能力");
        }
        if (!TextUtils.isEmpty(detail.getShjwqk())) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append("社会交往");
        }
        if (!TextUtils.isEmpty(detail.getQtqk00())) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(detail.getQtqk00());
        }
        return sb.toString();
    }

}

/*
 * Loads one dweller's first prenatal follow-up record and shows it as a vertical list of
 * label/value rows. Tapping certain rows opens their full text in a dialog. getData sends the
 * request through MainController using the dweller passed in the intent, and onEvent receives the
 * reply under the "prenatal_first" code. notifyDataSetChanged turns each field of the
 * PrenatalFirst result into an Item: it adds units and decodes the ';'-separated option codes
 * through the helper methods and OptionsMap, then refreshes the adapter. mItems is shared by
 * reference with the adapter, and onItemClick reads rows back from that same list by position.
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
import com.lorvivan.homesigndoctor.entity.PrenatalFirst;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

//首次产前随访
public class PrenatalFirstActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    /**
     * Created in initView over mItems; it must exist before a result arrives, since
     * notifyDataSetChanged calls it.
     */
    private LeftRightItemAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is filled in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    private List<Item> mItems = new ArrayList<>();
    /**
     * Set from the latest successful result before the rows are built, because transferTreatment
     * reads the referral fields from here instead of taking a parameter.
     */
    private PrenatalFirst mData;//首次产前随访信息

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file_20;
    }

    @Override
    public void initView() {
        mTitleBar.setTitle("首次产前随访");

        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // The "intent_dweller" extra is required: its id number and city code identify whose
        // record is fetched.
        Dweller dweller = getIntent().getParcelableExtra("intent_dweller");
        // The reply arrives later as a DataEvent handled in onEvent, which also hides the loading
        // indicator shown above.
        MainController.getInstance().firstPrenatal(dweller.getIdno(), dweller.getCityCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "prenatal_first":
                // A failed request shows the empty view; in both branches the loading indicator
                // started in getData is hidden afterwards.
                if (event.isSuccess()) {
                    notifyDataSetChanged((PrenatalFirst) event.getResult());
                } else {
                    mRvSuper.showEmpty();
                }
                hideLoading();
                break;
        }
    }

    /**
     * Builds one row per field in display order, appending to mItems rather than replacing what is
     * there, while a null result shows the empty view. Many values get a unit suffix only when
     * present: a week value of "12" reads "12周", while an empty value yields "" rather than a bare
     * unit.
     */
    private void notifyDataSetChanged(PrenatalFirst result) {
        if (result != null) {
            // Must be assigned before the 转诊 row below, which calls transferTreatment and reads
            // mData.
            mData = result;
            mItems.add(new Item("填表日期", result.getTbrq00()));
            mItems.add(new Item("填表孕周", TextUtils.isEmpty(result.getTbyz00()) ? "" : result.getTbyz00() + "周"));
            mItems.add(new Item("孕妇年龄", TextUtils.isEmpty(result.getNl0000()) ? "" : result.getNl0000() + "岁"));
            mItems.add(new Item("丈夫姓名", result.getZfxm00()));
            mItems.add(new Item("丈夫年龄", TextUtils.isEmpty(result.getZfnl00()) ? "" : result.getZfnl00() + "岁"));
            mItems.add(new Item("丈夫电话", result.getZfdh00()));
            mItems.add(new Item("孕次", TextUtils.isEmpty(result.getYunci0()) ? "" : "第" + result.getYunci0() + "次"));
            mItems.add(new Item("产次", parity(result.getCcydfm(), result.getCcpgc0())));
            mItems.add(new Item("末次月经", result.getMcyj00()));
            mItems.add(new Item("预产期", result.getYcq000()));
            mItems.add(new Item("既往史", sickHistory(result.getJws000())));
            mItems.add(new Item("家族史", familySick(result.getJzs000())));
            mItems.add(new Item("个人史", personalSick(result.getGrs000())));
            mItems.add(new Item("妇产科手术史", gynecology(result.getFksss0())));
            mItems.add(new Item("孕产史", pregnancyHistory(result)));
            mItems.add(new Item("身高", TextUtils.isEmpty(result.getSg0000()) ? "" : result.getSg0000() + "cm"));
            mItems.add(new Item("体重", TextUtils.isEmpty(result.getTz0000()) ? "" : result.getTz0000() + "kg"));
            mItems.add(new Item("体质指数", TextUtils.isEmpty(result.getTzzs00()) ? "" : result.getTzzs00() + "kg/m²"));
            mItems.add(new Item("血压", bloodPressure(result.getXyssy0(), result.getXyszy0())));
            mItems.add(new Item("听诊-心脏", abnormalStatus(result.getTzxz00())));
            mItems.add(new Item("听诊-肺部", abnormalStatus(result.getTzfb00())));
            mItems.add(new Item("妇科检查-外阴", abnormalStatus(result.getFkjcwy())));
            mItems.add(new Item("妇科检查-阴道", abnormalStatus(result.getFkjcyd())));
            mItems.add(new Item("妇科检查-宫颈", abnormalStatus(result.getFkjcgj())));
            mItems.add(new Item("妇科检查-子宫", abnormalStatus(result.getFkjczg())));
            mItems.add(new Item("妇科检查-附件", abnormalStatus(result.getFkjcfj())));
            mItems.add(new Item("血常规-血红蛋白值", TextUtils.isEmpty(result.getXcgxhd()) ? "" : result.getXcgxhd() + "g/L"));
            mItems.add(new Item("血常规-白细胞计数值", TextUtils.isEmpty(result.getXcgbxb()) ? "" : result.getXcgbxb() + "/L"));
            mItems.add(new Item("血常规-血小板计数值", TextUtils.isEmpty(result.getXcgxxb()) ? "" : result.getXcgxxb() + "/L"));
            mItems.add(new Item("血常规-血常规其他", result.getXcgqt0()));
            mItems.add(new Item("尿常规-尿蛋白", result.getNcgndb()));
            mItems.add(new Item("尿常规-尿糖", result.getNcgnt0()));
            mItems.add(new Item("尿常规-尿酮体", result.getNcgntt()));
            mItems.add(new Item("尿常规-尿潜血", result.getNcgnqx()));
            mItems.add(new Item("尿常规-其他", result.getNcgqt0()));
            mItems.add(new Item("血型ABO", result.getXxabo0()));
            mItems.add(new Item("血型Rh", result.getXxrh00()));
            mItems.add(new Item("血糖", TextUtils.isEmpty(result.getXt0000()) ? "" : result.getXt0000() + "mmol/L"));
            mItems.add(new Item("肝功能-血清谷丙转氨酶", TextUtils.isEmpty(result.getGgngb0()) ? "" : result.getGgngb0() + "U/L"));
            mItems.add(new Item("肝功能-血清谷草转氨酶", TextUtils.isEmpty(result.getGgngc0()) ? "" : result.getGgngc0() + "U/L"));
            mItems.add(new Item("肝功能-白蛋白", TextUtils.isEmpty(result.getGgnbdb()) ? "" : result.getGgnbdb() + "g/L"));
            mItems.add(new Item("肝功能-总胆红素", TextUtils.isEmpty(result.getGgnzdh()) ? "" : result.getGgnzdh() + "μmol/L"));
            mItems.add(new Item("肝功能-结合胆红素", TextUtils.isEmpty(result.getGgnjhd()) ? "" : result.getGgnjhd() + "μmol/L"));
            mItems.add(new Item("肾功能-血清肌酐", TextUtils.isEmpty(result.getSgnxqj()) ? "" : result.getSgnxqj() + "μmol/L"));
            mItems.add(new Item("肾功能-血尿素", TextUtils.isEmpty(result.getSgnxns()) ? "" : result.getSgnxns() + "mmol/L"));
            mItems.add(new Item("阴道分泌物", result.getYdfmw0()));
            mItems.add(new Item("阴道清洁度", OptionsMap.getValueLevel(result.getYdqjd0())));
            mItems.add(new Item("乙型肝炎表面抗原", result.getYgbmky()));
            mItems.add(new Item("乙型肝炎表面抗体", result.getYgbmkt()));
            mItems.add(new Item("乙型肝炎e抗原", result.getYgeky0()));
            mItems.add(new Item("乙型肝炎e抗体", result.getYgekt0()));
            mItems.add(new Item("乙型肝炎核心抗体", result.getYghxkt()));
            mItems.add(new Item("B超", result.getBc0000()));
            mItems.add(new Item("梅毒血清学试验", result.getMdxqsy()));
            mItems.add(new Item("HIV抗体检测", result.getHivkt0()));
            // The third argument is whether the decoded evaluation text is empty; abnormalStatus
            // is called twice with the same input, so both calls give the same text.
            mItems.add(new Item("总体评价", abnormalStatus(result.getZtpg00()), TextUtils.isEmpty(abnormalStatus(result.getZtpg00()))));
            mItems.add(new Item("保健指导", guideHealth(result.getBjzd00())));
            mItems.add(new Item("下次访视日期", result.getXcsfrq()));
            // Takes no argument because it reads the referral fields from mData assigned above.
            mItems.add(new Item("转诊", transferTreatment()));
            mItems.add(new Item("随访医生", result.getSfysqm()));

            // Only this call makes the adapter show the rows just added to the shared list.
            mAdapter.notifyDataSetChanged();
        } else {
            mRvSuper.showEmpty();
        }
    }

    //得到分娩方式
    private String parity(String VDeliveries, String SDeliveries) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(VDeliveries)) {
            sb.append("阴道分娩" + VDeliveries + "次");
        }
        if (!TextUtils.isEmpty(SDeliveries)) {
            sb.append("　").append("剖宫产" + SDeliveries + "次");
        }
        return sb.toString();
    }

    //得到血压
    private String bloodPressure(String SBP, String DBP) {
        // Both readings are needed: "120" and "80" give "120/80mmHg", while a missing one gives
        // null instead of half a value.
        if (TextUtils.isEmpty(SBP) || TextUtils.isEmpty(DBP)) {
            return null;
        } else {
            return String.format("%1$s/%2$smmHg", SBP, DBP);
        }
    }

    /**
     * 得到孕产史
     */
    private String pregnancyHistory(PrenatalFirst info) {
        // Returns null only for a null record; with no matching flags it returns "". The abortion
        // field picks at most one of two labels, for code "1" or "2". Each later flag is added
        // only when it equals "1", joined with "、". For abortion code "2" and stillbirth flag "1"
        // the text is "人工流产、死胎".
        String history = null;
        if (info != null) {
            StringBuilder sBuilder = new StringBuilder();
            if ("1".equals(info.getYcslc0())) {
                sBuilder.append("自然流产");
            } else if ("2".equals(info.getYcslc0())) {
                if (sBuilder.length() > 0) {
                    sBuilder.append("、");
                }
                sBuilder.append("人工流产");
            }
            if ("1".equals(info.getYcsst0())) {
                if (sBuilder.length() > 0) {
                    sBuilder.append("、");
                }
                sBuilder.append("死胎");
            }
            if ("1".equals(info.getYcssc0())) {
                if (sBuilder.length() > 0) {
                    sBuilder.append("、");
                }
                sBuilder.append("死产");
            }
            if ("1".equals(info.getYcsxse())) {
                if (sBuilder.length() > 0) {
                    sBuilder.append("、");
                }
                sBuilder.append("新生儿死亡");
            }
            if ("1".equals(info.getYcsqxe())) {
                if (sBuilder.length() > 0) {
                    sBuilder.append("、");
                }
                sBuilder.append("出生缺陷儿");
            }
            history = sBuilder.toString();
        }
        return history;
    }

    /***
     * 得到异常无异常
     */
    private String abnormalStatus(String str) {
        // Decodes a code string: empty gives null and "0" gives "未见异常". Otherwise the string is
        // split on ';'. A single part gives "异常", and with two or more parts the second part is
        // shown with "qt_" removed, so "1;qt_杂音" gives "杂音". Because String.split drops trailing
        // empty parts, "1;" also gives "异常".
        if (TextUtils.isEmpty(str)) {
            return null;
        } else if ("0".equals(str)) {
            return "未见异常";
        } else {
            String[] strs = str.split(";");
            if (strs.length == 1) {
                return "异常";
            } else {
                return strs[1].replace("qt_", "");
            }
        }
    }

    /***
     * 得到妇科手术史
     */
    private String gynecology(String str) {
        // Same decoding as abnormalStatus, but "0" gives "无" and a code without detail text gives
        // "有".
        if (TextUtils.isEmpty(str)) {
            return null;
        } else if ("0".equals(str)) {
            return "无";
        } else {
            String[] strs = str.split(";");
            if (strs.length == 1) {
                return "有";
            } else {
                return strs[1].replace("qt_", "");
            }
        }
    }

    //得到疾病史
    private String sickHistory(String str) {
        // Builds the history text from ';'-separated codes joined with "、", stopping at the first
        // "8", the none option; so a leading "8" gives "". The first part is always looked up in
        // OptionsMap. Later parts are looked up only when isDigit accepts them, otherwise shown
        // with "qt_" removed. For "1;3;qt_x" the result is the labels for 1 and 3, then "x".
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            String[] strs = str.split(";");
            for (int i = 0; i < strs.length; i++) {
                if ("8".equals(strs[i])) {
                    //选择无则跳出
                    break;
                } else {
                    if (i == 0) {
                        //第一位是数字
                        sb.append(OptionsMap.getSickHistory(strs[0]));
                    } else {
                        //中间是数字是数字就添加、是气他就是去掉qt_下标
                        if (isDigit(strs[i])) {
                            sb.append("、").append(OptionsMap.getSickHistory(strs[i]));
                        } else {
                            sb.append("、").append(strs[i].replace("qt_", ""));
                        }
                    }
                }
            }
            return sb.toString();
        }
    }

    //得到家族史
    private String familySick(String str) {
        // Same scheme as sickHistory with the family-history lookup, stopping at code "3".
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            String[] strs = str.split(";");
            for (int i = 0; i < strs.length; i++) {
                if ("3".equals(strs[i])) {
                    //选择无则跳出
                    break;
                } else {
                    if (i == 0) {
                        //第一位是数字
                        sb.append(OptionsMap.getValueFamilySick(strs[0]));
                    } else {
                        //中间是数字就添加、是气他就是去掉qt_下标
                        if (isDigit(strs[i])) {
                            sb.append("、").append(OptionsMap.getValueFamilySick(strs[i]));
                        } else {
                            sb.append("、").append(strs[i].replace("qt_", ""));
                        }
                    }
                }
            }
            return sb.toString();
        }
    }

    //得到个人史
    private String personalSick(String str) {
        // Same scheme as sickHistory with the personal-history lookup, stopping at code "6".
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            String[] strs = str.split(";");
            for (int i = 0; i < strs.length; i++) {
                if ("6".equals(strs[i])) {
                    //选择无则跳出
                    break;
                } else {
                    if (i == 0) {
                        //第一位是数字
                        sb.append(OptionsMap.getValuePersonalSick(strs[0]));
                    } else {
                        //是数字就添加、是气他就是去掉qt_下标
                        if (isDigit(strs[i])) {
                            sb.append("、").append(OptionsMap.getValuePersonalSick(strs[i]));
                        } else {
                            sb.append("、").append(strs[i].replace("qt_", ""));
                        }
                    }
                }
            }
            return sb.toString();
        }
    }

    /***
     * 得到转诊信息
     */
    private String transferTreatment() {
        // Any referral value other than "0", null included, adds the reason on its own line, then
        // the institution and department, each only when present; otherwise the result is "".
        StringBuilder sb = new StringBuilder();
        if (!"0".equals(mData.getZz0000())) {
            if (!TextUtils.isEmpty(mData.getZzyy00())) {
                sb.append("原因：").append(mData.getZzyy00()).append("\n");
            }
            if (!TextUtils.isEmpty(mData.getZzjgks())) {
                sb.append("机构及科室：").append(mData.getZzjgks());
            }
        }
        return sb.toString();
    }

    //得到保健指导
    private String guideHealth(String str) {
        // Same scheme as sickHistory, stopping at "6". The difference is that the first part is
        // also checked with isDigit, so a leading free-text entry is shown with "qt_" removed
        // instead of being looked up.
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            String[] strs = str.split(";");
            for (int i = 0; i < strs.length; i++) {
                if ("6".equals(strs[i])) {
                    //遇到选项6则跳出
                    break;
                } else {
                    if (i == 0) {
                        //第一位是数字
                        if (isDigit(strs[0])) {
                            sb.append(OptionsMap.getValueGuideHealth(strs[0]));
                        } else {
                            sb.append(strs[0].replace("qt_", ""));
                        }
                    } else {
                        //是数字就添加、是气他就是去掉qt_下标
                        if (isDigit(strs[i])) {
                            sb.append("、").append(OptionsMap.getValueGuideHealth(strs[i]));
                        } else {
                            sb.append("、").append(strs[i].replace("qt_", ""));
                        }
                    }
                }
            }
            return sb.toString();
        }
    }

    //判断是否是数字
    private boolean isDigit(String code) {
        // Only a single character counts, so a two-digit code such as "10" is treated as free text
        // by the callers. Character.isDigit accepts any Unicode decimal digit, not only ASCII
        // ones.
        if (!TextUtils.isEmpty(code)) {
            return code.length() == 1 && Character.isDigit(code.charAt(0));
        } else {
            return false;
        }
    }

    /**
     * Holds the last tapped row; it is read only within onItemClick.
     */
    private Item item;

    @Override
    public void onItemClick(View view, int position) {
        item = mItems.get(position);
        // Matches the labels built in notifyDataSetChanged exactly, so renaming a row label there
        // needs the same change here. Listed rows open a dialog with the row's label and value so
        // long text can be read in full; tapping any other row does nothing.
        switch (item.getLabel()) {
            case "既往史":
            case "家族史":
            case "个人史":
            case "妇产科手术史":
            case "孕产史":
            case "妇科检查-外阴":
            case "妇科检查-阴道":
            case "妇科检查-宫颈":
            case "妇科检查-子宫":
            case "B超":
            case "转诊":
            case "总体评价":
            case "保健指导":
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
        }
    }
}

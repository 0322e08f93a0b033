/*
 * Loads the doctor's signing settings, lets them be edited, and saves them. getData calls
 * MainController.getSignSetting. Its "GET_SIGN_SET" event stores a SignSet, and setInitData turns
 * it into three checkbox tag lists, two picker lists, the switch state and the fee text. Tags are
 * Maps held by CheckBoxAdapters, and each has a "check" flag. Picker choices are kept as indexes
 * into workTypeList and buTieList. Saving builds a request map from the views and indexes through
 * getDataMap, and the "SAVE_SIGN_SET" event closes the screen on success. hasInit blocks saving
 * until loading has finished, because getDataMap reads signSet.
 */
package com.lorvivan.homesigndoctor.activity.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.suke.widget.SwitchButton;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.adapter.CheckBoxAdapter;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.SignSet;
import com.lorvivan.homesigndoctor.util.BeanUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SigningManageSettingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    Titlebar titleBar;
    @BindView(R.id.id_flowlayout1)
    TagFlowLayout tagFlowLayout1;
    @BindView(R.id.id_flowlayout2)
    TagFlowLayout tagFlowLayout2;
    @BindView(R.id.id_flowlayout3)
    TagFlowLayout tagFlowLayout3;

    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_bu_tie)
    TextView tvBuTie;
    @BindView(R.id.swb_sanshi)
    SwitchButton swbSanshi;
    @BindView(R.id.rl_work_type)
    RelativeLayout rlWorkType;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Adapter 1 shows fixed tags that cannot be toggled, adapter 2 allows several choices, and
     * adapter 3 allows one choice.
     */
    private CheckBoxAdapter checkBoxAdapter1, checkBoxAdapter2, checkBoxAdapter3;

    /**
     * The adapters hold these same list objects, so setInitData clears and refills them in place
     * rather than replacing them.
     */
    List<Map> dataList1 = new ArrayList<>();
    List<Map> dataList2 = new ArrayList<>();
    List<Map> dataList3 = new ArrayList<>();
    List<Map<String, Object>> workTypeList = new ArrayList<>();//工作类型
    List<Map<String, Object>> buTieList = new ArrayList<>();//补贴

    /**
     * Chosen positions in workTypeList and buTieList. getDataMap also uses them as positions in
     * signSet.getGzlx() and getZfbt(), which holds because each list is built from those in the
     * same order.
     */
    private int workTypeIndex = 0, buTieIndex = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_signing_manage_setting;
    }

    @Override
    public void initView() {
        titleBar.getRightCtv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the first successful load, signSet is null and getDataMap would throw
                // NullPointerException.
                if (!hasInit) {
                    ToastUtil.showShort("数据还未初始化完成，请勿保存。");
                    return;
                }
                if (checkViewData()) {
                    LogUtil.w(getDataMap().toString());
                    showLoading();
                    MainController.getInstance().saveSignSetting(getDataMap());
                }
            }
        });
        //初始化 TAG
        checkBoxAdapter1 = new CheckBoxAdapter(dataList1);
        checkBoxAdapter1.setCanSelect(false);
        tagFlowLayout1.setAdapter(checkBoxAdapter1);
        checkBoxAdapter2 = new CheckBoxAdapter(dataList2);
        tagFlowLayout2.setAdapter(checkBoxAdapter2);
        checkBoxAdapter3 = new CheckBoxAdapter(dataList3);
        checkBoxAdapter3.setSingleCheck(true);
        tagFlowLayout3.setAdapter(checkBoxAdapter3);

        tvWorkType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> strData = new ArrayList<>();
                for (Map map : workTypeList) {
                    strData.add(map.get("title") + "");
                }
                // Type 0 tells the picker callback to update workTypeIndex, and type 1 to update
                // buTieIndex. The current index preselects the matching row.
                showOptionsPickerView(strData, 0, workTypeIndex);
            }
        });
        tvBuTie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> strData = new ArrayList<>();
                for (Map map : buTieList) {
                    strData.add(map.get("title") + "");
                }
                showOptionsPickerView(strData, 1, buTieIndex);
            }
        });
        swbSanshi.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    rlWorkType.setVisibility(View.VISIBLE);
                } else {
                    rlWorkType.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void getData() {
        // Shows the default state until the loaded settings arrive.
        swbSanshi.setChecked(false);
        rlWorkType.setVisibility(View.GONE);//默认设置默认状态
        showLoading();
        MainController.getInstance().getSignSetting();
    }

    /**
     * 初始化Data
     */
    private SignSet signSet;
    private boolean hasInit=false;

    private void setInitData() {
        dataList1.clear();
        // Every service-scope entry is shown as checked. Its labelValue and labelTitle are copied
        // into the "value" and "title" keys.
        for (SignSet.Jmfw zdrq : signSet.getJmfw()) {
            Map map = BeanUtil.beanToMap(zdrq);
            map.put("state", "1");
            map.put("check", true);
            map.put("value", map.get("labelValue"));
            map.put("title", map.get("labelTitle"));
            dataList1.add(map);
        }
        dataList2.clear();
        List<String> fwbList = new ArrayList<>();//回显已选数据
        // The saved value is a semicolon-separated list. For example, "2;5" checks the entries
        // whose value is "2" or "5", and an empty or missing value checks none.
        if (signSet.getInitInfo() != null && !TextUtils.isEmpty(signSet.getInitInfo().getSignsSerValue())) {
            fwbList.addAll(Arrays.asList(signSet.getInitInfo().getSignsSerValue().split(";")));
        }
        for (SignSet.Fwb fwb : signSet.getFwb()) {
            Map map = BeanUtil.beanToMap(fwb);
            map.put("check", fwbList.contains(fwb.getValue()));
            dataList2.add(map);
        }

        // The same list is reused to hold the saved values for the third tag group.
        fwbList.clear();
        if (signSet.getInitInfo() != null && !TextUtils.isEmpty(signSet.getInitInfo().getSignsJjType())) {
            fwbList.addAll(Arrays.asList(signSet.getInitInfo().getSignsJjType().split(";")));
        }
        dataList3.clear();
        for (SignSet.Fwb fwb : signSet.getJjlx()) {
            Map map = BeanUtil.beanToMap(fwb);
            map.put("check", fwbList.contains(fwb.getValue()));
            dataList3.add(map);
        }
        // Redraws the tag layouts after their lists were refilled in place.
        checkBoxAdapter1.notifyDataChanged();
        checkBoxAdapter2.notifyDataChanged();
        checkBoxAdapter3.notifyDataChanged();

        workTypeList.clear();
        // The index moves to the last entry whose value equals the saved work type; if none match,
        // it keeps its earlier value, 0 at first. For example, a match on the third item gives
        // index 2.
        for (SignSet.Fwb fwb : signSet.getGzlx()) {//gzlx
            workTypeList.add(BeanUtil.beanToMap(fwb));
            if (signSet.getInitInfo() != null && fwb.getValue().equals(signSet.getInitInfo().getSignsWorkType())) {
                workTypeIndex = workTypeList.size() - 1;
            }
        }
        buTieList.clear();
        for (SignSet.Fwb fwb : signSet.getZfbt()) {//zfbt
            buTieList.add(BeanUtil.beanToMap(fwb));
            if (signSet.getInitInfo() != null && fwb.getValue().equals(signSet.getInitInfo().getSignsSubsidyType())) {
                buTieIndex = buTieList.size() - 1;
            }
        }

        // The switch is turned on only when the saved flag is "1".
        if (signSet.getInitInfo() != null && "1".equals(signSet.getInitInfo().getSignsOpenWork())) {
            swbSanshi.setChecked(true);
            rlWorkType.setVisibility(View.VISIBLE);
        } else {//默认设置默认状态
            swbSanshi.setChecked(false);
            rlWorkType.setVisibility(View.GONE);
        }

        if (signSet.getInitInfo() != null && !TextUtils.isEmpty(signSet.getInitInfo().getSignsFree())) {
            etMoney.setText("" + signSet.getInitInfo().getSignsFree());
        }
        // Fills in the picker labels and then enables saving.
        updateSelectContent();
        hasInit = true;
    }

    private boolean checkViewData() {
        boolean canSave = true;
        // The only check is that the fee is not empty. Focus moves to the fee field so it can be
        // filled in.
        if (etMoney.getText().toString().length() < 1) {
            ToastUtil.showShort("签约费用不能为空");
            etMoney.setFocusable(true);
            etMoney.setFocusableInTouchMode(true);
            etMoney.requestFocus();
            canSave = false;
        }
        return canSave;
    }

    /**
     * @return map对象，不会为空
     */
    private Map getDataMap() {
        Map map = new HashMap();
        map.put("signsOpenWork", swbSanshi.isChecked() ? "1" : "0");
        // The picker index is turned back into the stored value of the same entry.
        map.put("signsWorkType", signSet.getGzlx().get(workTypeIndex).getValue());
        map.put("signsSubsidyType", signSet.getZfbt().get(buTieIndex).getValue());
        map.put("signsFree", etMoney.getText().toString());
        map.put("signsServerType", checkBoxAdapter1.getSelectIndexs());
        map.put("signsSerValue", checkBoxAdapter2.getSelectIndexs());
        map.put("signsIsOrNot", "");
        map.put("signsJjType", checkBoxAdapter3.getSelectIndexs());
        // The id is sent only when the loaded settings contained existing info.
        if (signSet.getInitInfo() != null)
            map.put("id", signSet.getInitInfo().getId());
        return map;
    }

    public Map generatorMap(String key, Object value) {
        Map map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * 弹出选择框
     */
    OptionsPickerView optionsPickerView;

    private void showOptionsPickerView(List<String> strData, final int type, int index) {
        // Any open picker is dismissed first, so only one is ever shown.
        if (optionsPickerView != null) {
            optionsPickerView.dismiss();
            optionsPickerView = null;
        }
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the position of the chosen label in strData, which follows the order
                // of the list being edited.
                if (type == 0) {
                    workTypeIndex = options1;
                } else {
                    buTieIndex = options1;
                }
                updateSelectContent();
            }
        }).isDialog(false).build();
        optionsPickerView.setPicker(strData);
        optionsPickerView.setSelectOptions(index);
        optionsPickerView.show();
    }

    private void updateSelectContent() {
        // The size checks skip a label whose list is empty or shorter than its index, leaving that
        // text unchanged.
        if (workTypeList.size() > workTypeIndex) {
            tvWorkType.setText(workTypeList.get(workTypeIndex).get("title") + "  ");
        }
        if (buTieList.size() > buTieIndex) {
            tvBuTie.setText(buTieList.get(buTieIndex).get("title") + "  ");
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // The base class handles the event first, then this screen reacts to its own two event
        // codes.
        super.onEvent(event);
        if ("SAVE_SIGN_SET".equals(event.getEventCode())) {
            hideLoading();
            if (event.isSuccess()) {
                ToastUtil.showShort("保存成功");
                finish();
            } else {
                ToastUtil.showShort(event.getErrMessage());
            }
        } else if ("GET_SIGN_SET".equals(event.getEventCode())) {
            hideLoading();
            if (event.isSuccess()) {
                signSet = (SignSet) event.getResult();
                setInitData();
            } else {
                ToastUtil.showShort(event.getErrMessage());
                // When loading fails the screen closes, since there are no settings to edit.
                finish();
            }
        }
    }

}

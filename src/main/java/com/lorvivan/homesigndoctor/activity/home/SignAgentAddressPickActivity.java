/*
 * Lets the user build a five-level address one level at a time and hands it back to the calling
 * screen. Each row click stores the level being edited in selectedItem and asks MainController for
 * the children of the parent level's id and source. The reply comes back as an "ADDRESS_DATA"
 * DataEvent in onEvent, which fills the option lists and opens a single-column picker. Picking an
 * entry stores its id and source for that level and clears every lower level. The title-bar right
 * button packs the ids, the detail text and the joined row texts into a DwellerAgentSave and
 * returns it as the activity result.
 */
package com.lorvivan.homesigndoctor.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DwellerAgentSave;
import com.lorvivan.homesigndoctor.entity.manager.AddressResult;
import com.lorvivan.homesigndoctor.util.JacksonUtil;
import com.lorvivan.homesigndoctor.widget.BasePopupView;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.List;

public class SignAgentAddressPickActivity extends BaseActivity {
    private BasePopupView popWindow;
    private OptionsPickerView pvOptions;
    /**
     * Values for selectedItem, one per row; the picker's select listener reads it to decide which
     * level to fill and which lower levels to clear.
     */
    public static final int PROVINCE = 0;
    public static final int CITY = 1;
    public static final int AREA = 2;
    public static final int STREET = 3;
    public static final int HOSP_NAME = 4;
    @BindView(R.id.tv_province)
    TextView provinceTv;
    @BindView(R.id.tv_city)
    TextView cityTv;
    @BindView(R.id.tv_area)
    TextView areaTv;
    @BindView(R.id.tv_street)
    TextView streetTv;
    @BindView(R.id.tv_hospName)
    TextView hospNameTv;

    @BindView(R.id.et_adddetail)
    EditText addDetailEt;
    /**
     * Entries from the latest ADDRESS_DATA reply; position i here matches position i in
     * options1Items, so a picker position maps back to an entry's id and source.
     */
    private List<AddressResult> addressResultList = new ArrayList<>();

    private List<String> options1Items = new ArrayList<>();
    /**
     * Set on each row click before the request goes out; the next pick from the picker is applied
     * to whatever level is stored here.
     */
    private int selectedItem;
    /**
     * Ids picked per level; each one is the parent id for the next level's query, and all five
     * must be non-empty before saving.
     */
    private String upIdProvince,upIdCity,upIdArea,upIdStreet,upIdCommittee;//是由这些ID进行查询的
    /**
     * Source values paired with the first four ids and sent with them when loading the next level;
     * the fifth level keeps none because nothing is loaded below it.
     */
    private String sourceProvince,sourceCity,sourceArea,sourceStreet;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dweller_address_pick;
    }

    @Override
    public void initView() {
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.ctv_titlebar_right,R.id.rlyt_province,R.id.rlyt_city,R.id.rlyt_area,R.id.rlyt_street,R.id.rlyt_hospName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            case R.id.ctv_titlebar_right:
                // Saving needs every level's id plus non-empty detail text; otherwise a toast asks
                // for a complete address and the screen stays open.
                if(TextUtils.isEmpty(upIdProvince)||TextUtils.isEmpty(upIdCity)||TextUtils.isEmpty(upIdArea)||TextUtils.isEmpty(upIdStreet)||TextUtils.isEmpty(upIdCommittee)||TextUtils.isEmpty(addDetailEt.getText().toString())){
                    toast("请选择完整地址");
                    return;
                }
                DwellerAgentSave dwellerAgentSave =new DwellerAgentSave();
                dwellerAgentSave.setPatientProvince(upIdProvince);
                dwellerAgentSave.setPatientCity(upIdCity);
                dwellerAgentSave.setPatientArea(upIdArea);
                dwellerAgentSave.setPatientStreet(upIdStreet);
                dwellerAgentSave.setPatientNeighborhoodCommittee(upIdCommittee);
                dwellerAgentSave.setPatientAddress(addDetailEt.getText().toString());
                // The display address joins the five row texts and the detail text with no
                // separator, e.g. "A" + "B" + "C" + "D" + "E" + "Room 3" gives "ABCDERoom 3".
                dwellerAgentSave.setAddress(provinceTv.getText().toString()+cityTv.getText().toString()+areaTv.getText().toString()+
                        streetTv.getText().toString()+hospNameTv.getText().toString()+addDetailEt.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("INTENT_DWELLER_AGENT",dwellerAgentSave);
                // The caller has to check result code 352 and read the "INTENT_DWELLER_AGENT"
                // extra to get the address.
                setResult(352,intent);
                finish();
                break;
            case R.id.rlyt_province:
                selectedItem = PROVINCE;
                // The top level is requested with an empty parent id and source; the loading
                // indicator started here is hidden in onEvent.
                getAddress("","");
                showLoading();
                break;
            case R.id.rlyt_city:
                selectedItem = CITY;
                // A lower row loads only when its parent row holds a real pick, meaning the text
                // is neither empty nor the complete_choose string; otherwise a toast asks for the
                // parent first.
                if(!TextUtils.isEmpty(provinceTv.getText()) && !getString(R.string.complete_choose).equals(provinceTv.getText())) {
                    getAddress(upIdProvince, sourceProvince);
                }else {
                    toast("请先选择省份");
                }
                break;
            case R.id.rlyt_area:
                selectedItem = AREA;
                if(!TextUtils.isEmpty(cityTv.getText()) && !getString(R.string.complete_choose).equals(cityTv.getText())) {
                    getAddress(upIdCity, sourceCity);
                }else{
                    toast("请先选择城市");
                }
                break;
            case R.id.rlyt_street:
                selectedItem = STREET;
                if(!TextUtils.isEmpty(areaTv.getText())&&!getString(R.string.complete_choose).equals(areaTv.getText())) {
                    getAddress(upIdArea, sourceArea);
                }else{
                    toast("请先选择地区");
                }
                break;
            case R.id.rlyt_hospName:
                selectedItem = HOSP_NAME;
                if(!TextUtils.isEmpty(streetTv.getText()) && !getString(R.string.complete_choose).equals(streetTv.getText())) {
                    getAddress(upIdStreet, sourceStreet);
                }else{
                    toast("请先选择街道");
                }

        }
    }

    private void changeData() {

    }

    /**
     * Only starts the request; the list arrives later through onEvent under the "ADDRESS_DATA"
     * code.
     */
    public void getAddress(String parentId,String source) {
        MainController.getInstance().getAddressData(parentId, source);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "ADDRESS_DATA":
                if (event.isSuccess()) {
                    addressResultList.clear();
                    // The event result is turned into JSON and read back as List<AddressResult>,
                    // giving typed entries whatever object form the result had; this replaces the
                    // list instance.
                    addressResultList = JacksonUtil.fromJson(JacksonUtil.toJson(event.getResult()), new TypeReference<List<AddressResult>>() {
                    });
                    options1Items = new ArrayList<>();
                    options1Items.clear();
                    // Picker labels are each entry's getAreaSname in order, so three entries give
                    // positions 0 to 2, matching addressResultList.get(0) to get(2).
                    for (int i = 0; i < addressResultList.size(); i++) {
                        options1Items.add(addressResultList.get(i).getAreaSname());
                    }
                    hideLoading();
                    showOptionsPickerView();
                } else {
                    // On failure the result text is logged and shown as a toast; no picker opens
                    // and earlier picks stay unchanged.
                    Log.d("addressResult", event.getResult().toString());
                    toast(event.getResult().toString());
                }
                hideLoading();
                break;
        }
    }


    private void showOptionsPickerView(){
        if(options1Items != null){
            // Any earlier picker is dismissed before a new one is built, so only one picker shows,
            // holding the current list.
            if(pvOptions != null){
                pvOptions.dismiss();
                pvOptions = null;
            }
            pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (options1 >= options1Items.size()) {
                        return;
                    }
                    String tx = options1Items.get(options1).toString();
                        // Example: picking city entry 2 stores that entry's id and source, blanks
                        // the area, street and committee ids, resets their rows to "请选择" and
                        // clears the detail text, so a stale lower id never pairs with a new
                        // parent.
                        if (selectedItem == PROVINCE) {
                            provinceTv.setText(tx);
                            upIdProvince = addressResultList.get(options1).getId();
                            sourceProvince = addressResultList.get(options1).getAreaSource();
                            upIdCity = "";
                            upIdArea = "";
                            upIdStreet = "";
                            upIdCommittee = "";
                            cityTv.setText("请选择");
                            areaTv.setText("请选择");
                            streetTv.setText("请选择");
                            hospNameTv.setText("请选择");
                            addDetailEt.setText("");
                        } else if (selectedItem == CITY) {
                            cityTv.setText(tx);
                            upIdCity = addressResultList.get(options1).getId();
                            sourceCity = addressResultList.get(options1).getAreaSource();
                            upIdArea = "";
                            upIdStreet = "";
                            upIdCommittee = "";
                            areaTv.setText("请选择");
                            streetTv.setText("请选择");
                            hospNameTv.setText("请选择");
                            addDetailEt.setText("");
                        } else if (selectedItem == AREA) {
                            areaTv.setText(tx);
                            upIdArea = addressResultList.get(options1).getId();
                            sourceArea = addressResultList.get(options1).getAreaSource();
                            upIdStreet = "";
                            upIdCommittee = "";
                            streetTv.setText("请选择");
                            hospNameTv.setText("请选择");
                            addDetailEt.setText("");
                        } else if (selectedItem == STREET) {
                            streetTv.setText(tx);
                            upIdStreet = addressResultList.get(options1).getId();
                            sourceStreet = addressResultList.get(options1).getAreaSource();
                            upIdCommittee = "";
                            hospNameTv.setText("请选择");
                            addDetailEt.setText("");
                        } else if (selectedItem == HOSP_NAME) {
                            // The last level stores only its id, since no further level is queried
                            // from it.
                            hospNameTv.setText(tx);
                            upIdCommittee = addressResultList.get(options1).getId();
                            addDetailEt.setText("");
                        }


                }
            }).isDialog(false).build();
            // Only one list is supplied, so the picker shows a single column and the listener uses
            // options1 alone.
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        }
    }

}

/*
 * Shows and edits a resident's blood-pressure and blood-glucose device bindings for the doctor's
 * selected team. getData reads the resident from the launching intent and asks MainController for
 * the bound devices. Bind and unbind requests go out through the same controller, and their
 * replies come back as DataEvent codes in onEvent, which toggles each device panel between an
 * input state and a bound state. Scanned codes fill the input fields through onActivityResult. The
 * pending unbind kind is kept in mWhoUnBind between the dialog and the "delete_dev" reply.
 */
package com.lorvivan.homesigndoctor.activity.dweller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.MyDev;
import com.lorvivan.homesigndoctor.util.zxing.ScanActivity;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class BodyEquipmentActivity extends BaseActivity {

    @BindView(R.id.et_bpdev)
    ClearEditText bpEt;

    @BindView(R.id.tv_bp)
    TextView bpTv;

    @BindView(R.id.btn_user1)
    Button user1Btn;

    @BindView(R.id.btn_user2)
    Button user2Btn;

    @BindView(R.id.btn_sure_unbind)
    Button unbindBpBtn;

    @BindView(R.id.et_gludev)
    ClearEditText gluEt;

    @BindView(R.id.tv_gludev)
    TextView gluTv;

    @BindView(R.id.btn_sure)
    Button sureBtn;

    @BindView(R.id.btn_sure_unbind_glu)
    Button unbindGluBtn;


    /**
     * Team id taken from the current user and sent with every bind request.
     */
    private String teamId;
    /**
     * Resident id that every find, bind and delete call is made for; it is replaced by the intent
     * extra in getData.
     */
    private String userId = "";
    private String mUserName;
    /**
     * Device kind (BP_DEV or GLU_DEV) chosen in the unbind dialog, read later by the "delete_dev"
     * reply to know which panel to reset.
     */
    private String mWhoUnBind;

    /**
     * Holds the latest device list from the "find_dev" reply; it is cleared and refilled on each
     * reply.
     */
    private List<MyDev> mList = new ArrayList<>();

    /**
     * Two request codes that tell onActivityResult whether a scan result belongs to the
     * blood-pressure field or the glucose field.
     */
    private int request_scan = 100;
    private int request_scan_bg = 101;

    /**
     * Device type codes sent to the controller and used as the unbind tag; notifySetDataChanged
     * compares against the same "1" literal.
     */
    private static final String BP_DEV = "1";
    private static final String GLU_DEV = "2";

    @Override
    public int getContentViewId() {
        return R.layout.activity_body_equipment;
    }

    @Override
    public void getData() {
        // Reads the selected team before the resident extras, so the bind requests below can
        // include it.
        teamId = MainController.getInstance().getCurrentUser().getDrSelectedTeamId();
        //获取居民id
        Intent intent = getIntent();
        userId = intent.getStringExtra("intent_dweller_id");
        mUserName = intent.getStringExtra("intent_dweller_name");
        // The loading indicator stays up until the "find_dev" reply calls hideLoading.
        showLoading();
        MainController.getInstance().findDev(userId);
    }

    @OnClick({R.id.btn_sure, R.id.btn_sure_unbind, R.id.btn_sure_unbind_glu, R.id.btn_user1, R.id.btn_user2,
            R.id.fl_scan, R.id.fl_scan_bg})
    public void onClick(View v) {
        switch (v.getId()) {
            //血压扫码
            case R.id.fl_scan:
                startActivityForResult(new Intent(this, ScanActivity.class), request_scan);
                break;
            //血糖扫码
            case R.id.fl_scan_bg:
                startActivityForResult(new Intent(this, ScanActivity.class), request_scan_bg);
                break;
            //绑定血压计  用户1
            case R.id.btn_user1:
                // Both user buttons bind the same typed blood-pressure code and differ only in the
                // slot argument "1" or "2"; an empty field stops the request with a prompt.
                String simCodeUser1 = bpEt.getText().toString().trim();
                if (!TextUtils.isEmpty(simCodeUser1)) {
                    showLoading();
                    MainController.getInstance().bindBpdev(userId, BP_DEV, simCodeUser1, "1", teamId);
                } else {
                    toast("请输入血压计IMEI码");
                }
                break;
            //绑定血压计  用户2
            case R.id.btn_user2:
                String simCodeUser2 = bpEt.getText().toString().trim();
                if (!TextUtils.isEmpty(simCodeUser2)) {
                    showLoading();
                    MainController.getInstance().bindBpdev(userId, BP_DEV, simCodeUser2, "2", teamId);
                } else {
                    toast("请输入血压计IMEI码");
                }
                break;
            //血压解绑
            case R.id.btn_sure_unbind:
                // Unbinding first asks for confirmation; the delete call is only made from the
                // dialog's positive button.
                showUnBindDialog(BP_DEV);
                break;
            //绑定血糖仪
            case R.id.btn_sure:
                String simCode = gluEt.getText().toString().trim();
                if (!TextUtils.isEmpty(simCode)) {
                    showLoading();
                    MainController.getInstance().bindGludev(userId, GLU_DEV, simCode, teamId);
                } else {
                    toast("请输入血糖仪IMEI码");
                }
                break;
            //解绑血糖仪
            case R.id.btn_sure_unbind_glu:
                showUnBindDialog(GLU_DEV);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == request_scan && resultCode == (Activity.RESULT_OK)) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String str = bundle.getString("result");
                LogUtil.e("scan str: " + str);
                // A blood-pressure scan must contain a space; the part after the first space is
                // the code, cut to at most 14 characters. For example, "xx abcdefghijklmnop" gives
                // "abcdefghijklmn", while "xx ab" is ignored because "ab" is not longer than 2.
                if (!StringUtil.isNull(str) && str.contains(" ")) {
                    String[] split = str.split(" ");
                    String code = split.length > 1 ? split[1] : null;
                    if (code != null && code.length() > 2) {
                        bpEt.setText(code.substring(0, Math.min(14, code.length())));
                    }
                }
            }
        } else if (requestCode == request_scan_bg && resultCode == (Activity.RESULT_OK)) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String str = bundle.getString("result");
                LogUtil.e("scan str: " + str);
                // A glucose scan is copied into its field whole, with no splitting or trimming.
                if (!StringUtil.isNull(str)) {
                    gluEt.setText(str);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            //查询设备
            case "find_dev":
                if (event.isSuccess()) {
                    // Each reply branch hides the loading indicator whether the request succeeded
                    // or failed.
                    notifySetDataChanged((List<MyDev>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            //绑定血压计  用户1
            case "bind_bpdev_user1":
                if (event.isSuccess()) {
                    toast("成功绑定至血压计用户1");
                    // On success the bound panel shows the code still in the input field, not a
                    // value from the event.
                    String simCode = bpEt.getText().toString().trim();
                    showBloodPressure(new MyDev(simCode));
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            //绑定血压计  用户2
            case "bind_bpdev_user2":
                if (event.isSuccess()) {
                    toast("成功绑定至血压计用户2");
                    String simCode = bpEt.getText().toString().trim();
                    showBloodPressure(new MyDev(simCode));
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            //绑定血糖仪
            case "bind_gludev":
                if (event.isSuccess()) {
                    toast("绑定血糖仪成功");
                    String simCode = gluEt.getText().toString().trim();
                    showBloodSugar(new MyDev(simCode));
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "delete_dev":
                if (event.isSuccess()) {
                    toast("解绑成功");
                    // Only the panel recorded in mWhoUnBind is reset; a null value resets nothing.
                    reset(mWhoUnBind);
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * A null list leaves the current panels unchanged. Type "1" fills the blood-pressure panel,
     * and any other type fills the glucose panel. If several devices share a type, the last one
     * shown wins.
     */
    private void notifySetDataChanged(List<MyDev> result) {
        if (result != null) {
            mList.clear();
            mList.addAll(result);
            for (int i = 0; i < mList.size(); i++) {
                MyDev myDev = mList.get(i);
                if ("1".equals(myDev.getType())) {
                    showBloodPressure(myDev);
                } else {
                    showBloodSugar(myDev);
                }
            }
        }
    }

    /**
     * Switches the glucose panel to its bound state: it hides the input and bind button and shows
     * the code text and the unbind button.
     */
    private void showBloodSugar(MyDev myDev) {
        gluEt.setVisibility(View.GONE);
        gluTv.setVisibility(View.VISIBLE);
        sureBtn.setVisibility(View.GONE);
        unbindGluBtn.setVisibility(View.VISIBLE);
        gluTv.setText(myDev.getSim());
    }

    /**
     * Switches the blood-pressure panel to its bound state, hiding the input and both user-slot
     * buttons.
     */
    private void showBloodPressure(MyDev myDev) {
        bpEt.setVisibility(View.GONE);
        bpTv.setVisibility(View.VISIBLE);
        user1Btn.setVisibility(View.GONE);
        user2Btn.setVisibility(View.GONE);
        unbindBpBtn.setVisibility(View.VISIBLE);
        bpTv.setText(myDev.getSim());
    }

    private void reset(String who) {
        if (who != null) {
            switch (who) {
                case BP_DEV:
                    resetBloodPressure();
                    break;
                case GLU_DEV:
                    resetBloodSugar();
                    break;
            }
        }
    }

    /**
     * Reverses showBloodPressure and also clears both texts, so an old code is not shown again
     * after unbinding.
     */
    private void resetBloodPressure() {
        bpEt.setText("");
        bpTv.setText("");
        bpEt.setVisibility(View.VISIBLE);
        bpTv.setVisibility(View.GONE);
        user1Btn.setVisibility(View.VISIBLE);
        user2Btn.setVisibility(View.VISIBLE);
        unbindBpBtn.setVisibility(View.GONE);
    }

    private void resetBloodSugar() {
        gluEt.setText("");
        gluTv.setText("");
        gluEt.setVisibility(View.VISIBLE);
        gluTv.setVisibility(View.GONE);
        sureBtn.setVisibility(View.VISIBLE);
        unbindGluBtn.setVisibility(View.GONE);
    }

    /**
     * The dialog text names the resident and the device kind. mWhoUnBind is set only when the user
     * confirms, so cancelling leaves the last value in place.
     */
    public void showUnBindDialog(final String whoUnBind) {
        int color = getResources().getColor(R.color.text_gray);
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .content(BP_DEV.equals(whoUnBind) ? String.format("是否解绑%1$s的血压计", mUserName) : String.format("是否解绑%1$s的血糖仪", mUserName))
                .positiveText("是")
                .negativeText("否")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        mWhoUnBind = whoUnBind;
                        if (BP_DEV.equals(whoUnBind)) {
                            showLoading();
                            MainController.getInstance().deleteDev(userId, BP_DEV);
                        } else {
                            showLoading();
                            MainController.getInstance().deleteDev(userId, GLU_DEV);
                        }
                    }
                })
                .negativeColor(color)
                .build();
        dialog.show();
    }
}

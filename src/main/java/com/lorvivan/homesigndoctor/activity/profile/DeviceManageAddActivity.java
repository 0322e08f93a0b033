/*
 * Drives one screen that adds, modifies or deletes a blood-pressure or glucose device and binds
 * users to it by ID-card number. initData reads the mode flags, the device type and the device
 * from the intent. initView then rearranges the layout for delete or modify mode; in add mode,
 * setSelectPosition prepares the layout instead. onClick validates the input and sends requests
 * through the MainController singleton. Results come back through onEvent, keyed by event code.
 * The shared fields type, bindUser1, bindUser2 and unBindType carry state between these steps, and
 * setSelectPosition touches bound views, so views must be bound before initData runs.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DeviceBpGlu;
import com.lorvivan.homesigndoctor.util.IdCheckUtil;
import com.fenbetor.library.entity.DataEvent;

/**
 * 添加设备
 */
public class DeviceManageAddActivity extends BaseActivity {


    /**
     * Device number entry, used only in add mode; delete and modify hide it and show the existing
     * id in mTvCode instead.
     */
    @BindView(R.id.et_code)
    EditText codeEt;
    /**
     * ID-card input for the first blood-pressure user or the only glucose user; it is hidden
     * whenever that slot already has a bound user.
     */
    @BindView(R.id.et_no1)
    EditText no1Et;
    @BindView(R.id.et_no2)
    EditText no2Et;
    /**
     * bpRlyt and gluRlyt act as type tabs; in delete and modify mode the tab for the other type is
     * hidden.
     */
    @BindView(R.id.fl_bp)
    LinearLayout bpRlyt;
    @BindView(R.id.fl_glu)
    LinearLayout gluRlyt;
    /**
     * The no2Rlyt row is only ever made visible for blood-pressure devices, since a glucose device
     * has a single user slot.
     */
    @BindView(R.id.rlyt_no1)
    RelativeLayout no1Rlyt;
    @BindView(R.id.rlyt_no2)
    RelativeLayout no2Rlyt;
    @BindView(R.id.tv_bp)
    TextView mTvBp;
    @BindView(R.id.tv_glu)
    TextView mTvGlu;
    @BindView(R.id.ctv_titlebar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_no1)
    TextView mTvNo1;
    @BindView(R.id.tv_no2)
    TextView mTvNo2;
    /**
     * Switches between NO_1_LABEL for blood pressure and NO_LABEL for glucose.
     */
    @BindView(R.id.tv_no1_label)
    TextView mTvNo1Label;
    /**
     * The unbind buttons appear only when the loaded device has a user in that slot.
     */
    @BindView(R.id.btn_unbind_no1)
    Button mBtnUnbindNo1;
    @BindView(R.id.btn_unbind_no2)
    Button mBtnUnbindNo2;

    private final String NO_1_LABEL = "用户1";
    private final String NO_LABEL = "用户";
    /**
     * Type codes passed to deleteDevice and addDevice; the intent_device_modify_flag extra is
     * compared against them.
     */
    private static final String BP = "1";
    private static final String GLU = "2";
    /**
     * Starts as BP. initData can replace it from the intent, and setSelectPosition rewrites it in
     * add mode.
     */
    private String type = BP;//血压1，血糖仪2
    /**
     * True while the slot holds a bound user. initView sets these and a successful unbind clears
     * them. Submit refuses to delete, or for blood pressure to modify with both set, while they
     * are true.
     */
    private boolean bindUser1, bindUser2;
    /**
     * Checked before modify everywhere, so if both extras are true the screen behaves as delete.
     */
    private boolean delete;//是否是删除
    private boolean modify;//是否是修改
    /**
     * Device being edited or deleted. Only the delete, modify and unbind paths read it; add mode
     * does not use it.
     */
    private DeviceBpGlu deviceModify;
    /**
     * Tab index as passed to setSelectPosition (0 blood pressure, 1 glucose), returned to the
     * caller after a successful add.
     */
    private int mPosition; //record bp/glu's clicked position


    @Override
    public int getContentViewId() {
        return R.layout.activity_device_manage_add;
    }


    /**
     * Missing boolean extras default to false, which gives add mode.
     */
    @Override
    public void initData() {
        delete = getIntent().getBooleanExtra("intent_device_delete", false);
        modify = getIntent().getBooleanExtra("intent_device_modify", false);
        // The type is only overridden when the flag extra is present; otherwise it stays BP.
        if (null != getIntent().getStringExtra("intent_device_modify_flag")) {
            type = getIntent().getStringExtra("intent_device_modify_flag");
        }
        deviceModify = (DeviceBpGlu) getIntent().getSerializableExtra("intent_device");

        // In add mode the tab comes from intent_position: 1 selects glucose, while 0 or any other
        // value selects blood pressure.
        if (!modify && !delete) {
            int clickPosition = getIntent().getIntExtra("intent_position", 0);
            setSelectPosition(clickPosition);
        }
    }

    /**
     * Only delete and modify change the layout here; add mode keeps what setSelectPosition already
     * set up.
     */
    @Override
    public void initView() {
        if (delete) {
            mTvTitle.setText("删除设备");
            codeEt.setVisibility(View.GONE);
            mTvCode.setVisibility(View.VISIBLE);
            if (BP.equals(type)) {//"血压";
                mTvCode.setText(deviceModify.getBpDevId());
                mTvBp.setTextColor(getResources().getColor(R.color.bg_app));
                mTvGlu.setTextColor(getResources().getColor(R.color.text_black));
                // Both user rows are hidden first, and only rows with a bound user are re-shown,
                // so the delete screen lists just the users that must be unbound.
                no1Rlyt.setVisibility(View.GONE);
                no2Rlyt.setVisibility(View.GONE);
                mBtnSubmit.setText("删除血压计");
                mTvNo1Label.setText(NO_1_LABEL);
                gluRlyt.setVisibility(View.GONE);
                // A non-empty user id means the slot is bound. Showing the name, hiding the input
                // and setting bindUser1 makes submit refuse to delete until the user is unbound.
                if (!TextUtils.isEmpty(deviceModify.getBpUserOne())) {
                    no1Rlyt.setVisibility(View.VISIBLE);
                    mBtnUnbindNo1.setVisibility(View.VISIBLE);
                    bindUser1 = true;
                    no1Et.setVisibility(View.GONE);
                    mTvNo1.setVisibility(View.VISIBLE);
                    mTvNo1.setText(deviceModify.getUserOneName());
                }
                if (!TextUtils.isEmpty(deviceModify.getBpUserTwo())) {
                    no2Rlyt.setVisibility(View.VISIBLE);
                    mBtnUnbindNo2.setVisibility(View.VISIBLE);
                    bindUser2 = true;
                    no2Et.setVisibility(View.GONE);
                    mTvNo2.setVisibility(View.VISIBLE);
                    mTvNo2.setText(deviceModify.getUserTwoName());
                }
            } else {
                // A glucose device has one user, identified by getBgPaientId, so the second row is
                // hidden.
                mTvCode.setText(deviceModify.getBgDevId());
                mTvGlu.setTextColor(getResources().getColor(R.color.bg_app));
                mTvBp.setTextColor(getResources().getColor(R.color.text_black));
                no2Rlyt.setVisibility(View.GONE);
                mTvNo1Label.setText(NO_LABEL);
                mBtnSubmit.setText("删除血糖仪");
                bpRlyt.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(deviceModify.getBgPaientId())) {
                    mBtnUnbindNo1.setVisibility(View.VISIBLE);
                    bindUser1 = true;
                    no1Et.setVisibility(View.GONE);
                    mTvNo1.setVisibility(View.VISIBLE);
                    mTvNo1.setText(deviceModify.getUserOneName());
                }
            }

        } else if (modify) {
            // Same layout as delete, except the user rows stay visible, so an unbound slot shows
            // an input for a new ID-card number.
            mTvTitle.setText("修改设备");
            codeEt.setVisibility(View.GONE);
            mTvCode.setVisibility(View.VISIBLE);
            if (BP.equals(type)) {//"血压";
                mTvCode.setText(deviceModify.getBpDevId());
                mTvBp.setTextColor(getResources().getColor(R.color.bg_app));
                mTvGlu.setTextColor(getResources().getColor(R.color.text_black));
                no2Rlyt.setVisibility(View.VISIBLE);
                mBtnSubmit.setText("修改血压计");
                mTvNo1Label.setText(NO_1_LABEL);
                gluRlyt.setVisibility(View.GONE);

                // A bound slot is shown read-only with an unbind button; unbound slots keep their
                // editable input.
                if (!TextUtils.isEmpty(deviceModify.getBpUserOne())) {
                    mBtnUnbindNo1.setVisibility(View.VISIBLE);
                    bindUser1 = true;
                    no1Et.setVisibility(View.GONE);
                    mTvNo1.setVisibility(View.VISIBLE);
                    mTvNo1.setText(deviceModify.getUserOneName());
                }
                if (!TextUtils.isEmpty(deviceModify.getBpUserTwo())) {
                    mBtnUnbindNo2.setVisibility(View.VISIBLE);
                    bindUser2 = true;
                    no2Et.setVisibility(View.GONE);
                    mTvNo2.setVisibility(View.VISIBLE);
                    mTvNo2.setText(deviceModify.getUserTwoName());
                }
            } else {
                mTvCode.setText(deviceModify.getBgDevId());
                mTvGlu.setTextColor(getResources().getColor(R.color.bg_app));
                mTvBp.setTextColor(getResources().getColor(R.color.text_black));
                no2Rlyt.setVisibility(View.GONE);
                mTvNo1Label.setText(NO_LABEL);
                mBtnSubmit.setText("修改血糖仪");
                bpRlyt.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(deviceModify.getBgPaientId())) {
                    mBtnUnbindNo1.setVisibility(View.VISIBLE);
                    bindUser1 = true;
                    no1Et.setVisibility(View.GONE);
                    mTvNo1.setVisibility(View.VISIBLE);
                    mTvNo1.setText(deviceModify.getUserOneName());
                }
            }
        }
    }

    /**
     * Each case hides the loading indicator, then either toasts the error message or acts on
     * success.
     */
    @Override
    public void onEvent(DataEvent event) {
        Intent intent = null;
        switch (event.getEventCode()) {
            // A successful modify returns RESULT_OK so the caller can refresh its list.
            case "MODIFY_DEVICE_BP":
                hideLoading();
                if (event.isSuccess()) {
                    toast("修改成功");
                    intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "MODIFY_DEVICE_GLU":
                hideLoading();
                if (event.isSuccess()) {
                    toast("修改成功");
                    intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                break;
            // Result of an unbind request. unBindType, recorded when the request was sent, tells
            // which slot to clear. The input is re-shown only outside delete mode, where nothing
            // can be bound.
            case "delete_dev":
                hideLoading();
                if (event.isSuccess()) {
                    toast("解绑成功");
                    if (unBindType == UN_BIND_TYPE_BP_USER1) {

                        bindUser1 = false;
                        mBtnUnbindNo1.setVisibility(View.GONE);
                        mTvNo1.setVisibility(View.GONE);
                        if (!delete) {
                            no1Et.setVisibility(View.VISIBLE);
                        }
                    } else if (unBindType == UN_BIND_TYPE_BP_USER2) {

                        bindUser2 = false;
                        mBtnUnbindNo2.setVisibility(View.GONE);
                        mTvNo2.setVisibility(View.GONE);
                        if (!delete) {
                            no2Et.setVisibility(View.VISIBLE);
                        }
                    } else if (unBindType == UN_BIND_TYPE_GLU) {
                        bindUser1 = false;
                        mBtnUnbindNo1.setVisibility(View.GONE);
                        mTvNo1.setVisibility(View.GONE);
                        if (!delete) {
                            no1Et.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
            // A successful add returns result code 529 with mPosition, so the caller learns which
            // device type was added.
            case "add_device":
                if (event.isSuccess()) {
                    toast("新增成功");
                    intent = new Intent();
                    intent.putExtra("intent_position", mPosition);
                    setResult(529, intent);
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            // A successful delete returns RESULT_OK and closes the screen.
            case "delete_device":
                hideLoading();
                if (event.isSuccess()) {
                    toast("删除成功");
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }


    /**
     * Slot codes for unbinding. unBindType holds only the most recently requested slot, and the
     * delete_dev result reads it.
     */
    private static final int UN_BIND_TYPE_BP_USER1 = 1;
    private static final int UN_BIND_TYPE_BP_USER2 = 2;
    private static final int UN_BIND_TYPE_GLU = 3;
    private int unBindType;


    /**
     * The tab clicks switch type only in add mode; in delete and modify the type is fixed from the
     * intent.
     */
    @OnClick({R.id.fl_bp, R.id.fl_glu, R.id.btn_submit, R.id.btn_unbind_no1, R.id.btn_unbind_no2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_bp://血压计
                if (!delete && !modify) {
                    setSelectPosition(0); //0 bp,1 glu
                }
                break;
            case R.id.fl_glu:
                if (!delete && !modify) {
                    setSelectPosition(1);
                }
                break;
            case R.id.btn_submit:
                if (BP.equals(type)) {//"血压";
                    // A blood-pressure device can be deleted only after both users are unbound.
                    if (delete) {
                        if (!bindUser1 && !bindUser2) {
                            showLoading();
                            MainController.getInstance().deleteDevice(deviceModify.getId(), BP);
                        } else {
                            toast("请先解绑用户!");
                        }
                    } else if (modify) {
                        // Checks run in order: both slots bound, then both inputs empty, then each
                        // non-empty input through IdCheckUtil. IdCheckUtil writes its reason into
                        // errorMsg, which is then toasted. Example: user 1 bound and a valid
                        // number in no2Et passes all checks.
                        IdCheckUtil.ErrorMsg errorMsg = new IdCheckUtil.ErrorMsg();
                        if (bindUser1 && bindUser2) {
                            toast("先解绑用户才能修改！");
                            return;
                        } else if (TextUtils.isEmpty(no1Et.getText()) && TextUtils.isEmpty(no2Et.getText())) {
                            toast("请输入用户身份证号");
                            return;
                        } else if (!TextUtils.isEmpty(no1Et.getText()) && !IdCheckUtil.checkIDCardValidate(no1Et.getText().toString(), errorMsg)) {
                            toast(errorMsg.getMsg());
                            return;
                        } else if (!TextUtils.isEmpty(no2Et.getText()) && !IdCheckUtil.checkIDCardValidate(no2Et.getText().toString(), errorMsg)) {
                            toast(errorMsg.getMsg());
                            return;
                        }
                        showLoading();
                        // Blank inputs become null, and bound slots are always sent as null, so
                        // only free slots carry a new ID-card number.
                        String cardId1 = no1Et.getText().toString().trim();
                        String cardId2 = no2Et.getText().toString().trim();
                        if (TextUtils.isEmpty(cardId1)) {
                            cardId1 = null;
                        }

                        if (TextUtils.isEmpty(cardId2)) {
                            cardId2 = null;
                        }

                        MainController.getInstance().modifyDeviceBp(
                                deviceModify.getId(), bindUser1 ? null : cardId1, bindUser2 ? null : cardId2);
                    } else {
                        // In add mode the device number is required and the ID numbers are
                        // optional but validated when given. Empty inputs are sent as empty
                        // strings, not null.
                        IdCheckUtil.ErrorMsg errorMsg = new IdCheckUtil.ErrorMsg();
                        if (TextUtils.isEmpty(codeEt.getText())) {
                            toast("请输入设备号");
                        } else if (!TextUtils.isEmpty(no1Et.getText()) && !IdCheckUtil.checkIDCardValidate(no1Et.getText().toString(), errorMsg)) {
                            toast(errorMsg.getMsg());
                        } else if (!TextUtils.isEmpty(no2Et.getText()) && !IdCheckUtil.checkIDCardValidate(no2Et.getText().toString(), errorMsg)) {
                            toast(errorMsg.getMsg());
                        } else {
                            showLoading();
                            MainController.getInstance().
                                    addDevice(type, codeEt.getText().toString().trim(), no1Et.getText().toString().trim(), no2Et.getText().toString().trim());
                        }
                    }
                } else {
                    if (delete) {
                        // A glucose device can be deleted only after its single user is unbound.
                        if (!bindUser1) {
                            showLoading();
                            MainController.getInstance().deleteDevice(deviceModify.getId(), GLU);
                        } else {
                            toast("请先解绑用户!");
                        }
                    } else if (modify) {
                        // Modify requires the slot to be unbound and the input to hold a valid
                        // ID-card number.
                        IdCheckUtil.ErrorMsg errorMsg = new IdCheckUtil.ErrorMsg();
                        if (bindUser1) {
                            toast("先解绑用户才能修改！");
                        } else if (TextUtils.isEmpty(no1Et.getText())) {
                            toast("请输入身份证号");
                        } else if (!TextUtils.isEmpty(no1Et.getText()) && !IdCheckUtil.checkIDCardValidate(no1Et.getText().toString(), errorMsg)) {
                            toast(errorMsg.getMsg());
                            return;
                        } else {
                            showLoading();
                            MainController.getInstance().modifyDeviceGlu(
                                    deviceModify.getId(),
                                    bindUser1 ? null : no1Et.getText().toString().trim());
                        }
                    } else {
                        // Only one ID-card number is validated; an empty string is sent for the
                        // second user.
                        IdCheckUtil.ErrorMsg errorMsg = new IdCheckUtil.ErrorMsg();
                        if (TextUtils.isEmpty(codeEt.getText())) {
                            toast("请输入设备号");
                        } else if (!TextUtils.isEmpty(no1Et.getText()) && !IdCheckUtil.checkIDCardValidate(no1Et.getText().toString(), errorMsg)) {
                            toast(errorMsg.getMsg());
                        } else {
                            showLoading();
                            MainController.getInstance().
                                    addDevice(type, codeEt.getText().toString().trim(), no1Et.getText().toString().trim(), "");
                        }
                    }
                }
                break;

            // The button's slot number picks which user showUnbindDialog unbinds.
            case R.id.btn_unbind_no1:
                showUnbindDialog(1);
                break;

            case R.id.btn_unbind_no2:
                showUnbindDialog(2);
                break;
        }
    }

    /**
     * Asks for confirmation in a dialog that back or outside taps cannot dismiss. On OK it records
     * unBindType and then calls deleteDev with the slot's user id and the type; the result comes
     * back in onEvent as delete_dev. Slot 1 on glucose uses getBgPaientId, slot 1 on blood
     * pressure uses getBpUserOne, and any other slot uses getBpUserTwo.
     */
    private void showUnbindDialog(final int userNo) {

        new AlertDialog.Builder(this)
                .setMessage("是否解绑该用户?")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showLoading();
                        if (userNo == 1) {
                            if (GLU.equals(type)) {//"血糖仪"
                                unBindType = UN_BIND_TYPE_GLU;
                                MainController.getInstance().deleteDev(deviceModify.getBgPaientId(), type);
                            } else {
                                unBindType = UN_BIND_TYPE_BP_USER1;
                                MainController.getInstance().deleteDev(deviceModify.getBpUserOne(), type);
                            }

                        } else {
                            unBindType = UN_BIND_TYPE_BP_USER2;
                            MainController.getInstance().deleteDev(deviceModify.getBpUserTwo(), type);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).show();
    }

    /**
     * Stores the index as given. Only 1 selects glucose and hides the second user row; every other
     * value selects blood pressure and shows both rows.
     */
    private void setSelectPosition(int clickPosition) {
        mPosition = clickPosition;
        if (clickPosition == 1) {
            type = GLU;
            mTvGlu.setTextColor(getResources().getColor(R.color.bg_app));
            mTvBp.setTextColor(getResources().getColor(R.color.text_black));
            mTvNo1Label.setText(NO_LABEL);
            no2Rlyt.setVisibility(View.GONE);
            mBtnSubmit.setText("添加血糖仪");
        } else {
            type = BP;
            mTvBp.setTextColor(getResources().getColor(R.color.bg_app));
            mTvGlu.setTextColor(getResources().getColor(R.color.text_black));
            mTvNo1Label.setText(NO_1_LABEL);
            no2Rlyt.setVisibility(View.VISIBLE);
            mBtnSubmit.setText("添加血压计");
        }
    }

}

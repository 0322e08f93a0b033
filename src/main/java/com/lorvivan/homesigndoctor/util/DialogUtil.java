/*
 * Static helpers that build and show MaterialDialog prompts. Most of them attach to
 * AppApplication's current activity and do nothing when there is none. Button callbacks hand their
 * results to MainController requests, EventBusUtil events, newly started activities or a caller's
 * listener. The update flow runs across several methods. showUpdateIdialog starts DownloadService
 * through goToDownload, and for a forced update it also opens the progress dialog kept in the one
 * static field. notifyDownloadProgress later replaces that dialog with an install prompt once the
 * download reaches 100.
 */
package com.lorvivan.homesigndoctor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesigndoctor.application.AppApplication;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.DownloadApkProgress;
import com.lorvivan.homesigndoctor.entity.DwellerAgent;
import com.lorvivan.homesigndoctor.entity.UpdateInfo;
import com.lorvivan.homesigndoctor.listener.OnDeleteDwellerListener;
import com.lorvivan.homesigndoctor.service.DownloadService;
import com.lorvivan.homesigndoctor.widget.ThemeDatePicker;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.edittext.ClearEditText;

import java.io.File;

public class DialogUtil {
    /**
     * Holds the only reference to the spinner dialog; showDownloadProgressDialog sets it and
     * notifyDownloadProgress reads it. It stays null for optional updates, so those never reach
     * the install prompt in notifyDownloadProgress. After dismissal the field still points to the
     * old dialog, but its isShowing check then fails, so a repeated 100 notification does nothing.
     */
    private static MaterialDialog downloadProgressDialog;

    /**
     * 展示对话框
     */
    public static void showUpdateIdialog(final UpdateInfo info) {
        final Activity context = AppApplication.getInstance().getCurrentActivity();
        // Nothing is shown when the info does not flag an update or no activity is in front.
        if (info.isUpdate() && context != null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .title("软件升级")
                    .content("版本号：" + info.getVsersionName() + "\n" + info.getChangeLog())
                    .positiveText(R.string.agree)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // A forced update covers the screen with the non-cancelable spinner
                            // until the download ends. An optional one only shows a toast, so the
                            // user can keep working. The download starts in both cases.
                            if(info.isForce()){
                                showDownloadProgressDialog();
                            }else{
                                ToastUtil.showLong("软件正在后台下载, 请稍候...");
                            }
                            goToDownload(info.getDownLoadUrl());
                        }
                    });
            // Only optional updates get a cancel button. Since the dialog is also non-cancelable,
            // a forced update can only be left through the positive button.
            if (!info.isForce()) {
                builder.negativeText("取消");
            }
            MaterialDialog dialog = builder.build();
            dialog.show();
        }
    }
    /**
     * 下载最新的apk
     *
     * @param downloadUrl 下载的具体路径
     */
    private static void goToDownload(String downloadUrl) {
        // Uses the application context rather than the current activity, so the start request does
        // not depend on any activity being in front. The URL is passed as the "APK_DOWNLOAD_URL"
        // extra.
        Intent intent = new Intent(AppApplication.getInstance(), DownloadService.class);
        intent.putExtra("APK_DOWNLOAD_URL", downloadUrl);
        AppApplication.getInstance().startService(intent);
    }

    /**
     * 显示下载进度
     */
    public static void showDownloadProgressDialog() {
        // progress(true, 0) makes the dialog an indeterminate spinner with no percentage. Back and
        // outside touches are ignored, so only notifyDownloadProgress closes it. A second call
        // replaces the stored reference.
        downloadProgressDialog = new MaterialDialog.Builder(AppApplication.getInstance().getCurrentActivity())
                .title("软件更新")
                .content("正在下载, 请稍后...")
                .contentGravity(GravityEnum.CENTER)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .progressIndeterminateStyle(true)
                .progress(true, 0)
                .show();
    }

    /**
     * 通知下载进度
     */
    public static void notifyDownloadProgress(DownloadApkProgress downloadApkProgress) {
        // Only a progress of exactly 100 does anything; every lower value is ignored because the
        // spinner shows no percentage. Example: after an optional update the field is null, so
        // even a 100 notification skips this branch.
        if (downloadProgressDialog != null
                && downloadProgressDialog.isShowing()
                && downloadApkProgress.getProgress() == 100) {
            downloadProgressDialog.dismiss();
            // The install prompt also ignores back and outside touches, so the user can only leave
            // through the "安装" button.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(AppApplication.getInstance().getCurrentActivity())
                    .title("软件升级")
                    .content("下载完成，请点击安装")
                    .positiveText("安装")
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // 执行安装
                            String filePath = AppApplication.getInstance().getApkPath();
                            // The APK path comes from the application object instead of the
                            // progress event.
                            File apkFile = new File(filePath);
                            if (apkFile.exists()) {
                                AppUtil.installApk(apkFile);
                                // The app's own process ends right after the install request, so
                                // it does not keep running behind the installer. When the file is
                                // missing, the app stays alive and only shows a toast.
                                android.os.Process.killProcess(android.os.Process.myPid());
                            } else {
                                Toast.makeText(AppApplication.getInstance().getCurrentActivity(), "找不到安装包，请到官网重新下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            MaterialDialog dialog = builder.build();
            dialog.show();
        }
    }

    /**
     * The message dialog closes only through its "知道了" button, because back and outside touches
     * are turned off. The overload below differs only by adding a title.
     */
    public static void showTextDialog(Activity context, String msg) {
        int posColor = context.getResources().getColor(R.color.bg_app);
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .content(msg)
                .positiveText("知道了")
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveColor(posColor)
                .build();
        dialog.show();
    }

    public static void showTextDialog(Activity context, String title, String msg) {
        int posColor = context.getResources().getColor(R.color.bg_app);
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .content(msg)
                .positiveText("知道了")
                .cancelable(false)
                .title(title)
                .canceledOnTouchOutside(false)
                .positiveColor(posColor)
                .build();
        dialog.show();
    }

    public static void showTcmFinishDialog(final Activity context, int total) {
        int negColor = context.getResources().getColor(R.color.text_gray);
        // total is turned into a string, put into the tip_tcm_answer template and parsed as HTML.
        // Finishing the activity is attached to the negative button because that button is
        // labelled "是". The positive "否" button only closes the dialog through the library's
        // default auto-dismiss.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .content(Html.fromHtml(String.format(context.getString(R.string.tip_tcm_answer), String.valueOf(total))))
                .positiveText("否")
                .negativeText("是")
                .negativeColor(negColor)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        context.finish();
                    }
                })
                .cancelable(false)
                .build();
        dialog.show();
    }

    /**
     * Asks for a deletion reason, either the death reason with a date or another reason, checks
     * the input and reports it through listener.onDeleteDweller(type, date, text). Type "1" means
     * death and carries a date, while type "2" carries an empty date.
     */
    public static void showDeleteDwellerReasonDialog(final Activity context, final OnDeleteDwellerListener listener) {
        int posColor = context.getResources().getColor(R.color.red);
        int negColor = context.getResources().getColor(R.color.text_gray);
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete_dweller, null);
        RadioGroup rgParent = (RadioGroup) dialogView.findViewById(R.id.rg_parent);
        final RadioButton rbDieReason = (RadioButton) dialogView.findViewById(R.id.rb_die_reason);
        final RadioButton rbOtherReason = (RadioButton) dialogView.findViewById(R.id.rb_other_reason);
        final ClearEditText edtReason = (ClearEditText) dialogView.findViewById(R.id.edt_reason);
        final TextView tvDieDate = (TextView) dialogView.findViewById(R.id.tv_die_date);
        // Both radio buttons are set by hand in each branch, so the two stay mutually exclusive
        // even if the layout does not make them so. The reason field is shown for either choice,
        // but the date view only for the death reason. Before any choice is made, visibility is
        // whatever the layout sets.
        rgParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_die_reason:
                        rbDieReason.setChecked(true);
                        rbOtherReason.setChecked(false);
                        edtReason.setVisibility(View.VISIBLE);
                        tvDieDate.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_other_reason:
                        rbDieReason.setChecked(false);
                        rbOtherReason.setChecked(true);
                        edtReason.setVisibility(View.VISIBLE);
                        tvDieDate.setVisibility(View.GONE);
                        break;
                }
            }
        });
        tvDieDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date view's current text is reused as the picker's start date. The
                // placeholder "请选择时间" counts as no date and is passed as an empty string.
                ThemeDatePicker datePicker = new ThemeDatePicker(context, tvDieDate, 150, 0);
                String date = tvDieDate.getText().toString();
                if ("请选择时间".equals(date)) {
                    date = "";
                }
                datePicker.show("死亡时间", date);
            }
        });
        // autoDismiss(false) keeps the dialog open when a check below returns early. For that
        // reason both button callbacks call dismiss themselves.
        builder
                .customView(dialogView, false)
                .positiveText("删除")
                .autoDismiss(false)
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // With a null listener, pressing delete skips every check and just closes
                        // the dialog.
                        if (listener != null) {
                            // Defaults describe the other reason: type "2" and an empty date. Only
                            // the death reason changes them to "1" and the picked date.
                            String reasonType = "2";
                            String reasonDate = "";
                            String reasonStr = edtReason.getText().toString().trim();
                            if (rbDieReason.isChecked()) {
                                reasonType = "1";
                                reasonDate = tvDieDate.getText().toString();
                                // An empty date view or the unchanged placeholder both count as no
                                // date picked, and the dialog stays open.
                                if (TextUtils.isEmpty(reasonDate) || "请选择时间".equals(reasonDate)) {
                                    ToastUtil.showShort("请选择时间");
                                    return;
                                }
                                // This writes a static field of DateUtils, so the "yyyy-MM-dd"
                                // pattern also holds for any later DateUtils call made anywhere.
                                DateUtils.PATTERN = "yyyy-MM-dd";
                                String now = DateUtils.getCurrentDate();
                                // Zero-padded yyyy-MM-dd strings sort in date order, so a string
                                // comparison is enough. This relies on the picked text using the
                                // same form. Because the check is > 0, today's date is accepted.
                                if (reasonDate.compareTo(now) > 0) {
                                    ToastUtil.showShort("死亡时间不能超过当前时间");
                                    return;
                                }
                            }
                            // The reason text is required for both reason types. Because it was
                            // trimmed, input made only of spaces is rejected too.
                            if (TextUtils.isEmpty(reasonStr)) {
                                ToastUtil.showShort("填写删除居民具体原因");
                                return;
                            }
                            // The listener runs only after every check passes, and only then does
                            // the dialog close.
                            listener.onDeleteDweller(reasonType, reasonDate, reasonStr);
                        }
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveColor(posColor)
                .negativeColor(negColor)
                .build().show();
    }

    /**
     * 健康档案申请审核拒绝时，弹出对话框填入拒绝理由信息
     *
     * @param id
     */
    public static void showHealthFileRefuseDialog(final String id, Context context) {
        // The context argument only supplies strings, and the dialog itself is hosted on the
        // current activity. An empty id or no activity in front shows nothing.
        final Activity currentActivity = AppApplication.getInstance().getCurrentActivity();
        if (StringUtil.isNull(id) || currentActivity == null) {
            return;
        }
        new MaterialDialog.Builder(currentActivity)
                .title(context.getResources().getString(R.string.refuse_reason))
                .widgetColor(Color.BLUE)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(context.getResources().getString(R.string.please_input_refuse_reason), null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                    }
                }).inputRange(1, 100).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The trimmed reason is sent with status "2" and the file id. Whatever happens
                // next is handled inside MainController.
                String refuseReason = dialog.getInputEditText().getText().toString().trim();
                MainController.getInstance().healthFileCheck(
                        id,
                        "2",
                        refuseReason);
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).positiveText(context.getResources().getString(R.string.agree))
                .negativeText(context.getResources().getString(R.string.refuse)).show();
    }

    /**
     * Only the ID card and social security card numbers are shown for checking, but name and phone
     * are still sent on confirm. The dialog cannot be cancelled with back, so one of the two
     * buttons must be chosen.
     */
    public static void showConfirmSignAgentDialog(final String name, final String idCard, final String ybCard, final String phone) {
        final Activity currentActivity = AppApplication.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            MaterialDialog dialog = new MaterialDialog.Builder(currentActivity)
                    .title("请核对信息")
                    .content("身份证号 " + idCard + "\n" + "社保卡号 " + ybCard)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The loading event is broadcast before the request starts, so a
                            // listener can show progress while the registration runs. The last
                            // argument passed to getSignRegister is false.
                            EventBusUtil.sendEvent("SHOW_LOADING");
                            MainController.getInstance().getSignRegister(name, idCard, ybCard, phone, false);
                        }
                    })
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .cancelable(false)
                    .build();
            dialog.show();
        }
    }

    public static void showDisableHealthFileCreateDialog() {
        // The captured activity is used later in the callbacks, so the detail screen opens from
        // the activity that was in front when the dialog was created.
        final Activity currentActivity = AppApplication.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            MaterialDialog dialog = new MaterialDialog.Builder(currentActivity)
                    .title("提示")
                    .content("该居民未建立居民健康档案，是否前往建档")
                    .positiveText("是")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            Intent intent = new Intent(currentActivity, HealthFilesDetailsActivity.class);
                            // The "flag" extra with value "new_add" is the only data passed to the
                            // detail screen.
                            intent.putExtra("flag", "new_add");
                            currentActivity.startActivity(intent);
                        }
                    })
                    .negativeText("否")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // Declining sends "EVENT_CREATE_HEALTH_FILE_CANCLED", so a listener
                            // can react to the refusal. Accepting sends no event.
                            EventBusUtil.sendEvent("EVENT_CREATE_HEALTH_FILE_CANCLED");
                        }
                    })
                    .cancelable(false)
                    .build();
            dialog.show();
        }
    }

    /**
     * Works like showDisableHealthFileCreateDialog but shows the caller's text. It starts the
     * screen with startActivityForResult, so the current activity gets the result under
     * requestCode. Cancelling sends no event.
     */
    public static void showHealthFileCreateDialog(String tip, final int requestCode) {
        final Activity currentActivity = AppApplication.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            MaterialDialog dialog = new MaterialDialog.Builder(currentActivity)
                    .title("提示")
                    .content(tip)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            Intent intent = new Intent(currentActivity, HealthFilesDetailsActivity.class);
                            intent.putExtra("flag", "new_add");
                            currentActivity.startActivityForResult(intent, requestCode);
                        }
                    })
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .cancelable(false)
                    .build();
            dialog.show();
        }
    }

    /**
     * dweller must be non-null. Its getJmdnh value is passed as "intent_dfid" together with its
     * org id.
     */
    public static void showConfirmModifyHealthFileDialog(final DwellerAgent dweller, final int requestCode) {
        // The result comes back to the activity that was current when the dialog was built, under
        // requestCode.
        final Activity currentActivity = AppApplication.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            MaterialDialog dialog = new MaterialDialog.Builder(currentActivity)
                    .title("提示")
                    .content("请前往居民健康档案修改")
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            Intent intent = new Intent(currentActivity, HealthFilesDetailsActivity.class);
                            intent.putExtra("intent_dfid", dweller.getJmdnh());
                            intent.putExtra("org_id", dweller.getOrgId());
                            currentActivity.startActivityForResult(intent, requestCode);
                        }
                    })
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .cancelable(false)
                    .build();
            dialog.show();
        }
    }

    /**
     * The reason is read from the input field on confirm. The trimmed text and the form id go to
     * MainController.refuseSignForm.
     */
    public static void showRefuseSignDialog(final String signFormId) {
        final Activity currentActivity = AppApplication.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            MaterialDialog dialog = new MaterialDialog.Builder(currentActivity)
                    .title("拒签")
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .input("请输入拒签原因", null, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                        }
                    })
                    .inputRange(1, 100)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                            String refuseReason = materialDialog.getInputEditText().getText().toString().trim();
                            // The dialog closes through the library's auto-dismiss after this
                            // callback, since nothing here calls dismiss.
                            MainController.getInstance().refuseSignForm(signFormId, refuseReason);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                            materialDialog.dismiss();
                        }
                    })
                    .positiveText("确定")
                    .negativeText("取消")
                    .build();
            dialog.show();
        }
    }

    /**
     * On confirm the dialog closes first. The loading event is then broadcast before the delete
     * request, which gets id, index and month unchanged.
     */
    public static void showPerformanceDeleteDialog(final String id, final String index, final String month) {
        final Activity currentActivity = AppApplication.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            MaterialDialog dialog = new MaterialDialog.Builder(currentActivity)
                    .title("提示")
                    .content("确认删除图片？")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            EventBusUtil.sendEvent("SHOW_LOADING");
                            MainController.getInstance().delDetailOption(id, index, month);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText("确定")
                    .negativeText("取消")
                    .build();
            dialog.show();
        }
    }

    /**
     * 提示由于修改信息未提交，返回时的提示信息
     */
    public static void showQuitUnsubmittedDialog() {
        // Choosing "是" finishes the activity that was current when the dialog was built, which
        // drops the unsaved changes. "否" only closes the dialog.
        final Activity currentActivity = AppApplication.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            MaterialDialog dialog = new MaterialDialog.Builder(currentActivity)
                    .title("提示")
                    .content("未提交修改，是否返回？")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            currentActivity.finish();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText("是")
                    .negativeText("否")
                    .build();
            dialog.show();
        }
    }
}

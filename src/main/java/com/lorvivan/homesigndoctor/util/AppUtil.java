package com.lorvivan.homesigndoctor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.login.ChangePwdActivity;
import com.lorvivan.homesigndoctor.constant.Constant;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.LoginUser;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.fenbetor.library.application.BaseApplication;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * App-wide helpers: the edition this build is, code-to-text lookups, the password-state prompt and
 * the update install.
 *
 * The edition is the system property "app.edition" that the build and the start set, else the
 * manifest meta-data "APP_EDITION": "gly" (the administrators' edition), "gp", "fz" (Fuzhou) or
 * "gulangyu" (Gulangyu); without either the build is the base edition, for which all the edition
 * checks are false.
 */
public class AppUtil {
    private static final String EDITION_KEY = "APP_EDITION";
    private static final List<String> COLOR_CODES = Arrays.asList("red", "yellow", "green");
    private static final List<String> COLOR_TEXTS = Arrays.asList("红色", "黄色", "绿色");

    public static boolean isGlyApp() {
        return "gly".equals(getEdition());
    }

    public static boolean isGpApp() {
        return "gp".equals(getEdition());
    }

    public static boolean isFzApp() {
        return "fz".equals(getEdition());
    }

    public static boolean isGulangIslend() {
        return "gulangyu".equals(getEdition());
    }

    /**
     * The Gulangyu edition leaves out the referral, work-progress and follow-up count functions.
     */
    public static boolean isHideFunction() {
        return isGulangIslend();
    }

    private static String getEdition() {
        return System.getProperty("app.edition", getAppMetaDataString(EDITION_KEY, ""));
    }

    /**
     * A string meta-data value of the application's manifest entry, or defValue when it is absent.
     */
    public static String getAppMetaDataString(String key, String defValue) {
        Context context = BaseApplication.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // falls back to the default
        }
        return defValue;
    }

    /**
     * Gender code "1" is male and "2" female; a text that is already Chinese is kept, and anything
     * else reads as unknown (an empty text for null).
     */
    public static String getSexCh(String sex) {
        if (sex == null) {
            return "";
        }
        if (Constant.MAN.equals(sex) || "男".equals(sex)) {
            return "男";
        }
        if (Constant.WOMEN.equals(sex) || "女".equals(sex)) {
            return "女";
        }
        return "未知";
    }

    /**
     * The home-care colours in picker order: red, yellow, green.
     */
    public static List<String> getColorArray() {
        return COLOR_TEXTS;
    }

    /**
     * The colour's text for its code ("red" gives "红色"); an unknown code gives "".
     */
    public static String getColorText(String code) {
        int index = COLOR_CODES.indexOf(code);
        return index < 0 ? "" : COLOR_TEXTS.get(index);
    }

    /**
     * The colour's code for its text ("红色" gives "red"); an unknown text gives "".
     */
    public static String getColorCode(String text) {
        int index = COLOR_TEXTS.indexOf(text);
        return index < 0 ? "" : COLOR_CODES.get(index);
    }

    /**
     * The city's name for the first four digits of an area code, e.g. "3501" gives "福州市".
     */
    public static String getCityName(String code) {
        return OptionsMap.getCityName(code);
    }

    /**
     * While the current user still has the initial password, asks to change it. Choosing cancel
     * is stored per phone number, and the callers skip this prompt from then on.
     */
    public static void checkPwdState(final Activity activity) {
        final LoginUser user = MainController.getInstance().getCurrentUser();
        if (user == null || !Constant.PWD_STATE_NOT_MODIFIED.equals(user.getDrPwdState())) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .title("修改密码")
                .content("您当前使用的是初始密码，为了账户安全，请修改密码")
                .positiveText("去修改")
                .negativeText("取消")
                .positiveColor(activity.getResources().getColor(R.color.bg_app))
                .negativeColor(activity.getResources().getColor(R.color.text_gray))
                .canceledOnTouchOutside(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        activity.startActivity(new Intent(activity, ChangePwdActivity.class));
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        SharedPreferencesUtil.getInstance().putString(
                                Constant.PWD_STATE_KEY + user.getDrTel(), Constant.PWD_STATE_CANCEL);
                    }
                })
                .show();
    }

    /**
     * Hands the downloaded APK to the system installer, through the app's file provider from
     * Android 7 on.
     */
    public static void installApk(File apkFile) {
        Context context = BaseApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}

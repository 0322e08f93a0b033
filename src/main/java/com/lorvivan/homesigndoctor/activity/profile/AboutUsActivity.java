/*
 * Shows the installed version name and offers two actions. The first is a version check, which
 * sends the installed versionCode to MainController.checkVersion and handles the reply in onEvent.
 * The second is a rating shortcut that opens this app's page in a store app.
 */
package com.lorvivan.homesigndoctor.activity.profile;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.entity.UpdateInfo;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.SystemUtil;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;

    private int color3 = 0xff39c1e9;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The %1$s placeholder receives SystemUtil.getVersionName(), the name shown to users,
        // while the update check sends the integer versionCode instead.
        mTvVersionCode.setText(String.format("当前版本号：%1$s", SystemUtil.getVersionName()));
    }

    @OnClick({R.id.fl_check_version, R.id.fl_score})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_check_version:
                //检查更新
                checkVersion();
                break;
            case R.id.fl_score:
                //去评分
                score();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "CHECK_VERSION":
                hideLoading();
                if (event.isSuccess()) {
                    UpdateInfo info = (UpdateInfo) event.getResult();
                    // Only the up-to-date case gives feedback here; when isUpdate() is true this
                    // handler shows nothing.
                    if (!info.isUpdate()) {
                        toast("当前版本为最新版本");
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    private void checkVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            // Looks up this app's own package. Any exception, such as NameNotFoundException, is
            // printed, and no check request is sent.
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            MainController.getInstance().checkVersion(info.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void score() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.tencent.android.qqdownloader");//应用商店包名
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}

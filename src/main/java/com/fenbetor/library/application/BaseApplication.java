/*
 * Keeps the process-wide Application in a static field set in onCreate, tracks open activities in
 * a list that callers add to and remove from, and holds the current activity only through a weak
 * reference so it can still be collected. getCurrentActivity returns that activity only while it
 * is still alive. The activity list is null until onCreate has created it.
 */
package com.fenbetor.library.application;

import android.app.Activity;
import android.os.Build;
import android.support.multidex.MultiDexApplication;

import com.fenbetor.library.util.LogUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：Application 基类
 */
public class BaseApplication extends MultiDexApplication{
    private String apkPath;

    private static BaseApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getInstance(){
        return instance;
    }

    private List<Activity> mActivities;

    /**
     * 得到對應Activity的弱引用
     */
    private Reference<Activity> currentActivity;

    public void addActivity(Activity ac)
    {
        mActivities.add(ac);
    }

    public void removeActivity(Activity ac){
        mActivities.remove(ac);
    }

    public void finishActivitys(){
        for (Activity ac : mActivities)
        {
            ac.finish();
        }
    }

    public List<Activity> getActivitys(){
        return mActivities;
    }

    /**
     * Clears any previous reference first; passing null leaves only that cleared reference, so
     * getCurrentActivity then returns null.
     */
    public void setCurrentActivity(Activity currentActivity){
        if (this.currentActivity!=null){
            this.currentActivity.clear();
        }
        if (currentActivity!=null){
            this.currentActivity = new WeakReference<>(currentActivity);
        }

    }

    /**
     * On API 17 and above an activity counts as gone once destroyed; below that, isDestroyed is
     * unavailable, so being finished is the test instead.
     */
    public Activity getCurrentActivity(){
        Activity activity=null;
        if (currentActivity!=null){
            activity=currentActivity.get();
            if (Build.VERSION.SDK_INT >= 17){
                if (activity!=null&&!activity.isDestroyed()){
                    return activity;
                }
            }else {
                if (activity!=null&&!activity.isFinishing()){
                    return activity;
                }
            }
            return null;
        }
        return null;
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    /**
     * 功能描述：Application 初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initConfig runs, so getInstance is already non-null during it.
        instance = this;
        mActivities = new ArrayList<Activity>();
        //初始化一些配置
        initConfig();
    }

    /**
     * 功能描述：Application 初始化参数
     */
    public void initConfig() {
        //初始化日志工具
        LogUtil.init();
    }

}

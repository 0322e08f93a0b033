/*
 * Starts the app's process-wide services: push, instant messaging, crash reporting, image loading,
 * the local database and a location-trace client. It also keeps a static handle to itself. It
 * records a doctor's follow-up route. startTrace saves the given point when it is more than 10
 * metres from the last known point, then starts tracing, and the trace callback appends corrected
 * points to the same table. The field lastLatLng is shared between startTrace and that callback.
 * onCreate must run before startTrace, because it creates both the trace client and the database
 * helper.
 */
package com.lorvivan.homesigndoctor.application;

import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceStatusListener;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.crashreport.CrashReport;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.db.DBUtils;
import com.lorvivan.homesigndoctor.db.FollowupLocation;
import com.lorvivan.homesigndoctor.db.FollowupLocationDao;
import com.lorvivan.homesigndoctor.jmessage.receiver.NotificationClickEventReceiver;
import com.lorvivan.homesigndoctor.util.NutraBaseImageDecoder;
import com.fenbetor.library.application.BaseApplication;
import com.fenbetor.library.util.CommonUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jiguang.chat.application.JGApplication;

public class AppApplication extends BaseApplication {

    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static AppApplication mInstance;
    private static DBUtils dbUtils;
    /**
     * Created in onCreate; startTrace and stopTrace dereference it, so neither may run before
     * then.
     */
    LBSTraceClient lbsTraceClient = null;
    /**
     * The last point saved or accepted. It stays null until the first startTrace, and every later
     * point is measured against it with a 10 metre threshold.
     */
    LatLng lastLatLng = null;

    public static synchronized AppApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        MultiDex.install(this);
        CommonUtility.setContext(getApplicationContext());
        JPushInterface.setDebugMode(false);    // 关闭日志
        JPushInterface.init(this);             // 初始化 JPush
        lbsTraceClient = LBSTraceClient.getInstance(this);
        dbUtils = new DBUtils(this);
        JMessageClient.init(getApplicationContext(), true);
        JMessageClient.setDebugMode(true);
        JMessageClient.setNotificationFlag(7);
        //通知点击事件广播接收者注册
        new NotificationClickEventReceiver(getApplicationContext());
        JGApplication.getInstance().init(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // Cached image files are named by MD5, load tasks run first-in first-out, and the memory
        // cache holds weak references.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .memoryCache(new WeakMemoryCache())
                .imageDecoder(new NutraBaseImageDecoder(true))
                .writeDebugLogs()
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    public void startTrace(FollowupLocation followupLocation) {
        // Stopping first ensures each call leaves only the listener registered below active.
        stopTrace();
        boolean isInsert = false;
        // On the first call in this process, the point is compared with the newest stored row for
        // the current doctor.
        if (lastLatLng == null) {
            // sfY holds the latitude and sfX the longitude, matching how the callback fills them.
            lastLatLng = new LatLng(Double.parseDouble(followupLocation.getSfY()), Double.parseDouble(followupLocation.getSfX()));
            FollowupLocationDao followupLocationDao = dbUtils.getDaoSession().getFollowupLocationDao();
            // Sorting ascending by the FollowTime string puts the newest row last. This holds for
            // rows written in the callback's "yyyy-MM-dd HH:mm:ss" format, whose text order
            // matches time order.
            List<FollowupLocation> followupLocations = followupLocationDao.queryBuilder().where(
                    FollowupLocationDao.Properties.DrId.eq(MainController.getInstance().getCurrentUser().getId()))
                    .orderAsc(FollowupLocationDao.Properties.FollowTime).build().list();
            // With no stored rows, the point is always saved.
            if (followupLocations.size() > 0) {
                FollowupLocation newestLocation = followupLocations.get(followupLocations.size() - 1);
                LatLng sourceLatLng = new LatLng(Double.parseDouble(newestLocation.getSfY()), Double.parseDouble(newestLocation.getSfX()));
                // For example, a point 8 m from the newest row is not saved, while one 12 m away
                // is.
                if (AMapUtils.calculateLineDistance(lastLatLng, sourceLatLng) > 10) isInsert = true;
            }else isInsert = true;
        } else {
            LatLng sourceLatLng = new LatLng(Double.parseDouble(followupLocation.getSfY()), Double.parseDouble(followupLocation.getSfX()));
            if (AMapUtils.calculateLineDistance(lastLatLng, sourceLatLng) > 10) isInsert = true;
        }
        // Updated whether or not the point was saved, so the next comparison uses this call's
        // point.
        lastLatLng = new LatLng(Double.parseDouble(followupLocation.getSfY()), Double.parseDouble(followupLocation.getSfX()));
        if (followupLocation != null &&isInsert) dbUtils.getDaoSession().getFollowupLocationDao().insert(followupLocation);

        lbsTraceClient.startTrace(new TraceStatusListener() {
            @Override
            public void onTraceStatus(List<TraceLocation> locations, List<LatLng> rectifications, String errorInfo) {
                // A batch is stored only if its last corrected point moved more than 10 m from
                // lastLatLng. Then every point in the batch is inserted, each stamped with the
                // current time.
                if (rectifications.size() > 0 && AMapUtils.calculateLineDistance(lastLatLng, rectifications.get(rectifications.size() - 1)) > 10) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    for (LatLng latLng : rectifications) {
                        FollowupLocation followupLocation = new FollowupLocation();
                        followupLocation.setFollowTime(simpleDateFormat.format(new Date()));
                        followupLocation.setDrId(MainController.getInstance().getCurrentUser().getId());
                        followupLocation.setSfY(latLng.latitude + "");
                        followupLocation.setSfX(latLng.longitude + "");
                        dbUtils.getDaoSession().getFollowupLocationDao().insert(followupLocation);
                    }
                    // Moving the reference to the batch's end makes the next batch compare against
                    // the newest recorded position.
                    lastLatLng = rectifications.get(rectifications.size() - 1);
                }
            }
        });
    }


    public void stopTrace() {
        lbsTraceClient.stopTrace();
    }
}

package jiguang.chat.application;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

import jiguang.chat.utils.SharePreferenceManager;

/**
 * Stand-in for the IM chat kit's JGApplication: the kit's set-up (its preferences) and the image
 * options of round avatars. While an avatar loads, or when it has none or fails, a plain disc
 * shows in a colour per kind of user: grey for unknown, blue and pink for male and female
 * doctors, green and orange for male and female dwellers.
 */
public class JGApplication {

    private static final String PREFS_NAME = "JGApplication";
    private static final JGApplication INSTANCE = new JGApplication();

    private Context mContext;
    private DisplayImageOptions mOptions;
    private DisplayImageOptions mOptionsDoctorMale;
    private DisplayImageOptions mOptionsDoctorFeMale;
    private DisplayImageOptions mOptionsDwellerMale;
    private DisplayImageOptions mOptionsDwellerFeMale;

    private JGApplication() {
    }

    public static JGApplication getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        SharePreferenceManager.init(mContext, PREFS_NAME);
    }

    public Context getContext() {
        return mContext;
    }

    private DisplayImageOptions avatarOptions(int color) {
        ShapeDrawable disc = new ShapeDrawable(new OvalShape());
        disc.getPaint().setColor(color);
        if (mContext != null) {
            int size = (int) (40 * mContext.getResources().getDisplayMetrics().density);
            disc.setIntrinsicWidth(size);
            disc.setIntrinsicHeight(size);
        }
        Drawable placeholder = disc;
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new CircleBitmapDisplayer())
                .build();
    }

    public synchronized DisplayImageOptions getOptions() {
        if (mOptions == null) {
            mOptions = avatarOptions(Color.rgb(176, 176, 176));
        }
        return mOptions;
    }

    public synchronized DisplayImageOptions getOptionsDoctorMale() {
        if (mOptionsDoctorMale == null) {
            mOptionsDoctorMale = avatarOptions(Color.rgb(66, 133, 244));
        }
        return mOptionsDoctorMale;
    }

    public synchronized DisplayImageOptions getOptionsDoctorFeMale() {
        if (mOptionsDoctorFeMale == null) {
            mOptionsDoctorFeMale = avatarOptions(Color.rgb(236, 94, 150));
        }
        return mOptionsDoctorFeMale;
    }

    public synchronized DisplayImageOptions getOptionsDwellerMale() {
        if (mOptionsDwellerMale == null) {
            mOptionsDwellerMale = avatarOptions(Color.rgb(67, 160, 71));
        }
        return mOptionsDwellerMale;
    }

    public synchronized DisplayImageOptions getOptionsDwellerFeMale() {
        if (mOptionsDwellerFeMale == null) {
            mOptionsDwellerFeMale = avatarOptions(Color.rgb(245, 140, 40));
        }
        return mOptionsDwellerFeMale;
    }
}

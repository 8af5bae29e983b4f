package com.evbelia.www;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.litepal.LitePal;

/**
 * Process-wide state: the static UIUtils and PreUtils take no Context, so they read the
 * application context and the main-thread handler from here.
 */
public class MyApplication extends Application {

    private static Context mContext;
    private static Handler mMainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context, which lives as long as the process, so the static field holds
        // no screen.
        mContext = getApplicationContext();
        mMainHandler = new Handler(Looper.getMainLooper());
        // DBUtil and DBSaveFailedUtil store beans through LitePal.
        LitePal.initialize(this);
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return mContext;
    }

    public static Handler getMainHandler() {
        return mMainHandler;
    }
}

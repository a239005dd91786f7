/*
 * Application subclass that, when the process starts, hands the application context to
 * ParkingManager and logs the start, and offers a static lookup of the current process name.
 */
package com.jaldano.findparkinglot;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.jaldano.findparkinglot.util.ParkingManager;
import com.jaldano.findparkinglot.util.LogUtil;

public class FindParkinglotApp extends Application {
    private static final String TAG = FindParkinglotApp.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = this.getApplicationContext();
        ParkingManager.getInstance().init(context);
        LogUtil.info(TAG, "FindParkinglot application create--");
    }

    /**
     * 获取进程名称
     *
     * @param context
     * @return 进程名称，未找到当前进程时为null
     */
    public static String getProcessName(Context context) {
        // Matches this process's pid against the running process list and returns the name of the
        // first entry with the same pid, or null when no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

}

/*
 * Base for the app's activities. On creation each one records the screen size once into the shared
 * ScreenMetrics, joins a static list of open activities, locks to portrait, warns when offline,
 * registers a locale-change receiver and creates its handler. The static list lets finishAll
 * finish every open activity, and onDestroy removes the instance again. resumed is true from
 * onResume until onStop. The loading dialog is dismissed on pause, or when the handler gets any
 * message while the activity is in the foreground.
 */
package com.jaldano.findparkinglot.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.jaldano.findparkinglot.util.AppUtils;
import com.jaldano.findparkinglot.network.common.ScreenMetrics;
import com.jaldano.findparkinglot.view.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity的基类
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 判断当前定义的宽高是否已获取，如果已经获取则不再重复获取
        if (ScreenMetrics.width <= 0 || ScreenMetrics.height <= 0) {
            // 获取屏幕的分辨率
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // 获取屏幕的宽高
            ScreenMetrics.width = outMetrics.widthPixels;
            ScreenMetrics.height = outMetrics.heightPixels;
        }

        // finishAll sets the list to null, so it is rebuilt here when the next activity is
        // created.
        if (activityStack == null) {
            activityStack = new ArrayList<>();
        }
        activityStack.add(this);

        context = this;

        // 设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The offline warning does not stop creation.
        if (!AppUtils.isNetworkConnected(this.getApplicationContext())) {
            AppUtils.showNetworkTip(this);
        }

        // Registered here and unregistered in onDestroy. The two calls must stay paired, because
        // unregisterReceiver throws for a receiver that is not registered.
        localeReceiver = new LocaleChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(localeReceiver, intentFilter);

        // Subclasses can send this handler any message to dismiss the loading dialog.
        handler = new ActivityHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumed becomes false only in onStop, so it stays true while the activity is paused but
        // still visible.
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps the dialog from outliving the visible activity.
        dismissDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(localeReceiver);

        try {
            // Removes only this instance; any exception is printed and swallowed.
            if (activityStack != null && activityStack.size() > 0) {
                if (activityStack.contains(this)) {
                    activityStack.remove(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 结束堆栈中的所有Activity */
    public static void finishAll() {

        // Calls finish on each non-null entry, then drops the list. The activities remove
        // themselves later in onDestroy, which checks for a null list.
        for (int i = 0; i < activityStack.size(); i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }

        activityStack = null;
    }

    public void showDialog(String title, String message) {
        // A new dialog is built only when none is showing, so repeated calls while one is visible
        // keep the first title and message.
        if ((progressDialog == null) || (!progressDialog.isShowing())) {
            progressDialog = LoadingDialog.create(this);
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 判断是否已经在前台显示
     * 
     * @return 前台显示返回true，否则返回false
     */
    public boolean isInForeground() {
        return resumed;
    }

    /** 当前Activity是否已经在前台显示 */
    public boolean resumed = false;

    public int orientation = 2;

    public Context context;
    private LoadingDialog progressDialog;

    private BroadcastReceiver localeReceiver;

    protected ActivityHandler handler;

    // 存放当前应用程序已打开但未退出的Activity
    public static List<Activity> activityStack = new ArrayList<>(); 

    /**
     * Finishes the enclosing activity when the system locale changes. The action check repeats the
     * receiver's filter.
     */
    private class LocaleChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && action.equals(Intent.ACTION_LOCALE_CHANGED)) {
                BaseActivity.this.finish();
            }
        }

    }

    /**
     * Holds its activity weakly. On any message it calls the enclosing activity's dismissDialog,
     * but only while the referenced activity still exists and is in the foreground.
     */
    public class ActivityHandler extends Handler {

        public ActivityHandler(BaseActivity activity) {
            activityRef = new WeakReference<BaseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (activityRef != null && activityRef.get() != null && activityRef.get().isInForeground()) {
                dismissDialog();
            }
        }

        private WeakReference<BaseActivity> activityRef;

    }
}

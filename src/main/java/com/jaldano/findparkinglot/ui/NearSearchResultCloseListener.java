/*
 * Closes the nearby search result screen by finishing the activity given at construction.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

/**
 * 附近停车场搜索结果Activity的【关闭】按钮点击事件的监听器
 */
class NearSearchResultCloseListener implements View.OnClickListener {

    final NearSearchResultActivity activity;

    NearSearchResultCloseListener(final NearSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}

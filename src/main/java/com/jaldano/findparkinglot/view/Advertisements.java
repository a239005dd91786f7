/*
 * Builds a paged advertisement banner with one page and one indicator dot per entry of a JSON
 * array, and rotates it on a timer. createView inflates the board, gives the pages and array to an
 * AdvertisementAdapter and starts an AutoScrollTask on a java.util.Timer every intervalMs
 * milliseconds. Page changes come back through onPageSelected, which records currentPage and moves
 * the disabled dot. stopAutoScroll cancels the timer and must be called when the host is
 * destroyed.
 */
package com.jaldano.findparkinglot.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.adapter.AdvertisementAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * 广告的显示类
 */
public class Advertisements implements ViewPager.OnPageChangeListener {

    /** 最后提交页面选中的项 */
    int currentPage = 0;

    private Context context;
    private LayoutInflater inflater;
    /** 图片的填充类型 */
    private boolean fitXY;
    /** 图片滚动的时间间隔，单位是毫秒 */
    private int intervalMs;

    ViewPager viewPager;
    /** 页卡视图集合，即页卡的VIEW集合 */
    List<View> pageViews;
    /** 显示指示小圆点的图片 */
    private ImageView[] dots;
    /** 当前选中的小圆点的位置 */
    private int currentIndex;

    Handler handler = new PageHandler(this);
    Timer timer;
    TimerTask timerTask;

    /**
     * @param context 当前Activity上下文
     * @param fitXY 图片是否为铺满屏幕的填充类型显示
     * @param inflater 当前Activity的布局扩张器
     * @param intervalMs 图片滚动的时间间隔，单位是毫秒
     */
    public Advertisements(Context context, boolean fitXY, LayoutInflater inflater, int intervalMs) {
        this.context = context;
        this.fitXY = fitXY;
        this.inflater = inflater;
        this.intervalMs = intervalMs;
    }

    /**
     * 创建广告视图并开始轮播
     * 
     * @param array 顺序显示的广告数据
     */
    public View createView(JSONArray array) {
        // Inflated without a parent, so the caller must attach the returned view.
        View advertisementBoardView = inflater.inflate(R.layout.advertisement_board, null);

        viewPager = (ViewPager) advertisementBoardView.findViewById(R.id.vpAdvertise);
        viewPager.setOnPageChangeListener(this);

        pageViews = new ArrayList<View>();
 
        LinearLayout llDots = (LinearLayout) advertisementBoardView.findViewById(R.id.ll);
        // Each array entry adds one page, using the fitXY or fitCenter layout, and one dot, so
        // pages and dots share indices. initDots reads dot 0, so the array needs at least one
        // entry.
        for (int i = 0; i < array.length(); i++) {
            if (fitXY) {
                pageViews.add(inflater.inflate(R.layout.advertisement_item_fitxy, null));
            } else {
                pageViews.add(inflater.inflate(R.layout.advertisement_item_fitcenter, null));
            }

            llDots.addView(inflater.inflate(R.layout.advertisement_board_dot, null));
        }
 
        initDots(advertisementBoardView, llDots);

        // 将页卡视图添加到AdvertisementAdapter中
        AdvertisementAdapter adapter = new AdvertisementAdapter(context, pageViews, array);
        // The pager keeps up to three pages on each side of the current one alive offscreen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);

        /* 开始轮播图片滚动任务 */
        stopAutoScroll(); // 先停掉上一次的轮播
        // A cancelled Timer cannot be reused, so each call makes a new one. The first run is
        // immediate (delay 0), then it repeats every intervalMs.
        timer = new Timer();
        timerTask = new AutoScrollTask(this, array);
        timer.schedule(timerTask, 0, intervalMs);

        return advertisementBoardView;
    }

    /**
     * 停止轮播，所在的Activity销毁时调用
     */
    public void stopAutoScroll() {
        // Stops further runs. The timer field is kept and is replaced by the next createView.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 初始化Dots
     * 
     * @param view 广播图的视图
     * @param llDots 广播图的小点的父视图
     */
    private void initDots(View view, LinearLayout llDots) {
        // Dots are the first pageViews.size() children of llDots, in the order createView added
        // them. All start enabled, and dot 0 is disabled to mark the selected page.
        dots = new ImageView[pageViews.size()];

        for (int i = 0; i < pageViews.size(); i++) {
            dots[i] = (ImageView) llDots.getChildAt(i);
            dots[i].setEnabled(true);
        }

        currentIndex = 0;
        dots[currentIndex].setEnabled(false);
    }

    /**
     * 设置当前的小圆点
     * 
     * @param position 小圆点的位置
     */
    private void selectDot(int position) {
        // Out-of-range positions and the current dot are ignored. Example with 4 pages and dot 0
        // current: selecting 2 disables dot 2, re-enables dot 0 and makes 2 current.
        if (position < 0 || position > pageViews.size() - 1 || currentIndex == position) {
            return;
        }

        dots[position].setEnabled(false);
        dots[currentIndex].setEnabled(true);

        currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // currentPage is stored even when selectDot ignores the position.
        currentPage = position;
        selectDot(position);
    }

}

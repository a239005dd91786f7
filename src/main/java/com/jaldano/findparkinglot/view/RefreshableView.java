/*
 * Adds pull-to-refresh to the ListView inside a vertical LinearLayout. A header inflated in the
 * constructor becomes child 0 and is hidden by a negative top margin equal to its height, set on
 * the first changed layout. onTouch acts only while the list sits at its top, moves the header by
 * half the drag and switches between the pull and release states. Releasing in the release state
 * runs RefreshTask, which slides the header to margin 0 and calls onRefresh. The owner then calls
 * onRefreshComplete, which stores the time per viewId and slides the header back with
 * ResetHeaderTask.
 */
package com.jaldano.findparkinglot.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;

/**
 * 继承自LinearLayout的自定义布局，为其中的ListView增加下拉刷新功能。
 * 注意：布局中的第二个子视图（下拉头之后）必须是ListView。
 */
public class RefreshableView extends LinearLayout implements View.OnTouchListener {

    /**
     * Header states: pulled but not far enough, far enough to refresh on release, refreshing, and
     * idle.
     */
    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;
    /**
     * Pixels added to the top margin on each 10 ms step of the slide tasks. It is negative so the
     * header moves up.
     */
    public static final int SCROLL_SPEED = -20;
    /**
     * Spans that updateUpdatedAtText uses to pick a unit. A month counts as 30 days, and a year as
     * 12 such months, that is 360 days.
     */
    public static final long MINUTE_MILLIS = 60 * 1000;
    public static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    public static final long MONTH_MILLIS = 30 * DAY_MILLIS;
    public static final long YEAR_MILLIS = 12 * MONTH_MILLIS;

    /**
     * viewId is appended to this key, so each refreshable list keeps its own time; for example,
     * viewId 5 uses updated_at5.
     */
    private static final String UPDATED_AT_KEY = "updated_at";

    private OnRefreshListener listener;
    private SharedPreferences prefs;
    private ViewGroup.MarginLayoutParams headerParams;

    private View headerView;
    private LinearLayout refreshLayout = null;
    private ProgressBar progressBar;
    private ImageView arrowView;
    private TextView descriptionView;
    private TextView updatedAtView;

    private ListView listView;

    private float downY;
    private boolean pullEnabled;
    private boolean initialized;

    /**
     * Minus the header height. A topMargin equal to this hides the header fully, and 0 shows it
     * fully.
     */
    private int hiddenMargin;
    private int touchSlop;
    private int state = STATE_DONE;
    /**
     * Compared with state so that updateHeaderState changes the text and arrow only on a real
     * change.
     */
    private int lastState = state;
    /**
     * Stays -1 until setOnRefreshListener is called.
     */
    private int viewId = -1;

    private long lastUpdateTime;

    @SuppressLint("InflateParams")
    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        headerView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh, null, true);
        progressBar = (ProgressBar) headerView.findViewById(R.id.progress_bar);
        arrowView = (ImageView) headerView.findViewById(R.id.arrow);
        descriptionView = (TextView) headerView.findViewById(R.id.description);
        updatedAtView = (TextView) headerView.findViewById(R.id.updated_at);
        refreshLayout = (LinearLayout) headerView.findViewById(R.id.refersh_layout);
        // The header content stays gone until a drag moves the header, and it is hidden again
        // after each reset.
        refreshLayout.setVisibility(GONE);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Runs before any listener is set, so it reads the time stored under viewId -1.
        updateUpdatedAtText();
        setOrientation(VERTICAL);
        addView(headerView, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The header's height is known only after layout, so setup waits for the first changed
        // layout and runs once. Child 1 is cast to ListView, so the ListView must come right after
        // the header.
        if (changed && !initialized) {
            hiddenMargin = -headerView.getHeight();
            headerParams = (MarginLayoutParams) headerView.getLayoutParams();
            headerParams.topMargin = hiddenMargin;
            listView = (ListView) getChildAt(1);
            listView.setOnTouchListener(this);
            initialized = true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean ret = false;

        // Decides from the list's scroll position whether a pull may start, before this event is
        // handled.
        updateTouchState(event);

        if (pullEnabled) {
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y that the drag distance is measured from.
                downY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Positive when the finger has moved down since downY.
                int deltaY = (int) (event.getRawY() - downY);

                // 下拉头已完全隐藏时不响应上滑，移动距离不足时也不处理
                if (deltaY <= 0 && headerParams.topMargin <= hiddenMargin || deltaY < touchSlop) {
                    // Returning false lets the list handle the event. With a positive touchSlop
                    // the second test alone catches every upward or small move, so dragging up
                    // never shrinks the header; release handles retraction.
                    return ret;
                }
                if (state != STATE_REFRESHING) {
                    // The state comes from the margin before this move's update. Example: with
                    // hiddenMargin -120 and deltaY 300, the margin becomes -120 + 150 = 30, so the
                    // next move reads RELEASE. While refreshing, drags leave the header still.
                    state = headerParams.topMargin > 0 ? STATE_RELEASE : STATE_PULL;
                    refreshLayout.setVisibility(VISIBLE);
                    headerParams.topMargin = hiddenMargin + deltaY / 2;
                    headerView.setLayoutParams(headerParams);
                }
                break;

            default:
                // Any action other than down and move, such as up or cancel, ends the drag.
                // RELEASE starts a refresh, and PULL slides the header back.
                if (state == STATE_RELEASE) {
                    new RefreshTask().execute();
                } else if (state == STATE_PULL) {
                    new ResetHeaderTask().execute();
                }
                break;
            }

            // While pulling, the list must not show a pressed or focused item, and the event is
            // consumed.
            if (state == STATE_PULL || state == STATE_RELEASE) {
                updateHeaderState();
                listView.setPressed(false);
                listView.setFocusable(false);
                listView.setFocusableInTouchMode(false);
                lastState = state;
                ret = true;
            }
        }

        return ret;
    }

    /**
     * viewId selects the preferences key for the last refresh time, so set it before the first
     * refresh completes.
     */
    public void setOnRefreshListener(OnRefreshListener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    public void onRefreshComplete() {
        state = STATE_DONE;
        // commit writes synchronously, so the new time is stored before the header is reset.
        prefs.edit().putLong(UPDATED_AT_KEY + viewId, System.currentTimeMillis()).commit();
        new ResetHeaderTask().execute();
    }

    private void updateTouchState(MotionEvent event) {
        View topChild = listView.getChildAt(0);
 
        if (topChild != null) {
            // Pulling is allowed only when the first item sits exactly at the top; otherwise the
            // header snaps hidden. downY is reset only when pulling first becomes allowed, so a
            // drag that scrolled the list to the top is measured from that point.
            if (listView.getFirstVisiblePosition() == 0 && topChild.getTop() == 0) {
                if (!pullEnabled) {
                    downY = event.getRawY();
                }

                pullEnabled = true;
            } else {
                if (headerParams.topMargin != hiddenMargin) {
                    headerParams.topMargin = hiddenMargin;
                    headerView.setLayoutParams(headerParams);
                }

                pullEnabled = false;
            }
        } else {
            // 列表为空时也允许下拉刷新
            pullEnabled = true;
        }
    }

    private void updateHeaderState() {

        // Text and icons change only on a real state change, and the elapsed-time label is
        // refreshed with them.
        if (lastState != state) {
            if (state == STATE_PULL) {
                descriptionView.setText(getResources().getString(R.string.pull_to_refresh));
                arrowView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                rotateArrow();
            } else if (state == STATE_RELEASE) {
                descriptionView.setText(getResources().getString(R.string.release_to_refresh));
                arrowView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                rotateArrow();
            } else if (state == STATE_REFRESHING) {
                descriptionView.setText(getResources().getString(R.string.refreshing));
                progressBar.setVisibility(View.VISIBLE);
                arrowView.clearAnimation();
                arrowView.setVisibility(View.GONE);
            }
            updateUpdatedAtText();
        }
    }

    private void rotateArrow() {
        float pivotX = arrowView.getWidth() / 2f;
        float pivotY = arrowView.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;

        // Entering RELEASE turns the arrow from 0 to 180 degrees, and entering PULL turns it from
        // 180 to 360. Each turn lasts 100 ms about the arrow's centre, and fillAfter keeps the end
        // angle.
        if (state == STATE_PULL) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else if (state == STATE_RELEASE) {
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(100);
        animation.setFillAfter(true);
        arrowView.startAnimation(animation);
    }

    private void updateUpdatedAtText() {
        // -1 means no time has been stored for this viewId.
        lastUpdateTime = prefs.getLong(UPDATED_AT_KEY + viewId, -1);
        long timePassed = System.currentTimeMillis() - lastUpdateTime;
        long timeIntoFormat;
        String updateAtValue;

        // The first branch that fits picks the unit, and the count is truncated. For example,
        // 5,400,000 ms passed is under a day, and 5,400,000 / 3,600,000 gives 1 hour. A stored
        // time later than now shows the time-error text.
        if (lastUpdateTime == -1) {
            updateAtValue = getResources().getString(R.string.not_updated_yet);
        } else if (timePassed < 0) {
            updateAtValue = getResources().getString(R.string.time_error);
        } else if (timePassed < MINUTE_MILLIS) {
            updateAtValue = getResources().getString(R.string.updated_just_now);
        } else if (timePassed < HOUR_MILLIS) {
            timeIntoFormat = timePassed / MINUTE_MILLIS;
            String value = timeIntoFormat + "分钟";
            updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
        } else if (timePassed < DAY_MILLIS) {
            timeIntoFormat = timePassed / HOUR_MILLIS;
            String value = timeIntoFormat + "小时";
            updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
        } else if (timePassed < MONTH_MILLIS) {
            timeIntoFormat = timePassed / DAY_MILLIS;
            String value = timeIntoFormat + "天";
            updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
        } else if (timePassed < YEAR_MILLIS) {
            timeIntoFormat = timePassed / MONTH_MILLIS;
            String value = timeIntoFormat + "个月";
            updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
        } else {
            timeIntoFormat = timePassed / YEAR_MILLIS;
            String value = timeIntoFormat + "年";
            updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
        }

        updatedAtView.setText(updateAtValue);
    }

    /**
     * An interruption is printed and ignored, and the slide goes on.
     */
    private void sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * onRefresh is called from RefreshTask's background thread, so implementations run off the UI
     * thread. They must call onRefreshComplete when done.
     */
    public interface OnRefreshListener {

        public void onRefresh();

    }

    /**
     * Slides the header to fully shown, switches to refreshing and calls the listener, all off the
     * UI thread. Margin changes are applied through onProgressUpdate.
     */
    class RefreshTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            int topMargin = headerParams.topMargin;

            // Moves the margin up by 20 every 10 ms until it reaches 0. Starting from 45, the
            // values 25 and 5 are published, then -15 clamps to 0 and the loop ends.
            while (true) {
                topMargin = topMargin + SCROLL_SPEED;

                if (topMargin <= 0) {
                    topMargin = 0;
                    break;
                }

                publishProgress(topMargin);
                sleep(10);
            }

            // state is set on the worker thread. The following publishProgress(0) shows the
            // refreshing header at margin 0 on the UI thread.
            state = STATE_REFRESHING;
            publishProgress(0);

            if (listener != null) {
                listener.onRefresh();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... topMargin) {
            // Runs on the UI thread; it refreshes the header text, then applies the margin.
            updateHeaderState();
            headerParams.topMargin = topMargin[0];
            headerView.setLayoutParams(headerParams);
        }

    }

    /**
     * Slides the header up until it is hidden, then resets the state to idle.
     */
    class ResetHeaderTask extends AsyncTask<Void, Integer, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {
            int topMargin = headerParams.topMargin;

            while (true) {
                topMargin = topMargin + SCROLL_SPEED;

                // The clamped final value is not published here; onPostExecute applies it.
                if (topMargin <= hiddenMargin) {
                    topMargin = hiddenMargin;
                    break;
                }

                publishProgress(topMargin);
                sleep(10);
            }

            return topMargin;
        }

        @Override
        protected void onProgressUpdate(Integer... topMargin) {
            headerParams.topMargin = topMargin[0];
            headerView.setLayoutParams(headerParams);
        }

        @Override
        protected void onPostExecute(Integer topMargin) {
            headerParams.topMargin = topMargin;
            headerView.setLayoutParams(headerParams);
            // Only once the header is fully hidden does state return to DONE and the header
            // content disappear.
            state = STATE_DONE;
            refreshLayout.setVisibility(GONE);
        }

    }

}

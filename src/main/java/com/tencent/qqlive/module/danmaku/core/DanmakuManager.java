/*
 * Plays danmaku on a dedicated HandlerThread. Each frame takes one time value; layout slides
 * showing danmaku left, drops those gone past the left edge and admits due pending ones into free
 * rows, and draw then paints them on the TextureView. mLock guards both lists and the thread
 * fields, so addLastAll and getShowingDanmakuList can run on other threads. start must come before
 * any frame runs, and release empties everything.
 */
package com.tencent.qqlive.module.danmaku.core;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;
import android.view.View;

import com.tencent.qqlive.module.danmaku.data.BaseDanmaku;
import com.tencent.qqlive.module.danmaku.inject.DanmakuContext;
import com.tencent.qqlive.module.danmaku.inject.WindowConfig;
import com.tencent.qqlive.module.danmaku.render.BaseDanmakuRender;
import com.tencent.qqlive.module.danmaku.tool.DanmakuDrawTimer;
import com.tencent.qqlive.module.danmaku.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 弹幕播放：待播弹幕按时间排队，到时间后进入一个空出来的行，从右向左在duration内走完屏幕，
 * 每帧在绘制线程上算位置并画到TextureView上
 */
public class DanmakuManager {
    private static final String TAG = "DanmakuManager";
    /**
     * Delay in ms between frames; because it is posted after drawing, the real period is this plus
     * the frame's own cost.
     */
    private static final long FRAME_INTERVAL = 16;

    /**
     * 弹幕播放事件的监听者
     */
    public interface IDanmakuListener {
    }

    private final View mDanmakuView;
    private final DanmakuContext mDanmakuContext;
    private final DanmakuDrawTimer mDrawTimer = new DanmakuDrawTimer();
    /**
     * Kept sorted by getTime, so layout only ever has to look at the head.
     */
    private final LinkedList<BaseDanmaku> mPendingList = new LinkedList<>();
    private final List<BaseDanmaku> mShowingList = new ArrayList<>();
    private final Object mLock = new Object();
    private HandlerThread mDrawThread;
    private Handler mDrawHandler;
    private volatile boolean mStarted;

    private final Runnable mFrameTask = new Runnable() {
        @Override
        public void run() {
            // Read into a local because release can null the field between the check and the
            // repost.
            Handler handler = mDrawHandler;
            if (!mStarted || handler == null) {
                return;
            }
            drawFrame();
            // Posting again after drawing keeps one chain of frames alive until mStarted turns
            // false or release clears the queue.
            handler.postDelayed(this, FRAME_INTERVAL);
        }
    };

    public DanmakuManager(View danmakuView, DanmakuContext danmakuContext) {
        mDanmakuView = danmakuView;
        mDanmakuContext = danmakuContext;
        if (danmakuView instanceof TextureView) {
            // 弹幕层盖在画面上，不画弹幕的地方要透出下面的内容
            ((TextureView) danmakuView).setOpaque(false);
        }
    }

    public BaseDanmaku createDanmaku(int type, Object data) {
        BaseDanmaku danmaku = mDanmakuContext.createDanmaku(type);
        danmaku.setData(data);
        return danmaku;
    }

    /**
     * 加到待播队列，队列按弹幕时间排序，时间相同的保持加入的先后
     */
    public void addLastAll(List<BaseDanmaku> danmakuList) {
        synchronized (mLock) {
            mPendingList.addAll(danmakuList);
            Collections.sort(mPendingList, new Comparator<BaseDanmaku>() {
                @Override
                public int compare(BaseDanmaku o1, BaseDanmaku o2) {
                    return Long.compare(o1.getTime(), o2.getTime());
                }
            });
        }
    }

    public void start() {
        if (mStarted) {
            return;
        }
        synchronized (mLock) {
            if (mDrawThread == null) {
                // Created here and nulled by release, so a start after release gets a fresh
                // thread.
                mDrawThread = new HandlerThread("DanmakuDrawThread", mDanmakuContext.getThreadPriority());
                mDrawThread.start();
                mDrawHandler = new Handler(mDrawThread.getLooper());
            }
        }
        mStarted = true;
        mDrawTimer.start();
        mDrawHandler.post(mFrameTask);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void release() {
        mStarted = false;
        synchronized (mLock) {
            if (mDrawThread != null) {
                mDrawHandler.removeCallbacksAndMessages(null);
                mDrawThread.quit();
                mDrawThread = null;
                mDrawHandler = null;
            }
            // Emptied so that danmaku queued before release are not replayed after the next start.
            mPendingList.clear();
            mShowingList.clear();
        }
        mDrawTimer.pause();
        mDanmakuContext.clear();
    }

    public DanmakuDrawTimer getDrawTimer() {
        return mDrawTimer;
    }

    /**
     * 直播时是弹幕时钟走过的时间，点播时是播放器的时间
     */
    public long getCurrentTime() {
        return mDanmakuContext.isLive() ? mDrawTimer.time() : mDanmakuContext.getPlayTime();
    }

    /**
     * 正在屏幕上的弹幕
     */
    public List<BaseDanmaku> getShowingDanmakuList() {
        synchronized (mLock) {
            return new ArrayList<>(mShowingList);
        }
    }

    private void drawFrame() {
        long time = getCurrentTime();
        synchronized (mLock) {
            // One lock hold covers both layout and drawing, so the frame paints exactly the
            // positions just computed; positions still advance while the surface is unavailable.
            layout(time, mDanmakuView.getWidth());
            if (mDanmakuView instanceof TextureView && ((TextureView) mDanmakuView).isAvailable()) {
                draw((TextureView) mDanmakuView);
            }
        }
    }

    private void layout(long time, int viewWidth) {
        // Width is zero before the view is laid out; nothing moves and the pending list is left
        // untouched.
        if (viewWidth <= 0) {
            return;
        }
        WindowConfig config = DanmakuContext.getWindowConfig();
        // Clamped to at least 1 ms so the speed division below never divides by zero.
        long duration = Math.max(1, config.getDuration());
        int lineHeight = mDanmakuContext.getDefaultLineHeight();
        // Holds the latest-entered danmaku per row; a negative row count yields no rows, so
        // nothing new is admitted.
        BaseDanmaku[] rowTails = new BaseDanmaku[Math.max(0, config.getRowCount())];
        Iterator<BaseDanmaku> iterator = mShowingList.iterator();
        while (iterator.hasNext()) {
            BaseDanmaku danmaku = iterator.next();
            measureIfDirty(danmaku);
            // Speed in px per ms, chosen so the danmaku covers the view width plus its own width
            // in one duration. Example: width 1000, danmaku 200 and duration 8000 give 0.15 px/ms;
            // 4000 ms after showing, left is 1000 - 600 = 400.
            float speed = (viewWidth + danmaku.getWidth()) / duration;
            float left = viewWidth - (time - danmaku.getShowTime()) * speed;
            // Removed only once the right edge is past the left border; at exactly 8000 ms in the
            // example the edge sits at 0, so the danmaku stays one more frame.
            if (left + danmaku.getWidth() < 0) {
                iterator.remove();
                continue;
            }
            danmaku.setPosition(left, danmaku.getRow() * lineHeight);
            int row = danmaku.getRow();
            if (row < rowTails.length && (rowTails[row] == null
                    || rowTails[row].getShowTime() < danmaku.getShowTime())) {
                rowTails[row] = danmaku;
            }
        }
        // At most one danmaku enters each row per frame, rows fill from the top, and the loop ends
        // once the queue is empty.
        for (int row = 0; row < rowTails.length && !mPendingList.isEmpty(); row++) {
            BaseDanmaku tail = rowTails[row];
            // 一行里上一条弹幕整条进了屏幕，下一条才能跟进来
            if (tail != null && tail.getLeft() + tail.getWidth() > viewWidth) {
                continue;
            }
            BaseDanmaku next = mPendingList.getFirst();
            // The queue is sorted, so a head that is not yet due means nothing behind it is due
            // either.
            if (next.getTime() > time) {
                break;
            }
            mPendingList.removeFirst();
            measureIfDirty(next);
            next.setRow(row);
            // The show time is the entry time, which can be later than getTime when every row was
            // busy; motion is computed from this value.
            next.setShowTime(time);
            next.setPosition(viewWidth, row * lineHeight);
            mShowingList.add(next);
            mDanmakuContext.onFirstExposure(next);
        }
    }

    private void measureIfDirty(BaseDanmaku danmaku) {
        // Measures on the first layout and again whenever the cache is marked dirty; the width
        // must be known before speed is computed.
        if (danmaku.isDrawCacheDirty()) {
            mDanmakuContext.getDanmakuRender(danmaku).measure(mDanmakuContext, danmaku);
            danmaku.setDrawCacheDirty(false);
        }
    }

    private void draw(TextureView textureView) {
        Canvas canvas = textureView.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            for (BaseDanmaku danmaku : mShowingList) {
                BaseDanmakuRender render = mDanmakuContext.getDanmakuRender(danmaku);
                render.draw(mDanmakuContext, canvas, danmaku);
            }
        } catch (Exception e) {
            Logger.e(TAG, "draw danmaku failed: ", e);
        } finally {
            textureView.unlockCanvasAndPost(canvas);
        }
    }
}

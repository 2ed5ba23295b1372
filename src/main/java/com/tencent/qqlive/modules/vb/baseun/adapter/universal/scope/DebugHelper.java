/*
 * Attaches a debug gesture to cell views: holding a finger on a view for 2500 ms while it stays
 * put in the window copies that cell's debug info to the clipboard. install reads the view's
 * current touch listener through reflection and wraps it in a DebugTouchListener. That listener
 * feeds each event to a TouchHelper and then passes it on to the wrapped listener.
 * DebugTouchDelegate does the same for a TouchDelegate. TouchHelper never consumes events, so the
 * wrapped handler decides the result.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DebugHelper {
    private static final String TAG = "DebugHelper";

    public void install(View v, ICell iCell) {
        View.OnTouchListener touchListener = getTouchListener(v);
        // An existing debug wrapper is dropped rather than wrapped again, so repeated installs on
        // a recycled view don't stack helpers.
        if (touchListener instanceof DebugTouchListener) {
            touchListener = null;
        }
        v.setOnTouchListener(new DebugTouchListener(v, touchListener, iCell));
    }

    /**
     * View has no public getter for its touch listener, so this reaches the listener info by
     * reflection. On any reflection failure the stack trace is printed and null is returned, and
     * install then wraps no original listener.
     */
    private View.OnTouchListener getTouchListener(View v) {
        View.OnTouchListener onTouchListener = null;
        try {
            Method method = View.class.getDeclaredMethod("getListenerInfo");
            method.setAccessible(true);
            Object linfo = method.invoke(v);
            Field listener = linfo.getClass().getDeclaredField("mOnTouchListener");
            listener.setAccessible(true);
            onTouchListener = (View.OnTouchListener) listener.get(linfo);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return onTouchListener;
    }


    public static class TouchHelper {

        private View mView;
        private ICell iCell;
        /**
         * A no-argument Handler posts to the looper of the thread that creates the helper, so the
         * delayed copy runs on that thread.
         */
        private Handler mHandler = new Handler();
        private int[] mOriOutLocation;
        /**
         * Runs when the hold time ends. If the view's window position has changed since
         * ACTION_DOWN, as when the list scrolled, the touch counts as a scroll and nothing is
         * copied.
         */
        private Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                int[] newOutLocation = new int[2];
                mView.getLocationInWindow(newOutLocation);
                if (mOriOutLocation[0] != newOutLocation[0] || mOriOutLocation[1] != newOutLocation[1]) {
                    return;
                }
                iCell.copyDebugInfo(iCell.getApplication().getApplicationContext());
            }
        };

        public TouchHelper(View view, ICell cell) {
            mView = view;
            iCell = cell;
        }


        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getAction();
            boolean resultOriTouch = false;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Records the starting position and restarts the 2500 ms timer, cancelling any
                    // timer left from an earlier touch.
                    mOriOutLocation = new int[2];
                    mView.getLocationInWindow(mOriOutLocation);
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, 2500);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Lifting or cancelling before the delay ends cancels the copy. ACTION_MOVE
                    // does not cancel it; the position check in the runnable handles movement
                    // instead.
                    mHandler.removeCallbacks(mRunnable);
                    break;
            }
            // Always false, so the wrapper leaves consumption to the original listener or
            // delegate.
            return resultOriTouch;
        }
    }


    public static class DebugTouchListener implements View.OnTouchListener {
        private TouchHelper mTouchHelper;
        private View.OnTouchListener mOriTouchListener;


        public DebugTouchListener(View view, View.OnTouchListener touchListener, ICell cell) {
            mTouchHelper = new TouchHelper(view, cell);
            mOriTouchListener = touchListener;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mTouchHelper.onTouchEvent(event);
            if (mOriTouchListener != null) {
                return mOriTouchListener.onTouch(v, event);
            }
            // With no original listener the event is not consumed, and the view's normal touch
            // handling runs.
            return false;
        }
    }

    public static class DebugTouchDelegate extends TouchDelegate {
        private TouchHelper mTouchHelper;
        private TouchDelegate mOriTouchDelegate;

        public DebugTouchDelegate(Rect bounds, View delegateView, TouchDelegate touchDelegate, ICell cell) {
            super(bounds, delegateView);
            mTouchHelper = new TouchHelper(delegateView, cell);
            mOriTouchDelegate = touchDelegate;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            mTouchHelper.onTouchEvent(event);
            if (mOriTouchDelegate != null) {
                return mOriTouchDelegate.onTouchEvent(event);
            }
            return false;
        }
    }
}

/*
 * Tracks the UI size type of one view and tells the enclosing IAdaptiveContainer when that type
 * may have changed. onAttach registers with UISizeTypeChangeManager and hooks global layout, and
 * onDetach undoes both. Each layout pass schedules a debounced re-check on the main thread. The
 * re-check recomputes the type from the view's measured width and notifies the container if the
 * width changed or a manager callback arrived in the meantime. Activity-based and view-based
 * updates both pass through one setter that stores the new type and reports whether it differs.
 */
package com.tencent.qqlive.modules.adaptive;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.qqlive.recycler.layout.AdaptiveLayoutManager;

public class AdaptiveContainerHelper {

    private static final String TAG = "AdaptiveContainerHelper";
    private View mView;
    private UISizeType mUISizeType;
    private int mViewWidth = -1;
    /**
     * Set by the manager callback and cleared by the next deferred check once it sends its
     * notification.
     */
    private boolean needNotify = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNotifyRunnable = new Runnable() {
        @Override
        public void run() {
            boolean changed = updateUISizeType(mView);
            if (AdaptiveLayoutManager.DEBUG) {
                String msg = "mNotifyRunnable : " + needNotify + " " + changed;
            }
            // Either a width change or a pending manager callback triggers a notify; the flag is
            // cleared first, so one callback yields one notification.
            if (needNotify || changed) {
                needNotify = false;
                IAdaptiveContainer adaptiveContainer = AdaptiveUIUtils.getContainer(mView);

                if (adaptiveContainer != null) {
                    UISizeTypeChangeManager.getInstance().notify(adaptiveContainer, getUISizeType(), changed);
                }
            }
        }
    };


    public AdaptiveContainerHelper(View view) {
        mView = view;
    }

    public void onLayout() {
        // Acts only while no type, or no positive width, has been recorded yet.
        if (mUISizeType == null || mViewWidth <= 0) {
            updateUISizeType(mView);
        }
    }

    public void onAttach() {
        UISizeTypeChangeManager.getInstance().register(mView, mSizeTypeChangeListener);
        mView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    public void onDetach() {
        UISizeTypeChangeManager.getInstance().unregister(mView, mSizeTypeChangeListener);
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    private boolean equalAndSetSizeType(UISizeType uiSizeType) {
        if (uiSizeType == null) {
            return false;
        }
        // The comparison uses the old value before finally overwrites it, so null then REGULAR
        // yields true and REGULAR then REGULAR yields false; a null input changes nothing.
        try {
            return !uiSizeType.equals(mUISizeType);
        } finally {
            mUISizeType = uiSizeType;
        }
    }

    public boolean updateUISizeType(Activity activity) {
        UISizeType uiSizeType = AdaptiveUIUtils.getCurrentUISizeType(activity);
        return equalAndSetSizeType(uiSizeType);
    }

    public boolean updateUISizeType(View view) {
        if (view == null) {
            return false;
        }
        int viewWidth = view.getMeasuredWidth();
        if (AdaptiveLayoutManager.DEBUG) {
            String msg = "updateViewUISizeType: " + viewWidth + ", viewWidth=" + mViewWidth;
        }
        // A zero width or an unchanged width skips recalculation. For example, widths of 1080 and
        // then 1080 return false, while 1080 and then 2200 return true even if both widths map to
        // the same type.
        if (viewWidth > 0 && viewWidth != mViewWidth) {
            mViewWidth = viewWidth;
            UISizeType uiSizeType = AdaptiveUIUtils.getRealCurrentUISizeType(view);
            if (AdaptiveLayoutManager.DEBUG) {
                String msg = "updateViewUISizeType : " + uiSizeType + " " + (mUISizeType == null ? "" : mUISizeType);
            }
            equalAndSetSizeType(uiSizeType);
            return true;
        }
        return false;
    }

    public UISizeType getUISizeType() {
        // When nothing has been computed yet, this falls back lazily to the activity-based type.
        if (mUISizeType == null) {
            Activity activity = AdaptiveUIUtils.getViewActivity(mView);
            if (activity != null) {
                updateUISizeType(activity);
            }
        }
        return mUISizeType == null ? UISizeType.REGULAR : mUISizeType;
    }

    private final UISizeTypeChangeManager.IUISizeTypeChangeListener2 mSizeTypeChangeListener = new UISizeTypeChangeManager.IUISizeTypeChangeListener2() {
        @Override
        public void onUISizeTypeChange(UISizeType sizeType, boolean changed) {
            if (AdaptiveLayoutManager.DEBUG) {
                String msg = "onUISizeTypeChange : " + needNotify + " " + changed + " " + sizeType + " " + (mUISizeType == null ? "" : mUISizeType);

            }
            needNotify = true;
        }

        @Override
        public void onUISizeTypeChange(UISizeType uiSizeType) {
        }
    };


    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (AdaptiveLayoutManager.DEBUG) {
                String msg = "onGlobalLayout: " + mView.getMeasuredWidth() + " " + mView.toString();
            }
            // Removing the callback before posting it debounces bursts of layout passes, so the
            // check runs once, 50 ms after the last pass.
            mHandler.removeCallbacks(mNotifyRunnable);
            mHandler.postDelayed(mNotifyRunnable, 50);
        }
    };

}

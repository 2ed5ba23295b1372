/*
 * Watches global layout passes of a root view to infer when the soft keyboard opens, closes or
 * resizes, from changes in the height of the window's visible display frame. The constructor and
 * addSoftKeyboardStateListener register this object on the view's ViewTreeObserver. onGlobalLayout
 * compares each new visible height with the last recorded one and reports through
 * SoftKeyboardStateListener. The last detected keyboard height is kept in mKeyBoardHeight and
 * persisted in app SharedPreferences, so the static getKeyBoardHeight can read it without an
 * instance and a new helper starts from it.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹起状态监听注册封装，可得到键盘高度
 *
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener
{
    private static final String TAG = "SoftKeyboardStateHelper";
    /**
     * Baseline for comparisons: 0 means no layout has been seen yet, and it moves to the new
     * height only when a change falls into one of the handled cases.
     */
    private int rootViewVisibleHeight;     //纪录根视图的显示高度; 单位为：px。
    private SoftKeyboardStateListener mKeyboardStateListener;
    private ViewTreeObserver mViewTreeObserver;
    private View mRootView;
    /**
     * Last keyboard height in px: loaded from preferences at construction, set on open, cleared on
     * close and adjusted by small changes; 0 means no keyboard height is known.
     */
    private int mKeyBoardHeight;
    private static String KEY = "soft_key_board_horizontal_screen_height"; //键盘高度持久化 key

    //用来监听onGlobalLayout事件，从而获取键盘高度
    public SoftKeyboardStateHelper(View rootView)
    {
        this.mRootView = rootView;
        attachViewTree(mRootView);
        mKeyBoardHeight = getKeyBoardHeight();
    }

    /**
     * Detaches first, so repeated calls never leave this listener registered twice; a null view
     * returns before detaching and leaves the current registration untouched.
     */
    private void attachViewTree(View decorView) {
        if (decorView == null) {
            return;
        }
        detachViewTree();
        mViewTreeObserver = decorView.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(this);
    }

    private void detachViewTree() {
        if (mRootView != null) {
            // Also removes from the current root's observer, because mRootView may already point
            // at a new view when called from attachViewTree, while the stored observer may belong
            // to an older one.
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (mViewTreeObserver == null) {
            return;
        }
        //之前保存的ViewTreeObserver可能已不可用
        if (mViewTreeObserver.isAlive()) {
            mViewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        mViewTreeObserver = null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout()
    {
        if (mRootView == null) {
            return;
        }
        // Keeps the stored observer in step with the root's current one, so a later detach removes
        // the listener from the observer actually in use.
        mViewTreeObserver = mRootView.getViewTreeObserver();

        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r); // 获取当前窗口实际的可见区域

        int visibleHeight = r.height();
        // The first layout only records the baseline; no callback is sent.
        if(rootViewVisibleHeight == 0){
            rootViewVisibleHeight = visibleHeight;
            return;
        }

        //根视图显示高度没有变化，可以不用处理
        if(rootViewVisibleHeight == visibleHeight){
            return;
        }

        VBWebViewLog.d(TAG,"onGlobalLayout rootViewVisibleHeight="+rootViewVisibleHeight+", visibleHeight="+visibleHeight);
        //根视图显示高度变小超过400px且小于原高度的0.8倍，可以看作软键盘显示了
        int keyBoardHeight = rootViewVisibleHeight - visibleHeight;
        // A positive difference means the visible area shrank. Example: baseline 2000 and visible
        // 1200 give 800, which is above 400 and below 1600 (0.8 × 2000), so the keyboard counts as
        // opened with height 800 and 1200 becomes the new baseline.
        float divideValue = rootViewVisibleHeight * 0.8f;
        if (keyBoardHeight > 400 && keyBoardHeight < divideValue) {
            // x is always 0, y is the visible frame height and width is the frame width.
            notifyOnSoftKeyboardOpened(0.0f, visibleHeight, r.width(), keyBoardHeight);
            rootViewVisibleHeight = visibleHeight;    //更新根视图的显示高度
            VBWebViewLog.d(TAG, "notifyOnSoftKeyboardOpened keyBoardHeight=" + keyBoardHeight);
            // Writes to preferences only when the height differs, so reopening the same keyboard
            // does not write again.
            if (mKeyBoardHeight != keyBoardHeight) {
                mKeyBoardHeight = keyBoardHeight;
                setValueToPreferences(KEY, keyBoardHeight);
            }
            return;
        }


        //根视图显示高度变大超过400px，可以看作软键盘隐藏了
        if (keyBoardHeight < -400) {
            // Example: visible goes from 1200 back to 2000, a difference of -800, so the keyboard
            // counts as closed and the stored height is reset to 0.
            notifyOnSoftKeyboardClosed(0.0f, visibleHeight, r.width(), 0.0f);
            rootViewVisibleHeight = visibleHeight;    //更新根视图的显示高度
            VBWebViewLog.d(TAG,"notifyOnSoftKeyboardClosed keyBoardHeight="+keyBoardHeight);
            mKeyBoardHeight = 0;
            setValueToPreferences(KEY, 0);
            return;
        }

        // 高度小幅变化时，更新根视图高度，并在已有键盘高度时按变化量调整键盘高度
        if(keyBoardHeight < (rootViewVisibleHeight * 0.8f) && keyBoardHeight > -400){
            // Reached for differences in (-400, 400]. A shrink of at least 0.8 times the baseline,
            // or a difference of exactly -400, falls through every branch and keeps the old
            // baseline. Example: with a stored height of 800, visible going from 1200 to 1100
            // gives 100, so the reported height is 900.
            rootViewVisibleHeight = visibleHeight;
            if (mKeyBoardHeight != 0) {
                notifyOnSoftKeyboardChanged(0.0f, visibleHeight, r.width(), keyBoardHeight + mKeyBoardHeight);
                VBWebViewLog.d(TAG, "notifyOnSoftKeyboardChanged keyBoardHeight=" + keyBoardHeight);
                mKeyBoardHeight = keyBoardHeight + mKeyBoardHeight;
            }
            return;
        }
    }

    /**
     * Replaces both the observed view and the single listener; only one listener is held at a
     * time, and the baseline height is not reset for the new view.
     */
    public void addSoftKeyboardStateListener(View decorView, SoftKeyboardStateListener listener) {
        this.mRootView = decorView;
        attachViewTree(mRootView);
        mKeyboardStateListener = listener;
    }

    /**
     * Clears the listener and unregisters from the view tree; mRootView is kept, so a later add
     * can attach again.
     */
    public void removeSoftKeyboardStateListener() {
        mKeyboardStateListener = null;
        detachViewTree();
    }

    private void notifyOnSoftKeyboardOpened(float x, float y, float width, float height) {
        if (mKeyboardStateListener != null) {
            mKeyboardStateListener.onSoftKeyboardOpened(x, y, width, height);
        }
    }

    private void notifyOnSoftKeyboardClosed(float x, float y, float width, float height) {
        if (mKeyboardStateListener != null) {
            mKeyboardStateListener.onSoftKeyboardClosed(x, y, width, height);
        }
    }

    private void notifyOnSoftKeyboardChanged(float x, float y, float width, float height) {
        if (mKeyboardStateListener != null) {
            mKeyboardStateListener.onSoftKeyboardChanged(x, y, width, height);
        }
    }

    /**
     * Returns defaultValue when preferences are unavailable or the read throws, for instance when
     * the key holds a non-int value.
     */
    private static int getValueFromPreferences(String key, int defaultValue) {
        int value = defaultValue;
        SharedPreferences SharedPreferences = VBWebViewEnvWrapper.getAppSharedPreferences();
        if (SharedPreferences == null) {
            return value;
        }
        try {
            value = SharedPreferences.getInt(key, defaultValue);
        } catch (Exception e) {
            VBWebViewLog.e(TAG, e.getLocalizedMessage(), e);
        }
        return value;
    }

    /**
     * apply() writes asynchronously; any exception is logged, not rethrown.
     */
    private static void setValueToPreferences(String key, int value) {
        SharedPreferences SharedPreferences = VBWebViewEnvWrapper.getAppSharedPreferences();
        if (SharedPreferences == null) {
            return;
        }
        try {
            SharedPreferences.edit().putInt(key, value).apply();
        } catch (Exception e) {
            VBWebViewLog.e(TAG, e.getLocalizedMessage(), e);
        }
    }


    /**
     * onGlobalLayout returns early once the view reference is null.
     */
    public void release() {
        mRootView = null;
    }

    /**
     * Static read of the persisted height; 0 when nothing was saved or preferences are
     * unavailable.
     */
    public static int getKeyBoardHeight() {
        return getValueFromPreferences(KEY, 0);
    }

    /**
     * All values are in px; x is always 0 and a close reports a height of 0.
     */
    public interface SoftKeyboardStateListener
    {
        void onSoftKeyboardOpened(float keyBoardX, float keyBoardY,
                                  float keyBoardWidth, float keyboardHeightInPx);
        void onSoftKeyboardClosed(float keyBoardX, float keyBoardY,
                                  float keyBoardWidth, float keyboardHeightInPx);
        void onSoftKeyboardChanged(float keyBoardX, float keyBoardY,
                                  float keyBoardWidth, float keyboardHeightInPx);
    }

}

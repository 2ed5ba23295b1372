/*
 * Provides a full-size SurfaceView that callers reach through getSurfaceRenderer. Forwards touch
 * presses and releases to the bound ITcgSdk as mouse-button events, and drives the soft keyboard
 * through InputMethodManager. Touches reach the SDK only after setSDK has been called; before
 * that, FrameLayout handles them. The cursor type and touch click key from the setters decide
 * which button a touch sends. mKeyboardShowing keeps the last requested keyboard state, and
 * toggleKeyboard flips it.
 */
package com.tencent.gamematrix.gmcg.tcg;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.tencent.tcgsdk.api.CursorType;
import com.tencent.tcgsdk.api.ITcgSdk;

/**
 * Render view of a PC play session: holds the surface the streaming SDK draws into and turns
 * touches into mouse input for the SDK bound to it, and shows or hides the soft keyboard for text
 * input to the PC game.
 */
public class GmCgPcPlayView extends FrameLayout {

    /**
     * showKeyboard calls this with the requested state on every call, even when no input method
     * service is available.
     */
    public interface KeyboardShowListener {
        void onKeyboardShow(boolean show);
    }

    private final SurfaceView mSurfaceRenderer;
    private ITcgSdk mSdk;
    private KeyboardShowListener mKeyboardShowListener;
    /**
     * Set from the requested state in showKeyboard and never read back from the input method, so
     * it reflects what was asked, not what is on screen.
     */
    private boolean mKeyboardShowing;
    private boolean mDebugViewEnabled;
    private float mMoveSensitivity = 1.0f;
    /**
     * Together with the next default, touches send left-button events until either setter changes
     * them.
     */
    private CursorType mCursorType = CursorType.RELATIVE_MOVE;
    private CursorType.TouchClickKey mTouchClickKey = CursorType.TouchClickKey.MOUSE_LEFT;

    public GmCgPcPlayView(Context context) {
        super(context);
        mSurfaceRenderer = new SurfaceView(context);
        addView(mSurfaceRenderer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Lets the view take focus, so the requestFocus call in showKeyboard can move focus here
        // before the input method is asked to show for this view.
        setFocusableInTouchMode(true);
    }

    public View getSurfaceRenderer() {
        return mSurfaceRenderer;
    }

    public void setSDK(ITcgSdk sdk) {
        mSdk = sdk;
    }

    public void enableDebugView(boolean enable) {
        mDebugViewEnabled = enable;
    }

    public void setKeyboardShowListener(KeyboardShowListener listener) {
        mKeyboardShowListener = listener;
    }

    public void toggleKeyboard() {
        showKeyboard(!mKeyboardShowing);
    }

    public void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (show) {
                // The input method attaches to the focused view, so this view takes focus before
                // showSoftInput targets it.
                requestFocus();
                imm.showSoftInput(this, 0);
            } else {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        // Updated and reported even when the service lookup returned null, so the flag and the
        // listener follow the request rather than the outcome.
        mKeyboardShowing = show;
        if (mKeyboardShowListener != null) {
            mKeyboardShowListener.onKeyboardShow(show);
        }
    }

    public boolean isKeyboardShowing() {
        return mKeyboardShowing;
    }

    public void setMoveSensitivity(float sensitivity) {
        mMoveSensitivity = sensitivity;
    }

    public void setCursorType(CursorType cursorType) {
        mCursorType = cursorType;
    }

    public void setTouchClickKey(CursorType.TouchClickKey touchClickKey) {
        mTouchClickKey = touchClickKey;
    }

    /**
     * In touch mode a touch presses the click key and lifting releases it; in relative-move mode
     * a tap is a left click.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no SDK bound, touches get normal FrameLayout handling and no mouse event is sent.
        if (mSdk == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // Moves, cancels and extra-pointer actions are consumed without sending anything, so only
        // a first finger's down and last finger's up become button events.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return true;
        }
        boolean down = action == MotionEvent.ACTION_DOWN;
        // Right button only when both conditions hold, e.g. RELATIVE_MOVE with MOUSE_RIGHT still
        // sends left, and NO_CURSOR_TOUCH with MOUSE_LEFT sends left.
        if (mCursorType == CursorType.NO_CURSOR_TOUCH && mTouchClickKey == CursorType.TouchClickKey.MOUSE_RIGHT) {
            mSdk.sendMouseRight(down, null);
        } else {
            mSdk.sendMouseLeft(down, null);
        }
        return true;
    }
}

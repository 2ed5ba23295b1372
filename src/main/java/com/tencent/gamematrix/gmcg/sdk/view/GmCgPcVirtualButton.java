/*
 * Base for on-screen buttons that turn touch and mouse button events into input for a bound
 * GmCgPcPlaySession. Both kinds of event lead to the abstract onPress and onRelease, which
 * subclasses write using the send helpers. Each helper passes its input to the session and drops
 * it when no session is bound. Until bindSession runs, presses still reach the subclass but
 * nothing is sent.
 */
package com.tencent.gamematrix.gmcg.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.tencent.gamematrix.gmcg.sdk.GmCgPcPlaySession;

public abstract class GmCgPcVirtualButton extends AppCompatButton {

    /**
     * Public and mutable; bindSession may also set it to null, which makes every helper do
     * nothing.
     */
    public GmCgPcPlaySession mPcPlaySession;

    public GmCgPcVirtualButton(Context context) {
        super(context);
    }

    public GmCgPcVirtualButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GmCgPcVirtualButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindSession(GmCgPcPlaySession session) {
        mPcPlaySession = session;
    }

    public abstract void onPress();

    public abstract void onRelease();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN, UP and CANCEL are mapped. Other actions, including moves, call neither
        // onPress nor onRelease.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onPress();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onRelease();
                break;
            default:
                break;
        }
        // The event still goes to the superclass, so the normal button pressed state and click
        // handling keep working, and its result is returned unchanged.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Handles mouse or stylus button press and release events that arrive as generic motion
        // rather than touch.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_BUTTON_PRESS:
                onPress();
                break;
            case MotionEvent.ACTION_BUTTON_RELEASE:
                onRelease();
                break;
            default:
                break;
        }
        return super.onGenericMotionEvent(event);
    }

    /**
     * keyCode is passed on as it is; the subclasses in this package get it from
     * GmCgPcKeyCode.getValue().
     */
    public void sendKeyEvent(int keyCode, boolean down) {
        if (mPcPlaySession != null)
            mPcPlaySession.sendKeyEvent(keyCode, down);
    }

    public void sendShiftKey(boolean down) {
        if (mPcPlaySession != null)
            mPcPlaySession.sendShiftKey(down);
    }

    public void sendMouseLeft(boolean down) {
        if (mPcPlaySession != null)
            mPcPlaySession.sendMouseLeft(down);
    }

    public void sendMouseRight(boolean down) {
        if (mPcPlaySession != null)
            mPcPlaySession.sendMouseRight(down);
    }

    /**
     * distance is passed on as it is, and the session decides what its sign and size mean.
     */
    public void sendMouseScroll(int distance) {
        if (mPcPlaySession != null)
            mPcPlaySession.sendMouseScroll(distance);
    }
}

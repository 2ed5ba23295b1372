/*
 * A virtual button that sends one PC key, with Shift held if chosen, through the bound session.
 * bindAction must run before the first press, because onPress and onRelease read the key code
 * without a null check.
 */
package com.tencent.gamematrix.gmcg.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.gamematrix.gmcg.api.GmCgPcKeyCode;

public class GmCgPcVirtualKeyButton extends GmCgPcVirtualButton {

    private GmCgPcKeyCode mPcKeyCode;
    private boolean mWithShift;

    public GmCgPcVirtualKeyButton(Context context) {
        super(context);
    }

    public GmCgPcVirtualKeyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GmCgPcVirtualKeyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindAction(GmCgPcKeyCode pcKeyCode, boolean withShift) {
        mPcKeyCode = pcKeyCode;
        mWithShift = withShift;
    }

    @Override
    public void onPress() {
        // Shift goes down before the key, and onRelease lifts it after the key, so the key is
        // shifted for its whole press.
        if (mWithShift)
            sendShiftKey(true);
        sendKeyEvent(mPcKeyCode.getValue(), true);
    }

    @Override
    public void onRelease() {
        sendKeyEvent(mPcKeyCode.getValue(), false);
        if (mWithShift)
            sendShiftKey(false);
    }
}

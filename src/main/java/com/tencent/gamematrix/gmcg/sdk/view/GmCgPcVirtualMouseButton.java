/*
 * A virtual button that holds the left or right mouse button while it is pressed. It sends a down
 * on press and an up on release through the bound session.
 */
package com.tencent.gamematrix.gmcg.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

public class GmCgPcVirtualMouseButton extends GmCgPcVirtualButton {

    /**
     * Defaults to false, so a button that never gets bindAction acts as the left mouse button.
     */
    private boolean mMouseRight;

    public GmCgPcVirtualMouseButton(Context context) {
        super(context);
    }

    public GmCgPcVirtualMouseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GmCgPcVirtualMouseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindAction(boolean mouseRight) {
        mMouseRight = mouseRight;
    }

    @Override
    public void onPress() {
        if (mMouseRight)
            sendMouseRight(true);
        else
            sendMouseLeft(true);
    }

    @Override
    public void onRelease() {
        if (mMouseRight)
            sendMouseRight(false);
        else
            sendMouseLeft(false);
    }
}

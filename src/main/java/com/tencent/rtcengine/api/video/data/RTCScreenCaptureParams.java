package com.tencent.rtcengine.api.video.data;

import android.view.View;

/**
 * The floating view is stored exactly as passed in, and a null view is accepted.
 */
public class RTCScreenCaptureParams
{
    /**
     * This view will be added to the window
     * @return
     */
    public View getFloatingView()
    {
        return mFloatingView;
    }

    private View mFloatingView;

    public RTCScreenCaptureParams(View floatingView)
    {
        mFloatingView = floatingView;
    }
}

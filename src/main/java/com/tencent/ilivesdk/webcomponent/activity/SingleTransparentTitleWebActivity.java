/*
 * Web activity with a transparent title. onCreate adds nothing to the parent, and touch events and
 * configuration changes are also reported to the event collector.
 */
package com.tencent.ilivesdk.webcomponent.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;

public class SingleTransparentTitleWebActivity extends TransparentTitleWebActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Reports the touch before the superclass dispatch, then again with the handled result.
		EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true);
		boolean isHandle = super.dispatchTouchEvent(event);
		EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, isHandle, false);
		return isHandle;
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}

/*
 * One getter the host implements, returning the Activity to use.
 */
package com.tencent.qqlive.module.jsapi.utils;

import android.app.Activity;

/**
 * Tells the jsapi which activity is on top; installed through JSApiUtils.setGetTopActivity.
 */
public interface IGetTopActivity {
    Activity getTopActivity();
}

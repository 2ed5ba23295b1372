/*
 * Plain web page activity built on BaseWebActivity and the pull-refresh web view layout. Its
 * lifecycle, JS-module registration and activity-result overrides only delegate to the base class.
 * The only added behaviour is reporting touch dispatch and configuration changes to
 * EventCollector.
 */
package com.tencent.ilivesdk.webcomponent.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.tencent.ilivesdk.webcomponent.R;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

public class WebActivity extends BaseWebActivity {

  private String mPayCallback;

  @Override
  public int getLayout() {
    return R.layout.activity_pullfresh_webview;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void registerJSModuleExtra() {
    super.registerJSModuleExtra();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Reports the event before and after dispatch so that the collector sees both the raw event
    // and whether the hierarchy consumed it.
    EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true);
    boolean result = super.dispatchTouchEvent(event);
    EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, result, false);
    return result;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig);
  }
}

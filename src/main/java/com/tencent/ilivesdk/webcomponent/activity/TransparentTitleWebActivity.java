/*
 * Hosts a web page under an action bar that starts transparent, with a light back icon, and that
 * the page itself can switch between that look and an opaque titled bar. onCreate reads an
 * optional cover image URL from the intent extras. initActionBar binds the bar views that
 * showTitle and hideTitle later restyle, and picks which button closes the screen from the
 * "right_close" and "hide_title_left" extras. registerJSModuleExtra adds a UI module through which
 * page script calls showTitle, hideTitle and finishThis. It also hooks the "app" module so that a
 * page-finish event hides the right button. Touch dispatch, clicks and configuration changes are
 * reported to EventCollector.
 */
package com.tencent.ilivesdk.webcomponent.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.tencent.falco.base.libapi.imageloader.DisplayImageOptions;
import com.tencent.falco.base.libapi.imageloader.FadeInBitmapDisplayer;
import com.tencent.ilivesdk.webcomponent.R;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;
import com.tencent.ilivesdk.webcomponent.widget.CommonActionBar;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.component.ITitle;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

import java.util.Map;

/**
 * 具有透明title的WebActivity<br/>
 * <p>
 * Use intent[TransparentTitleWebActivity.class] to open.<br/>
 */
public class TransparentTitleWebActivity extends BaseWebActivity {

  private View mTitleBackground;
  private View mTitleTextView;
  private ImageView mBackView;

  private String mCoverUrl;
  private static final int ANIMATION_DURATION = 300;
  private View mDivider;
  private String mPayCallback;

  // 背景的缓存选项
  private final DisplayImageOptions mBkgImgOptions;


  { //代码块，构造函数（空的构造函数）之前被执行
    // RGB_565 stores 2 bytes per pixel instead of 4. The same default drawable stands in for an
    // empty URL, during loading and on failure, so the cover area is never blank, and a loaded
    // image fades in over 200 ms.
    mBkgImgOptions = new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .showImageForEmptyUri(R.drawable.transparent_web_default_bkg)
        .showImageOnLoading(R.drawable.transparent_web_default_bkg)
        .showImageOnFail(R.drawable.transparent_web_default_bkg)
        .displayer((new FadeInBitmapDisplayer(200)))
        .build();
  }

  @Override
  public int getLayout() {
    return R.layout.activity_transparent_title_webview;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Bundle bundle;
    if (null != intent && null != (bundle = intent.getExtras())) {
      mCoverUrl = bundle.getString("cover_url");
    }
    setTheme(R.style.WhiteBackground);
  }

  @Override
  public void registerJSModuleExtra() {
    super.registerJSModuleExtra();

    // Adds the easeShowNavBar and closeCurrentWebViewEaseOut handlers defined in the inner class
    // below.
    registerJSModuleExtra(new TransparentUIJavascriptInterface(webClient));

    // Looks up the module registered under "app". When none is registered, the lookup gives null
    // and no page-finish listener is installed.
    AppJavascriptInterface mAppJsInterface = (AppJavascriptInterface) webClient.getJsModuleProvider().getJSModule(
            "app",
            AppJavascriptInterface.class);
    if(mAppJsInterface != null){
      mAppJsInterface.setPageFinishListener(new AppJavascriptInterface.PageFinishListener() {
        @Override
        public void finish() {
          // The inherited mTitle may not exist yet when the page finishes, so the right button is
          // hidden only if it does.
          if(mTitle != null){
            mTitle.hideRightButton();
          }
        }
      });
    }

  }

  @Override
  public ITitle initActionBar() {
    View bar = findViewById(R.id.action_bar);
    mTitleBackground = bar;
    mTitleTextView = bar.findViewById(R.id.title);
    mBackView = (ImageView) bar.findViewById(R.id.leftImage);
    // 0xF7F7F7 has a zero alpha byte, so the bar starts fully transparent until showTitle applies
    // the opaque 0xFFF7F7F7.
    mTitleBackground.setBackgroundColor(0xF7F7F7);
    mTitleTextView.setVisibility(View.GONE);
    mBackView.setImageResource(R.drawable.back_light);
    mDivider = bar.findViewById(R.id.divider_line);
    mDivider.setVisibility(View.GONE);
    CommonActionBar actionBar = new CommonActionBar(this, bar);
    // right_close is checked first, so it wins when both extras are true. In that case the left
    // button is hidden and the right cancel icon closes the screen. hide_title_left alone leaves
    // the bar with no close button, and the default case makes the left button close.
    if (getIntent().getBooleanExtra("right_close", false)) {
      actionBar.hideLeftButton();
      actionBar.setRightImage(R.drawable.loading_cancel);
      actionBar.setRightListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
          // The click is reported after finish() is requested, and the view is still valid at that
          // point.
          EventCollector.getInstance().onViewClicked(v);
        }
      });
    } else if (getIntent().getBooleanExtra("hide_title_left", false)) {
      actionBar.hideLeftButton();
    } else {
      actionBar.setLeftListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          finish();
          EventCollector.getInstance().onViewClicked(v);
        }
      });
    }
    return actionBar;
  }

  public class TransparentUIJavascriptInterface extends UIJavascriptInterface {

    public TransparentUIJavascriptInterface(BaseWebClient manager) {
      super(manager);
    }

    /**
     * The page sends {"show":"0"} to make the bar transparent. Any other value, including a
     * missing "show" key, makes it opaque.
     */
    @NewJavascriptInterface
    public void easeShowNavBar(Map<String, String> params) {
      String value = params.get("show");
      if ("0".equals(value)) {
        hideTitle();
      } else {
        showTitle();
      }
    }

    /**
     * The params are ignored. This closes with the custom enter and exit animations instead of the
     * default transition.
     */
    @NewJavascriptInterface
    public void closeCurrentWebViewEaseOut(Map<String, String> params) {
      finishThis();
    }

  }


  /**
   * Shows the cover only when a non-empty "cover_url" extra was given. Without one, the
   * background_cover view keeps its layout visibility.
   */
  public void showCoverWhenLoading() {
    if (!TextUtils.isEmpty(mCoverUrl)) {
      ImageView coverView = (ImageView) findViewById(R.id.background_cover);
      coverView.setVisibility(View.VISIBLE);
      // 加载策略的设置
      WebComponentManager.getInstance().getImageLoader().displayImage(mCoverUrl, coverView, mBkgImgOptions);
    }
  }

  /**
   * Relies on initActionBar having already assigned the bar views. It switches to the opaque
   * background, shows the title text, the dark back icon and the divider, and swaps the close icon
   * in right_close mode.
   */
  public void showTitle() {
    mTitleBackground.setBackgroundColor(0xFFF7F7F7);
    mTitleTextView.setVisibility(View.VISIBLE);
    mBackView.setImageResource(R.drawable.back);
    mDivider.setVisibility(View.VISIBLE);
    if (getIntent().getBooleanExtra("right_close", false)) {
      mTitle.setRightImage(R.drawable.pm_close);
    }
  }

  /**
   * Reverses showTitle. The bar becomes fully transparent and shows the light back icon, which
   * sits over page content.
   */
  public void hideTitle() {
    mTitleBackground.setBackgroundColor(Color.TRANSPARENT);
    mTitleTextView.setVisibility(View.GONE);
    mBackView.setImageResource(R.drawable.back_light);
    mDivider.setVisibility(View.GONE);
    if (getIntent().getBooleanExtra("right_close", false)) {
      mTitle.setRightImage(R.drawable.loading_cancel);
    }
  }

  public void finishThis() {
    super.finish();
    // Must follow finish() so that the window transition uses these animations.
    overridePendingTransition(R.anim.enter, R.anim.exit);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results for request code 100 that carry extras are forwarded. Their pay_result and
    // pay_amount go to the page as "result" and "amount" with errCode 0. A missing key reads as 0
    // or 0.0f.
    if (requestCode == 100 && data != null) {
      Bundle bundle = data.getExtras();
      if (bundle != null) {
        int payResult = bundle.getInt("pay_result");
        float payAmount = bundle.getFloat("pay_amount");
        LogUtil.d(TAG, "onActivityResult: payResult=" + payResult + " payAmount=" + payAmount);
        JSCallDispatcher.with(webClient.getJsSender()).callback(mPayCallback).errCode(0).useOldFunc(false).addResultKV
            ("result", payResult)
            .addResultKV("amount", payAmount).dispatcher();
      }
    }

  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The collector is told about each event twice: before dispatch with a false result, and after
    // dispatch with the real result.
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

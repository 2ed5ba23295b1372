/*
 * Checks that StartWebViewHelper sends a page whose URL carries the transparent-title flag to
 * TransparentTitleWebActivity with the right extras, and that the activity then loads the URL. The
 * test drives the helper with a plain WebActivity intent, reads back the intent Robolectric
 * recorded, then builds that activity and looks for its WebView.
 */
package com.tencent.ilivesdk.webcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tencent.bbg.minilive.config.MiniLiveLogServiceBuilder;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.web.WebInterface;
import com.tencent.ilive.minisdk.MiniSDK;
import com.tencent.ilive.minisdk.MiniSDKConfig;
import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.raft.raftframework.RAFT;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Live SDK web component: with the SDK's web service up, a page asked for with the
 * transparent-title bit opens in TransparentTitleWebActivity, which loads the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartWebViewHelperTest {

    @Before
    public void setUp() {
        RAFT.init(RuntimeEnvironment.getApplication());
        MiniSDKConfig config = new MiniSDKConfig();
        config.serviceConfig.addService(LogInterface.class, new MiniLiveLogServiceBuilder(), ServiceScope.Live);
        MiniSDK.init(RuntimeEnvironment.getApplication(), config);
        // Fetching the web service once makes it exist before the helper runs; the result itself
        // is not used.
        MiniSDK.getService(WebInterface.class);
    }

    @After
    public void tearDown() {
        MiniSDK.unInit();
    }

    @Test
    public void transparentTitlePageOpensInItsActivityAndLoads() {
        Application app = RuntimeEnvironment.getApplication();
        // The helper reads its options from the _wv and _wvbg query parameters; the color
        // assertion below expects the six-digit hex ff0000 to come back as the opaque ARGB int
        // 0xFFFF0000.
        String url = "https://ilive.qq.com/h5/page.html?_wv=16777216&_wvbg=ff0000";
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", url);

        // A true result means the helper itself started an activity for this intent.
        assertTrue(StartWebViewHelper.startInnerWebView(app, intent));

        // Robolectric records started intents instead of launching them, so the one the helper
        // built can be inspected here.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentTitleWebActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("transparent", false));
        assertEquals(0xFFFF0000, started.getIntExtra("backgroundColor", 0));

        // setup() drives the activity through create, start and resume with the recorded intent,
        // as a real launch would.
        TransparentTitleWebActivity activity =
                Robolectric.buildActivity(TransparentTitleWebActivity.class, started).setup().get();
        // Runs work posted to the main looper, so a load the activity schedules has happened
        // before the URL is checked.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertNotNull(webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Walks the view tree depth first and returns the first WebView met; returns null when there
     * is none, which the assertNotNull then reports.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

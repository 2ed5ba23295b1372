/*
 * Checks the okweb client end to end: okweb is initialised, a client is built for an activity, a
 * page is loaded, and a jsbridge URL raised by the page is handled by a registered JS module.
 * DemoModule records its lifecycle and calls, so the final assertion proves both that the module
 * was created and that the call reached it with its parameters. The WebView client's
 * shouldOverrideUrlLoading is the entry point for the bridge call.
 */
package com.tencent.okweb.framework.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.manager.OkWebConfiguration;
import com.tencent.okweb.framework.core.manager.OkWebManager;
import com.tencent.okweb.framework.core.ui.IWebParentProxy;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.BaseJSModuleRegistry;
import com.tencent.okweb.framework.jsmodule.DefaultJsModuleProvider;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;
import com.tencent.okweb.webview.BaseWebView;
import com.tencent.okweb.webview.DefaultWebViewCreator;
import com.tencent.okweb.webview.strategy.NormalStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Web component: an H5 page opens in the okweb client, and a jsbridge call from the page reaches its JS module. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebClientJsCallTest {

    /** The module a page calls, as the live SDK's modules are written. */
    public static class DemoModule extends BaseJSModule {
        /**
         * Records lifecycle and call events in order, for the final assertion.
         */
        final List<String> calls = new ArrayList<>();

        DemoModule(BaseWebClient client) {
            super(client);
        }

        @Override
        public String getName() {
            return "demo";
        }

        @Override
        public void onJsCreate() {
            calls.add("create");
        }

        @Override
        public void onJsDestroy() {
        }

        /**
         * Marks the method as callable from the page; the call's query parameters arrive as the
         * map, so name=bbg becomes "bbg".
         */
        @NewJavascriptInterface
        public void hello(Map<String, String> params) {
            calls.add("hello " + params.get("name"));
        }
    }

    @Test
    public void pageLoadsAndJsBridgeCallReachesModule() {
        // as WebComponentManager.onCreate sets okweb up
        OkWebManager.getInstance().init(new OkWebConfiguration.Builder(RuntimeEnvironment.getApplication())
                .setWebViewCreator(new DefaultWebViewCreator())
                .setJsModuleProviderCreator(DefaultJsModuleProvider::new)
                .build());
        // A resumed FragmentActivity gives the client a live activity and fragment manager.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = "https://example.com/h5/index.html";
        // as BaseWebActivity.initWebManager and onCreate open the page
        BaseWebClient client = WebBuilder.with(url, new IWebParentProxy() {
                    @Override
                    public Activity getParentActivity() {
                        return activity;
                    }

                    @Override
                    public FragmentManager getNormalFragmentManager() {
                        return activity.getSupportFragmentManager();
                    }

                    @Override
                    public WebConfig createWebConfig() {
                        // setUrlIsSafe(true) keeps the example URL from being held back before it
                        // loads.
                        return new WebConfig.Builder().setNeedErrorView(true).setUrlIsSafe(true).build();
                    }

                    @Override
                    public void closeCurrentPage() {
                        activity.finish();
                    }
                })
                .setJSModuleRegistry(new BaseJSModuleRegistry())
                .setStrategyCreator(adapter -> new NormalStrategy(null, url))
                .build();
        // The module needs the built client, so it can only be made after build().
        DemoModule module = new DemoModule(client);
        // Registered as a lazy supplier; the expected call order still puts onJsCreate before
        // hello.
        client.getJsModuleProvider().registerJsModuleLazy(module.getName(), () -> module);
        FrameLayout root = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        root.addView(container);
        activity.setContentView(root);
        // onCreate puts the web view into the container; it must come before loadUrl so there is a
        // view to load into.
        client.onCreate(root, container);
        client.loadUrl(url);
        // Runs posted main-looper work so the load has happened before the URL is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Unwraps the client's web instance down to the android WebView that Robolectric's shadow
        // tracks.
        BaseWebView webView = (BaseWebView) client.getWebAdapter().getWebInstance().getView();
        android.webkit.WebView engine = (android.webkit.WebView) webView.getView();
        assertEquals(url, shadowOf(engine).getLastLoadedUrl());

        // the page navigates to a jsbridge url
        boolean handled = shadowOf(engine).getWebViewClient()
                .shouldOverrideUrlLoading(engine, "jsbridge://demo/hello?name=bbg");
        // Runs any handling posted to the main looper before the module's calls are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // true means the client consumed the jsbridge URL instead of letting the WebView navigate
        // to it.
        assertTrue(handled);
        assertEquals("[create, hello bbg]", module.calls.toString());
    }
}

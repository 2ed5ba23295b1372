/*
 * Runs the web-process flow inside one Robolectric process. ProcessService is bound by handing its
 * binder to the shadow application. The manager then starts a page activity with a listener and a
 * callback, and the test creates that activity from the recorded intent. The listener counts
 * onResume calls, and the callback records success or failure. After the first page is destroyed,
 * a second page built from the same intent must no longer reach the listener, while the manager
 * still counts one task.
 */
package com.tencent.qqlive.modules.vb.webview.output.process.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;


import com.tencent.qqlive.modules.vb.webview.IProcessWebViewReporter;
import com.tencent.qqlive.modules.vb.webview.output.VBH5BaseView;
import com.tencent.qqlive.modules.vb.webview.output.WebViewCommonConstants;
import com.tencent.qqlive.modules.vb.webview.output.process.webview.ProcessService;
import com.tencent.qqlive.modules.vb.webview.output.process.webview.VBProcessBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The app binds the web process service, starts a page there, and hears that page's life through
 * the listener it registered under the page's token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebProcessManagerTest {

    /**
     * Supplies only what VBProcessBaseActivity needs from a subclass, with no web view.
     */
    public static class PageActivity extends VBProcessBaseActivity {
        @Override
        protected VBH5BaseView onCreateWebView() {
            return null;
        }
    }

    @Test
    public void pageStartsInWebProcessAndReportsItsLife() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProcessService service = Robolectric.setupService(ProcessService.class);
        // Robolectric does not start services on bind. Mapping the component to the service's
        // binder makes bindService connect to it, and the idle that follows delivers the
        // connection.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app.getPackageName(), ProcessService.class.getName()), service.onBind(null));
        WebProcessManager manager = WebProcessManager.getInstance();
        manager.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.webProcessAvailable());

        final int[] lives = new int[1];
        ProcessBaseActivityListener listener = new ProcessBaseActivityListener(app, null) {
            @Override
            public IProcessWebViewReporter createProcessWebViewReporter() {
                // An empty reporter is enough, because the test only checks that one was created.
                return new IProcessWebViewReporter.Stub() {
                };
            }

            @Override
            public void onResume() throws android.os.RemoteException {
                super.onResume();
                lives[0]++;
            }
        };
        // result[0] marks success and result[1] marks failure; both start false.
        final boolean[] result = new boolean[2];
        manager.startActivity(app, PageActivity.class, listener, "活动页", null, new StartWebViewCallback() {
            @Override
            public void startWebViewSuccess() {
                result[0] = true;
            }

            @Override
            public void startWewViewFail(int errorCode) {
                result[1] = true;
            }
        });

        // startActivity only produces the intent. Success is not reported until the page itself is
        // created.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("活动页", intent.getStringExtra(WebViewCommonConstants.WEB_PROCESS_VIEW_TITLE_KEY));
        // This token is what ties the page back to the listener registered with the service.
        assertNotNull(intent.getStringExtra(WebViewCommonConstants.WEB_PROCESS_TOKEN_KEY));
        assertFalse(result[0]);

        // setup() runs create, start and resume, so the success callback fires and onResume is
        // counted once.
        ActivityController<PageActivity> page = Robolectric.buildActivity(PageActivity.class, intent).setup();
        assertTrue(result[0]);
        assertFalse(result[1]);
        assertEquals(1, lives[0]);
        assertNotNull(listener.getReporter());

        // Fully tears down the first page before a second page is built from the same intent and
        // token.
        page.pause().stop().destroy();
        page = Robolectric.buildActivity(PageActivity.class, intent).setup();
        // The page's destroy took the listener off the service, so a later page with that token is unheard.
        assertEquals(1, lives[0]);
        assertEquals(1, manager.getProcessWebTasksCount());
    }
}

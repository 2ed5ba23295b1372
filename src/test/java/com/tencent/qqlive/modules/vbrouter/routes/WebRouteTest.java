/*
 * Sets up RAFT and the router task on the application, then drives the web/common route in two
 * ways. One test clicks the guide row of the privacy settings page. The other routes directly with
 * a postcard that carries one added flag. Both tests wait through nextStartedActivity, which pumps
 * the main looper and polls the activity for started intents. Each test then checks the target
 * class, and either the url extra or the exact flags.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.bbg.raft.router.VBRouterTask;
import com.tencent.bbg.usercenter.R;
import com.tencent.bbg.usercenter.settings.PrivacySettingsActivity;
import com.tencent.bbg.web.CommonWebActivity;
import com.tencent.qqlive.modules.vb.router.adapter.VBRouterManager;
import com.tencent.qqlive.modules.vb.router.export.VBPostcard;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The route table's web/common entry (ibase_web): the privacy settings page's guide row opens the common web page
 * with its address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebRouteTest {

    @Test
    public void privacyGuideRowOpensCommonWebPage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Each test initializes RAFT and then the router task itself, in this order, so that
        // either test can run alone.
        RAFT.init(app);
        VBRouterTask.init(app);
        // setup() takes the activity through its lifecycle, so its views exist before findViewById
        // is called.
        Activity settings = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();

        settings.findViewById(R.id.privacy_protection_guide).performClick();

        Intent next = nextStartedActivity(settings);
        assertNotNull(next);
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://privacy.example/document/preview/d986d50460bb469bb48c7153dcfa5577",
                next.getStringExtra("url"));
    }

    @Test
    public void aPageOpenedWithAnAddedFlagCarriesOnlyThatFlag() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        VBRouterTask.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The activity is the request context, so the started intent is recorded on its shadow. No
        // callback is passed.
        VBRouterManager.getInstance().route(new VBPostcard.Builder().setRequestContext(activity)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setUrl("web/common").build(), null);

        Intent next = nextStartedActivity(activity);
        assertNotNull(next);
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared as a whole value, so any extra flag the route adds, such as
        // FLAG_ACTIVITY_NEW_TASK, fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    /** Runs the main looper until the activity starts another, for up to 10 s. */
    private static Intent nextStartedActivity(Activity activity) throws InterruptedException {
        Intent next = null;
        // 200 rounds with a 50 ms sleep gives about 10 s. If nothing starts, null is returned and
        // the callers' assertNotNull turns that into a failure.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each call sees only starts
            // that have not been read yet.
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        return next;
    }
}

/*
 * Checks that a page link in a VIEW intent resolves to IntentHandleActivity, which routes it to
 * its page and finishes. After consent and an idle looper, the test resolves the link through the
 * package manager and asserts the entry's class. It then builds and sets up the entry with the
 * link and polls the started activities for up to 10 s. It expects LoginActivity with the link's
 * query parameter as the extra "from", and the entry itself finishing.
 */
package com.tencent.bbg.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.bbg.business.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 3: a bbg:// VIEW intent resolves to the scheme entry, which hands the link to the scheme
 * service the application set up after consent; the page link opens its routed page with the
 * query as extras, and the entry finishes. Gives consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentHandleActivityTest {

    @Test
    public void pageLinkOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Consent comes first; the scheme service that the entry hands the link to is only set up
        // after it.
        PrivacyManager.INSTANCE.allow();
        shadowOf(Looper.getMainLooper()).idle();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bbg://com.tencent.bbg/page/login/detail?from=push"));
        ResolveInfo entry = app.getPackageManager().resolveActivity(link, 0);
        // The manifest's intent filter, not the test, must send the link to the entry.
        assertEquals(IntentHandleActivity.class.getName(), entry.activityInfo.name);

        // setup runs the entry's whole start, so it handles the link as on a device.
        IntentHandleActivity activity = Robolectric.buildActivity(IntentHandleActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The router runs the page's interceptors off the main thread, then starts the page.
        long deadline = System.currentTimeMillis() + 10000;
        // peek leaves the intent in place, so the get below still returns it.
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The link's query from=push arrives as a string extra named from.
        assertEquals("push", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }
}

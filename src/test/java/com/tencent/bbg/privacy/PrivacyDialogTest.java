/*
 * Shows the privacy dialog over a plain activity, clicks its agree button, and checks through
 * PrivacyManager that consent went from absent to recorded and that the dialog closed. Each step
 * is followed by draining the main looper, so queued work has run before the state is read.
 */
package com.tencent.bbg.privacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.bbg.R;
import com.tencent.bbg.privacypolicy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: Agree records consent, closes the dialog and starts the application's deferred init.
 * Gives consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Test
    public void agreeRecordsConsentAndClosesDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(activity, R.style.CommonDialog);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // This holds only while nothing has agreed in this JVM yet.
        assertFalse(PrivacyManager.INSTANCE.hasAgreePrivacy());

        dialog.findViewById(R.id.privacyAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrivacyManager.INSTANCE.hasAgreePrivacy());
        assertFalse(dialog.isShowing());
    }
}

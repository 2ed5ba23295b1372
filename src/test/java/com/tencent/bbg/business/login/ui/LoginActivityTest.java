/*
 * Starts LoginActivity with a next-target URL extra and the full-screen flag, and expects the
 * newest dialog to be a showing PrivacyDialog. Disagree must bring up a confirm dialog, and its
 * left button must leave the page. The main looper is idled after start and after each click, so
 * posted dialog work runs before the next lookup.
 */
package com.tencent.bbg.business.login.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.tencent.bbg.R;
import com.tencent.bbg.privacy.PrivacyDialog;
import com.tencent.bbg.privacypolicy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 17: the full-screen login page asks for consent first; Disagree, then exit on the confirm
 * dialog, closes the page without consent.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void fullScreenAsksConsentAndLeavesOnExit() {
        Intent intent = new Intent()
                .putExtra("LOGIN_PAGE_NEXT_TARGET_URL_KEY", "home/main")
                .putExtra("LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog);
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.privacyDisagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog now returns the confirm dialog, because it was shown after the privacy
        // dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.dialog_common_layout_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(privacy.isShowing());
        assertFalse(PrivacyManager.INSTANCE.hasAgreePrivacy());
        // isFinishing is checked because finish() only marks the activity until its lifecycle is
        // driven further.
        assertTrue(activity.isFinishing());
    }
}

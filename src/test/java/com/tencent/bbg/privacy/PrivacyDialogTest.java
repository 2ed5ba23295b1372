package com.tencent.bbg.privacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.tencent.bbg.R;
import com.tencent.bbg.privacypolicy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 21: the privacy dialog records consent only through Agree. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    private PrivacyDialog show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(activity, R.style.CommonDialog);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void agreeRecordsConsentAndCloses() {
        PrivacyDialog dialog = show();
        dialog.findViewById(R.id.privacyAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrivacyManager.INSTANCE.hasAgreePrivacy());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disagreeAsksAgainWithoutConsent() {
        PrivacyDialog dialog = show();
        dialog.findViewById(R.id.privacyDisagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrivacyManager.INSTANCE.hasAgreePrivacy());
        assertTrue(dialog.isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, confirm);
        assertTrue(confirm.isShowing());
    }
}

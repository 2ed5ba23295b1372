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

/** Job 21: Disagree asks again through the confirm dialog; leaving there closes without consent. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Test
    public void disagreeThenExitClosesWithoutConsent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(activity, R.style.CommonDialog);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        dialog.findViewById(R.id.privacyDisagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, confirm);
        assertTrue(confirm.isShowing());
        assertTrue(dialog.isShowing());

        confirm.findViewById(R.id.dialog_common_layout_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertFalse(dialog.isShowing());
        assertFalse(PrivacyManager.INSTANCE.hasAgreePrivacy());
    }
}

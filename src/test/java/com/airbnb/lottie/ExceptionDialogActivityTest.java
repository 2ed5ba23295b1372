/*
 * Starts ExceptionDialogActivity under Robolectric with a message extra and reads the message of
 * the alert dialog it shows. It then dismisses that dialog and checks that dismissing it puts the
 * activity into finishing.
 */
package com.airbnb.lottie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 99: the error activity shows the message it is started with and closes with its dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExceptionDialogActivityTest {

    @Test
    public void showsMessageAndFinishesOnDismiss() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExceptionDialogActivity.class)
                .putExtra(ExceptionDialogActivity.MESSAGE, "animation failed to load");
        // setup() runs create, start and resume, so the dialog is already showing when the next
        // line reads it.
        ExceptionDialogActivity activity = Robolectric.buildActivity(ExceptionDialogActivity.class, intent).setup().get();

        // This is the most recent AlertDialog shown in the test, which here is the only one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("animation failed to load", Shadows.shadowOf(dialog).getMessage().toString());

        dialog.dismiss();
        // Dialog dismiss listeners run through a message posted to the main looper, so the looper
        // is drained before isFinishing is read.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Builds a two-button common dialog through the IDialogService that RAFT returns and shows it on a
 * Robolectric activity. It then checks the title and body texts, and checks that a tap on the
 * right button reaches the click listener exactly once. The test runs under a plain Application,
 * so the app's own startup code does not run; the test sets up RAFT and App by hand before it asks
 * for the service.
 */
package com.tencent.bbg.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.tencent.bbg.App;
import com.tencent.bbg.api.dialog.ICommonDialogClickListener;
import com.tencent.bbg.api.dialog.ICommonDialogWrapper;
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType;
import com.tencent.bbg.api.dialog.IDialogService;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A common dialog made through RAFT's IDialogService shows its texts and reports a button click. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogServiceTest {

    @Test
    public void twoButtonDialogShowsAndReportsRightClick() {
        // Both are set up by hand, in this order, before the service is looked up below.
        RAFT.init(RuntimeEnvironment.getApplication());
        App.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The AppCompat theme is set on the activity before the dialog is built, since the dialog
        // is created with this activity as its context.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        // A one-element array lets the anonymous listener increment a counter, because a Java
        // local captured by an inner class must be effectively final.
        final int[] rightClicks = {0};
        ICommonDialogWrapper dialog = RAFT.get(IDialogService.class)
                .createCommonDialog(activity, ICommonDialogWrapperType.CommonType3)
                .setTitle("Title")
                .setContent("Body")
                .setDialogClickListener(new ICommonDialogClickListener() {
                    @Override
                    public void onLeftClick(View view) {
                    }

                    @Override
                    public void onRightClick(View view) {
                        rightClicks[0]++;
                    }
                });
        dialog.show();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Title", dialog.getTitleTextView().getText().toString());
        assertEquals("Body", dialog.getContentTextView().getText().toString());
        // The click goes through the shown dialog's own view with that id, so a count of 1 shows
        // the wrapper routes that button to onRightClick.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_layout_right).performClick();
        assertEquals(1, rightClicks[0]);
    }
}

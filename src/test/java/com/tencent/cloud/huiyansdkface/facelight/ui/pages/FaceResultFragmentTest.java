/*
 * Shows FaceResultFragment for a failed compare request and presses exit. The FaceVerifyProcess
 * singleton is started with an order number and a callback that collects results, and its retry
 * count is set to 3. The fragment's arguments carry code 51100, a message and a retry flag. The
 * test checks that retry is hidden, that exactly one failed result is delivered with the order
 * number, the network compare domain and the request-fail string, and that the activity finishes.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A compare request that failed on the network (51100) ends, on exit, with the network domain and the request-fail text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceResultFragmentTest {

    @Test
    public void exitAfterNetworkFailureReportsNetworkDomain() {
        List<WbFaceVerifyResult> results = new ArrayList<>();
        // Results reach the test only through this callback, so the list is where they are
        // counted.
        FaceVerifyProcess.getInstance().start("order-1", results::add);
        // A count of 3 is what leaves only exit on offer once the page shows.
        FaceVerifyProcess.getInstance().setRetryCount(3);
        Bundle args = new Bundle();
        // Arguments are passed as strings, the retry flag included.
        args.putString("faceCode", "51100");
        args.putString("faceMsg", "timeout");
        args.putString("isRetry", "1");
        FaceResultFragment fragment = new FaceResultFragment();
        fragment.setArguments(args);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Uses the platform fragment manager, since the fragment is added to a plain Activity;
        // commitNow creates its view before the asserts.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Three retries used: only the exit button is offered.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.retry_button).getVisibility());
        fragment.getView().findViewById(R.id.exit_button).performClick();

        // Exactly one result means the exit press delivers the result once.
        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuccess());
        assertEquals("order-1", results.get(0).getOrderNo());
        // Code 51100 maps to the network compare domain rather than to the message passed in.
        assertEquals("WBFaceErrorDomainCompareNetwork", results.get(0).getError().getDomain());
        assertEquals(activity.getString(R.string.wbcf_request_fail), results.get(0).getError().getDesc());
        // Exit also finishes the hosting activity.
        assertTrue(activity.isFinishing());
    }
}

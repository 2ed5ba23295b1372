package com.tencent.wnsnetsdk.data.protocol;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A reply to the speed-test IP list request ends in the caller's success or failure callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetTestSpeedIpListRequestTest {

    private final List<String> results = new ArrayList<String>();

    private void reply(byte[] body) {
        GetTestSpeedIpListRequest request = new GetTestSpeedIpListRequest(1L, (byte) 0);
        request.setCallback(new OnDataSendListener() {
            public void onDataSendSuccess(long uin, int bizcode, Object data, boolean finished, Bundle extrabundle) {
                results.add("success");
            }
            public void onDataSendProgress(long uin, boolean finished, byte[] data) {
            }
            public void onDataSendFailedWithBizCode(long uin, int wnscode, int bizcode, String errmsg, Bundle extrabundle) {
                results.add("failed " + wnscode);
            }
        });
        request.onRequestComplete(new QmfDownstream(1, 1L, (short) 0, COMMAND.WNS_GET_TEST_IP, 0, "", body, null));
    }

    /** An empty body and a body that does not decode (a byte where the list is due) each fail. */
    @Test
    public void emptyOrUndecodableBodyFails() {
        reply(new byte[0]);
        reply(new byte[]{0x00, 0x01});

        assertEquals("[failed 526, failed 526]", results.toString());
    }
}

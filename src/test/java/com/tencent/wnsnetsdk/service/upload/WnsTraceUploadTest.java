package com.tencent.wnsnetsdk.service.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The upload window is fixed when the upload is built.
 */
public class WnsTraceUploadTest {

    /** An end of zero means up to now, so a set start is kept and the window runs from it to now. */
    @Test
    public void startWithEndZeroRunsFromStartToNow() {
        long start = System.currentTimeMillis() - 3600L * 1000;
        WnsTraceUpload upload = new WnsTraceUpload(1L, null, null, start, 0, 0, 0L, null);

        assertEquals(start, upload.getStartTime());
        assertTrue(upload.getEndTime() >= start + 3600L * 1000);
    }
}

/*
 * OutputStream that forwards request-body bytes to a VBQUICNative. The three-argument write counts
 * the bytes it sends and sets fin once the running count reaches the declared total.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class VBQUICOutputStream extends OutputStream {

    private final VBQUICNative mQUICNative;

    private final long mTotalByteCount;

    private long mWriteByteCount;

    public VBQUICOutputStream(VBQUICNative stream, long totalByteCount) {
        Objects.requireNonNull(stream, "quicNative == null");
        this.mQUICNative = stream;
        this.mTotalByteCount = totalByteCount;
    }

    @Override
    public void write(int b) {
        mQUICNative.sendRequest(new byte[]{(byte)(b & 0xFF)}, 1, false);
    }

    @Override
    public void write(byte[] b) throws IOException {
        mQUICNative.sendRequest(b, b.length, false);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // A negative off becomes 0 and a negative len means the whole array; a range that runs
        // past the array end is logged and dropped without sending.
        if (off < 0) {
            off = 0;
        }
        if (len < 0) {
            len = b.length;
        }
        if (off + len > b.length) {
            VBQUICLog.e(VBQUICLog.TAG_STREAM, "write beyond data length not send request");
            return;
        }

        mWriteByteCount += len;
        boolean finish = false;

        // For example, with a total of 100, writes of 60 and then 40 give counts of 60 and 100, so
        // only the second write carries fin.
        if (mWriteByteCount >= mTotalByteCount) {
            finish = true;
        }
        VBQUICLog.d(VBQUICLog.TAG_STREAM, "current size=" + len + ", total size=" + mWriteByteCount + ", target size=" + mTotalByteCount);
        // A non-zero offset needs a copy because sendRequest takes a length but no offset and
        // reads from index 0.
        if (off != 0) {
            final byte[] target = new byte[len];
            System.arraycopy(b, off, target, 0, len);
            mQUICNative.sendRequest(target, len, finish);
        } else {
            mQUICNative.sendRequest(b, len, finish);
        }
        VBQUICLog.d(VBQUICLog.TAG_STREAM, "write length" + len);
    }
}

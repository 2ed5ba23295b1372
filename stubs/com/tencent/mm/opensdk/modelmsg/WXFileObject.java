/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), not served by any registry: a plain
 * sign-in and share stand-in written from its callers (share, log upload, the live SDK WeChat adapter).
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXFileObject implements WXMediaMessage.IMediaObject {
    public String filePath;
    private int mContentLengthLimit = 10 * 1024 * 1024;

    public void setContentLengthLimit(int limit) {
        mContentLengthLimit = limit;
    }

    @Override
    public int type() {
        return 6;
    }
}

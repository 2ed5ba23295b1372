/*
 * Pairs an int errCode (tag 0, always written) with an optional ShareItem (tag 1). The stream
 * encodes and decodes the ShareItem through its own writeTo and readFrom.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The server's answer to ShareItemDetailRequest: an error code and the share item.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class ShareItemDetailResponse extends JceStruct {
    public int errCode = 0;
    public ShareItem shareItem = null;

    /**
     * Template that tells the reader to build a ShareItem for tag 1.
     */
    static ShareItem cache_shareItem = new ShareItem();

    public ShareItemDetailResponse() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(errCode, 0);
        if (shareItem != null) {
            jceOutputStream.write(shareItem, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        errCode = jceInputStream.read(errCode, 0, false);
        shareItem = (ShareItem) jceInputStream.read(cache_shareItem, 1, false);
    }
}

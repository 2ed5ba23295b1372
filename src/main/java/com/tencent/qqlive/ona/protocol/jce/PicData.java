/*
 * Two strings, thumbnail at tag 0 and full image at tag 1; each is written only when non-null, and
 * both are reassigned on read.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One picture of a share item: its thumbnail and its full image.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class PicData extends JceStruct {
    public String thumbUrl = "";
    public String imgUrl = "";

    public PicData() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Empty strings pass the null check and are written, so only null drops a tag.
        if (thumbUrl != null) {
            jceOutputStream.write(thumbUrl, 0);
        }
        if (imgUrl != null) {
            jceOutputStream.write(imgUrl, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        thumbUrl = jceInputStream.readString(0, false);
        imgUrl = jceInputStream.readString(1, false);
    }
}

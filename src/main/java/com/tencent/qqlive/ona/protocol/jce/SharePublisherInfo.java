/*
 * Holds two strings, publisher under tag 0 and iconUrl under tag 1, each written only when
 * non-null.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Publisher shown with a shared video: name and head icon.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class SharePublisherInfo extends JceStruct {
    public String publisher = "";
    public String iconUrl = "";

    public SharePublisherInfo() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (publisher != null) {
            jceOutputStream.write(publisher, 0);
        }
        if (iconUrl != null) {
            jceOutputStream.write(iconUrl, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both fields are replaced by readString's result, so their "" initializers play no part
        // as fallbacks when a tag is absent.
        publisher = jceInputStream.readString(0, false);
        iconUrl = jceInputStream.readString(1, false);
    }
}

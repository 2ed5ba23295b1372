/*
 * Pairs a background picture url with its numeric id. The constructor sets both, and both fields
 * stay publicly writable.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

public class BackGroundPicInfo {
    public BackGroundPicInfo(String url, int id) {
        this.url = url;
        this.id = id;
    }

    public String url;
    public int id;
}

/*
 * One rate option; the shown service fills only name, level and bitrate.
 */
package com.tencent.ilivesdk.anchorchangerateservice;

public class RateInfo {
    public String name;
    public int level;
    public int width;
    public int height;
    public int bitrate;
}

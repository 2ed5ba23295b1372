/*
 * Lyric payload: a format label paired with the raw lyric content.
 */
package com.tencent.minisdk.liveaccompanyinterface.bean;

public class LyricContentBean {
    public String format;
    public String content;
}

/*
 * A lyric file's url with an integer offset; PlayInfo holds two of these, lrcLyricInfo and
 * krcLyricInfo.
 */
package com.tencent.falco.base.libapi.music;

public class LyricInfo {
    public String url;
    public int offset;
}

/*
 * A song's track urls and its two lyric descriptions.
 */
package com.tencent.falco.base.libapi.music;

public class PlayInfo {
    public boolean hasOriginal;
    public String songUrl;
    public String accompanyUrl;
    public LyricInfo lrcLyricInfo;
    public LyricInfo krcLyricInfo;
}

/*
 * Holds the local file paths found for one song, plus the file-name parts used both to build
 * download targets and to recognise the tracks the MKV parser writes out.
 */
package com.tencent.minisdk.liveaccompany.bean;

import android.text.TextUtils;

public class MusicFileBean {

    /**
     * These two are matched as substrings of parser output paths, while the ORIGIN_ names joined
     * with a suffix form the file names for downloads.
     */
    public final static String SONG_NAME = "accompany_output_1";
    public final static String ACCOMPANY_NAME = "accompany_output_0";
    public final static String ORIGIN_SONG_NAME = "origin";
    public final static String ORIGIN_ACCOMPANY_NAME = "accompany";
    public final static String MKV_SUFFIX = ".mkv";
    public final static String MP3_SUFFIX = ".mp3";

    // 是否有原唱
    public boolean hasOriginal = false;
    // 歌曲ID
    public String songId = "";

    // 原唱本地路径
    public String originFilePath = "";
    // 伴奏本地路径
    public String accompanyFilePath = "";

    /**
     * Returns true only when songId and originFilePath are non-empty (null counts as empty), plus
     * accompanyFilePath when hasOriginal; e.g. hasOriginal false with an empty accompany path
     * still passes.
     */
    public boolean isDataVaild() {
        // 检查是否有songId、原唱文件路径，有原唱时还需有伴奏文件路径
        if (TextUtils.isEmpty(songId) || TextUtils.isEmpty(originFilePath)
            || (hasOriginal && TextUtils.isEmpty(accompanyFilePath))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "MusicFileBean{" + "hasOriginal=" + hasOriginal + ", songId='" + songId + '\'' + ", originFilePath='"
            + originFilePath + '\'' + ", accompanyFilePath='" + accompanyFilePath + '\'' + '}';
    }
}

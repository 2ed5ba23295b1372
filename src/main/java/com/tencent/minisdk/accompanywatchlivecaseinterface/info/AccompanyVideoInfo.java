/*
 * Describes one accompany video: its url or vid, background, type, title, duration, id, default
 * definition and extra push data. Identity rests on videoId and videoType alone, so two infos with
 * different urls or titles compare equal.
 */
package com.tencent.minisdk.accompanywatchlivecaseinterface.info;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class AccompanyVideoInfo {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_LIVE = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_VIDEO, TYPE_LIVE})
    public @interface VideoType {

    }

    // 清晰度状态
    public static final int FORMAT_MSD = 0;
    public static final int FORMAT_SD = 1;
    public static final int FORMAT_HD = 2;
    public static final int FORMAT_SHD = 3;
    public static final int FORMAT_FHD = 4;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FORMAT_MSD, FORMAT_SD, FORMAT_HD, FORMAT_SHD, FORMAT_FHD})
    public @interface DefLevel {

    }

    /**
     * 播放地址或者vid
     */
    public String url;


    /**
     * 背景图
     */
    public String bgUrl;

    /**
     * 视频类型
     *
     * {@link VideoType}
     */
    public int videoType;

    /**
     * 视频的标题
     */
    public String title = "";

    /**
     * 视频时长
     */
    public long duration = 0L;

    /**
     * 视频waid
     */
    public String videoId;

    /**
     * 视频默认的清晰度 {@link DefLevel}
     */
    public int def;

    /**
     * The reference is final but the map is mutable: entries are added in place, and toString
     * renders them as a JSON object.
     */
    public final Map<String, String> pushExtData = new HashMap<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccompanyVideoInfo videoInfo = (AccompanyVideoInfo) o;
        // Example: infos with videoId "a", type 0 and urls "x" and "y" are equal; a null videoId
        // equals only another null videoId with the same type.
        return videoType == videoInfo.videoType && Objects.equals(videoId, videoInfo.videoId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping HashMap and HashSet lookups
        // consistent.
        return Objects.hash(videoId, videoType);
    }
    @Override
    public String toString() {
        return "AccompanyVideoInfo{" +
                "vid='" + videoId +
                "'url=" + url +
                "', type=" + videoType +
                ", title='" + title + '\'' +
                ", duration=" + duration +
                ", extData=" + new JSONObject(pushExtData)+
                '}';
    }
}

/*
 * Describes the background stream for an accompanied watch. It holds the video id, whether the
 * stream is on-demand or live, push extension data, a background image and a list of stream items.
 * contentAttrMap gives content attributes keyed by content type.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

public class AccompanyWatchStreamInfo {

    /**
     * Values for watchStreamType: 0 for on-demand video and 1 for live.
     */
    public static final int STREAM_TYPE_VOD = 0;//视频
    public static final int STREAM_TYPE_LIVE = 1; //直播

    /**
     * 视频ID
     */
    public String videoId;
    /**
     * 观看流类型 0: 点播， 1：直播
     */
    public int watchStreamType;
    /**
     * 推流ext扩展信息
     */
    public String pushExtData;
    /**
     * 系统背景图链接
     */
    public String bgUrl;
    /**
     * 内容属性配置， key：ContentType value ：AccompanyWatchStreamItem#类型 CONTENT_TYPE_XX
     */
    public Map<Integer, Integer> contentAttrMap;
    /**
     * 流信息列表
     */
    public List<AccompanyWatchStreamItem> accompanyWatchStreamItemList;

    /**
     * Prints every field, nesting each item's own toString through the list and the map.
     */
    @NonNull
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("AccompanyWatchStreamInfo{");
        sb.append("videoId='").append(videoId).append('\'');
        sb.append(", watchStreamType=").append(watchStreamType);
        sb.append(", pushExtData='").append(pushExtData).append('\'');
        sb.append(", bgUrl='").append(bgUrl).append('\'');
        sb.append(", contentAttrMap=").append(contentAttrMap);
        sb.append(", accompanyWatchStreamItemList=").append(accompanyWatchStreamItemList);
        sb.append('}');
        return sb.toString();
    }
}

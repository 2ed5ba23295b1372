/*
 * One stream within an accompanied watch. It is identified by stream, video, camera and task ids,
 * and carries a content type and an auth type.
 */
package com.tencent.ilivesdk.multilinkmicserviceinterface;

public class AccompanyWatchStreamItem {
    /**
     * Default contentType value, a normal video. CONTENT_TYPE_ANCHOR_MAIN instead marks the
     * current anchor's main picture.
     */
    public final static int CONTENT_TYPE_NORMAL = 0;
    /**
     * 当前主播主画面
     */
    public final static int CONTENT_TYPE_ANCHOR_MAIN = 1;

    /**
     * 流ID
     */
    public String streamId;
    /**
     * 视频ID
     */
    public String videoId;
    /**
     * 机位ID
     */
    public String cameraId;
    /**
     * 内容类型：
     * 0x0 默认：普通视频
     * 0x1 个人主画面
     */
    public int contentType;
    /**
     * 流推送任务ID
     */
    public String taskId;

    /**
     * 机位鉴权类型
     * 0x0 默认无鉴权
     */
    public int authType;

    /**
     * authType is not printed.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("AccompanyWatchStreamItem{");
        sb.append("streamId='").append(streamId).append('\'');
        sb.append(", videoId='").append(videoId).append('\'');
        sb.append(", cameraId='").append(cameraId).append('\'');
        sb.append(", contentType=").append(contentType);
        sb.append(", taskId=").append(taskId);
        sb.append('}');
        return sb.toString();
    }
}

/*
 * Holds the stream-mix output settings for a chat room, mapped to and from JSON by Gson through
 * the @SerializedName keys. A Java field can be renamed without changing the JSON, but editing a
 * key string changes the format.
 */
package com.tencent.ilivesdk.chatroombizservice;

import com.google.gson.annotations.SerializedName;

public class LocalChatConfig {

    //视频连麦页面宽度,音频连麦传0
    @SerializedName("out_width")
    public long outWidth;
    //视频连麦页面高度,音频连麦传0
    @SerializedName("out_height")
    public long outHeight;
    //背景颜色，音频连麦传0
    @SerializedName("background_color")
    public String backgroundColor;

    /**
     * Uses the same JSON key as CHAT_CONFIG_KEY_GEAR_LEVEL; the service interface defines levels 1
     * (540) and 2 (720).
     */
    @SerializedName("gear_level")
    public int gearLevel;

    //音频编码格式 传2
    @SerializedName("audio_codec")
    public long audioCodec;

    //音频码率（单位bps）
    @SerializedName("audio_bitrate")
    public long audioBitRate;
    //音频采样率
    @SerializedName("audio_sample_rate")
    public long audioSampleRate;
    //音频通道数
    @SerializedName("audio_channels")
    public long audioChannels;
    //视频关键帧间隔（单位s）传5
    @SerializedName("video_gop")
    public long videoGop;

    //视频码率（单位kbps）
    @SerializedName("video_bitrate")
    public long videoBitRate;

    //视频帧率
    @SerializedName("video_frame_rate")
    public long videoFrameRate;

    //int 状态布局填充模式，1为FillMode，2为FitCenterMode，3为ScaleFillMode，4为AdjustMode
    @SerializedName("render_mode")
    public int renderMode;

    /**
     * Gson leaves this null when the JSON has no "layout" key, so check it before iterating.
     */
    @SerializedName("layout")
    public LocalSeatLayoutItem [] layoutItems;
}

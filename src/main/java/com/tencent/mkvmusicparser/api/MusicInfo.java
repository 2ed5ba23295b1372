/*
 * Plain holder for one extracted audio track: its output path, duration, sample rate, bitrate and
 * channel count.
 */
package com.tencent.mkvmusicparser.api;

public class MusicInfo {
    /**
     * 文件绝对路径
     */
    public String path;
    /**
     * 音频时长，单位：毫秒
     */
    public long durationMs;
    /**
     * 音频采样率 ，单位：Hz（赫兹）
     */
    public long sampleRate;
    /**
     * 音频比特率，单位：kbps（千比特/s）
     */
    public long bitrateKbps;
    /**
     * 音频通道数
     */
    public long channelCount;
}

/*
 * Mutable holder for one audio frame handed to onExternalAudioFrame. It carries raw bytes as an
 * array of byte arrays plus sizes, sample count, rate, channels, format, timestamp and layout.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

public class TRTCAudioFrameBuffer {
    public byte[][] data;
    public int[] size;
    public int mediaType;
    public int nbSamples;
    public int sampleRate;
    public int channels;
    public int format;
    public long ptsMs;
    public long channelLayout;

}

/*
 * Carries one audio frame's sample buffers and their metadata in an object whose fields are set
 * only through the nested Builder. Callers chain Builder setters and call build, which copies each
 * field into a new frame; the frame itself offers only getters. The two arrays pass by reference
 * at each step, so the frame shares them with whoever built it.
 */
package com.tencent.rtcengine.api.audio.data;

public class RTCAudioFrame {
    /**
     * One byte array per row of sample data, paired by index with mLineSize; both arrays are held
     * as given, not copied.
     */
    private byte[][] mData;
    private int[] mLineSize;
    private int mFormat;
    private long mPtsUs;
    private int mNbSamples;
    private int mSampleRate;
    private long mChannelLayout;
    private int mChannels;

    private RTCAudioFrame() {
    }

    /**
     * Copies each builder field in turn; any setter that was never called leaves the Java default,
     * 0 or null.
     */
    private RTCAudioFrame(Builder builder) {
        mData = builder.mData;
        mLineSize = builder.mLineSize;
        mFormat = builder.mFormat;
        mPtsUs = builder.mPtsUs;
        mNbSamples = builder.mNbSamples;
        mSampleRate = builder.mSampleRate;
        mChannelLayout = builder.mChannelLayout;
        mChannels = builder.mChannels;
    }

    /**
     * Hands back the frame's own array, so writing into it changes this frame and any other frame
     * built from the same array.
     */
    public byte[][] getData() {
        return mData;
    }

    public int[] getLineSize() {
        return mLineSize;
    }

    public int getFormat() {
        return mFormat;
    }

    public long getPtsUs() {
        return mPtsUs;
    }

    public int getNbSamples() {
        return mNbSamples;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public long getChannelLayout() {
        return mChannelLayout;
    }

    public int getChannels() {
        return mChannels;
    }

    public static class Builder {

        private byte[][] mData;
        private int[] mLineSize;
        private int mFormat;
        private long mPtsUs;
        private int mNbSamples;
        private int mSampleRate;
        private long mChannelLayout;
        private int mChannels;

        public Builder setData(byte[][] data) {
            mData = data;
            return this;
        }

        public Builder setLineSize(int[] lineSize) {
            mLineSize = lineSize;
            return this;
        }

        public Builder setFormat(int format) {
            mFormat = format;
            return this;
        }

        /**
         * Stores into the field that getPtsUs reads, so the timestamp goes by a different name on
         * each side.
         */
        public Builder setTimeStampUs(long timeStampUs) {
            mPtsUs = timeStampUs;
            return this;
        }

        public Builder setNbSamples(int nbSamples) {
            mNbSamples = nbSamples;
            return this;
        }

        public Builder setSampleRate(int sampleRate) {
            mSampleRate = sampleRate;
            return this;
        }

        public Builder setChannelLayout(long channelLayout) {
            mChannelLayout = channelLayout;
            return this;
        }

        public Builder setChannels(int channels) {
            mChannels = channels;
            return this;
        }

        /**
         * Each call makes a new frame from the builder's current values, so one builder can yield
         * several frames sharing the same arrays.
         */
        public RTCAudioFrame build() {
            return new RTCAudioFrame(this);
        }
    }
}

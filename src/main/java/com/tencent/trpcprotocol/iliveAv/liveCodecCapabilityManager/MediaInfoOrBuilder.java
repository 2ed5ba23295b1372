package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

/**
 * Read-only view shared by MediaInfo and its Builder. All fields are uint32 held in a Java int, so
 * values above 2^31-1 read back negative.
 */
public interface MediaInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 最大亮度样本数
     * </pre>
     *
     * <code>uint32 maxLumaSamples = 1;</code>
     * @return The maxLumaSamples.
     */
    int getMaxLumaSamples();

    /**
     * <pre>
     * 最大支持的 Profile
     * </pre>
     *
     * <code>uint32 maxProfile = 2;</code>
     * @return The maxProfile.
     */
    int getMaxProfile();

    /**
     * <pre>
     * 最大支持的 Level
     * </pre>
     *
     * <code>uint32 maxLevel = 3;</code>
     * @return The maxLevel.
     */
    int getMaxLevel();

    /**
     * <pre>
     * 最大支持的帧率
     * </pre>
     *
     * <code>uint32 maxFrameRate = 4;</code>
     * @return The maxFrameRate.
     */
    int getMaxFrameRate();
}

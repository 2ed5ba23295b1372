package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. An unset media or device reads as its
 * default instance, so only hasMedia and hasDevice can tell absent from empty.
 */
public interface GetCodecCapabilityReqOrBuilder extends
        MessageLiteOrBuilder {

        /**
         * <pre>
         *平台信息
         * </pre>
         */
        int getPlatformValue();
        /**
         * <pre>
         *平台信息
         * </pre>
         */
        PlatformType getPlatform();

        /**
         * <pre>
         *媒体信息
         * </pre>
         */
        boolean hasMedia();
        /**
         * <pre>
         *媒体信息
         * </pre>
         */
        MediaInfo getMedia();

        /**
         * <pre>
         *设备信息
         * </pre>
         */
        boolean hasDevice();
        /**
         * <pre>
         *设备信息
         * </pre>
         */
        DeviceInfo getDevice();
    }

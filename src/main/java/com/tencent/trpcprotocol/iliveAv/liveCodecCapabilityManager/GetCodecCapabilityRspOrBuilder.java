/*
 * Declares the read-only getter that the response message and its builder share for its one
 * integer field.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCodecCapabilityRspOrBuilder extends
        MessageLiteOrBuilder {

        /**
         * <pre>
         *是否支持265编解码能力
         * </pre>
         */
        int getIsSupport265();
    }

/*
 * Declares no getters; AudioInfo carries no fields, so only inherited methods remain.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

public interface AudioInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}

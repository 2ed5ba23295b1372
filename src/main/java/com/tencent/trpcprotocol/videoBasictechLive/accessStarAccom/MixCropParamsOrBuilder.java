/*
 * Getters implemented by both MixCropParams and its Builder; a field that was never set reads as
 * 0.0.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

public interface MixCropParamsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  double getCropWidth();
  double getCropHeight();
  double getStartLocationX();
  double getStartLocationY();
}

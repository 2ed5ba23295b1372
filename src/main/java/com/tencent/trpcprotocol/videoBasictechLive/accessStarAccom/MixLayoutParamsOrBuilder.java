package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

/**
 * Read-only view shared by MixLayoutParams and its Builder. The fields are proto3 scalars with no
 * has-methods, so an unset value reads as 0, 0.0 or "" and cannot be told apart from one set
 * explicitly. getColorBytes builds a new UTF-8 ByteString from the stored String on each call.
 */
public interface MixLayoutParamsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 层级
   * </pre>
   *
   * <code>int64 imageLayer = 1 [json_name = "imageLayer"];</code>
   */
  long getImageLayer();

  /**
   * <pre>
   * 输入类型
   * </pre>
   *
   * <code>int64 inputType = 2 [json_name = "inputType"];</code>
   */
  long getInputType();

  /**
   * <pre>
   * 宽度
   * </pre>
   *
   * <code>double imageWidth = 3 [json_name = "imageWidth"];</code>
   */
  double getImageWidth();

  /**
   * <pre>
   * 高度
   * </pre>
   *
   * <code>double imageHeight = 4 [json_name = "imageHeight"];</code>
   */
  double getImageHeight();

  /**
   * <pre>
   * 横向位置
   * </pre>
   *
   * <code>double locationX = 5 [json_name = "locationX"];</code>
   */
  double getLocationX();

  /**
   * <pre>
   * 垂直位置
   * </pre>
   *
   * <code>double locationY = 6 [json_name = "locationY"];</code>
   */
  double getLocationY();

  /**
   * <pre>
   * 背景色
   * </pre>
   *
   * <code>string color = 7 [json_name = "color"];</code>
   */
  java.lang.String getColor();
  /**
   * <pre>
   * 背景色
   * </pre>
   *
   * <code>string color = 7 [json_name = "color"];</code>
   */
  com.google.protobuf.ByteString
      getColorBytes();

  /**
   * <pre>
   * 水印ID，默认0
   * </pre>
   *
   * <code>int64 watermarkId = 8 [json_name = "watermarkId"];</code>
   */
  long getWatermarkId();
}

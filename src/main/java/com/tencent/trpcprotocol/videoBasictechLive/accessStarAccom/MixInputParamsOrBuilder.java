package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

/**
 * Read-only view shared by MixInputParams and its Builder. Neither getter returns null: when a
 * field is unset, it returns the type's default instance, so callers must use hasLayoutParams or
 * hasCropParams to tell "absent" from "present but empty".
 */
public interface MixInputParamsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixInputParams)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 布局参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
   */
  boolean hasLayoutParams();
  /**
   * <pre>
   * 布局参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixLayoutParams layoutParams = 1 [json_name = "layoutParams"];</code>
   */
  com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixLayoutParams getLayoutParams();

  /**
   * <pre>
   * 裁剪参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
   */
  boolean hasCropParams();
  /**
   * <pre>
   * 裁剪参数
   * </pre>
   *
   * <code>.videoBasictechLive.accessStarAccom.MixCropParams cropParams = 2 [json_name = "cropParams"];</code>
   */
  com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.MixCropParams getCropParams();
}

package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

/**
 * <pre>
 * VOD（视频点播）播放状态
 * </pre>
 */
public enum VodStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 未使用状态值
   * </pre>
   *
   * <code>UNUSED_VOD_STATUS = 0;</code>
   */
  UNUSED_VOD_STATUS(0),
  /**
   * <pre>
   * 正在播放
   * </pre>
   *
   * <code>PLAYING = 1;</code>
   */
  PLAYING(1),
  /**
   * <pre>
   * 已暂停
   * </pre>
   *
   * <code>PAUSED = 2;</code>
   */
  PAUSED(2),
  /**
   * UNRECOGNIZED stands for any wire number not listed here; it has no number of its own and must
   * stay last.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 未使用状态值
   * </pre>
   *
   * <code>UNUSED_VOD_STATUS = 0;</code>
   */
  public static final int UNUSED_VOD_STATUS_VALUE = 0;
  /**
   * <pre>
   * 正在播放
   * </pre>
   *
   * <code>PLAYING = 1;</code>
   */
  public static final int PLAYING_VALUE = 1;
  /**
   * <pre>
   * 已暂停
   * </pre>
   *
   * <code>PAUSED = 2;</code>
   */
  public static final int PAUSED_VALUE = 2;


  /**
   * Throws for UNRECOGNIZED, so callers holding a parsed value should check for it before asking
   * for its number.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static VodStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for unknown numbers; for example forNumber(3) is null, while
   * forNumber(2) is PAUSED.
   */
  public static VodStatus forNumber(int value) {
    switch (value) {
      case 0: return UNUSED_VOD_STATUS;
      case 1: return PLAYING;
      case 2: return PAUSED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<VodStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup map over forNumber, so it also yields null for any number outside 0 to 2.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      VodStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<VodStatus>() {
          public VodStatus findValueByNumber(int number) {
            return VodStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VodStatusVerifier.INSTANCE;
  }

  /**
   * Accepts exactly the numbers forNumber maps: 0, 1 and 2. Adding a constant needs a new case in
   * forNumber, or this verifier will reject it.
   */
  public static final class VodStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VodStatusVerifier();
          private VodStatusVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            return VodStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private VodStatus(int value) {
    this.value = value;
  }

}

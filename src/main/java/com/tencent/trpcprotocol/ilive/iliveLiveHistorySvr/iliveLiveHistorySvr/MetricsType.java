package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

/**
 * <pre>
 * 指标类型
 * </pre>
 *
 * Protobuf enum {@code com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType}
 */
public enum MetricsType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 默认
   * </pre>
   *
   * <code>Default = 0;</code>
   */
  Default(0),
  /**
   * <pre>
   * 总观看人数
   * </pre>
   *
   * <code>totalUV = 1;</code>
   */
  totalUV(1),
  /**
   * <pre>
   * 实时观看人数
   * </pre>
   *
   * <code>curUV = 2;</code>
   */
  curUV(2),
  /**
   * <pre>
   * 评论数
   * </pre>
   *
   * <code>commentNum = 3;</code>
   */
  commentNum(3),
  /**
   * <pre>
   * 新增粉丝
   * </pre>
   *
   * <code>newFansNum = 4;</code>
   */
  newFansNum(4),
  /**
   * <pre>
   * 点赞数
   * </pre>
   *
   * <code>likeNum = 5;</code>
   */
  likeNum(5),
  /**
   * <pre>
   * 发送礼物观众数
   * </pre>
   *
   * <code>numOfGiftGiver = 6;</code>
   */
  numOfGiftGiver(6),
  /**
   * <pre>
   * 礼物金额
   * </pre>
   *
   * <code>giftAmount = 7;</code>
   */
  giftAmount(7),
  /**
   * UNRECOGNIZED stands for any wire number that forNumber does not know. The -1 is only a
   * placeholder: getNumber throws for it, so it cannot be written back through setType.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 默认
   * </pre>
   *
   * <code>Default = 0;</code>
   */
  public static final int Default_VALUE = 0;
  /**
   * <pre>
   * 总观看人数
   * </pre>
   *
   * <code>totalUV = 1;</code>
   */
  public static final int totalUV_VALUE = 1;
  /**
   * <pre>
   * 实时观看人数
   * </pre>
   *
   * <code>curUV = 2;</code>
   */
  public static final int curUV_VALUE = 2;
  /**
   * <pre>
   * 评论数
   * </pre>
   *
   * <code>commentNum = 3;</code>
   */
  public static final int commentNum_VALUE = 3;
  /**
   * <pre>
   * 新增粉丝
   * </pre>
   *
   * <code>newFansNum = 4;</code>
   */
  public static final int newFansNum_VALUE = 4;
  /**
   * <pre>
   * 点赞数
   * </pre>
   *
   * <code>likeNum = 5;</code>
   */
  public static final int likeNum_VALUE = 5;
  /**
   * <pre>
   * 发送礼物观众数
   * </pre>
   *
   * <code>numOfGiftGiver = 6;</code>
   */
  public static final int numOfGiftGiver_VALUE = 6;
  /**
   * <pre>
   * 礼物金额
   * </pre>
   *
   * <code>giftAmount = 7;</code>
   */
  public static final int giftAmount_VALUE = 7;


  /**
   * Throws for UNRECOGNIZED, because it has no real wire number.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MetricsType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MetricsType forNumber(int value) {
    // Returns null for unknown numbers such as 8 or -1, and MetricsItem.getType turns that null
    // into UNRECOGNIZED. A new constant needs its own case here, or it will read as unknown.
    switch (value) {
      case 0: return Default;
      case 1: return totalUV;
      case 2: return curUV;
      case 3: return commentNum;
      case 4: return newFansNum;
      case 5: return likeNum;
      case 6: return numOfGiftGiver;
      case 7: return giftAmount;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MetricsType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so it accepts exactly the same numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MetricsType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MetricsType>() {
          public MetricsType findValueByNumber(int number) {
            return MetricsType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MetricsTypeVerifier.INSTANCE;
  }

  /**
   * Accepts exactly the numbers forNumber maps, 0 to 7, and rejects -1 as well as every other
   * value.
   */
  public static final class MetricsTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new MetricsTypeVerifier();
          private MetricsTypeVerifier() {}
          @Override
          public boolean isInRange(int number) {
            return MetricsType.forNumber(number) != null;
          }
        };

  /**
   * The wire number; UNRECOGNIZED stores -1 here, but getNumber never returns it.
   */
  private final int value;

  private MetricsType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType)
}

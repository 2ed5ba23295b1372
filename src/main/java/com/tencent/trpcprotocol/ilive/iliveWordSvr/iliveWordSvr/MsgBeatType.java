/*
 * Binds the four beat types to their protobuf enum numbers for Wire: 0 for the default and 11001
 * to 11003 for the others. getValue gives the encoded number, and fromValue maps a number back to
 * its constant.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * *** MsgBeatType ***        \n
 * MSG_BEAT_TYPE_DEFAULT    = 0;    \n
 * MSG_BEAT_TYPE_REVIEW 	= 11001; \n
 * MSG_BEAT_TYPE_BEAT 		= 11002; \n
 * MSG_BEAT_TYPE_RATE_LIMIT = 11003; \n
 */
public enum MsgBeatType implements WireEnum {
  MSG_BEAT_TYPE_DEFAULT(0),
  MSG_BEAT_TYPE_REVIEW(11001),
  MSG_BEAT_TYPE_BEAT(11002),
  MSG_BEAT_TYPE_RATE_LIMIT(11003);

  public static final ProtoAdapter<MsgBeatType> ADAPTER = ProtoAdapter.newEnumAdapter(MsgBeatType.class);

  private final int value;

  private MsgBeatType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static MsgBeatType fromValue(int value) {
    // The numbers are sparse and unrelated to ordinal position; for example, the ordinal of
    // MSG_BEAT_TYPE_REVIEW is 1 but its value is 11001. For that reason an explicit switch does
    // the lookup, and any unlisted number, such as 1 or 11004, returns null.
    switch (value) {
      case 0: return MSG_BEAT_TYPE_DEFAULT;
      case 11001: return MSG_BEAT_TYPE_REVIEW;
      case 11002: return MSG_BEAT_TYPE_BEAT;
      case 11003: return MSG_BEAT_TYPE_RATE_LIMIT;
      default: return null;
    }
  }
}

/*
 * Lists the query modes, each tied to a wire number from 0 to 3 that getValue() returns and that
 * ADAPTER reads and writes.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum QueryType implements WireEnum {
  DEFAULT(0),

  ME(1),

  OTHER(2),

  ALL(3);

  public static final ProtoAdapter<QueryType> ADAPTER = ProtoAdapter.newEnumAdapter(QueryType.class);

  private final int value;

  QueryType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 0 to 3 return null instead of throwing an exception.
   */
  public static QueryType fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return ME;
      case 2: return OTHER;
      case 3: return ALL;
      default: return null;
    }
  }
}

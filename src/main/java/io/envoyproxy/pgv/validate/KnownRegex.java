/*
 * Maps each well-known regex kind to a fixed integer wire value and back through getValue and
 * fromValue, with an enum adapter for protobuf encoding.
 */
package io.envoyproxy.pgv.validate;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * KnownRegex contains some well-known patterns.
 **/
public enum KnownRegex implements WireEnum {
  UNKNOWN(0),

  /**
   * HTTP header name.
   **/
  HTTP_HEADER_NAME(1),

  /**
   * HTTP header value.
   **/
  HTTP_HEADER_VALUE(2);

  public static final ProtoAdapter<KnownRegex> ADAPTER = ProtoAdapter.newEnumAdapter(KnownRegex.class);

  private final int value;

  KnownRegex(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static KnownRegex fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return HTTP_HEADER_NAME;
      case 2: return HTTP_HEADER_VALUE;
      // Integers outside 0 to 2 yield null instead of throwing, so callers must handle a missing
      // constant.
      default: return null;
    }
  }
}

/*
 * Holds a Wire protobuf message with two 32-bit integers and a string under tags 1 to 3, each null
 * when absent. RequestHead carries one of these under its tag 9. Values move into a new instance
 * through Builder.build(), and newBuilder() copies an instance back into a Builder for edits. The
 * adapter's encodedSize and encode walk the fields in the same order and skip the same nulls,
 * which keeps the computed length prefix equal to the bytes written.
 */
package com.tencent.qqlive.protocol.vb.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import okio.ByteString;

/**
 * 网络信息
 */
public final class NetworkInfo extends Message<NetworkInfo, NetworkInfo.Builder> {
  public static final ProtoAdapter<NetworkInfo> ADAPTER = new ProtoAdapter_NetworkInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Null means not sent; encode skips it, and decode leaves it null when tag 1 is absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer network_mode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ip;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer mobile_isp;

  public NetworkInfo(Integer network_mode, String ip, Integer mobile_isp) {
    this(network_mode, ip, mobile_isp, ByteString.EMPTY);
  }

  public NetworkInfo(Integer network_mode, String ip, Integer mobile_isp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.network_mode = network_mode;
    this.ip = ip;
    this.mobile_isp = mobile_isp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.network_mode = network_mode;
    builder.ip = ip;
    builder.mobile_isp = mobile_isp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkInfo)) return false;
    NetworkInfo o = (NetworkInfo) other;
    // Unknown bytes are compared first, so preserved extra tags make otherwise matching instances
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(network_mode, o.network_mode)
        && Internal.equals(ip, o.ip)
        && Internal.equals(mobile_isp, o.mobile_isp);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Nulls contribute 0 to the 37-based fold. For example, with only mobile_isp = 1 and u as
      // the unknown-field hash, the result is u*50653 + 1.
      result = result * 37 + (network_mode != null ? network_mode.hashCode() : 0);
      result = result * 37 + (ip != null ? ip.hashCode() : 0);
      result = result * 37 + (mobile_isp != null ? mobile_isp.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (network_mode != null) builder.append(", network_mode=").append(network_mode);
    if (ip != null) builder.append(", ip=").append(ip);
    if (mobile_isp != null) builder.append(", mobile_isp=").append(mobile_isp);
    // The first ", " is replaced by the prefix, so with only ip set the output is
    // "NetworkInfo{ip=" followed by the value and "}".
    return builder.replace(0, 2, "NetworkInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NetworkInfo, Builder> {
    public Integer network_mode;

    public String ip;

    public Integer mobile_isp;

    public Builder() {
    }

    public Builder network_mode(Integer network_mode) {
      this.network_mode = network_mode;
      return this;
    }

    public Builder ip(String ip) {
      this.ip = ip;
      return this;
    }

    public Builder mobile_isp(Integer mobile_isp) {
      this.mobile_isp = mobile_isp;
      return this;
    }

    @Override
    public NetworkInfo build() {
      return new NetworkInfo(network_mode, ip, mobile_isp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NetworkInfo extends ProtoAdapter<NetworkInfo> {
    public ProtoAdapter_NetworkInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, NetworkInfo.class);
    }

    @Override
    public int encodedSize(NetworkInfo value) {
      int size = 0;
      if (value.network_mode != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.network_mode);
      // A string costs one key byte, a varint length and its UTF-8 bytes, so any 7-character ASCII
      // value adds 9; negative integers in the other two fields each add 11.
      if (value.ip != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ip);
      if (value.mobile_isp != null) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.mobile_isp);
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NetworkInfo value) throws IOException {
      if (value.network_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.network_mode);
      if (value.ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip);
      if (value.mobile_isp != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.mobile_isp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NetworkInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message; a repeated tag
      // overwrites through the setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.network_mode(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.ip(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mobile_isp(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are decoded by their wire type and stored, so build() keeps them and
          // a later encode writes them after tag 3.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public NetworkInfo redact(NetworkInfo value) {
      // The three declared fields are copied untouched; only the unknown bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

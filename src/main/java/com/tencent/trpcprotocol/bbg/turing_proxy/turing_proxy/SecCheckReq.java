/*
 * Carries one optional string, device_token, at tag 1, and converts it to and from protobuf bytes
 * with ADAPTER. A message never changes: newBuilder() copies the token and unknown fields into a
 * Builder, and build() makes a new message from it. encodedSize and encode both skip a null token.
 * decode keeps tags other than 1 as unknown fields, so they survive a decode followed by an
 * encode.
 */
package com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy;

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
 * Request for the TuringProxy SecCheck method: the device token the Turing SDK gave, exchanged for a device id.
 */
public final class SecCheckReq extends Message<SecCheckReq, SecCheckReq.Builder> {
  public static final ProtoAdapter<SecCheckReq> ADAPTER = new ProtoAdapter_SecCheckReq();

  private static final long serialVersionUID = 0L;

  /**
   * Name the method, service and package that this request goes with.
   */
  public static final String PB_METHOD_NAME = "SecCheck";

  public static final String PB_SERVICE_NAME = "TuringProxy";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.turing_proxy";

  /**
   * build() does not fall back to this constant: a token never set stays null and is not written.
   */
  public static final String DEFAULT_DEVICE_TOKEN = "";

  /**
   * Turing SDK 设备 token
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_token;

  public SecCheckReq(String device_token) {
    this(device_token, ByteString.EMPTY);
  }

  public SecCheckReq(String device_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_token = device_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_token = device_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SecCheckReq)) return false;
    SecCheckReq o = (SecCheckReq) other;
    // Unknown bytes count toward equality as well as the token.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(device_token, o.device_token);
  }

  @Override
  public int hashCode() {
    // Uses the base class's cached hashCode; a computed 0 looks unset and is worked out again on
    // the next call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_token != null ? device_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_token != null) builder.append(", device_token=").append(device_token);
    // The first ", " is swapped for the prefix, so a token "t" gives SecCheckReq{device_token=t},
    // and no token gives SecCheckReq{}.
    return builder.replace(0, 2, "SecCheckReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SecCheckReq, Builder> {
    public String device_token;

    public Builder device_token(String device_token) {
      this.device_token = device_token;
      return this;
    }

    @Override
    public SecCheckReq build() {
      return new SecCheckReq(device_token, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SecCheckReq extends ProtoAdapter<SecCheckReq> {
    public ProtoAdapter_SecCheckReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SecCheckReq.class);
    }

    @Override
    public int encodedSize(SecCheckReq value) {
      // Must match encode byte for byte: a token "abc" costs one tag byte, one length byte and
      // three data bytes, 5 in all.
      return (value.device_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SecCheckReq value) throws IOException {
      if (value.device_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SecCheckReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 once this message's bytes are used up; endMessage then closes the span
      // opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.device_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decode the unknown field by its wire type so addUnknownField can store it for
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SecCheckReq redact(SecCheckReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the token is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

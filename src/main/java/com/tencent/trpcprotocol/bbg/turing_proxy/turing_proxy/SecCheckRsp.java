/*
 * Carries one optional string, device_id, at tag 1, with ADAPTER turning it into protobuf bytes
 * and back. The message itself never changes; newBuilder() copies the id and unknown fields into a
 * Builder so a changed copy can be built. A null id is neither counted nor written, and decoding
 * keeps unrecognised tags as unknown fields.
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
 * Reply of the TuringProxy SecCheck method: the device id for the token sent.
 */
public final class SecCheckRsp extends Message<SecCheckRsp, SecCheckRsp.Builder> {
  public static final ProtoAdapter<SecCheckRsp> ADAPTER = new ProtoAdapter_SecCheckRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build(): a device_id never set stays null and is left out of the encoding.
   */
  public static final String DEFAULT_DEVICE_ID = "";

  /**
   * 设备 ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  public SecCheckRsp(String device_id) {
    this(device_id, ByteString.EMPTY);
  }

  /**
   * All construction ends here; unknownFields keeps the bytes of tags this class does not declare.
   */
  public SecCheckRsp(String device_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_id = device_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SecCheckRsp)) return false;
    SecCheckRsp o = (SecCheckRsp) other;
    // Equal only when both the unknown bytes and device_id match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(device_id, o.device_id);
  }

  @Override
  public int hashCode() {
    // Reads the base class's cached hash; 0 means not yet worked out.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_id != null) builder.append(", device_id=").append(device_id);
    // replace overwrites the leading ", ": with device_id "x" the result is
    // SecCheckRsp{device_id=x}, and with none it is SecCheckRsp{}.
    return builder.replace(0, 2, "SecCheckRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SecCheckRsp, Builder> {
    public String device_id;

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    @Override
    public SecCheckRsp build() {
      return new SecCheckRsp(device_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SecCheckRsp extends ProtoAdapter<SecCheckRsp> {
    public ProtoAdapter_SecCheckRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SecCheckRsp.class);
    }

    @Override
    public int encodedSize(SecCheckRsp value) {
      // Must agree with encode: an id of 10 ASCII characters takes 1 tag byte, 1 length byte and
      // 10 data bytes, 12 in all.
      return (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SecCheckRsp value) throws IOException {
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SecCheckRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Keep an unrecognised tag's value, read raw by its wire type, instead of dropping it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SecCheckRsp redact(SecCheckRsp value) {
      Builder builder = value.newBuilder();
      // Drop only unknown fields; device_id is copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

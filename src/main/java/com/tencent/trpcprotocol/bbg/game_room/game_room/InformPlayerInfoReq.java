/*
 * Defines an immutable protobuf request with an int64 vuid and a string device_id. A Builder
 * assembles it, and a nested public adapter encodes and decodes it. Null fields are omitted when
 * encoding, and unknown tags are kept through decode and re-encode. The class also carries the
 * package, service and method names as plain string constants.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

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
 * Tells the server which account (vuid) plays on a cloud game device id.
 */
public final class InformPlayerInfoReq extends Message<InformPlayerInfoReq, InformPlayerInfoReq.Builder> {
  public static final ProtoAdapter<InformPlayerInfoReq> ADAPTER = new ProtoAdapter_InformPlayerInfoReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "InformPlayerInfo";

  public static final String PB_SERVICE_NAME = "GameRoom";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_room";

  public static final Long DEFAULT_VUID = 0L;

  public static final String DEFAULT_DEVICE_ID = "";

  /**
   * A signed int64 varint, so a negative vuid takes ten bytes on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long vuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  public InformPlayerInfoReq(Long vuid, String device_id) {
    this(vuid, device_id, ByteString.EMPTY);
  }

  /**
   * Stores both values as given; either may be null, meaning absent.
   */
  public InformPlayerInfoReq(Long vuid, String device_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.device_id = device_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.device_id = device_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InformPlayerInfoReq)) return false;
    InformPlayerInfoReq o = (InformPlayerInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(device_id, o.device_id);
  }

  @Override
  public int hashCode() {
    // Reads the cached hash inherited from Message. A value of 0 means not yet computed, so it is
    // recomputed on each call until a non-zero result is stored.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    // The leading ", " is replaced with the type name. With only vuid=7, the result is
    // "InformPlayerInfoReq{vuid=7}".
    return builder.replace(0, 2, "InformPlayerInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InformPlayerInfoReq, Builder> {
    public Long vuid;

    public String device_id;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    @Override
    public InformPlayerInfoReq build() {
      // Includes any unknown bytes collected during decode or copied in by newBuilder().
      return new InformPlayerInfoReq(vuid, device_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_InformPlayerInfoReq extends ProtoAdapter<InformPlayerInfoReq> {
    public ProtoAdapter_InformPlayerInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, InformPlayerInfoReq.class);
    }

    @Override
    public int encodedSize(InformPlayerInfoReq value) {
      // Example: vuid=7 and device_id="d1" gives 2 bytes (key plus a one-byte varint) plus 4 bytes
      // (key, length 2, two bytes of text), for 6 bytes. vuid=-1 would need 11 bytes.
      return (value.vuid != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InformPlayerInfoReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.vuid);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InformPlayerInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one.
          case 1: builder.vuid(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept raw by wire type, so they are re-emitted on encode.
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
    public InformPlayerInfoReq redact(InformPlayerInfoReq value) {
      // Only the unknown bytes are dropped; vuid and device_id are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

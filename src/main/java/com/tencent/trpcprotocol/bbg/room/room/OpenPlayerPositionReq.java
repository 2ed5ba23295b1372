/*
 * Represents a request message with an optional room id and an optional position number, plus any
 * unknown fields. Callers set fields on the Builder and call build. The adapter writes room_id as
 * uint64 tag 1 and position as uint32 tag 2, skipping nulls, then appends the unknown bytes;
 * decode reads the same tags back into a Builder. equals, hashCode and toString all treat a null
 * field as absent, not as zero.
 */
package com.tencent.trpcprotocol.bbg.room.room;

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
 * Request: open a closed player position again.
 */
public final class OpenPlayerPositionReq extends Message<OpenPlayerPositionReq, OpenPlayerPositionReq.Builder> {
  public static final ProtoAdapter<OpenPlayerPositionReq> ADAPTER = new ProtoAdapter_OpenPlayerPositionReq();

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "OpenPlayerPosition";

  private static final long serialVersionUID = 0L;

  /**
   * build passes null through, so a room_id missing from the wire stays null rather than becoming
   * this value. Readers that want zero must apply it.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_POSITION = 0;

  /**
   * Wire tag 1, uint64 held in a signed Long. A wire value above Long.MAX_VALUE appears negative
   * in Java but encodes back to the same bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Wire tag 2, uint32 held in a signed Integer. Values above Integer.MAX_VALUE likewise appear
   * negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer position;

  public OpenPlayerPositionReq(Long room_id, Integer position) {
    this(room_id, position, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as given, including null. Nothing is range-checked or defaulted
   * here.
   */
  public OpenPlayerPositionReq(Long room_id, Integer position, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.position = position;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.position = position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpenPlayerPositionReq)) return false;
    OpenPlayerPositionReq o = (OpenPlayerPositionReq) other;
    // Internal.equals treats two nulls as equal. Two requests with neither field set are therefore
    // equal when their unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(position, o.position);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked example: with unknown-field hash h, room_id 5 and position 2, the result is (h*37 +
      // 5)*37 + 2 in int arithmetic, which may wrap on overflow.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (position != null) builder.append(", position=").append(position);
    // Each set field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the class
    // prefix. For example, room_id 5 and position 2 print as OpenPlayerPositionReq{room_id=5,
    // position=2}.
    return builder.replace(0, 2, "OpenPlayerPositionReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OpenPlayerPositionReq, Builder> {
    public Long room_id;

    public Integer position;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    @Override
    public OpenPlayerPositionReq build() {
      return new OpenPlayerPositionReq(room_id, position, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpenPlayerPositionReq extends ProtoAdapter<OpenPlayerPositionReq> {
    ProtoAdapter_OpenPlayerPositionReq() {
      super(FieldEncoding.LENGTH_DELIMITED, OpenPlayerPositionReq.class);
    }

    @Override
    public int encodedSize(OpenPlayerPositionReq value) {
      // The size must agree byte for byte with encode. A null field adds zero here, just as encode
      // writes nothing for it.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.position != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpenPlayerPositionReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.position != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.position);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpenPlayerPositionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.position(ProtoAdapter.UINT32.decode(reader)); break;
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
    public OpenPlayerPositionReq redact(OpenPlayerPositionReq value) {
      // No field is marked redacted, so room_id and position survive and only the unknown fields
      // are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

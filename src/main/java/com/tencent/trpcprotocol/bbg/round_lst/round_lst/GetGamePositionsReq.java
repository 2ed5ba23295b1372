/*
 * Carries a request that names one room by room_id and one round by round_id, as an immutable Wire
 * message. Values come in through the constructor or the Builder. ADAPTER writes room_id as tag 1
 * and round_id as tag 2, skipping either when it is null. Decode rebuilds the message through a
 * fresh Builder and keeps unrecognized tags as unknown bytes. equals, hashCode and toString cover
 * both fields plus those bytes.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGamePositionsReq extends Message<GetGamePositionsReq, GetGamePositionsReq.Builder> {
  public static final ProtoAdapter<GetGamePositionsReq> ADAPTER = new ProtoAdapter_GetGamePositionsReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "RoundLst";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.round_lst";

  public static final String PB_METHOD_NAME = "GetGamePositions";

  /**
   * Neither default is filled in by the constructor, the Builder or decode, so a request without
   * room_id has room_id null, not 0.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_ROUND_ID = "";

  /**
   * 直播间ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 局ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  public GetGamePositionsReq(Long room_id, String round_id) {
    this(room_id, round_id, ByteString.EMPTY);
  }

  public GetGamePositionsReq(Long room_id, String round_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.round_id = round_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes into a new Builder, leaving this message unchanged
    // when the builder is edited.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.round_id = round_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGamePositionsReq)) return false;
    GetGamePositionsReq o = (GetGamePositionsReq) other;
    // The unknown bytes are part of equality; Internal.equals counts two null values as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(round_id, o.round_id);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, so a hash that really works out to 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    // The leading ", " is replaced by the prefix: room_id 7 with round_id null prints
    // "GetGamePositionsReq{room_id=7}", and with both null the output is "GetGamePositionsReq{}".
    return builder.replace(0, 2, "GetGamePositionsReq{").append('}').toString();
  }

  /**
   * The setters accept null and return this; build hands over the collected unknown fields.
   */
  public static final class Builder extends Message.Builder<GetGamePositionsReq, Builder> {
    public Long room_id;

    public String round_id;

    /**
     * 直播间ID
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 局ID
     */
    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    @Override
    public GetGamePositionsReq build() {
      return new GetGamePositionsReq(room_id, round_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetGamePositionsReq extends ProtoAdapter<GetGamePositionsReq> {
    public ProtoAdapter_GetGamePositionsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGamePositionsReq.class);
    }

    @Override
    public int encodedSize(GetGamePositionsReq value) {
      // Must agree with encode: a null field contributes 0 bytes, and the unknown bytes add their
      // stored length.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.round_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGamePositionsReq value) throws IOException {
      // Tag order, nulls skipped, then the unknown bytes appended as they were.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGamePositionsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // uint64 is held in a signed Long, so values above Long.MAX_VALUE come back negative
          // (the maximum 2^64−1 reads as -1), and encoding -1 writes that maximum.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read in their own wire type and stored, so encode writes them
            // back after the known fields.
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
    public GetGamePositionsReq redact(GetGamePositionsReq value) {
      Builder builder = value.newBuilder();
      // Both fields are kept as they are; only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

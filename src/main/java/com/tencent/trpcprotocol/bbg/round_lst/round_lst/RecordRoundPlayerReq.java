/*
 * Defines the request message for the RecordRoundPlayer call of the RoundLst service. It carries a
 * room id (uint64, tag 1) and a round id (string, tag 2). Callers fill a Builder and call build().
 * ADAPTER writes the non-null fields followed by any unknown-field bytes, and reads bytes back
 * through the same Builder. Unread tags are kept and written back on encode.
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

public final class RecordRoundPlayerReq extends Message<RecordRoundPlayerReq, RecordRoundPlayerReq.Builder> {
  public static final ProtoAdapter<RecordRoundPlayerReq> ADAPTER = new ProtoAdapter_RecordRoundPlayerReq();

  private static final long serialVersionUID = 0L;

  /**
   * These three constants name the RPC target; they play no part in encoding or decoding.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.round_lst";

  public static final String PB_SERVICE_NAME = "RoundLst";

  public static final String PB_METHOD_NAME = "RecordRoundPlayer";

  /**
   * Like DEFAULT_ROUND_ID, this is never applied by build(); an unset field stays null.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_ROUND_ID = "";

  /**
   * A uint64 varint held in a signed Long, so wire values above Long.MAX_VALUE read back as
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Written as length-prefixed UTF-8 bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  public RecordRoundPlayerReq(Long room_id, String round_id) {
    this(room_id, round_id, ByteString.EMPTY);
  }

  /**
   * Stores the fields without checks; null means the field is absent and is left out of encoding.
   */
  public RecordRoundPlayerReq(Long room_id, String round_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.round_id = round_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so build() on the result gives an equal request.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.round_id = round_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecordRoundPlayerReq)) return false;
    RecordRoundPlayerReq o = (RecordRoundPlayerReq) other;
    // Unknown fields are compared too, not just room_id and round_id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(round_id, o.round_id);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field; a hash that works out to 0 is recomputed on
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
    // room_id=7 and round_id="r1" give ", room_id=7, round_id=r1". Replacing the first two
    // characters turns this into "RecordRoundPlayerReq{room_id=7, round_id=r1}".
    return builder.replace(0, 2, "RecordRoundPlayerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecordRoundPlayerReq, Builder> {
    public Long room_id;

    public String round_id;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    @Override
    public RecordRoundPlayerReq build() {
      return new RecordRoundPlayerReq(room_id, round_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RecordRoundPlayerReq extends ProtoAdapter<RecordRoundPlayerReq> {
    public ProtoAdapter_RecordRoundPlayerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordRoundPlayerReq.class);
    }

    @Override
    public int encodedSize(RecordRoundPlayerReq value) {
      // For room_id=7 and round_id="r1": tag 1 plus varint 1 is 2 bytes, and tag 1 plus length 1
      // plus 2 UTF-8 bytes is 4, so 6 bytes before any unknown fields.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.round_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordRoundPlayerReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id);
      // Unknown-field bytes go last, after the known fields, as encodedSize assumes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordRoundPlayerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is read raw by its wire type and kept as an unknown field.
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
    public RecordRoundPlayerReq redact(RecordRoundPlayerReq value) {
      // No field is sensitive here, so redacting only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

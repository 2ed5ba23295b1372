/*
 * An immutable protobuf message with three optional fields: a numeric room id, a program id string
 * and a numeric user id, each null when absent. Builder collects values and build() freezes them
 * together with any unrecognised field bytes, while newBuilder() copies a message back into a
 * Builder for changes. ADAPTER sits between messages and wire bytes: encode writes each non-null
 * field under its tag and then the saved unknown bytes, and decode fills a fresh Builder tag by
 * tag before building. equals and hashCode compare the unknown bytes as well as the three fields.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveInfo extends Message<LiveInfo, LiveInfo.Builder> {
  /**
   * The one codec shared by every LiveInfo; each constructor hands it to the superclass, and
   * encodedSize, encode and decode below define the wire layout.
   */
  public static final ProtoAdapter<LiveInfo> ADAPTER = new ProtoAdapter_LiveInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Zero value for room_id, kept only as a constant; decode and build leave a missing room_id null
   * rather than filling in this value.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_PROGRAM_ID = "";

  public static final Long DEFAULT_UID = 0L;

  /**
   * A uint64 held in a signed Java Long, so values above Long.MAX_VALUE show up as negative
   * numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String program_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public LiveInfo(Long room_id, String program_id, Long uid) {
    this(room_id, program_id, uid, ByteString.EMPTY);
  }

  /**
   * Takes the unknown-field bytes exactly as given; the three-argument constructor passes
   * ByteString.EMPTY, so messages built that way have none.
   */
  public LiveInfo(Long room_id, String program_id, Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.program_id = program_id;
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.program_id = program_id;
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveInfo)) return false;
    LiveInfo o = (LiveInfo) other;
    // Unknown bytes are part of equality, so two messages with the same three fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(program_id, o.program_id)
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode slot, where 0 means not yet computed; a message
    // whose hash works out to exactly 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (program_id != null) builder.append(", program_id=").append(program_id);
    if (uid != null) builder.append(", uid=").append(uid);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // header, so uid=7 alone gives "LiveInfo{uid=7}"; with no fields the builder is empty, replace
    // simply inserts, and the result is "LiveInfo{}".
    return builder.replace(0, 2, "LiveInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LiveInfo, Builder> {
    public Long room_id;

    public String program_id;

    public Long uid;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder program_id(String program_id) {
      this.program_id = program_id;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public LiveInfo build() {
      return new LiveInfo(room_id, program_id, uid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveInfo extends ProtoAdapter<LiveInfo> {
    public ProtoAdapter_LiveInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveInfo.class);
    }

    @Override
    public int encodedSize(LiveInfo value) {
      // Must match what encode writes byte for byte: a null field adds 0, and unknown fields count
      // at their raw byte length.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.program_id) : 0)
          + (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveInfo value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.program_id);
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uid);
      // Unknown bytes always follow the known fields, so a decode then encode keeps their content
      // but may move them relative to the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; if a tag appears twice, the
      // later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and stored on the builder, so
            // it survives a decode followed by an encode.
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
    public LiveInfo redact(LiveInfo value) {
      // No field here is marked for redaction, so redacting only drops the unknown fields and
      // keeps all three values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

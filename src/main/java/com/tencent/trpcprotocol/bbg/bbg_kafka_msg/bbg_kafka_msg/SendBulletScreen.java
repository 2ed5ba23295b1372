/*
 * Holds an immutable protocol buffer message with three optional fields, plus any unrecognised
 * fields kept as raw bytes: uid and room_id as uint64, and is_owner as bool. Instances come from
 * the constructors or from Builder, and newBuilder copies every field back into a Builder so a
 * value can be changed and rebuilt. The nested adapter converts instances to and from the wire
 * format. Its decode fills a Builder tag by tag and finishes with build, while its encode writes
 * the set fields in tag order and then the saved unknown bytes. Equality, hashing, encoding and
 * toString all treat a null field as absent.
 */
package com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendBulletScreen extends Message<SendBulletScreen, SendBulletScreen.Builder> {
  public static final ProtoAdapter<SendBulletScreen> ADAPTER = new ProtoAdapter_SendBulletScreen();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or by decode, so a field missing
   * from the input stays null and callers must fall back to these values themselves.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Boolean DEFAULT_IS_OWNER = false;

  /**
   * Java Long is signed, so a uint64 above 9223372036854775807 is held here as a negative value.
   */
  @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_owner;

  /**
   * Starts with no unknown fields; use the four-argument form to keep bytes that came from
   * decoding.
   */
  public SendBulletScreen(Long uid, Long room_id, Boolean is_owner) {
    this(uid, room_id, is_owner, ByteString.EMPTY);
  }

  public SendBulletScreen(Long uid, Long room_id, Boolean is_owner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.room_id = room_id;
    this.is_owner = is_owner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.room_id = room_id;
    builder.is_owner = is_owner;
    // Carrying the unknown fields over lets a decode, modify and build cycle pass through fields
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendBulletScreen)) return false;
    SendBulletScreen o = (SendBulletScreen) other;
    // Unknown field bytes take part in equality, so two messages with the same uid, room_id and
    // is_owner but different extra fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(is_owner, o.is_owner);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call, giving the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (is_owner != null ? is_owner.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (is_owner != null) builder.append(", is_owner=").append(is_owner);
    // Each present field adds a leading ", " and replacing the first two characters swaps that
    // separator for the class prefix. With only room_id=7 set, this yields
    // SendBulletScreen{room_id=7}; with nothing set, the empty buffer becomes SendBulletScreen{}.
    return builder.replace(0, 2, "SendBulletScreen{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chaining setters; build
   * copies them into a new message without checking that any are present.
   */
  public static final class Builder extends Message.Builder<SendBulletScreen, Builder> {
    public Long uid;

    public Long room_id;

    public Boolean is_owner;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder is_owner(Boolean is_owner) {
      this.is_owner = is_owner;
      return this;
    }

    @Override
    public SendBulletScreen build() {
      return new SendBulletScreen(uid, room_id, is_owner, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SendBulletScreen extends ProtoAdapter<SendBulletScreen> {
    public ProtoAdapter_SendBulletScreen() {
      super(FieldEncoding.LENGTH_DELIMITED, SendBulletScreen.class);
    }

    @Override
    public int encodedSize(SendBulletScreen value) {
      int size = 0;
      // Each set field costs its tag key plus its varint body; for uid=5 that is 1 key byte and 1
      // value byte, so 2 bytes, and is_owner=true adds another 2.
      size += value.uid != null ? UINT64.encodedSizeWithTag(1, value.uid) : 0;
      size += value.room_id != null ? UINT64.encodedSizeWithTag(2, value.room_id) : 0;
      size += value.is_owner != null ? BOOL.encodedSizeWithTag(3, value.is_owner) : 0;
      // Unknown fields are already stored encoded, so their byte length is added unchanged.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SendBulletScreen value) throws IOException {
      if (value.uid != null) UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.room_id != null) UINT64.encodeWithTag(writer, 2, value.room_id);
      if (value.is_owner != null) BOOL.encodeWithTag(writer, 3, value.is_owner);
      // Unknown bytes are written after the known fields, matching the total counted in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendBulletScreen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes so the loop stops at its end,
      // where nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.uid(UINT64.decode(reader)); break;
          case 2: builder.room_id(UINT64.decode(reader)); break;
          case 3: builder.is_owner(BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so it
            // survives a later encode.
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
    public SendBulletScreen redact(SendBulletScreen value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops the unknown fields; uid, room_id and is_owner are kept
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

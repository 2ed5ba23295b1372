/*
 * Defines an immutable Wire protobuf message with six optional numeric fields on tags 1 to 6,
 * together with its Builder and its ProtoAdapter. Values are collected in a Builder, and build()
 * hands them to the constructor along with any buffered unknown fields. ADAPTER writes the set
 * fields in tag order and then the raw unknown bytes; decoding fills a Builder tag by tag.
 * Throughout, null means unset: a null field is skipped in size, encoding, equality, hashing and
 * toString.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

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
 * 个人礼物列表
 */
public final class PersonGiftListNewReq extends Message<PersonGiftListNewReq, PersonGiftListNewReq.Builder> {
  /**
   * Single shared codec; every constructor call hands it to the Message superclass so the message
   * can serialize itself.
   */
  public static final ProtoAdapter<PersonGiftListNewReq> ADAPTER = new ProtoAdapter_PersonGiftListNewReq();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are never substituted by build(), so a field that is never set stays null
   * and is left out of the encoded bytes rather than written as 0.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_FROM = 0;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Integer DEFAULT_MSG_TYPE = 0;

  public static final Integer DEFAULT_NEED_FULL_URL = 0;

  public static final Integer DEFAULT_NEED_SORT = 0;

  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so ids above Long.MAX_VALUE read back
   * as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * This and the four fields below are unsigned 32-bit on the wire but held in a signed Integer,
   * so a wire value of 4294967295 reads back as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer from;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer room_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer need_full_url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer need_sort;

  /**
   * Convenience form for building from code: it carries no unknown fields, so re-encoding emits
   * only the six tagged fields.
   */
  public PersonGiftListNewReq(Long room_id, Integer from, Integer room_type, Integer msg_type,
      Integer need_full_url, Integer need_sort) {
    this(room_id, from, room_type, msg_type, need_full_url, need_sort, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); unknownFields keeps the bytes of tags this class
   * does not know, so they survive a decode-then-encode round trip.
   */
  public PersonGiftListNewReq(Long room_id, Integer from, Integer room_type, Integer msg_type,
      Integer need_full_url, Integer need_sort, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.from = from;
    this.room_type = room_type;
    this.msg_type = msg_type;
    this.need_full_url = need_full_url;
    this.need_sort = need_sort;
  }

  /**
   * Seeds a Builder with the current values and unknown fields, so a caller can change one field
   * and build a new message while this one stays untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.from = from;
    builder.room_type = room_type;
    builder.msg_type = msg_type;
    builder.need_full_url = need_full_url;
    builder.need_sort = need_sort;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when every field matches, with null matching null, and the preserved unknown bytes
   * are identical; a message carrying one extra unknown tag is therefore unequal to one without
   * it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PersonGiftListNewReq)) return false;
    PersonGiftListNewReq o = (PersonGiftListNewReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(from, o.from)
        && Internal.equals(room_type, o.room_type)
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(need_full_url, o.need_full_url)
        && Internal.equals(need_sort, o.need_sort);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (from != null ? from.hashCode() : 0);
      result = result * 37 + (room_type != null ? room_type.hashCode() : 0);
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (need_full_url != null ? need_full_url.hashCode() : 0);
      result = result * 37 + (need_sort != null ? need_sort.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (from != null) builder.append(", from=").append(from);
    if (room_type != null) builder.append(", room_type=").append(room_type);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (need_full_url != null) builder.append(", need_full_url=").append(need_full_url);
    if (need_sort != null) builder.append(", need_sort=").append(need_sort);
    // Each present field is appended with a leading ", " and replace(0, 2, ...) swaps the first
    // separator for the class name. With room_id=5 and from=1, ", room_id=5, from=1" becomes
    // "PersonGiftListNewReq{room_id=5, from=1}". With nothing set, replace on the empty buffer
    // just inserts the prefix, giving "PersonGiftListNewReq{}".
    return builder.replace(0, 2, "PersonGiftListNewReq{").append('}').toString();
  }

  /**
   * Mutable collector with public fields and chained setters that validate nothing, so passing
   * null simply clears a field.
   */
  public static final class Builder extends Message.Builder<PersonGiftListNewReq, Builder> {
    public Long room_id;

    public Integer from;

    public Integer room_type;

    public Integer msg_type;

    public Integer need_full_url;

    public Integer need_sort;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder from(Integer from) {
      this.from = from;
      return this;
    }

    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    public Builder need_full_url(Integer need_full_url) {
      this.need_full_url = need_full_url;
      return this;
    }

    public Builder need_sort(Integer need_sort) {
      this.need_sort = need_sort;
      return this;
    }

    /**
     * No field is required, so build() never fails for missing values; the unknown fields buffered
     * in Message.Builder are passed along.
     */
    @Override
    public PersonGiftListNewReq build() {
      return new PersonGiftListNewReq(room_id, from, room_type, msg_type, need_full_url, need_sort, super.buildUnknownFields());
    }
  }

  /**
   * Declared length-delimited so this message can be nested inside other messages as a
   * length-prefixed field.
   */
  public static final class ProtoAdapter_PersonGiftListNewReq extends ProtoAdapter<PersonGiftListNewReq> {
    public ProtoAdapter_PersonGiftListNewReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PersonGiftListNewReq.class);
    }

    /**
     * Must count exactly the bytes that encode writes, field by field. Example: room_id=300 alone
     * costs one key byte for tag 1 plus two varint bytes for 300, giving 3.
     */
    @Override
    public int encodedSize(PersonGiftListNewReq value) {
      int size = 0;
      size += value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0;
      size += value.from != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.from) : 0;
      size += value.room_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.room_type) : 0;
      size += value.msg_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.msg_type) : 0;
      size += value.need_full_url != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.need_full_url) : 0;
      size += value.need_sort != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.need_sort) : 0;
      // Unknown fields count at their raw byte length because encode copies them out verbatim.
      size += value.unknownFields().size();
      return size;
    }

    /**
     * Null fields produce no bytes, while a field explicitly set to 0 is still written with its
     * tag.
     */
    @Override
    public void encode(ProtoWriter writer, PersonGiftListNewReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.from != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.from);
      if (value.room_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.room_type);
      if (value.msg_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.msg_type);
      if (value.need_full_url != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.need_full_url);
      if (value.need_sort != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.need_sort);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PersonGiftListNewReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop and must be paired with the same token; the
      // reader uses them to bound this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag appears twice, the later value
      // overwrites the earlier one, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.from(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.need_full_url(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.need_sort(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags other than 1 to 6 are read with a raw adapter for their wire type and stored on
          // the builder, so encode re-emits them unchanged.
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

    /**
     * No field here is marked redacted, so redaction only drops unknown fields and keeps all six
     * known values.
     */
    @Override
    public PersonGiftListNewReq redact(PersonGiftListNewReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

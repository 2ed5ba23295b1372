/*
 * Holds eight optional fields as an immutable protobuf message. Four are unsigned 32-bit ints, one
 * is a string and three are unsigned 64-bit longs, and null marks a field as absent. Instances
 * come from Builder.build or from ProtoAdapter_GiftExtInfo.decode, which fills a Builder tag by
 * tag, and newBuilder copies a message back into a Builder for edits. encodedSize and encode walk
 * the same fields with the same null checks, so the computed size matches the bytes written. Tags
 * not known here are kept as raw unknown fields and written after the known ones, so they survive
 * a decode and re-encode.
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

public final class GiftExtInfo extends Message<GiftExtInfo, GiftExtInfo.Builder> {
  /**
   * Codec for this message: each constructor hands it to the Message superclass, and size, encode,
   * decode and redact all run through it.
   */
  public static final ProtoAdapter<GiftExtInfo> ADAPTER = new ProtoAdapter_GiftExtInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GIFT_ID = 0;

  public static final Integer DEFAULT_GIFT_NUM = 0;

  public static final Integer DEFAULT_COMBO_SEQ = 0;

  public static final Integer DEFAULT_COMBO_COUNT = 0;

  public static final String DEFAULT_PROGRAM_ID = "";

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Long DEFAULT_SEND_UID = 0L;

  public static final Long DEFAULT_RECEIVE_UID = 0L;

  /**
   * 礼物id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_id;

  /**
   * 礼物数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_num;

  /**
   * 连送batch
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer combo_seq;

  /**
   * 连送全局seq
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer combo_count;

  /**
   * Tag 5, written as a length-prefixed UTF-8 string; an empty string is still written, and only
   * null leaves the tag out.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String program_id;

  /**
   * 送礼房间id
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 送礼人id
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long send_uid;

  /**
   * 收礼人id
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long receive_uid;

  /**
   * Builds a message with no unknown fields; any argument may be null, which marks that field as
   * absent on the wire.
   */
  public GiftExtInfo(Integer gift_id, Integer gift_num, Integer combo_seq, Integer combo_count,
      String program_id, Long room_id, Long send_uid, Long receive_uid) {
    this(gift_id, gift_num, combo_seq, combo_count, program_id, room_id, send_uid, receive_uid, ByteString.EMPTY);
  }

  public GiftExtInfo(Integer gift_id, Integer gift_num, Integer combo_seq, Integer combo_count,
      String program_id, Long room_id, Long send_uid, Long receive_uid, ByteString unknownFields) {
    // Values are stored as given, with no range check; a UINT32 wire value above Integer.MAX_VALUE
    // is held as a negative int, e.g. 4294967295 becomes -1.
    super(ADAPTER, unknownFields);
    this.gift_id = gift_id;
    this.gift_num = gift_num;
    this.combo_seq = combo_seq;
    this.combo_count = combo_count;
    this.program_id = program_id;
    this.room_id = room_id;
    this.send_uid = send_uid;
    this.receive_uid = receive_uid;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() gives a message equal to
   * this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gift_id = gift_id;
    builder.gift_num = gift_num;
    builder.combo_seq = combo_seq;
    builder.combo_count = combo_count;
    builder.program_id = program_id;
    builder.room_id = room_id;
    builder.send_uid = send_uid;
    builder.receive_uid = receive_uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftExtInfo)) return false;
    GiftExtInfo o = (GiftExtInfo) other;
    // Unknown bytes are compared first, so messages with equal known fields but different
    // unrecognised data are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gift_id, o.gift_id)
        && Internal.equals(gift_num, o.gift_num)
        && Internal.equals(combo_seq, o.combo_seq)
        && Internal.equals(combo_count, o.combo_count)
        && Internal.equals(program_id, o.program_id)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(send_uid, o.send_uid)
        && Internal.equals(receive_uid, o.receive_uid);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 when it is null; with only
      // gift_id set to 5 and unknown-field hash h, this gives h*37+5, which is then multiplied by
      // 37 seven more times.
      result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
      result = result * 37 + (gift_num != null ? gift_num.hashCode() : 0);
      result = result * 37 + (combo_seq != null ? combo_seq.hashCode() : 0);
      result = result * 37 + (combo_count != null ? combo_count.hashCode() : 0);
      result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (send_uid != null ? send_uid.hashCode() : 0);
      result = result * 37 + (receive_uid != null ? receive_uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gift_id != null) builder.append(", gift_id=").append(gift_id);
    if (gift_num != null) builder.append(", gift_num=").append(gift_num);
    if (combo_seq != null) builder.append(", combo_seq=").append(combo_seq);
    if (combo_count != null) builder.append(", combo_count=").append(combo_count);
    if (program_id != null) builder.append(", program_id=").append(program_id);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (send_uid != null) builder.append(", send_uid=").append(send_uid);
    if (receive_uid != null) builder.append(", receive_uid=").append(receive_uid);
    // Each present field is appended with a leading comma and space, and replacing the first two
    // characters swaps that separator for the class name; with only gift_id=5 set this gives
    // GiftExtInfo{gift_id=5}, and with every field null the empty buffer becomes GiftExtInfo{}.
    return builder.replace(0, 2, "GiftExtInfo{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields start as null; the setters do no checks and return this for
   * chaining, and build may be called with any subset of fields set.
   */
  public static final class Builder extends Message.Builder<GiftExtInfo, Builder> {
    public Integer gift_id;

    public Integer gift_num;

    public Integer combo_seq;

    public Integer combo_count;

    public String program_id;

    public Long room_id;

    public Long send_uid;

    public Long receive_uid;

    public Builder() {
    }

    /**
     * 礼物id
     */
    public Builder gift_id(Integer gift_id) {
      this.gift_id = gift_id;
      return this;
    }

    /**
     * 礼物数量
     */
    public Builder gift_num(Integer gift_num) {
      this.gift_num = gift_num;
      return this;
    }

    /**
     * 连送batch
     */
    public Builder combo_seq(Integer combo_seq) {
      this.combo_seq = combo_seq;
      return this;
    }

    /**
     * 连送全局seq
     */
    public Builder combo_count(Integer combo_count) {
      this.combo_count = combo_count;
      return this;
    }

    /**
     * Sets tag 5; passing null clears any value set earlier.
     */
    public Builder program_id(String program_id) {
      this.program_id = program_id;
      return this;
    }

    /**
     * 送礼房间id
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 送礼人id
     */
    public Builder send_uid(Long send_uid) {
      this.send_uid = send_uid;
      return this;
    }

    /**
     * 收礼人id
     */
    public Builder receive_uid(Long receive_uid) {
      this.receive_uid = receive_uid;
      return this;
    }

    @Override
    public GiftExtInfo build() {
      // Attaches unknown fields gathered by addUnknownField during decode, or copied in by
      // newBuilder.
      return new GiftExtInfo(gift_id, gift_num, combo_seq, combo_count, program_id, room_id, send_uid, receive_uid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GiftExtInfo extends ProtoAdapter<GiftExtInfo> {
    public ProtoAdapter_GiftExtInfo() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GiftExtInfo.class);
    }

    @Override
    public int encodedSize(GiftExtInfo value) {
      // Must count exactly what encode writes: the same null checks, tags and adapters, plus the
      // raw unknown bytes. Each term includes the tag key; e.g. gift_id 5 costs 2 bytes, one key
      // byte and one varint byte.
      return (value.gift_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_id) : 0)
          + (value.gift_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gift_num) : 0)
          + (value.combo_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.combo_seq) : 0)
          + (value.combo_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.combo_count) : 0)
          + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.program_id) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.room_id) : 0)
          + (value.send_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.send_uid) : 0)
          + (value.receive_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.receive_uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftExtInfo value) throws IOException {
      // Fields are written in tag order 1 to 8 and nulls are skipped; zero values are still
      // written.
      if (value.gift_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id);
      if (value.gift_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gift_num);
      if (value.combo_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.combo_seq);
      if (value.combo_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.combo_count);
      if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.program_id);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.room_id);
      if (value.send_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.send_uid);
      if (value.receive_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.receive_uid);
      // Unknown bytes are appended last; they are already in wire form with their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftExtInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the field loop; nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter overwrites the earlier value and the last
          // one read wins; a missing tag leaves its field null.
          case 1: builder.gift_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.gift_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.combo_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.combo_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.send_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.receive_uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and stored raw, so
            // re-encoding keeps it.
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
    public GiftExtInfo redact(GiftExtInfo value) {
      // Redaction here only drops unknown fields; all eight known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

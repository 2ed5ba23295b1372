/*
 * Defines an immutable protobuf message with three optional unsigned 32-bit integers and one
 * string, built on the Wire runtime. Values are put together in the nested Builder, whose build()
 * hands its fields and the unknown fields it has gathered to the full constructor. The nested
 * adapter converts instances to bytes and back. decode fills a Builder tag by tag, while encode
 * and encodedSize walk tags 1 to 4 in the same order and skip null fields. Unrecognized tags
 * survive a decode and re-encode as unknown fields and count in equality and hashing.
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

public final class Gift extends Message<Gift, Gift.Builder> {
  public static final ProtoAdapter<Gift> ADAPTER = new ProtoAdapter_Gift();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GIFT_ID = 0;

  public static final Integer DEFAULT_GIFT_TYPE = 0;

  public static final String DEFAULT_GIFT_TYPE_NAME = "";

  public static final Integer DEFAULT_GIFT_SEQ = 0;

  /**
   * UINT32 is sent as a varint but held in a signed Integer, so wire values above 2147483647 read
   * back as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gift_type_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_seq;

  public Gift(Integer gift_id, Integer gift_type, String gift_type_name, Integer gift_seq) {
    this(gift_id, gift_type, gift_type_name, gift_seq, ByteString.EMPTY);
  }

  public Gift(Integer gift_id, Integer gift_type, String gift_type_name, Integer gift_seq,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes. A null field means absent and is
    // left out when encoding.
    super(ADAPTER, unknownFields);
    this.gift_id = gift_id;
    this.gift_type = gift_type;
    this.gift_type_name = gift_type_name;
    this.gift_seq = gift_seq;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gift_id = gift_id;
    builder.gift_type = gift_type;
    builder.gift_type_name = gift_type_name;
    builder.gift_seq = gift_seq;
    // Copying unknown fields keeps the bytes of unrecognized tags when a decoded message is
    // rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Gift)) return false;
    Gift o = (Gift) other;
    // Unknown fields are compared too, so messages with equal known fields but different
    // unrecognized bytes are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gift_id, o.gift_id)
        && Internal.equals(gift_type, o.gift_type)
        && Internal.equals(gift_type_name, o.gift_type_name)
        && Internal.equals(gift_seq, o.gift_seq);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and zero means not yet computed. A
    // message whose real hash is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
      result = result * 37 + (gift_type != null ? gift_type.hashCode() : 0);
      result = result * 37 + (gift_type_name != null ? gift_type_name.hashCode() : 0);
      result = result * 37 + (gift_seq != null ? gift_seq.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gift_id != null) builder.append(", gift_id=").append(gift_id);
    if (gift_type != null) builder.append(", gift_type=").append(gift_type);
    if (gift_type_name != null) builder.append(", gift_type_name=").append(gift_type_name);
    if (gift_seq != null) builder.append(", gift_seq=").append(gift_seq);
    // Each present field adds a leading ", ", which replace swaps for the prefix. With only
    // gift_id=5 set, ", gift_id=5" becomes "Gift{gift_id=5}". With nothing set, the empty builder
    // becomes "Gift{}".
    return builder.replace(0, 2, "Gift{").append('}').toString();
  }

  public static final class ProtoAdapter_Gift extends ProtoAdapter<Gift> {
    public ProtoAdapter_Gift() {
      super(FieldEncoding.LENGTH_DELIMITED, Gift.class);
    }

    @Override
    public int encodedSize(Gift value) {
      int size = 0;
      // Each size includes the key byte of the tag, so gift_id=300 costs one key byte plus a
      // two-byte varint, three bytes in all.
      if (value.gift_id != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_id);
      if (value.gift_type != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gift_type);
      if (value.gift_type_name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gift_type_name);
      if (value.gift_seq != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.gift_seq);
      // encode writes the unknown bytes raw, so their length is added unchanged; this total must
      // equal what encode writes.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Gift value) throws IOException {
      if (value.gift_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id);
      if (value.gift_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gift_type);
      if (value.gift_type_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_type_name);
      if (value.gift_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.gift_seq);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Gift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A repeated tag overwrites the
      // earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gift_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.gift_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.gift_type_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.gift_seq(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire type and stored, and
          // encode later writes them back after the known fields.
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
    public Gift redact(Gift value) {
      // No field is marked for redaction, so this only drops unknown fields and keeps all four
      // known values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Gift, Builder> {
    public Integer gift_id;

    public Integer gift_type;

    public String gift_type_name;

    public Integer gift_seq;

    public Builder() {
    }

    public Builder gift_id(Integer gift_id) {
      this.gift_id = gift_id;
      return this;
    }

    public Builder gift_type(Integer gift_type) {
      this.gift_type = gift_type;
      return this;
    }

    public Builder gift_type_name(String gift_type_name) {
      this.gift_type_name = gift_type_name;
      return this;
    }

    public Builder gift_seq(Integer gift_seq) {
      this.gift_seq = gift_seq;
      return this;
    }

    @Override
    public Gift build() {
      return new Gift(gift_id, gift_type, gift_type_name, gift_seq, super.buildUnknownFields());
    }
  }
}

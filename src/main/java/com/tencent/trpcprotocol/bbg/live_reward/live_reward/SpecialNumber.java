/*
 * Holds a uint32 number and a name for it, and converts them to and from protobuf bytes through
 * Wire. Builder gathers the two values and any unknown fields, and build() freezes them into an
 * immutable message. ProtoAdapter_SpecialNumber fills a Builder while reading. When encoding, it
 * writes tag 1, then tag 2, then the kept unknown bytes. Either field may be null, which means
 * absent.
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

public final class SpecialNumber extends Message<SpecialNumber, SpecialNumber.Builder> {
  public static final ProtoAdapter<SpecialNumber> ADAPTER = new ProtoAdapter_SpecialNumber();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by this code: an unread field stays null, and a value of 0 that was
   * set explicitly is still written.
   */
  public static final Integer DEFAULT_SPECIAL_NUMBER = 0;

  public static final String DEFAULT_SPECIAL_NAME = "";

  /**
   * 靓号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer special_number;

  /**
   * 靓号名
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String special_name;

  public SpecialNumber(Integer special_number, String special_name) {
    this(special_number, special_name, ByteString.EMPTY);
  }

  public SpecialNumber(Integer special_number, String special_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.special_number = special_number;
    this.special_name = special_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.special_number = special_number;
    builder.special_name = special_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpecialNumber)) return false;
    SpecialNumber o = (SpecialNumber) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(special_number, o.special_number)
        && Internal.equals(special_name, o.special_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in Message's hashCode field. For example, special_number 7 and special_name null
      // give ((u*37)+7)*37, with u the unknown-field hash.
      result = result * 37 + (special_number != null ? special_number.hashCode() : 0);
      result = result * 37 + (special_name != null ? special_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (special_number != null) builder.append(", special_number=").append(special_number);
    if (special_name != null) builder.append(", special_name=").append(special_name);
    // With only special_number 7, the buffer is ", special_number=7", and replacing its first two
    // characters yields SpecialNumber{special_number=7}.
    return builder.replace(0, 2, "SpecialNumber{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SpecialNumber, Builder> {
    public Integer special_number;

    public String special_name;

    public Builder() {
    }

    /**
     * 靓号
     */
    public Builder special_number(Integer special_number) {
      this.special_number = special_number;
      return this;
    }

    /**
     * 靓号名
     */
    public Builder special_name(String special_name) {
      this.special_name = special_name;
      return this;
    }

    @Override
    public SpecialNumber build() {
      return new SpecialNumber(special_number, special_name, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SpecialNumber extends ProtoAdapter<SpecialNumber> {
    public ProtoAdapter_SpecialNumber() {
      super(FieldEncoding.LENGTH_DELIMITED, SpecialNumber.class);
    }

    @Override
    public int encodedSize(SpecialNumber value) {
      // Each present field costs one key byte (tags below 16) plus its payload. special_number 300
      // takes a 2-byte varint, 3 bytes in all. special_name "ab" takes a length byte and 2 UTF-8
      // bytes, 4 in all.
      return (value.special_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.special_number) : 0)
          + (value.special_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.special_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpecialNumber value) throws IOException {
      // Fields go out in tag order with unknown fields last, matching what encodedSize counted.
      // Writing 0 for special_number still costs 2 bytes, because only null is skipped.
      if (value.special_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.special_number);
      if (value.special_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.special_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpecialNumber decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 replaces the value read before it, so build() sees the last
          // occurrence.
          case 1: builder.special_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.special_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are kept as unknown fields along with their wire type, so
            // re-encoding does not lose them.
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
    public SpecialNumber redact(SpecialNumber value) {
      Builder builder = value.newBuilder();
      // Neither field is marked for redaction, so redaction only removes the unknown fields and
      // keeps the number and name.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

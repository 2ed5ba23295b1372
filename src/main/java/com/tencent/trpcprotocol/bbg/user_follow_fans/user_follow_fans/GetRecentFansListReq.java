/*
 * Immutable protobuf request message on the Wire runtime holding a uint64 vuid and two uint32
 * paging values, offset and count. It is created through the nested Builder or by the adapter's
 * decode loop, which fills a Builder tag by tag and then builds. encode and encodedSize visit tags
 * 1 to 3 in the same order, skip nulls and append kept unknown-field bytes, so a decoded request
 * written back keeps tags this class does not read. No field is a list or a nested message, so
 * redact only drops unknown fields.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRecentFansListReq extends Message<GetRecentFansListReq, GetRecentFansListReq.Builder> {
  public static final ProtoAdapter<GetRecentFansListReq> ADAPTER = new ProtoAdapter_GetRecentFansListReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_VUID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  /**
   * Reuses the DEFAULT_OFFSET object, so count also defaults to 0; decode never applies these
   * defaults, so an absent field stays null.
   */
  public static final Integer DEFAULT_COUNT = DEFAULT_OFFSET;

  /**
   * 用户vuid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * Unsigned 32-bit on the wire but a signed Integer here, so a value above 2147483647 reads back
   * negative, e.g. 4294967295 becomes -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  /**
   * Same unsigned-to-signed mapping as offset; nothing in this class bounds count or checks it
   * against offset.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer count;

  public GetRecentFansListReq(Long vuid, Integer offset, Integer count) {
    // Form for requests created in code, which start with no unknown fields.
    this(vuid, offset, count, ByteString.EMPTY);
  }

  /**
   * No copying is needed here because every field is an immutable boxed value.
   */
  public GetRecentFansListReq(Long vuid, Integer offset, Integer count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.offset = offset;
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.offset = offset;
    builder.count = count;
    // Unknown fields are carried over so a rebuilt request re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecentFansListReq)) return false;
    GetRecentFansListReq o = (GetRecentFansListReq) other;
    // Unknown fields take part in equality, so requests with the same vuid, offset and count but
    // different unrecognized bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(offset, o.offset)
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // A cache field from the Message base, 0 until computed; a result of 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next hash, with null as 0; from unknown-fields
      // hash h, vuid 7, offset 0 and count 20 give ((h*37+7)*37+0)*37+20.
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (offset != null) builder.append(", offset=").append(offset);
    if (count != null) builder.append(", count=").append(count);
    // Each part starts with ", " and the first two chars become the header: vuid 7, offset null
    // and count 20 give GetRecentFansListReq{vuid=7, count=20}, and an all-null request gives
    // GetRecentFansListReq{}.
    return builder.replace(0, 2, "GetRecentFansListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRecentFansListReq, Builder> {
    public Long vuid;

    public Integer offset;

    public Integer count;

    /**
     * Every field starts null, so a request built without setters encodes only its unknown fields,
     * which is zero bytes when there are none.
     */
    public Builder() {
    }

    /**
     * 用户vuid
     */
    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public GetRecentFansListReq build() {
      // buildUnknownFields joins the bytes gathered by addUnknownField and addUnknownFields into
      // one ByteString.
      return new GetRecentFansListReq(vuid, offset, count, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRecentFansListReq extends ProtoAdapter<GetRecentFansListReq> {
    public ProtoAdapter_GetRecentFansListReq() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetRecentFansListReq.class);
    }

    @Override
    public int encodedSize(GetRecentFansListReq value) {
      // Must match the bytes encode writes, since it sets the length prefix when this message is
      // nested; vuid 7 costs one key byte plus one varint byte, so vuid 7 and count 20 total 4
      // bytes.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset) : 0)
          + (value.count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecentFansListReq value) throws IOException {
      // Written as an unsigned varint, so a negative Long is sent as its unsigned 64-bit value and
      // takes 10 bytes.
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
      if (value.count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.count);
      // Unknown fields go last, as raw bytes that already hold their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecentFansListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's fields; the token lets the reader
      // return to the enclosing limit afterwards.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so it
            // survives a decode and encode round trip.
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
    public GetRecentFansListReq redact(GetRecentFansListReq value) {
      Builder builder = value.newBuilder();
      // No field needs redacting, so the result differs from the input only by losing its unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

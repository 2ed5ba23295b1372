/*
 * A request message holding a uint64 vuid and the uint32 values offset and count, each optional
 * and null when absent. Callers fill the Builder and call build. The adapter writes each non-null
 * field under tags 1–3, followed by any unknown bytes. Decode reverses this and keeps unrecognised
 * tags as unknown bytes. equals and the cached hashCode compare all three fields and the unknown
 * bytes.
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

public final class GetFollowListReq extends Message<GetFollowListReq, GetFollowListReq.Builder> {
  public static final ProtoAdapter<GetFollowListReq> ADAPTER = new ProtoAdapter_GetFollowListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for the fields. build does not apply them, so an unset offset or count stays null
   * and is not written at all.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * UINT32 carries all 32 bits unsigned, so a wire value above Integer.MAX_VALUE decodes as a
   * negative Integer, and a negative Integer is written as that large unsigned number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer count;

  public GetFollowListReq(Long vuid, Integer offset, Integer count) {
    this(vuid, offset, count, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not declare; the three-argument form
   * passes ByteString.EMPTY.
   */
  public GetFollowListReq(Long vuid, Integer offset, Integer count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.offset = offset;
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    // Copies all fields and the unknown bytes, so a builder taken from here and rebuilt matches
    // the original except where it was changed.
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.offset = offset;
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFollowListReq)) return false;
    GetFollowListReq o = (GetFollowListReq) other;
    // Unknown bytes take part, so two requests with the same vuid, offset and count but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(offset, o.offset)
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the superclass field, where 0 means not computed; a real hash of 0 is recomputed
    // on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // Drops the ", " before the first present field, so offset=20 and count=10 give
    // "GetFollowListReq{offset=20, count=10}". With every field null the result is
    // "GetFollowListReq{}".
    StringBuilder replace = builder.replace(0, 2, "GetFollowListReq{");
    replace.append('}');
    return replace.toString();
  }

  public static final class ProtoAdapter_GetFollowListReq extends ProtoAdapter<GetFollowListReq> {
    public ProtoAdapter_GetFollowListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFollowListReq.class);
    }

    @Override
    public int encodedSize(GetFollowListReq value) {
      int size = 0;
      size += value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0;
      size += value.offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset) : 0;
      size += value.count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.count) : 0;
      // The sum must equal the bytes encode writes. Nulls add nothing in both, so an all-null
      // request with no unknown bytes has size 0.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetFollowListReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
      if (value.count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFollowListReq decode(ProtoReader reader) throws IOException {
      GetFollowListReq.Builder builder = new GetFollowListReq.Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end bounded by beginMessage; a tag seen twice keeps
      // its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.vuid(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 2: {
            builder.offset(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 3: {
            builder.count(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          default: {
            // Any other tag is read with its own wire type and stored, so encode later writes it
            // back after tags 1–3.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFollowListReq redact(GetFollowListReq value) {
      GetFollowListReq.Builder builder = value.newBuilder();
      // With no redacted fields, this only strips the unknown bytes; vuid, offset and count are
      // kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetFollowListReq, Builder> {
    public Long vuid;

    public Integer offset;

    public Integer count;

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
    public GetFollowListReq build() {
      // The unknown bytes gathered by addUnknownField during decode end up in the message here.
      return new GetFollowListReq(vuid, offset, count, super.buildUnknownFields());
    }
  }
}

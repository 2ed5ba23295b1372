/*
 * Holds a request for one page of the users who mutually follow a given user, as an immutable
 * protobuf message with three optional numeric fields. Callers fill a Builder or use a
 * constructor, and the nested adapter moves instances to and from the wire. Encode writes each
 * non-null field in tag order and then any retained unknown bytes, while decode fills a Builder
 * tag by tag and calls build. Unknown tags survive a decode-encode round trip until redact drops
 * them.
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

public final class GetTwoWayFollowListReq extends Message<GetTwoWayFollowListReq, GetTwoWayFollowListReq.Builder> {
  public static final ProtoAdapter<GetTwoWayFollowListReq> ADAPTER = new ProtoAdapter_GetTwoWayFollowListReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode leave an absent field null; they do not substitute DEFAULT_VUID,
   * DEFAULT_OFFSET or DEFAULT_COUNT.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 拉哪个用户的互关列表？
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * 起始偏移
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  /**
   * 期望获取的个数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer count;

  public GetTwoWayFollowListReq(Long vuid, Integer offset, Integer count) {
    this(vuid, offset, count, ByteString.EMPTY);
  }

  public GetTwoWayFollowListReq(Long vuid, Integer offset, Integer count, ByteString unknownFields) {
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
    // Carrying the unknown fields over means a message rebuilt through newBuilder still re-encodes
    // tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTwoWayFollowListReq)) return false;
    GetTwoWayFollowListReq o = (GetTwoWayFollowListReq) other;
    // Unknown fields count toward equality, so two requests with the same three values but
    // different retained unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(offset, o.offset)
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // result that happens to be zero is recomputed on each call.
    int result = hashCode;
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
    // Each present field is appended with a leading ", ", and replace swaps the first two
    // characters for the prefix; for vuid 5 alone ", vuid=5" becomes
    // "GetTwoWayFollowListReq{vuid=5}", and with nothing set the result is
    // "GetTwoWayFollowListReq{}".
    return builder.replace(0, 2, "GetTwoWayFollowListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTwoWayFollowListReq, Builder> {
    public Long vuid;

    public Integer offset;

    public Integer count;

    public Builder() {
    }

    /**
     * 拉哪个用户的互关列表？
     */
    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    /**
     * 起始偏移
     */
    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    /**
     * 期望获取的个数
     */
    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public GetTwoWayFollowListReq build() {
      return new GetTwoWayFollowListReq(vuid, offset, count, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetTwoWayFollowListReq extends ProtoAdapter<GetTwoWayFollowListReq> {
    public ProtoAdapter_GetTwoWayFollowListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTwoWayFollowListReq.class);
    }

    @Override
    public int encodedSize(GetTwoWayFollowListReq value) {
      // A field costs bytes only when non-null, so an offset explicitly set to 0 still counts a
      // one-byte key plus a one-byte varint, two bytes, while a null offset counts none.
      return (value.vuid != null ? UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.offset != null ? UINT32.encodedSizeWithTag(2, value.offset) : 0)
          + (value.count != null ? UINT32.encodedSizeWithTag(3, value.count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTwoWayFollowListReq value) throws IOException {
      if (value.vuid != null) UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.offset != null) UINT32.encodeWithTag(writer, 2, value.offset);
      if (value.count != null) UINT32.encodeWithTag(writer, 3, value.count);
      // Unknown fields are written after the known tags, so a re-encoded message can order its
      // fields differently from the bytes it was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTwoWayFollowListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and a tag repeated in the input overwrites
      // the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(UINT64.decode(reader)); break;
          case 2: builder.offset(UINT32.decode(reader)); break;
          case 3: builder.count(UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The wire type picks a raw adapter that reads the value without knowing its meaning,
            // so it can be stored and later written back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetTwoWayFollowListReq redact(GetTwoWayFollowListReq value) {
      // vuid, offset and count are kept, because none is marked redacted; only unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

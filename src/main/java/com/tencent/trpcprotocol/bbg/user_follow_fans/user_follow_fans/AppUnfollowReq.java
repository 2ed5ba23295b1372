/*
 * Protobuf message on the Wire runtime that carries one optional uint64 value, be_followed, under
 * field tag 1. Instances are immutable: newBuilder copies the field and the unknown fields into a
 * Builder, and build makes a new message from it. The nested ADAPTER converts messages to and from
 * bytes. Tags it does not know are kept as unknown fields, so a decode followed by an encode
 * writes them back.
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

public final class AppUnfollowReq extends Message<AppUnfollowReq, AppUnfollowReq.Builder> {
  public static final ProtoAdapter<AppUnfollowReq> ADAPTER = new ProtoAdapter_AppUnfollowReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and the decoder do not apply this value, so an unset be_followed stays null.
   */
  public static final Long DEFAULT_BE_FOLLOWED = 0L;

  /**
   * 被关注人的id,uint64类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long be_followed;

  public AppUnfollowReq(Long be_followed) {
    this(be_followed, ByteString.EMPTY);
  }

  public AppUnfollowReq(Long be_followed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.be_followed = be_followed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.be_followed = be_followed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppUnfollowReq)) return false;
    AppUnfollowReq o = (AppUnfollowReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(be_followed, o.be_followed);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero there means it has not been
    // computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (be_followed != null ? be_followed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (be_followed != null) builder.append(", be_followed=").append(be_followed);
    // Each present field adds a leading ", ", and the first two characters are then replaced by
    // the class name, so be_followed = 42 prints "AppUnfollowReq{be_followed=42}" and null prints
    // "AppUnfollowReq{}".
    return builder.replace(0, 2, "AppUnfollowReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppUnfollowReq, Builder> {
    public Long be_followed;

    /**
     * 被关注人的id,uint64类型
     */
    public Builder be_followed(Long be_followed) {
      this.be_followed = be_followed;
      return this;
    }

    @Override
    public AppUnfollowReq build() {
      return new AppUnfollowReq(be_followed, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AppUnfollowReq extends ProtoAdapter<AppUnfollowReq> {
    public ProtoAdapter_AppUnfollowReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AppUnfollowReq.class);
    }

    @Override
    public int encodedSize(AppUnfollowReq value) {
      // A null field costs nothing; be_followed = 300 costs one tag byte plus a two-byte varint, 3
      // bytes, before the unknown-field bytes.
      return (value.be_followed != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.be_followed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppUnfollowReq value) throws IOException {
      if (value.be_followed != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.be_followed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppUnfollowReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 appears twice, the later value wins; uint64 values above 2^63-1 come back as
      // negative longs with the same bits.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.be_followed(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read by its own wire type and stored unchanged.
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
    public AppUnfollowReq redact(AppUnfollowReq value) {
      // No field is marked redacted, so only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

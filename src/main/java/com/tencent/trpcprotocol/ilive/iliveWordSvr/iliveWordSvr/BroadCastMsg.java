/*
 * Immutable protobuf message that nests a UserInfo (tag 1) and a MsgContent (tag 2) alongside
 * three unsigned numbers (tags 3 to 5). The adapter in ADAPTER delegates the nested fields to
 * UserInfo.ADAPTER and MsgContent.ADAPTER, so encoding, decoding, sizing and redaction each
 * recurse through those types. Decoding collects values into the nested Builder and calls build().
 * Any field may be null when absent. Unrecognised tags are kept as unknownFields and take part in
 * equals and hashCode.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BroadCastMsg extends Message<BroadCastMsg, BroadCastMsg.Builder> {
  public static final ProtoAdapter<BroadCastMsg> ADAPTER = new ProtoAdapter_BroadCastMsg();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by this class; an absent number decodes to null, not 0.
   */
  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_CLIENT_VERSION = 0;

  public static final Long DEFAULT_SOURCE_PLATFORM = 0L;

  /**
   * Written as a length-delimited nested message through UserInfo's own adapter.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.UserInfo#ADAPTER"
  )
  public final UserInfo from_user;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgContent#ADAPTER"
  )
  public final MsgContent msg_content;

  /**
   * A UINT32 value sits in a signed Integer with the same 32 bits, so a wire value of 4294967295
   * reads back as -1; use Integer.toUnsignedLong when the full range matters.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_version;

  /**
   * Likewise, UINT64 values over Long.MAX_VALUE appear negative, with 2^64 - 1 reading as -1L.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long source_platform;

  public BroadCastMsg(UserInfo from_user, MsgContent msg_content, Integer client_type,
      Integer client_version, Long source_platform) {
    this(from_user, msg_content, client_type, client_version, source_platform, ByteString.EMPTY);
  }

  public BroadCastMsg(UserInfo from_user, MsgContent msg_content, Integer client_type,
      Integer client_version, Long source_platform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.from_user = from_user;
    this.msg_content = msg_content;
    this.client_type = client_type;
    this.client_version = client_version;
    this.source_platform = source_platform;
  }

  @Override
  public Builder newBuilder() {
    // Copies field references and unknown fields, so changes to the builder produce a new message
    // and leave this one unchanged.
    Builder builder = new Builder();
    builder.from_user = from_user;
    builder.msg_content = msg_content;
    builder.client_type = client_type;
    builder.client_version = client_version;
    builder.source_platform = source_platform;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BroadCastMsg)) return false;
    BroadCastMsg o = (BroadCastMsg) other;
    // The nested messages are compared through their own equals, which makes equality deep over
    // from_user and msg_content.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(from_user, o.from_user)
        && Internal.equals(msg_content, o.msg_content)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(client_version, o.client_version)
        && Internal.equals(source_platform, o.source_platform);
  }

  @Override
  public int hashCode() {
    // The nested hash codes feed in through the 37 multiplier in field order. A computed 0 is
    // indistinguishable from "not cached" and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (from_user != null ? from_user.hashCode() : 0);
      result = result * 37 + (msg_content != null ? msg_content.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (client_version != null ? client_version.hashCode() : 0);
      result = result * 37 + (source_platform != null ? source_platform.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (from_user != null) builder.append(", from_user=").append(from_user);
    if (msg_content != null) builder.append(", msg_content=").append(msg_content);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (client_version != null) builder.append(", client_version=").append(client_version);
    if (source_platform != null) builder.append(", source_platform=").append(source_platform);
    // Nested messages print through their own toString. The leading ", " of the first present
    // field becomes the prefix, and an empty message gives "BroadCastMsg{}".
    return builder.replace(0, 2, "BroadCastMsg{").append('}').toString();
  }

  /**
   * Mutable accumulator with public fields that newBuilder and the decoder assign directly;
   * setters return this for chaining.
   */
  public static final class Builder extends Message.Builder<BroadCastMsg, Builder> {
    public UserInfo from_user;

    public MsgContent msg_content;

    public Integer client_type;

    public Integer client_version;

    public Long source_platform;

    public Builder() {
    }

    public Builder from_user(UserInfo from_user) {
      this.from_user = from_user;
      return this;
    }

    public Builder msg_content(MsgContent msg_content) {
      this.msg_content = msg_content;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder client_version(Integer client_version) {
      this.client_version = client_version;
      return this;
    }

    public Builder source_platform(Long source_platform) {
      this.source_platform = source_platform;
      return this;
    }

    @Override
    public BroadCastMsg build() {
      return new BroadCastMsg(from_user, msg_content, client_type, client_version, source_platform, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BroadCastMsg extends ProtoAdapter<BroadCastMsg> {
    public ProtoAdapter_BroadCastMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, BroadCastMsg.class);
    }

    @Override
    public int encodedSize(BroadCastMsg value) {
      // Must equal encode's output byte for byte, since a parent uses it as this message's length
      // prefix. For example, client_type = 5 costs one key byte (tag 3, varint) plus one value
      // byte, 2 bytes in all, and a nested message also pays for its own length varint.
      return (value.from_user != null ? UserInfo.ADAPTER.encodedSizeWithTag(1, value.from_user) : 0)
          + (value.msg_content != null ? MsgContent.ADAPTER.encodedSizeWithTag(2, value.msg_content) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type) : 0)
          + (value.client_version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_version) : 0)
          + (value.source_platform != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.source_platform) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BroadCastMsg value) throws IOException {
      // Fields are written in ascending tag order, followed by the raw unknown bytes.
      if (value.from_user != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.from_user);
      if (value.msg_content != null) MsgContent.ADAPTER.encodeWithTag(writer, 2, value.msg_content);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
      if (value.client_version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_version);
      if (value.source_platform != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.source_platform);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BroadCastMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of this
      // message's bounds; nested messages are decoded recursively by their adapters inside that
      // span.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.from_user(UserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.msg_content(MsgContent.ADAPTER.decode(reader)); break;
          case 3: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.client_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.source_platform(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and kept in the builder, so a re-encode
            // writes them back.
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
    public BroadCastMsg redact(BroadCastMsg value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each present nested message so their unknown fields are dropped
      // too; the three numbers are kept unchanged.
      if (builder.from_user != null) builder.from_user = UserInfo.ADAPTER.redact(builder.from_user);
      if (builder.msg_content != null) builder.msg_content = MsgContent.ADAPTER.redact(builder.msg_content);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * BarrageFrom is an immutable protobuf message that describes a sender by numeric uid, display
 * name and IDENTITY_TYPE, plus unrecognized wire data; Barrage embeds it as tag 3. A Builder
 * collects the fields, ProtoAdapter_BarrageFrom encodes them in tag order and decodes back through
 * a Builder, and newBuilder reopens a message for edits. Identity numbers with no matching
 * constant, and tags it does not recognize, survive decoding as unknown fields.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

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
 * 消息发送者信息
 */
public final class BarrageFrom extends Message<BarrageFrom, BarrageFrom.Builder> {
  public static final ProtoAdapter<BarrageFrom> ADAPTER = new ProtoAdapter_BarrageFrom();

  private static final long serialVersionUID = 0L;

  /**
   * The builder does not fill in these defaults; an unset field stays null and is skipped when
   * encoding.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final IDENTITY_TYPE DEFAULT_IDENTITY = IDENTITY_TYPE.IDENTITY_TYPE_NONE;

  /**
   * 用户uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  /**
   * 消息来源人名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 弹幕来源人身份
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.IDENTITY_TYPE#ADAPTER"
  )
  public final IDENTITY_TYPE identity;

  public BarrageFrom(Long uid, String name, IDENTITY_TYPE identity) {
    // Delegates with ByteString.EMPTY, so no unknown fields are attached.
    this(uid, name, identity, ByteString.EMPTY);
  }

  public BarrageFrom(Long uid, String name, IDENTITY_TYPE identity, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.name = name;
    this.identity = identity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.name = name;
    builder.identity = identity;
    // Unknown fields are copied as well, so newBuilder followed by build keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BarrageFrom)) return false;
    BarrageFrom o = (BarrageFrom) other;
    // Fields are compared with a null-safe equals, so two Long uids with the same value match;
    // differing unknown fields make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(name, o.name)
        && Internal.equals(identity, o.identity);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base field, and 0 means not yet computed; fields are folded in
    // with factor 37, and null counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (identity != null ? identity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (name != null) builder.append(", name=").append(name);
    if (identity != null) builder.append(", identity=").append(identity);
    // The leading ", " of the first present field is replaced by the opening, so uid 7 and name
    // "x" print as "BarrageFrom{uid=7, name=x}".
    return builder.replace(0, 2, "BarrageFrom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BarrageFrom, Builder> {
    public Long uid;

    public String name;

    public IDENTITY_TYPE identity;

    public Builder() {
    }

    /**
     * 用户uid
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 消息来源人名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 弹幕来源人身份
     */
    public Builder identity(IDENTITY_TYPE identity) {
      this.identity = identity;
      return this;
    }

    @Override
    public BarrageFrom build() {
      return new BarrageFrom(uid, name, identity, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BarrageFrom extends ProtoAdapter<BarrageFrom> {
    public ProtoAdapter_BarrageFrom() {
      super(FieldEncoding.LENGTH_DELIMITED, BarrageFrom.class);
    }

    @Override
    public int encodedSize(BarrageFrom value) {
      // The uid is counted as an unsigned 64-bit varint, so uid 300 takes one tag byte plus two
      // varint bytes, 3 bytes in all; the sum must match what encode writes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.identity != null ? IDENTITY_TYPE.ADAPTER.encodedSizeWithTag(3, value.identity) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BarrageFrom value) throws IOException {
      // A Java Long is signed, so uid values above Long.MAX_VALUE on the wire are held as negative
      // numbers here.
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.identity != null) IDENTITY_TYPE.ADAPTER.encodeWithTag(writer, 3, value.identity);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BarrageFrom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.identity(IDENTITY_TYPE.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the region opened by beginMessage, returning the reader to the enclosing
      // message's fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BarrageFrom redact(BarrageFrom value) {
      // No field is marked for redaction, so uid, name and identity stay unchanged and only
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

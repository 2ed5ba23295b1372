/*
 * Wire protobuf message with one optional uint64, enemy_vuid at tag 1, and any unknown fields read
 * alongside it. To change a value, callers go through newBuilder(), which carries over the field
 * and the unknown bytes, and then build(). ADAPTER's encode skips a null enemy_vuid and appends
 * the unknown bytes. Its decode rebuilds the message tag by tag and stores any tag but 1 as
 * unknown.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AppDelBlackListReq extends Message<AppDelBlackListReq, AppDelBlackListReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.user_blacklist";

  public static final String PB_SERVICE_NAME = "UserBlacklist";

  public static final String PB_METHOD_NAME = "AppDelBlackList";

  public static final ProtoAdapter<AppDelBlackListReq> ADAPTER = new ProtoAdapter_AppDelBlackListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for enemy_vuid; decoding never applies it, so a missing field remains null.
   */
  public static final Long DEFAULT_ENEMY_VUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long enemy_vuid;

  public AppDelBlackListReq(Long enemy_vuid) {
    this(enemy_vuid, ByteString.EMPTY);
  }

  public AppDelBlackListReq(Long enemy_vuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enemy_vuid = enemy_vuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enemy_vuid = enemy_vuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppDelBlackListReq)) return false;
    AppDelBlackListReq o = (AppDelBlackListReq) other;
    // Messages with the same enemy_vuid but different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enemy_vuid, o.enemy_vuid);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode cache, where 0 means not yet computed, so a real hash of 0 is
    // recomputed each time. enemy_vuid 3 with unknown-byte hash h gives h*37+3.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enemy_vuid != null ? enemy_vuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enemy_vuid != null) builder.append(", enemy_vuid=").append(enemy_vuid);
    // Replaces the leading ", " with the class name, so enemy_vuid 9 prints
    // "AppDelBlackListReq{enemy_vuid=9}".
    return builder.replace(0, 2, "AppDelBlackListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppDelBlackListReq, Builder> {
    public Long enemy_vuid;

    public Builder() {
    }

    public Builder enemy_vuid(Long enemy_vuid) {
      this.enemy_vuid = enemy_vuid;
      return this;
    }

    @Override
    public AppDelBlackListReq build() {
      return new AppDelBlackListReq(enemy_vuid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AppDelBlackListReq extends ProtoAdapter<AppDelBlackListReq> {
    public ProtoAdapter_AppDelBlackListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AppDelBlackListReq.class);
    }

    @Override
    public int encodedSize(AppDelBlackListReq value) {
      // enemy_vuid 128 takes 3 bytes: one key byte and a two-byte varint, since 128 exceeds the 7
      // bits of one varint byte.
      return (value.enemy_vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.enemy_vuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppDelBlackListReq value) throws IOException {
      if (value.enemy_vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.enemy_vuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppDelBlackListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1 at the message's end; a repeated tag 1 overwrites, so the
      // last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enemy_vuid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // The field's wire type is peeked before decoding, so the raw adapter consumes exactly
            // that field and its value can be written back later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage above, closing this message's bounds in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppDelBlackListReq redact(AppDelBlackListReq value) {
      // Removes the unknown fields only; enemy_vuid is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

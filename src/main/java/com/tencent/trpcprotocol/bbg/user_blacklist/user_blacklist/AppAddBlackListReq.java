/*
 * Wire protobuf message holding one optional uint64, enemy_vuid at tag 1, plus any unknown fields
 * met while decoding. newBuilder copies the field and the unknown bytes into a Builder, whose
 * build() makes a new message. ADAPTER's encode writes the field only when it is non-null and then
 * appends the unknown bytes. Its decode reverses this and keeps every tag other than 1 for a later
 * round trip.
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

public final class AppAddBlackListReq extends Message<AppAddBlackListReq, AppAddBlackListReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.user_blacklist";

  public static final String PB_SERVICE_NAME = "UserBlacklist";

  public static final String PB_METHOD_NAME = "AppAddBlackList";

  public static final ProtoAdapter<AppAddBlackListReq> ADAPTER = new ProtoAdapter_AppAddBlackListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default only; an absent field stays null and is not replaced by 0.
   */
  public static final Long DEFAULT_ENEMY_VUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long enemy_vuid;

  public AppAddBlackListReq(Long enemy_vuid) {
    this(enemy_vuid, ByteString.EMPTY);
  }

  public AppAddBlackListReq(Long enemy_vuid, ByteString unknownFields) {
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
    if (!(other instanceof AppAddBlackListReq)) return false;
    AppAddBlackListReq o = (AppAddBlackListReq) other;
    // Unknown bytes are compared too, so equal ids with different extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enemy_vuid, o.enemy_vuid);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a hash that computes to 0 is recomputed on each
    // call. For enemy_vuid 7 and unknown-byte hash h, the result is h*37+7.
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
    // The first entry's leading ", " is replaced by the class name; with enemy_vuid null the
    // output is "AppAddBlackListReq{}".
    return builder.replace(0, 2, "AppAddBlackListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppAddBlackListReq, Builder> {
    public Long enemy_vuid;

    public Builder() {
    }

    public Builder enemy_vuid(Long enemy_vuid) {
      this.enemy_vuid = enemy_vuid;
      return this;
    }

    @Override
    public AppAddBlackListReq build() {
      return new AppAddBlackListReq(enemy_vuid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AppAddBlackListReq extends ProtoAdapter<AppAddBlackListReq> {
    public ProtoAdapter_AppAddBlackListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AppAddBlackListReq.class);
    }

    @Override
    public int encodedSize(AppAddBlackListReq value) {
      // Only null is omitted: an enemy_vuid of 0 still costs 2 bytes, one for the key and one for
      // the varint.
      return (value.enemy_vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.enemy_vuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppAddBlackListReq value) throws IOException {
      if (value.enemy_vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.enemy_vuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppAddBlackListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1, and a repeated tag 1 keeps the last value; the
      // beginMessage token must go back to endMessage afterwards.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enemy_vuid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // For other tags the wire type is peeked first, so the raw adapter reads exactly one
            // field, which is stored for re-encoding.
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
    public AppAddBlackListReq redact(AppAddBlackListReq value) {
      // Keeps enemy_vuid and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

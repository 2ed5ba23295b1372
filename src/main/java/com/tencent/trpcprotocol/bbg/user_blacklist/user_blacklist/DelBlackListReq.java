/*
 * Holds an immutable protobuf request with two unsigned 64-bit ids, vuid and enemy_vuid, and keeps
 * any unrecognised tags as raw bytes. The decoder fills a Builder field by field, and build()
 * pairs those values with the collected unknown bytes. The encoder emits each non-null id under
 * its tag, followed by those bytes. The string constants name a method, package and service, and
 * take no part in encoding, equality or hashing.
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

public final class DelBlackListReq extends Message<DelBlackListReq, DelBlackListReq.Builder> {
  /**
   * These are plain constants and are not part of the message body. Neither encode nor encodedSize
   * reads them.
   */
  public static final String PB_METHOD_NAME = "DelBlackList";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.user_blacklist";

  public static final String PB_SERVICE_NAME = "UserBlacklist";

  public static final ProtoAdapter<DelBlackListReq> ADAPTER = new ProtoAdapter_DelBlackListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding and building never apply these defaults, so an id missing from the input stays null
   * rather than becoming 0.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final Long DEFAULT_ENEMY_VUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long enemy_vuid;

  public DelBlackListReq(Long vuid, Long enemy_vuid) {
    this(vuid, enemy_vuid, ByteString.EMPTY);
  }

  /**
   * All construction paths end here: build() and decode pass in the collected unknown bytes, while
   * the two-argument constructor passes an empty ByteString.
   */
  public DelBlackListReq(Long vuid, Long enemy_vuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.enemy_vuid = enemy_vuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.enemy_vuid = enemy_vuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelBlackListReq)) return false;
    DelBlackListReq o = (DelBlackListReq) other;
    // Internal.equals treats two nulls as equal, so a message with both ids unset equals another
    // with both unset, provided their unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(enemy_vuid, o.enemy_vuid);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The order of vuid before enemy_vuid matters, because of the multiply-by-37 chaining. For
      // example, swapping the two ids generally yields a different hash.
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (enemy_vuid != null ? enemy_vuid.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (enemy_vuid != null) builder.append(", enemy_vuid=").append(enemy_vuid);
    return builder.replace(0, 2, "DelBlackListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelBlackListReq, Builder> {
    public Long vuid;

    public Long enemy_vuid;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder enemy_vuid(Long enemy_vuid) {
      this.enemy_vuid = enemy_vuid;
      return this;
    }

    @Override
    public DelBlackListReq build() {
      return new DelBlackListReq(vuid, enemy_vuid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_DelBlackListReq extends ProtoAdapter<DelBlackListReq> {
    public ProtoAdapter_DelBlackListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DelBlackListReq.class);
    }

    @Override
    public int encodedSize(DelBlackListReq value) {
      // With vuid=1 and enemy_vuid=1, each id takes one key byte and one varint byte, giving 4
      // bytes plus the unknown bytes. This has to match encode byte for byte, because the size is
      // used to frame the message.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.enemy_vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.enemy_vuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelBlackListReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      // The ids are written in tag order, 1 then 2, and the raw unknown bytes come last.
      if (value.enemy_vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.enemy_vuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelBlackListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A uint64 is decoded into a Long, so values above Long.MAX_VALUE come back negative.
          // Repeating a tag overwrites the earlier value.
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.enemy_vuid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DelBlackListReq redact(DelBlackListReq value) {
      // redact keeps both ids and drops only the retained unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

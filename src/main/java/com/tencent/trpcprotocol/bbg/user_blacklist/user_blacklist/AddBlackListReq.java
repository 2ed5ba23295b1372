/*
 * Wire protobuf message carrying two optional uint64 ids, vuid at tag 1 and enemy_vuid at tag 2,
 * with its Builder and binary adapter. Fields are final, so changes go through newBuilder(), which
 * copies both ids and the unknown-field bytes, and then build(). ADAPTER writes the non-null ids
 * and then the unknown bytes. Its decode sends unrecognised tags into the builder's unknown store,
 * so they survive a round trip. Null means the field is absent: encoding skips it and toString
 * leaves it out.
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

public final class AddBlackListReq extends Message<AddBlackListReq, AddBlackListReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.user_blacklist";

  public static final String PB_SERVICE_NAME = "UserBlacklist";

  public static final String PB_METHOD_NAME = "AddBlackList";

  public static final ProtoAdapter<AddBlackListReq> ADAPTER = new ProtoAdapter_AddBlackListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for vuid; the constructors never substitute it, so a field absent on the wire
   * stays null rather than becoming 0.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final Long DEFAULT_ENEMY_VUID = 0L;

  /**
   * Encoded as an unsigned varint, so a value above Long.MAX_VALUE on the wire shows up here as a
   * negative Long.
   */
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

  public AddBlackListReq(Long vuid, Long enemy_vuid) {
    this(vuid, enemy_vuid, ByteString.EMPTY);
  }

  public AddBlackListReq(Long vuid, Long enemy_vuid, ByteString unknownFields) {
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
    if (!(other instanceof AddBlackListReq)) return false;
    AddBlackListReq o = (AddBlackListReq) other;
    // Unknown bytes take part, so two requests with the same ids but different preserved extra
    // tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(enemy_vuid, o.enemy_vuid);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and a hash that works out to 0 is
    // recomputed on every call. With vuid 1, enemy_vuid 2 and unknown-byte hash h, the result is
    // (h*37+1)*37+2.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (enemy_vuid != null ? enemy_vuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. vuid 5 alone gives "AddBlackListReq{vuid=5}", and with no fields set the empty
    // buffer gives "AddBlackListReq{}".
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (enemy_vuid != null) builder.append(", enemy_vuid=").append(enemy_vuid);
    return builder.replace(0, 2, "AddBlackListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddBlackListReq, Builder> {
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
    public AddBlackListReq build() {
      return new AddBlackListReq(vuid, enemy_vuid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AddBlackListReq extends ProtoAdapter<AddBlackListReq> {
    public ProtoAdapter_AddBlackListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddBlackListReq.class);
    }

    @Override
    public int encodedSize(AddBlackListReq value) {
      // Sums key-plus-varint sizes of the present fields and the raw unknown bytes; vuid 300 costs
      // 3 bytes, one for the key of tag 1 and two for the value.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.enemy_vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.enemy_vuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddBlackListReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.enemy_vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.enemy_vuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddBlackListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be handed back to endMessage after the loop, which
      // stops when nextTag returns -1; a repeated tag overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.enemy_vuid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // The wire type has to be peeked before reading, so the matching raw adapter consumes
            // exactly this field and it can be re-encoded later.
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
    public AddBlackListReq redact(AddBlackListReq value) {
      // Drops only the unknown fields; both ids are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

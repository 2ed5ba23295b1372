/*
 * Immutable Wire protobuf response holding a single FollowStatus enum value under tag 1, with its
 * Builder and ProtoAdapter. Decoding sends tag 1 through FollowStatus.ADAPTER and every other tag
 * into unknownFields. Encoding writes the status, if set, and then those preserved bytes. An enum
 * number this class does not know is not lost, because it is kept as an unknown varint field and
 * written back on encode.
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

public final class CheckFollowStatusRsp extends Message<CheckFollowStatusRsp, CheckFollowStatusRsp.Builder> {
  public static final ProtoAdapter<CheckFollowStatusRsp> ADAPTER = new ProtoAdapter_CheckFollowStatusRsp();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied automatically, so a response decoded without tag 1 has a null
   * status.
   */
  public static final FollowStatus DEFAULT_STATUS = FollowStatus.DEFAULT;

  @WireField(
          tag = 1,
          adapter = "com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus#ADAPTER"
  )
  public final FollowStatus status;

  public CheckFollowStatusRsp(FollowStatus status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * status may be null, in which case encode omits tag 1 and toString prints
   * CheckFollowStatusRsp{}.
   */
  public CheckFollowStatusRsp(FollowStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CheckFollowStatusRsp)) {
      return false;
    }
    CheckFollowStatusRsp o = (CheckFollowStatusRsp) other;
    // Unknown fields take part in equality, so two responses with the same status but different
    // preserved bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 marks it as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) {
      builder.append(", status=").append(status);
    }
    return builder.replace(0, 2, "CheckFollowStatusRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckFollowStatusRsp, Builder> {
    public FollowStatus status;

    public Builder() {
    }

    public Builder status(FollowStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public CheckFollowStatusRsp build() {
      return new CheckFollowStatusRsp(status, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CheckFollowStatusRsp extends ProtoAdapter<CheckFollowStatusRsp> {
    public ProtoAdapter_CheckFollowStatusRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckFollowStatusRsp.class);
    }

    @Override
    public int encodedSize(CheckFollowStatusRsp value) {
      // The size is the enum's tagged varint plus the raw unknown bytes, and it must agree with
      // what encode writes.
      return (value.status != null ? FollowStatus.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckFollowStatusRsp value) throws IOException {
      if (value.status != null) {
        FollowStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckFollowStatusRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(FollowStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other tags are decoded raw by their wire type and preserved.
          default: {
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
    public CheckFollowStatusRsp redact(CheckFollowStatusRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

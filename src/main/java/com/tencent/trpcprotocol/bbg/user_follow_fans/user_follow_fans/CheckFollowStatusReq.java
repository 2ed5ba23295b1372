/*
 * Immutable Wire protobuf message holding two uint64 values, vuid1 and vuid2, plus its Builder and
 * ProtoAdapter. ADAPTER.encode writes each non-null field under its tag and then any preserved
 * unknown bytes. ADAPTER.decode reads tags until the message ends, fills a Builder and calls
 * build. Unknown tags are kept in unknownFields, so they survive a decode/encode round trip and
 * also count in equals and hashCode.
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

public final class CheckFollowStatusReq extends Message<CheckFollowStatusReq, CheckFollowStatusReq.Builder> {
  public static final ProtoAdapter<CheckFollowStatusReq> ADAPTER = new ProtoAdapter_CheckFollowStatusReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults, so an absent field stays null rather
   * than 0.
   */
  public static final Long DEFAULT_VUID1 = 0L;

  public static final Long DEFAULT_VUID2 = 0L;

  @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid1;

  @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid2;

  public CheckFollowStatusReq(Long vuid1, Long vuid2) {
    this(vuid1, vuid2, ByteString.EMPTY);
  }

  public CheckFollowStatusReq(Long vuid1, Long vuid2, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid1 = vuid1;
    this.vuid2 = vuid2;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid1 = vuid1;
    builder.vuid2 = vuid2;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CheckFollowStatusReq)) {
      return false;
    }
    CheckFollowStatusReq o = (CheckFollowStatusReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(vuid1, o.vuid1)
            && Internal.equals(vuid2, o.vuid2);
  }

  @Override
  public int hashCode() {
    // hashCode is the transient cache inherited from Message, and 0 means not yet computed, so a
    // hash that really equals 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid1 != null ? vuid1.hashCode() : 0);
      result = result * 37 + (vuid2 != null ? vuid2.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid1 != null) {
      builder.append(", vuid1=").append(vuid1);
    }
    if (vuid2 != null) {
      builder.append(", vuid2=").append(vuid2);
    }
    // Each present field adds a leading ", " that replace(0, 2, ...) swaps for the prefix, so
    // vuid1=5 alone gives CheckFollowStatusReq{vuid1=5}. With nothing set the builder is empty,
    // replace clamps its end, and the result is CheckFollowStatusReq{}.
    return builder.replace(0, 2, "CheckFollowStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckFollowStatusReq, Builder> {
    public Long vuid1;

    public Long vuid2;

    public Builder() {
    }

    public Builder vuid1(Long vuid1) {
      this.vuid1 = vuid1;
      return this;
    }

    public Builder vuid2(Long vuid2) {
      this.vuid2 = vuid2;
      return this;
    }

    @Override
    public CheckFollowStatusReq build() {
      return new CheckFollowStatusReq(vuid1, vuid2, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CheckFollowStatusReq extends ProtoAdapter<CheckFollowStatusReq> {
    public ProtoAdapter_CheckFollowStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckFollowStatusReq.class);
    }

    @Override
    public int encodedSize(CheckFollowStatusReq value) {
      // Must match encode byte for byte. For example, vuid1=300 takes one key byte (tag 1 with
      // varint type, 0x08) plus two varint bytes, 3 in all, while a negative Long sent as UINT64
      // takes 10 value bytes.
      return (value.vuid1 != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid1) : 0)
              + (value.vuid2 != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.vuid2) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckFollowStatusReq value) throws IOException {
      if (value.vuid1 != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid1);
      }
      if (value.vuid2 != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.vuid2);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckFollowStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and a repeated tag overwrites the earlier
      // builder value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid1(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.vuid2(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored so that
          // encode writes them back.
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
    public CheckFollowStatusReq redact(CheckFollowStatusReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

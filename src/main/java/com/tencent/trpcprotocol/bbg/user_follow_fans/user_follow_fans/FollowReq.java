/*
 * Immutable Wire protobuf message carrying two uint64 values, vuid and be_followed, with its
 * Builder and ProtoAdapter. Instances come from the constructors, from Builder.build, or from
 * ADAPTER.decode, which walks the tags of one message and feeds a Builder. ADAPTER.encode emits
 * tag 1 and tag 2 only when they are non-null and then the preserved unknown bytes, and
 * encodedSize adds up exactly those parts.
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

public final class FollowReq extends Message<FollowReq, FollowReq.Builder> {
  public static final ProtoAdapter<FollowReq> ADAPTER = new ProtoAdapter_FollowReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_VUID = 0L;

  /**
   * Like DEFAULT_VUID, this is not substituted by decode or the constructors, so a missing field
   * is null.
   */
  public static final Long DEFAULT_BE_FOLLOWED = 0L;

  @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long be_followed;

  public FollowReq(Long vuid, Long be_followed) {
    this(vuid, be_followed, ByteString.EMPTY);
  }

  /**
   * Values are stored as passed, null included, and unknownFields is kept so that encode can write
   * it back.
   */
  public FollowReq(Long vuid, Long be_followed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.be_followed = be_followed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.be_followed = be_followed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof FollowReq)) {
      return false;
    }
    FollowReq o = (FollowReq) other;
    // unknownFields is compared first, so a message decoded with extra tags differs from one built
    // with the same two values.
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(vuid, o.vuid)
            && Internal.equals(be_followed, o.be_followed);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (be_followed != null ? be_followed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) {
      builder.append(", vuid=").append(vuid);
    }
    if (be_followed != null) {
      builder.append(", be_followed=").append(be_followed);
    }
    // Drops the first two characters, the ", " before the first present field, so be_followed=9
    // alone yields FollowReq{be_followed=9} and nothing set yields FollowReq{}.
    return builder.replace(0, 2, "FollowReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FollowReq, Builder> {
    public Long vuid;

    public Long be_followed;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder be_followed(Long be_followed) {
      this.be_followed = be_followed;
      return this;
    }

    @Override
    public FollowReq build() {
      return new FollowReq(vuid, be_followed, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FollowReq extends ProtoAdapter<FollowReq> {
    public ProtoAdapter_FollowReq() {
      super(FieldEncoding.LENGTH_DELIMITED, FollowReq.class);
    }

    @Override
    public int encodedSize(FollowReq value) {
      // For example, vuid=1 and be_followed=200 give 2 + 3 = 5 bytes, since 200 needs two varint
      // bytes. Negative Long values, read as unsigned, take 10 varint bytes.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
              + (value.be_followed != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.be_followed) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FollowReq value) throws IOException {
      if (value.vuid != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      }
      if (value.be_followed != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.be_followed);
      }
      // Unknown bytes are appended after the known fields exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FollowReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 once this message's bytes are consumed, and a repeated tag keeps its
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.be_followed(ProtoAdapter.UINT64.decode(reader)); break;
          // Any other tag is read raw by its peeked wire type and kept as an unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage so that the reader's limit for any enclosing message is restored.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FollowReq redact(FollowReq value) {
      // Only unknown fields are removed; vuid and be_followed are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

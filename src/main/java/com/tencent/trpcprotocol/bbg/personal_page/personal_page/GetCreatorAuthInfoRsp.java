/*
 * Defines the immutable response message for the creator-auth lookup, holding a nested
 * CreatorAuthInfo at tag 1 and an unsigned 64-bit explicit_id at tag 2. Instances come from the
 * constructors, from a Builder, or from ADAPTER.decode, and ADAPTER also computes the encoded
 * size, writes the bytes and produces redacted copies. Either field may be null, meaning it was
 * absent on the wire. Unrecognised tags are kept as unknown-field bytes and re-emitted on encode,
 * so a round trip does not lose them.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetCreatorAuthInfoRsp extends Message<GetCreatorAuthInfoRsp, GetCreatorAuthInfoRsp.Builder> {
  public static final ProtoAdapter<GetCreatorAuthInfoRsp> ADAPTER = new ProtoAdapter_GetCreatorAuthInfoRsp();

  /**
   * A default value only; constructors and the decoder leave explicit_id null when it is absent
   * instead of substituting this 0.
   */
  public static final Long DEFAULT_EXPLICIT_ID = 0L;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthInfo#ADAPTER"
  )
  public final CreatorAuthInfo creator_auth_info;

  /**
   * A uint64 is held in a signed Java Long, so values above Long.MAX_VALUE show up as negative
   * numbers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long explicit_id;

  public GetCreatorAuthInfoRsp(CreatorAuthInfo creator_auth_info, Long explicit_id) {
    this(creator_auth_info, explicit_id, ByteString.EMPTY);
  }

  /**
   * Both fields are stored exactly as passed, including null; nothing is validated or defaulted
   * here.
   */
  public GetCreatorAuthInfoRsp(CreatorAuthInfo creator_auth_info, Long explicit_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.creator_auth_info = creator_auth_info;
    this.explicit_id = explicit_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.creator_auth_info = creator_auth_info;
    builder.explicit_id = explicit_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCreatorAuthInfoRsp)) return false;
    GetCreatorAuthInfoRsp o = (GetCreatorAuthInfoRsp) other;
    // Equality needs matching unknown-field bytes as well as matching fields, with Internal.equals
    // treating two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(creator_auth_info, o.creator_auth_info)
        && Internal.equals(explicit_id, o.explicit_id);
  }

  @Override
  public int hashCode() {
    // The result is cached after the first computation, and each field is folded in by multiplying
    // the running value by 37, so swapping the two fields' values changes the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (creator_auth_info != null ? creator_auth_info.hashCode() : 0);
      result = result * 37 + (explicit_id != null ? explicit_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (creator_auth_info != null) builder.append(", creator_auth_info=").append(creator_auth_info);
    if (explicit_id != null) builder.append(", explicit_id=").append(explicit_id);
    // Only non-null fields are listed; for explicit_id 7 and no info the text is
    // "GetCreatorAuthInfoRsp{explicit_id=7}".
    return builder.replace(0, 2, "GetCreatorAuthInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCreatorAuthInfoRsp, Builder> {
    public CreatorAuthInfo creator_auth_info;

    public Long explicit_id;

    public Builder() {
    }

    public Builder creator_auth_info(CreatorAuthInfo creator_auth_info) {
      this.creator_auth_info = creator_auth_info;
      return this;
    }

    public Builder explicit_id(Long explicit_id) {
      this.explicit_id = explicit_id;
      return this;
    }

    @Override
    public GetCreatorAuthInfoRsp build() {
      // buildUnknownFields gathers any unknown fields added to this builder, so a copy made
      // through newBuilder keeps them.
      return new GetCreatorAuthInfoRsp(creator_auth_info, explicit_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetCreatorAuthInfoRsp extends ProtoAdapter<GetCreatorAuthInfoRsp> {
    public ProtoAdapter_GetCreatorAuthInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCreatorAuthInfoRsp.class);
    }

    @Override
    public int encodedSize(GetCreatorAuthInfoRsp value) {
      // The size is the sum of each present field's tag and value plus the raw unknown bytes;
      // explicit_id 7 costs one tag byte and one varint byte, 2 bytes in all.
      return (value.creator_auth_info != null ? CreatorAuthInfo.ADAPTER.encodedSizeWithTag(1, value.creator_auth_info) : 0)
          + (value.explicit_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.explicit_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCreatorAuthInfoRsp value) throws IOException {
      if (value.creator_auth_info != null) CreatorAuthInfo.ADAPTER.encodeWithTag(writer, 1, value.creator_auth_info);
      // Fields are written in tag order, 1 then 2, and a null field is left out completely rather
      // than written as a zero.
      if (value.explicit_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.explicit_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCreatorAuthInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; each case sets its field through the builder, and a repeated
      // tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.creator_auth_info(CreatorAuthInfo.ADAPTER.decode(reader)); break;
          case 2: builder.explicit_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unknown tag is skipped by reading its raw value with the adapter matching its
            // wire encoding, then stored so encode can write it back.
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
    public GetCreatorAuthInfoRsp redact(GetCreatorAuthInfoRsp value) {
      Builder builder = value.newBuilder();
      // Only the nested info is redacted; explicit_id is copied unchanged, and unknown fields are
      // cleared.
      if (builder.creator_auth_info != null) builder.creator_auth_info = CreatorAuthInfo.ADAPTER.redact(builder.creator_auth_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines the GetUserType reply, which holds an optional UserType at tag 1. It is built, compared
 * and printed in the same way as the request, and its nested adapter handles the protobuf bytes.
 * During decoding, a number at tag 1 that matches no UserType constant is kept as an unknown field
 * rather than dropped, so that re-encoding keeps it. In that case user_type stays null.
 */
package com.tencent.trpcprotocol.bbg.mod_related_data.mod_related_data;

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
 * 用户类型查询回包
 */
public final class GetUserTypeRsp extends Message<GetUserTypeRsp, GetUserTypeRsp.Builder> {
  /**
   * Both the constructor and Wire use this one adapter for this type.
   */
  public static final ProtoAdapter<GetUserTypeRsp> ADAPTER = new ProtoAdapter_GetUserTypeRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here, so a reply built without user_type keeps null and omits tag 1 when
   * encoded.
   */
  public static final UserType DEFAULT_USER_TYPE = UserType.USER_TYPE_NONE;

  /**
   * 用户类型
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.mod_related_data.mod_related_data.UserType#ADAPTER"
  )
  public final UserType user_type;

  public GetUserTypeRsp(UserType user_type) {
    this(user_type, ByteString.EMPTY);
  }

  public GetUserTypeRsp(UserType user_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_type = user_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder takes the same enum constant and unknown bytes, so building it again gives an
    // equal reply.
    builder.user_type = user_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserTypeRsp)) return false;
    GetUserTypeRsp o = (GetUserTypeRsp) other;
    // A reply with user_type null and tag 1 kept as unknown bytes differs from one whose user_type
    // is set to the same number.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_type, o.user_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The cached hash is recomputed on each call only if it truly comes out as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_type != null ? user_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_type != null) builder.append(", user_type=").append(user_type);
    // With a null user_type the builder is empty, and replace(0, 2, …) clamps to give
    // GetUserTypeRsp{}.
    return builder.replace(0, 2, "GetUserTypeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserTypeRsp, Builder> {
    public UserType user_type;

    public Builder() {
    }

    /**
     * 用户类型
     */
    public Builder user_type(UserType user_type) {
      this.user_type = user_type;
      return this;
    }

    @Override
    public GetUserTypeRsp build() {
      return new GetUserTypeRsp(user_type, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetUserTypeRsp extends ProtoAdapter<GetUserTypeRsp> {
    public ProtoAdapter_GetUserTypeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserTypeRsp.class);
    }

    @Override
    public int encodedSize(GetUserTypeRsp value) {
      // UserType.ADAPTER sizes the enum by its number as a varint plus the tag.
      return (value.user_type != null ? UserType.ADAPTER.encodedSizeWithTag(1, value.user_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserTypeRsp value) throws IOException {
      if (value.user_type != null) UserType.ADAPTER.encodeWithTag(writer, 1, value.user_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserTypeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // UserType.ADAPTER throws EnumConstantNotFoundException for a number that fromValue
            // does not map, such as 3.
            try {
              builder.user_type(UserType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is kept under tag 1 as a VARINT unknown field, so encode writes it back
              // even though user_type is null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw and kept.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Passing back the token from beginMessage closes this nested message correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetUserTypeRsp redact(GetUserTypeRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are cleared, and user_type is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

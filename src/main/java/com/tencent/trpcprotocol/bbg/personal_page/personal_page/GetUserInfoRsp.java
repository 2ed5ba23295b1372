/*
 * Defines the response to GetUserInfo as an immutable Wire protobuf message holding two nested
 * messages: user info and creator auth info. Either may be null when absent. The nested adapter
 * encodes present fields by tag, decodes them back through the nested types' adapters, and carries
 * unrecognized tags as raw unknown fields.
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

public final class GetUserInfoRsp extends Message<GetUserInfoRsp, GetUserInfoRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetUserInfoRsp> ADAPTER = new ProtoAdapter_GetUserInfoRsp();

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo#ADAPTER"
  )
  public final UserInfo user_info;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthInfo#ADAPTER"
  )
  public final CreatorAuthInfo creator_auth_info;

  /**
   * Messages built in code start with no unknown fields.
   */
  public GetUserInfoRsp(UserInfo user_info, CreatorAuthInfo creator_auth_info) {
    this(user_info, creator_auth_info, ByteString.EMPTY);
  }

  public GetUserInfoRsp(UserInfo user_info, CreatorAuthInfo creator_auth_info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_info = user_info;
    this.creator_auth_info = creator_auth_info;
  }

  /**
   * Holds the same nested instances, not copies, plus the unknown bytes.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_info = user_info;
    builder.creator_auth_info = creator_auth_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality covers the unknown bytes and delegates to the nested messages' own equals.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserInfoRsp)) return false;
    GetUserInfoRsp o = (GetUserInfoRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_info, o.user_info)
        && Internal.equals(creator_auth_info, o.creator_auth_info);
  }

  /**
   * The hash is cached once computed; a null field contributes 0 after the multiply by 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
      result = result * 37 + (creator_auth_info != null ? creator_auth_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With only user_info set, the leading ", " is replaced to give "GetUserInfoRsp{user_info=...}";
   * with nothing set it prints "GetUserInfoRsp{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_info != null) builder.append(", user_info=").append(user_info);
    if (creator_auth_info != null) builder.append(", creator_auth_info=").append(creator_auth_info);
    return builder.replace(0, 2, "GetUserInfoRsp{").append('}').toString();
  }

  /**
   * The chained setters perform no validation; build() accepts null for either field.
   */
  public static final class Builder extends Message.Builder<GetUserInfoRsp, Builder> {
    public UserInfo user_info;

    public CreatorAuthInfo creator_auth_info;

    public Builder user_info(UserInfo user_info) {
      this.user_info = user_info;
      return this;
    }

    public Builder creator_auth_info(CreatorAuthInfo creator_auth_info) {
      this.creator_auth_info = creator_auth_info;
      return this;
    }

    @Override
    public GetUserInfoRsp build() {
      return new GetUserInfoRsp(user_info, creator_auth_info, super.buildUnknownFields());
    }
  }

  /**
   * Maps tag 1 to UserInfo and tag 2 to CreatorAuthInfo.
   */
  public static final class ProtoAdapter_GetUserInfoRsp extends ProtoAdapter<GetUserInfoRsp> {
    public ProtoAdapter_GetUserInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoRsp.class);
    }

    /**
     * Must match encode(): absent fields add 0, and unknown bytes are counted as raw length.
     */
    @Override
    public int encodedSize(GetUserInfoRsp value) {
      return (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(1, value.user_info) : 0)
          + (value.creator_auth_info != null ? CreatorAuthInfo.ADAPTER.encodedSizeWithTag(2, value.creator_auth_info) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes tags in ascending order, then appends the unknown bytes unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, GetUserInfoRsp value) throws IOException {
      if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info);
      if (value.creator_auth_info != null) CreatorAuthInfo.ADAPTER.encodeWithTag(writer, 2, value.creator_auth_info);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag() returns -1. The token from beginMessage has to be closed by
     * endMessage.
     */
    @Override
    public GetUserInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_info(UserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.creator_auth_info(CreatorAuthInfo.ADAPTER.decode(reader)); break;
          // Tags other than 1 and 2 are kept raw, so the response survives a round trip with
          // fields this class does not know.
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

    /**
     * Both nested messages are redacted through their own adapters, and unknown fields are
     * removed.
     */
    @Override
    public GetUserInfoRsp redact(GetUserInfoRsp value) {
      Builder builder = value.newBuilder();
      if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
      if (builder.creator_auth_info != null) builder.creator_auth_info = CreatorAuthInfo.ADAPTER.redact(builder.creator_auth_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a Wire protobuf message with two strings, a byte string, a 32-bit integer and a boolean
 * under tags 1 to 5, each null when absent. RequestHead keeps a repeated list of these under its
 * tag 5. Instances are immutable: newBuilder() copies every field and the unknown bytes into a
 * Builder whose build() creates a fresh instance. The adapter writes present fields in tag order
 * and then the unknown bytes; decode reverses this, keeping tags it does not know as unknown
 * fields so they survive a round trip.
 */
package com.tencent.qqlive.protocol.vb.pb;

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
 * 登录票据
 */
public final class LoginToken extends Message<LoginToken, LoginToken.Builder> {
  public static final ProtoAdapter<LoginToken> ADAPTER = new ProtoAdapter_LoginToken();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account;

  /**
   * Carried as an okio ByteString, so equality and hashing use the byte contents rather than the
   * object identity.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_main_login;

  /**
   * Convenience form for building in code; it starts with no unknown fields.
   */
  public LoginToken(String app_id, String account, ByteString token, Integer type, Boolean is_main_login) {
    this(app_id, account, token, type, is_main_login, ByteString.EMPTY);
  }

  public LoginToken(String app_id, String account, ByteString token, Integer type, Boolean is_main_login, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.account = account;
    this.token = token;
    this.type = type;
    this.is_main_login = is_main_login;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.account = account;
    builder.token = token;
    builder.type = type;
    builder.is_main_login = is_main_login;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginToken)) return false;
    LoginToken o = (LoginToken) other;
    // Fields compare with null-aware equality, so a field that is null in both instances matches,
    // while null against an empty string does not.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(account, o.account)
        && Internal.equals(token, o.token)
        && Internal.equals(type, o.type)
        && Internal.equals(is_main_login, o.is_main_login);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Same 37-based fold as the other messages. For example, with only type = 2 set and u as the
      // unknown-field hash, the result is ((u*37)*37*37+2)*37 = u*1874161 + 74.
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (account != null ? account.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (is_main_login != null ? is_main_login.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (account != null) builder.append(", account=").append(account);
    if (token != null) builder.append(", token=").append(token);
    if (type != null) builder.append(", type=").append(type);
    if (is_main_login != null) builder.append(", is_main_login=").append(is_main_login);
    // Only present fields appear, each behind a ", " whose first instance is replaced by the
    // prefix; with nothing set the output is "LoginToken{}".
    return builder.replace(0, 2, "LoginToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginToken, Builder> {
    public String app_id;

    public String account;

    public ByteString token;

    public Integer type;

    public Boolean is_main_login;

    public Builder() {
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder account(String account) {
      this.account = account;
      return this;
    }

    public Builder token(ByteString token) {
      this.token = token;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder is_main_login(Boolean is_main_login) {
      this.is_main_login = is_main_login;
      return this;
    }

    @Override
    public LoginToken build() {
      return new LoginToken(app_id, account, token, type, is_main_login, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginToken extends ProtoAdapter<LoginToken> {
    public ProtoAdapter_LoginToken() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginToken.class);
    }

    @Override
    public int encodedSize(LoginToken value) {
      int size = 0;
      // A STRING field costs one key byte, a varint length and the UTF-8 bytes, so app_id "abc"
      // adds 1+1+3 = 5. A BOOL adds 2. The total must equal what encode writes, because it becomes
      // the length prefix inside RequestHead.
      if (value.app_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id);
      if (value.account != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.account);
      if (value.token != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.token);
      if (value.type != null) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.type);
      if (value.is_main_login != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_main_login);
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginToken value) throws IOException {
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      if (value.account != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account);
      // Bytes are written as a length-delimited record, the same layout as a string but without
      // any character encoding.
      if (value.token != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.token);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.type);
      if (value.is_main_login != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_main_login);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's position marker for endMessage and has nothing to do with
      // the token field decoded under case 3.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.account(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.token(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          // A repeated tag overwrites the builder's earlier value, so the last occurrence wins for
          // every field here.
          case 5: builder.is_main_login(ProtoAdapter.BOOL.decode(reader)); break;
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
    public LoginToken redact(LoginToken value) {
      // Only the unknown bytes are removed; all five declared fields, including token, are copied
      // into the result unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds three optional string fields, appid, openid and access_token on tags 1 to 3, as a protobuf
 * message handled by the Wire library. A field that is null counts as absent: it is skipped by the
 * size, encode, equals, hash and toString paths. Builder setters store values as given, and build
 * passes them with the collected unknown fields to the full constructor. ADAPTER decodes the known
 * tags into the builder and keeps any other tags as unknown fields, which encode writes back after
 * the known fields.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Account extends Message<Account, Account.Builder> {
  public static final ProtoAdapter<Account> ADAPTER = new ProtoAdapter_Account();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or the builder, so a field missing from the
   * input reads as null rather than as an empty string.
   */
  public static final String DEFAULT_APPID = "";

  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_ACCESS_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String access_token;

  public Account(String appid, String openid, String access_token) {
    this(appid, openid, access_token, ByteString.EMPTY);
  }

  public Account(String appid, String openid, String access_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Values are stored as given, and null is allowed for each field.
    this.appid = appid;
    this.openid = openid;
    this.access_token = access_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appid = appid;
    builder.openid = openid;
    builder.access_token = access_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Account)) return false;
    Account o = (Account) other;
    // Internal.equals counts two nulls as equal, so messages with the same fields absent compare
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appid, o.appid)
        && Internal.equals(openid, o.openid)
        && Internal.equals(access_token, o.access_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in with a multiplier of 37, and an absent field adds 0.
      result = result * 37 + (appid != null ? appid.hashCode() : 0);
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appid != null) builder.append(", appid=").append(appid);
    if (openid != null) builder.append(", openid=").append(openid);
    // Null fields are left out, so an Account with only openid "x" prints as Account{openid=x}.
    if (access_token != null) builder.append(", access_token=").append(access_token);
    return builder.replace(0, 2, "Account{").append('}').toString();
  }

  public static final class ProtoAdapter_Account extends ProtoAdapter<Account> {
    public ProtoAdapter_Account() {
      super(FieldEncoding.LENGTH_DELIMITED, Account.class);
    }

    @Override
    public int encodedSize(Account value) {
      // Only non-null fields count toward the size; for example appid "ab" alone costs 1 tag byte,
      // 1 length byte and 2 data bytes, which is 4 bytes plus any unknown fields.
      return (value.appid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.appid) : 0)
          + (value.openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid) : 0)
          + (value.access_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.access_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Account value) throws IOException {
      // encode must skip exactly the fields that encodedSize skips, or the size written ahead of a
      // nested message would not match its bytes.
      if (value.appid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appid);
      if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
      if (value.access_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.access_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Account decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one in the builder.
          case 1: builder.appid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.access_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Account redact(Account value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields, and the three string fields are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Account, Builder> {
    public String appid;

    public String openid;

    public String access_token;

    public Builder() {
    }

    public Builder appid(String appid) {
      this.appid = appid;
      return this;
    }

    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    public Builder access_token(String access_token) {
      this.access_token = access_token;
      return this;
    }

    @Override
    public Account build() {
      // Unknown fields added during decode or by newBuilder are passed on here, so they survive a
      // rebuild.
      return new Account(appid, openid, access_token, super.buildUnknownFields());
    }
  }
}

/*
 * Wire protobuf message for a token refresh reply: an error code and message, a repeated list of
 * CurLoginToken entries, a nick name, a head image URL and a session expire time. Built messages
 * are immutable. The Builder collects values, and build() copies its token list into an
 * unmodifiable one. ProtoAdapter_RefreshTokenResponse turns messages into bytes and back. It
 * writes fields in tag order 1 to 6, then any unknown fields kept while decoding, so a message
 * that is read and written again keeps fields this class does not know.
 */
package com.tencent.spp_rpc.bazel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RefreshTokenResponse extends Message<RefreshTokenResponse, RefreshTokenResponse.Builder> {
  /**
   * Shared adapter passed to Message in the constructor; encode, decode and redact all go through
   * it.
   */
  public static final ProtoAdapter<RefreshTokenResponse> ADAPTER = new ProtoAdapter_RefreshTokenResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * Repeated field, so an absent tag 3 decodes to an empty list rather than null.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.spp_rpc.bazel.CurLoginToken#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CurLoginToken> login_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nick_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String head_img_url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long session_expire_time;

  /**
   * Convenience constructor for messages built in code; passing ByteString.EMPTY means no unknown
   * fields are carried.
   */
  public RefreshTokenResponse(Integer err_code, String err_msg, List<CurLoginToken> login_token, String nick_name, String head_img_url, Long session_expire_time) {
    this(err_code, err_msg, login_token, nick_name, head_img_url, session_expire_time, ByteString.EMPTY);
  }

  public RefreshTokenResponse(Integer err_code, String err_msg, List<CurLoginToken> login_token, String nick_name, String head_img_url, Long session_expire_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.err_msg = err_msg;
    // Copies into an unmodifiable list, so later changes to the caller's or the builder's list do
    // not reach this message.
    this.login_token = Internal.immutableCopyOf("login_token", login_token);
    this.nick_name = nick_name;
    this.head_img_url = head_img_url;
    this.session_expire_time = session_expire_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    // Gives the builder its own mutable copy, so edits made through the builder leave this message
    // unchanged.
    builder.login_token = Internal.copyOf("login_token", login_token);
    builder.nick_name = nick_name;
    builder.head_img_url = head_img_url;
    builder.session_expire_time = session_expire_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RefreshTokenResponse)) return false;
    RefreshTokenResponse o = (RefreshTokenResponse) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg)
        && login_token.equals(o.login_token)
        && Internal.equals(nick_name, o.nick_name)
        && Internal.equals(head_img_url, o.head_img_url)
        && Internal.equals(session_expire_time, o.session_expire_time);
  }

  @Override
  public int hashCode() {
    // hashCode is the value cached by Message, and 0 means not yet computed, so a message whose
    // hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      // The list is never null, so its hash is used directly; nullable fields add 0 when absent.
      result = result * 37 + login_token.hashCode();
      result = result * 37 + (nick_name != null ? nick_name.hashCode() : 0);
      result = result * 37 + (head_img_url != null ? head_img_url.hashCode() : 0);
      result = result * 37 + (session_expire_time != null ? session_expire_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (!login_token.isEmpty()) builder.append(", login_token=").append(login_token);
    if (nick_name != null) builder.append(", nick_name=").append(nick_name);
    if (head_img_url != null) builder.append(", head_img_url=").append(head_img_url);
    if (session_expire_time != null) builder.append(", session_expire_time=").append(session_expire_time);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // turns that prefix into the class name. With only err_code=5 set this yields
    // RefreshTokenResponse{err_code=5}, and with nothing set it yields RefreshTokenResponse{}.
    return builder.replace(0, 2, "RefreshTokenResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RefreshTokenResponse, Builder> {
    public Integer err_code;

    public String err_msg;

    public List<CurLoginToken> login_token;

    public String nick_name;

    public String head_img_url;

    public Long session_expire_time;

    /**
     * Starting with a mutable list lets decode append tag 3 entries straight into
     * builder.login_token.
     */
    public Builder() {
      login_token = Internal.newMutableList();
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    /**
     * Checks that no entry is null but keeps the caller's list itself; build() makes the copy.
     */
    public Builder login_token(List<CurLoginToken> login_token) {
      Internal.checkElementsNotNull(login_token);
      this.login_token = login_token;
      return this;
    }

    public Builder nick_name(String nick_name) {
      this.nick_name = nick_name;
      return this;
    }

    public Builder head_img_url(String head_img_url) {
      this.head_img_url = head_img_url;
      return this;
    }

    public Builder session_expire_time(Long session_expire_time) {
      this.session_expire_time = session_expire_time;
      return this;
    }

    @Override
    public RefreshTokenResponse build() {
      return new RefreshTokenResponse(err_code, err_msg, login_token, nick_name, head_img_url, session_expire_time, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RefreshTokenResponse extends ProtoAdapter<RefreshTokenResponse> {
    public ProtoAdapter_RefreshTokenResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RefreshTokenResponse.class);
    }

    @Override
    public int encodedSize(RefreshTokenResponse value) {
      // Must sum exactly what encode writes: absent scalars add 0 bytes, an empty token list adds
      // 0, and kept unknown bytes count at their raw length.
      return (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + CurLoginToken.ADAPTER.asRepeated().encodedSizeWithTag(3, value.login_token)
          + (value.nick_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.nick_name) : 0)
          + (value.head_img_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.head_img_url) : 0)
          + (value.session_expire_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.session_expire_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefreshTokenResponse value) throws IOException {
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      // Each token is written as its own tag 3 record, and an empty list writes nothing.
      CurLoginToken.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.login_token);
      if (value.nick_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nick_name);
      if (value.head_img_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.head_img_url);
      if (value.session_expire_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.session_expire_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RefreshTokenResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs to close this message's bounds, so both
      // calls must stay paired around the tag loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps the last value, because each setter overwrites the
          // previous one.
          case 1: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 record adds one token, in arrival order.
          case 3: builder.login_token.add(CurLoginToken.ADAPTER.decode(reader)); break;
          case 4: builder.nick_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.head_img_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.session_expire_time(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire encoding and kept on the
            // builder, so encode writes it back out.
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
    public RefreshTokenResponse redact(RefreshTokenResponse value) {
      // Redaction starts from a copy, redacts each nested token through CurLoginToken's adapter
      // and drops unknown fields; scalar fields are left as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.login_token, CurLoginToken.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

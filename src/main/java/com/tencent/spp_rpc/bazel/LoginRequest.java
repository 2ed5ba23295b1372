/*
 * Holds a login call's input as an immutable protobuf message and converts it to and from wire
 * bytes with the Wire library. The input is a list of CurLoginToken values, an optional manual
 * flag and an optional scene number. Callers fill a Builder, and build passes the fields and any
 * collected unknown-field bytes to the full constructor; newBuilder goes the other way so a
 * message can be changed by copying. ProtoAdapter_LoginRequest, shared as ADAPTER, does the byte
 * work: encodedSize and encode must agree exactly, decode fills a Builder tag by tag, and redact
 * returns a copy.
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

public final class LoginRequest extends Message<LoginRequest, LoginRequest.Builder> {
  /**
   * These three names tie the request to an RPC service and method; encode never writes them, so
   * they do not appear in the message bytes.
   */
  public static final String PB_PACKAGE_NAME = "com.tencent.spp_rpc.bazel";

  public static final String PB_SERVICE_NAME = "RpcLogin";

  public static final String PB_METHOD_NAME = "Login";

  public static final ProtoAdapter<LoginRequest> ADAPTER = new ProtoAdapter_LoginRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tag numbers are the field identities on the wire, so renumbering breaks decoding by any peer
   * using the old numbers. equals, hashCode and toString use this list without a null check, so
   * the class relies on it being non-null.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.spp_rpc.bazel.CurLoginToken#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CurLoginToken> login_token;

  /**
   * Boxed so that null can mean absent; encode skips a null value instead of writing false.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_manual;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer login_scene;

  public LoginRequest(List<CurLoginToken> login_token, Boolean is_manual, Integer login_scene) {
    this(login_token, is_manual, login_scene, ByteString.EMPTY);
  }

  public LoginRequest(List<CurLoginToken> login_token, Boolean is_manual, Integer login_scene, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.login_token = Internal.immutableCopyOf("login_token", login_token);
    this.is_manual = is_manual;
    this.login_scene = login_scene;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.login_token = Internal.copyOf("login_token", login_token);
    builder.is_manual = is_manual;
    builder.login_scene = login_scene;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginRequest)) return false;
    LoginRequest o = (LoginRequest) other;
    return unknownFields().equals(o.unknownFields())
        && login_token.equals(o.login_token)
        && Internal.equals(is_manual, o.is_manual)
        && Internal.equals(login_scene, o.login_scene);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // truly equals 0 is recomputed on every call. Each field is folded in as result * 37 + its
    // hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + login_token.hashCode();
      result = result * 37 + (is_manual != null ? is_manual.hashCode() : 0);
      result = result * 37 + (login_scene != null ? login_scene.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!login_token.isEmpty()) builder.append(", login_token=").append(login_token);
    if (is_manual != null) builder.append(", is_manual=").append(is_manual);
    if (login_scene != null) builder.append(", login_scene=").append(login_scene);
    // Each part starts with ", ", and replacing the first two characters turns that lead into the
    // prefix. With nothing set the builder is empty, replace clamps its end to 0, and the result
    // is "LoginRequest{}".
    return builder.replace(0, 2, "LoginRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginRequest, Builder> {
    public List<CurLoginToken> login_token;

    public Boolean is_manual;

    public Integer login_scene;

    public Builder() {
      login_token = Internal.newMutableList();
    }

    public Builder login_token(List<CurLoginToken> login_token) {
      // Keeps the caller's list object itself, so any change the caller makes to it before build
      // is seen by build.
      Internal.checkElementsNotNull(login_token);
      this.login_token = login_token;
      return this;
    }

    public Builder is_manual(Boolean is_manual) {
      this.is_manual = is_manual;
      return this;
    }

    public Builder login_scene(Integer login_scene) {
      this.login_scene = login_scene;
      return this;
    }

    @Override
    public LoginRequest build() {
      return new LoginRequest(login_token, is_manual, login_scene, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LoginRequest extends ProtoAdapter<LoginRequest> {
    public ProtoAdapter_LoginRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginRequest.class);
    }

    @Override
    public int encodedSize(LoginRequest value) {
      // Must equal the number of bytes encode writes, because this size becomes the length prefix
      // when the message is nested. Example: login_scene = 3 costs 1 key byte plus 1 value byte (2
      // bytes), and an empty token list or a null flag adds 0.
      return CurLoginToken.ADAPTER.asRepeated().encodedSizeWithTag(1, value.login_token)
          + (value.is_manual != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_manual) : 0)
          + (value.login_scene != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.login_scene) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginRequest value) throws IOException {
      CurLoginToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.login_token);
      if (value.is_manual != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_manual);
      if (value.login_scene != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.login_scene);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes run out. Each tag 1 appends another token,
      // while a repeated tag 2 or 3 overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.login_token.add(CurLoginToken.ADAPTER.decode(reader)); break;
          case 2: builder.is_manual(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.login_scene(ProtoAdapter.INT32.decode(reader)); break;
          // Unknown tags are kept as raw values and written back by encode, so fields from a newer
          // schema survive a decode and re-encode.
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
    public LoginRequest redact(LoginRequest value) {
      Builder builder = value.newBuilder();
      // Only the tokens go through CurLoginToken's redaction; is_manual and login_scene stay
      // unchanged, and unknown fields are dropped because their content cannot be inspected.
      Internal.redactElements(builder.login_token, CurLoginToken.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

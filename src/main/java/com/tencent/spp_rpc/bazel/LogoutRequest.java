/*
 * Holds a logout call's input: a single repeated list of CurLoginToken values wrapped in an
 * immutable protobuf message. Builder gathers the tokens, and build creates the message together
 * with any unknown-field bytes; newBuilder reverses this for editing. ProtoAdapter_LogoutRequest,
 * exposed as ADAPTER, sizes, writes and reads the bytes and returns a redacted copy on request.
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

public final class LogoutRequest extends Message<LogoutRequest, LogoutRequest.Builder> {
  /**
   * Service and method labels for the RPC layer; they are constants only and never appear in the
   * encoded bytes.
   */
  public static final String PB_PACKAGE_NAME = "com.tencent.spp_rpc.bazel";

  public static final String PB_SERVICE_NAME = "RpcLogin";

  public static final String PB_METHOD_NAME = "Logout";

  public static final ProtoAdapter<LogoutRequest> ADAPTER = new ProtoAdapter_LogoutRequest();

  private static final long serialVersionUID = 0L;

  /**
   * With tag 1 as the only known field, any other tag number is kept as an unknown field.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.spp_rpc.bazel.CurLoginToken#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CurLoginToken> login_token;

  public LogoutRequest(List<CurLoginToken> login_token) {
    this(login_token, ByteString.EMPTY);
  }

  public LogoutRequest(List<CurLoginToken> login_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.login_token = Internal.immutableCopyOf("login_token", login_token);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.login_token = Internal.copyOf("login_token", login_token);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LogoutRequest)) return false;
    LogoutRequest o = (LogoutRequest) other;
    return unknownFields().equals(o.unknownFields())
        && login_token.equals(o.login_token);
  }

  @Override
  public int hashCode() {
    // result starts from the unknown-field hash and folds the list in with * 37. The value is
    // cached in the inherited hashCode field, and a value of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + login_token.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!login_token.isEmpty()) builder.append(", login_token=").append(login_token);
    // With no tokens nothing is appended, and replace on the empty builder clamps to length 0, so
    // the output is "LogoutRequest{}".
    return builder.replace(0, 2, "LogoutRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LogoutRequest, Builder> {
    public List<CurLoginToken> login_token;

    public Builder() {
      // The list exists from construction so decode can append to it without a setter call.
      login_token = Internal.newMutableList();
    }

    public Builder login_token(List<CurLoginToken> login_token) {
      Internal.checkElementsNotNull(login_token);
      this.login_token = login_token;
      return this;
    }

    @Override
    public LogoutRequest build() {
      return new LogoutRequest(login_token, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LogoutRequest extends ProtoAdapter<LogoutRequest> {
    public ProtoAdapter_LogoutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LogoutRequest.class);
    }

    @Override
    public int encodedSize(LogoutRequest value) {
      // Each token costs a 1-byte key, a length varint and its own encoded size. Example: two
      // tokens of 20 bytes each cost 1 + 1 + 20 = 22 apiece, 44 in total, plus any unknown bytes.
      return CurLoginToken.ADAPTER.asRepeated().encodedSizeWithTag(1, value.login_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LogoutRequest value) throws IOException {
      CurLoginToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.login_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LogoutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag 1 adds one token; the order on the wire is kept.
          case 1: builder.login_token.add(CurLoginToken.ADAPTER.decode(reader)); break;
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
    public LogoutRequest redact(LogoutRequest value) {
      Builder builder = value.newBuilder();
      // Each token is replaced by its CurLoginToken redaction, and unknown fields are dropped so
      // that no unexamined bytes remain.
      Internal.redactElements(builder.login_token, CurLoginToken.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a token-refresh call's input as an immutable protobuf message: the current CurLoginToken
 * list and an optional refresh_way number. Callers fill a Builder, and build passes the list, the
 * number and any collected unknown-field bytes to the full constructor; newBuilder copies a
 * message back into a Builder for editing. ProtoAdapter_RefreshTokenRequest, the shared ADAPTER,
 * computes the encoded size, writes tags 1 and 2 followed by the unknown bytes, decodes by filling
 * a Builder, and produces redacted copies.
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

public final class RefreshTokenRequest extends Message<RefreshTokenRequest, RefreshTokenRequest.Builder> {
  /**
   * Constants naming the RPC service and method for this request; none of them is part of the
   * encoded message.
   */
  public static final String PB_PACKAGE_NAME = "com.tencent.spp_rpc.bazel";

  public static final String PB_SERVICE_NAME = "RpcLogin";

  public static final String PB_METHOD_NAME = "RefreshToken";

  public static final ProtoAdapter<RefreshTokenRequest> ADAPTER = new ProtoAdapter_RefreshTokenRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.spp_rpc.bazel.CurLoginToken#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CurLoginToken> login_token;

  /**
   * Null when the sender did not set it; encode writes tag 2 only for a non-null value, so 0 and
   * absent are encoded differently.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer refresh_way;

  public RefreshTokenRequest(List<CurLoginToken> login_token, Integer refresh_way) {
    this(login_token, refresh_way, ByteString.EMPTY);
  }

  public RefreshTokenRequest(List<CurLoginToken> login_token, Integer refresh_way, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The token list is passed by name so that a failure during the copy can point at login_token.
    this.login_token = Internal.immutableCopyOf("login_token", login_token);
    this.refresh_way = refresh_way;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.login_token = Internal.copyOf("login_token", login_token);
    builder.refresh_way = refresh_way;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RefreshTokenRequest)) return false;
    RefreshTokenRequest o = (RefreshTokenRequest) other;
    // Compares unknown bytes, then the list by element equality, then refresh_way with a
    // null-aware check.
    return unknownFields().equals(o.unknownFields())
        && login_token.equals(o.login_token)
        && Internal.equals(refresh_way, o.refresh_way);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; 0 marks "not computed", so a hash that
    // really is 0 is recomputed every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + login_token.hashCode();
      result = result * 37 + (refresh_way != null ? refresh_way.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!login_token.isEmpty()) builder.append(", login_token=").append(login_token);
    if (refresh_way != null) builder.append(", refresh_way=").append(refresh_way);
    // Example: an empty token list and refresh_way = 2 give "RefreshTokenRequest{refresh_way=2}",
    // because the leading ", " is replaced by the prefix.
    return builder.replace(0, 2, "RefreshTokenRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RefreshTokenRequest, Builder> {
    public List<CurLoginToken> login_token;

    public Integer refresh_way;

    public Builder() {
      // Starts empty so decode can call add on it for each tag 1 it reads.
      login_token = Internal.newMutableList();
    }

    public Builder login_token(List<CurLoginToken> login_token) {
      // Null elements are rejected here; the list object itself is then stored, so later edits by
      // the caller reach build.
      Internal.checkElementsNotNull(login_token);
      this.login_token = login_token;
      return this;
    }

    public Builder refresh_way(Integer refresh_way) {
      this.refresh_way = refresh_way;
      return this;
    }

    @Override
    public RefreshTokenRequest build() {
      return new RefreshTokenRequest(login_token, refresh_way, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RefreshTokenRequest extends ProtoAdapter<RefreshTokenRequest> {
    public ProtoAdapter_RefreshTokenRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RefreshTokenRequest.class);
    }

    @Override
    public int encodedSize(RefreshTokenRequest value) {
      // Must match encode exactly, because a length-delimited parent uses this figure as the
      // prefix. Example: no tokens and refresh_way = 1 give 1 key byte + 1 value byte = 2 bytes.
      return CurLoginToken.ADAPTER.asRepeated().encodedSizeWithTag(1, value.login_token)
          + (value.refresh_way != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.refresh_way) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefreshTokenRequest value) throws IOException {
      CurLoginToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.login_token);
      if (value.refresh_way != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.refresh_way);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RefreshTokenRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 1 accumulates tokens in wire order, a duplicated tag 2 overwrites the earlier value,
      // and -1 from nextTag ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.login_token.add(CurLoginToken.ADAPTER.decode(reader)); break;
          case 2: builder.refresh_way(ProtoAdapter.INT32.decode(reader)); break;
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
    public RefreshTokenRequest redact(RefreshTokenRequest value) {
      Builder builder = value.newBuilder();
      // Tokens are redacted one by one and unknown fields removed, while refresh_way is kept
      // unchanged.
      Internal.redactElements(builder.login_token, CurLoginToken.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

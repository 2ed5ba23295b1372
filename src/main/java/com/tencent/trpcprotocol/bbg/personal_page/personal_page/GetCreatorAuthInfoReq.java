/*
 * Defines an immutable protocol-buffer request message, built on the Wire library, that carries
 * one nested CreatorAuthParam in field tag 1. Callers either construct it directly or fill a
 * Builder and call build(); the static ADAPTER then turns instances into bytes and back. Decoding
 * reads tags until the message ends and keeps unrecognised fields as unknown-field bytes, and
 * encoding writes those bytes back out, so data from newer schemas survives a round trip. The
 * method, package and service constants tie the request to the PersonalPage RPC's
 * GetCreatorAuthInfo call.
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

public final class GetCreatorAuthInfoReq extends Message<GetCreatorAuthInfoReq, GetCreatorAuthInfoReq.Builder> {
  /**
   * Names for the remote call this request belongs to; encoding and decoding never read them.
   */
  public static final String PB_METHOD_NAME = "GetCreatorAuthInfo";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.personal_page";

  public static final String PB_SERVICE_NAME = "PersonalPage";

  /**
   * Single shared adapter for this type, also handed to the superclass constructor so the message
   * can serialise itself.
   */
  public static final ProtoAdapter<GetCreatorAuthInfoReq> ADAPTER = new ProtoAdapter_GetCreatorAuthInfoReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthParam#ADAPTER"
  )
  public final CreatorAuthParam creator_auth_param;

  /**
   * With no unknown fields given, the message starts with an empty byte string rather than null.
   */
  public GetCreatorAuthInfoReq(CreatorAuthParam creator_auth_param) {
    this(creator_auth_param, ByteString.EMPTY);
  }

  public GetCreatorAuthInfoReq(CreatorAuthParam creator_auth_param, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.creator_auth_param = creator_auth_param;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.creator_auth_param = creator_auth_param;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields count toward equality, so two requests with the same param but different
    // extra bytes are unequal.
    if (other == this) return true;
    if (!(other instanceof GetCreatorAuthInfoReq)) return false;
    GetCreatorAuthInfoReq o = (GetCreatorAuthInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(creator_auth_param, o.creator_auth_param);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (creator_auth_param != null ? creator_auth_param.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (creator_auth_param != null) builder.append(", creator_auth_param=").append(creator_auth_param);
    // Each part starts with ", ", so replacing the first two characters gives
    // "GetCreatorAuthInfoReq{creator_auth_param=...}"; with no param set the builder is empty and
    // the result is "GetCreatorAuthInfoReq{}".
    return builder.replace(0, 2, "GetCreatorAuthInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCreatorAuthInfoReq, Builder> {
    public CreatorAuthParam creator_auth_param;

    public Builder() {
    }

    public Builder creator_auth_param(CreatorAuthParam creator_auth_param) {
      this.creator_auth_param = creator_auth_param;
      return this;
    }

    @Override
    public GetCreatorAuthInfoReq build() {
      return new GetCreatorAuthInfoReq(creator_auth_param, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetCreatorAuthInfoReq extends ProtoAdapter<GetCreatorAuthInfoReq> {
    public ProtoAdapter_GetCreatorAuthInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCreatorAuthInfoReq.class);
    }

    @Override
    public int encodedSize(GetCreatorAuthInfoReq value) {
      // A null param adds nothing, so an empty request's size equals the length of its
      // unknown-field bytes.
      return (value.creator_auth_param != null ? CreatorAuthParam.ADAPTER.encodedSizeWithTag(1, value.creator_auth_param) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCreatorAuthInfoReq value) throws IOException {
      if (value.creator_auth_param != null) CreatorAuthParam.ADAPTER.encodeWithTag(writer, 1, value.creator_auth_param);
      // Unknown fields are written after the known field, so their position can differ from the
      // input they were read from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCreatorAuthInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later value replaces the earlier one rather than being
          // merged into it.
          case 1: builder.creator_auth_param(CreatorAuthParam.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token must be the one that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetCreatorAuthInfoReq redact(GetCreatorAuthInfoReq value) {
      Builder builder = value.newBuilder();
      // The nested param is redacted by its own adapter, and unknown fields are dropped because
      // their contents cannot be inspected.
      if (builder.creator_auth_param != null) builder.creator_auth_param = CreatorAuthParam.ADAPTER.redact(builder.creator_auth_param);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

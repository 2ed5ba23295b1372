/*
 * Defines an empty login response message for the Wire protobuf runtime. It declares no fields, so
 * every tag read from the wire is kept as an unknown field and written back unchanged. The nested
 * Builder collects those bytes, and build() freezes them into an immutable LoginRsp. The nested
 * adapter, reached through ADAPTER, sizes, encodes, decodes and redacts instances. Equality,
 * hashing and encoding all rest on the retained unknown-field bytes alone.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 *  登录回包
 */
public final class LoginRsp extends Message<LoginRsp, LoginRsp.Builder> {
  /**
   * Shared adapter that every constructor hands to the Message superclass; it is created once,
   * when the class loads.
   */
  public static final ProtoAdapter<LoginRsp> ADAPTER = new ProtoAdapter_LoginRsp();

  private static final long serialVersionUID = 0L;

  public LoginRsp() {
    this(ByteString.EMPTY);
  }

  public LoginRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginRsp)) return false;
    // Two responses are equal only when their raw unknown-field bytes match, because there are no
    // declared fields to compare.
    return unknownFields().equals(((LoginRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so the builder is empty and replace(0, 2, ...) just inserts the prefix.
    // The result is always LoginRsp{}, and unknown fields are never shown.
    return builder.replace(0, 2, "LoginRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginRsp, Builder> {
    @Override
    public LoginRsp build() {
      return new LoginRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LoginRsp extends ProtoAdapter<LoginRsp> {
    public ProtoAdapter_LoginRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginRsp.class);
    }

    @Override
    public int encodedSize(LoginRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LoginRsp redact(LoginRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines the request for the Login call of the PersonalPage service as a protobuf message with no
 * declared fields. Its only content is whatever unknown fields arrive on the wire. Encoding writes
 * those bytes back out, and redaction empties them.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class LoginReq extends Message<LoginReq, LoginReq.Builder> {
  public static final String PB_SERVICE_NAME = "PersonalPage";

  public static final String PB_METHOD_NAME = "Login";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.personal_page";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<LoginReq> ADAPTER = new ProtoAdapter_LoginReq();

  /**
   * A message built in code encodes to zero bytes.
   */
  public LoginReq() {
    this(ByteString.EMPTY);
  }

  public LoginReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two instances are equal exactly when their unknown bytes are equal; there is no identity
   * shortcut.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof LoginReq
        && unknownFields().equals(((LoginReq) other).unknownFields());
  }

  /**
   * Not cached, because hashing the unknown bytes is the whole computation.
   */
  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty, so replace clamps to length 0 and the result is always
    // "LoginReq{}".
    return builder.replace(0, 2, "LoginReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginReq, Builder> {
    @Override
    public LoginReq build() {
      return new LoginReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LoginReq extends ProtoAdapter<LoginReq> {
    public ProtoAdapter_LoginReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginReq.class);
    }

    /**
     * The size is just the unknown bytes, because there are no known fields.
     */
    @Override
    public int encodedSize(LoginReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Every tag takes the default branch, so all incoming fields end up as unknown fields.
     */
    @Override
    public LoginReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop still walks every tag until -1 so that the reader consumes the whole message
      // before endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
     * After clearing the unknown fields, the redacted result is equal to new LoginReq().
     */
    @Override
    public LoginReq redact(LoginReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

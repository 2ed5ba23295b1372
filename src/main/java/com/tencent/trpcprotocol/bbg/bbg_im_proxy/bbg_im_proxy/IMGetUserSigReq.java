/*
 * Defines a Wire protobuf message that declares no fields of its own, along with an empty Builder
 * and the adapter that moves it on and off the wire. Its whole content is whatever unknown fields
 * it was decoded with. So encode writes back exactly those bytes, and encodedSize is just their
 * length. A default-constructed instance carries no bytes and encodes to zero length.
 */
package com.tencent.trpcprotocol.bbg.bbg_im_proxy.bbg_im_proxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class IMGetUserSigReq extends Message<IMGetUserSigReq, IMGetUserSigReq.Builder> {
  public static final String PB_SERVICE_NAME = "BbgImProxy";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.bbg_im_proxy";

  public static final String PB_METHOD_NAME = "IMGetUserSig";

  public static final ProtoAdapter<IMGetUserSigReq> ADAPTER = new ProtoAdapter_IMGetUserSigReq();

  private static final long serialVersionUID = 0L;

  public IMGetUserSigReq() {
    this(ByteString.EMPTY);
  }

  public IMGetUserSigReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality reduces to comparing the stored unknown bytes, and a null argument fails the
    // instanceof check.
    return other instanceof IMGetUserSigReq
        && unknownFields().equals(((IMGetUserSigReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With no declared fields, the hash comes solely from the unknown bytes and is cached in the
      // inherited field.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace(0, 2, ...) just inserts the prefix, giving
    // "IMGetUserSigReq{}" for every instance, whatever unknown fields it holds.
    return builder.replace(0, 2, "IMGetUserSigReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMGetUserSigReq, Builder> {
    public Builder() {
    }

    @Override
    public IMGetUserSigReq build() {
      return new IMGetUserSigReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_IMGetUserSigReq extends ProtoAdapter<IMGetUserSigReq> {
    public ProtoAdapter_IMGetUserSigReq() {
      super(FieldEncoding.LENGTH_DELIMITED, IMGetUserSigReq.class);
    }

    @Override
    public int encodedSize(IMGetUserSigReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMGetUserSigReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMGetUserSigReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag lands in the default branch because no field is declared; each is read with its
      // wire type's raw adapter and stored so it round-trips.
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

    @Override
    public IMGetUserSigReq redact(IMGetUserSigReq value) {
      // Clearing the unknown fields leaves nothing, so the result always equals new
      // IMGetUserSigReq().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

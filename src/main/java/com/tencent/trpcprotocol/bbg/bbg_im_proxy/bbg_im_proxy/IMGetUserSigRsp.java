/*
 * Defines a Wire protobuf message carrying one optional string, user_sig, on tag 1, with its
 * Builder and adapter. Callers either construct it directly or set user_sig on a Builder, whose
 * build also attaches any unknown fields collected during decoding. The adapter's decode reads tag
 * 1 into the builder and preserves all other tags. encode writes user_sig before the preserved
 * bytes, and encodedSize computes the identical total.
 */
package com.tencent.trpcprotocol.bbg.bbg_im_proxy.bbg_im_proxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class IMGetUserSigRsp extends Message<IMGetUserSigRsp, IMGetUserSigRsp.Builder> {
  public static final ProtoAdapter<IMGetUserSigRsp> ADAPTER = new ProtoAdapter_IMGetUserSigRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not substituted for null: user_sig stays null unless set, and a null value is skipped by
   * encode and toString.
   */
  public static final String DEFAULT_USER_SIG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_sig;

  public IMGetUserSigRsp(String user_sig) {
    this(user_sig, ByteString.EMPTY);
  }

  public IMGetUserSigRsp(String user_sig, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_sig = user_sig;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying both the field and the unknown bytes lets build on an unchanged builder return a
    // message equal to this one.
    builder.user_sig = user_sig;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMGetUserSigRsp)) return false;
    IMGetUserSigRsp o = (IMGetUserSigRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_sig, o.user_sig);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null user_sig contributes 0; the unknown bytes seed the hash before the 37 multiplier is
      // applied.
      result = result * 37 + (user_sig != null ? user_sig.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With user_sig null, nothing is appended and the result is "IMGetUserSigRsp{}".
    if (user_sig != null) builder.append(", user_sig=").append(user_sig);
    return builder.replace(0, 2, "IMGetUserSigRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMGetUserSigRsp, Builder> {
    public String user_sig;

    public Builder() {
    }

    public Builder user_sig(String user_sig) {
      this.user_sig = user_sig;
      return this;
    }

    @Override
    public IMGetUserSigRsp build() {
      return new IMGetUserSigRsp(user_sig, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_IMGetUserSigRsp extends ProtoAdapter<IMGetUserSigRsp> {
    public ProtoAdapter_IMGetUserSigRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, IMGetUserSigRsp.class);
    }

    @Override
    public int encodedSize(IMGetUserSigRsp value) {
      // A 10-character ASCII user_sig costs 1 tag byte, 1 length byte and 10 data bytes, 12 in
      // all; the length prefix grows to 2 bytes once the UTF-8 form passes 127 bytes.
      return (value.user_sig != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_sig) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMGetUserSigRsp value) throws IOException {
      if (value.user_sig != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_sig);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMGetUserSigRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Reading tag 1 again overwrites the earlier value, so the last occurrence wins.
          case 1: builder.user_sig(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage through the token; the builder is only built after the whole
      // message has been consumed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMGetUserSigRsp redact(IMGetUserSigRsp value) {
      // Redaction removes only unknown fields; user_sig has no redacted marking in its annotation
      // and is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

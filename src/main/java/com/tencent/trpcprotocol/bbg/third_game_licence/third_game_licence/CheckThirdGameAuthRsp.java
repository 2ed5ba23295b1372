/*
 * Defines the immutable response message that holds a third-party game authorisation status and an
 * agreement URL, with its Wire builder and binary codec. Decoding reads tags from a ProtoReader
 * into a Builder, and build() turns that into a message that also keeps any unrecognised bytes.
 * Encoding writes each set field by tag and then those stored bytes. newBuilder copies a message
 * back into a Builder, so redaction and any edit go from message to builder to a new message.
 */
package com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CheckThirdGameAuthRsp extends Message<CheckThirdGameAuthRsp, CheckThirdGameAuthRsp.Builder> {
  public static final ProtoAdapter<CheckThirdGameAuthRsp> ADAPTER = new ProtoAdapter_CheckThirdGameAuthRsp();

  private static final long serialVersionUID = 0L;

  /**
   * When tag 1 is absent from the wire, status stays null after decode; this constant is not
   * applied to it here.
   */
  public static final ThirdGameAuthStatus DEFAULT_STATUS = ThirdGameAuthStatus.DEFAULT;

  public static final String DEFAULT_AGREEMENT_URL = "";

  /**
   * 用户在第三方游戏的授权状态
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.ThirdGameAuthStatus#ADAPTER"
  )
  public final ThirdGameAuthStatus status;

  /**
   * 协议弹窗URL地址
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String agreement_url;

  public CheckThirdGameAuthRsp(ThirdGameAuthStatus status, String agreement_url) {
    this(status, agreement_url, ByteString.EMPTY);
  }

  /**
   * build() passes the builder's unknown bytes through here, while the two-argument form passes
   * ByteString.EMPTY.
   */
  public CheckThirdGameAuthRsp(ThirdGameAuthStatus status, String agreement_url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.agreement_url = agreement_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.agreement_url = agreement_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckThirdGameAuthRsp)) return false;
    CheckThirdGameAuthRsp o = (CheckThirdGameAuthRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(agreement_url, o.agreement_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (agreement_url != null ? agreement_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (agreement_url != null) builder.append(", agreement_url=").append(agreement_url);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // swaps that prefix for the class name. With both fields null the buffer is empty, replace
    // clamps its end, and the result is CheckThirdGameAuthRsp{}.
    return builder.replace(0, 2, "CheckThirdGameAuthRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckThirdGameAuthRsp, Builder> {
    /**
     * 用户在第三方游戏的授权状态
     */
    public ThirdGameAuthStatus status;

    /**
     * 协议弹窗URL地址
     */
    public String agreement_url;

    public Builder() {
    }

    /**
     * 用户在第三方游戏的授权状态
     */
    public Builder status(ThirdGameAuthStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 协议弹窗URL地址
     */
    public Builder agreement_url(String agreement_url) {
      this.agreement_url = agreement_url;
      return this;
    }

    @Override
    public CheckThirdGameAuthRsp build() {
      return new CheckThirdGameAuthRsp(status, agreement_url, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CheckThirdGameAuthRsp extends ProtoAdapter<CheckThirdGameAuthRsp> {
    public ProtoAdapter_CheckThirdGameAuthRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckThirdGameAuthRsp.class);
    }

    @Override
    public int encodedSize(CheckThirdGameAuthRsp value) {
      // Null fields add no bytes. For example, agreement_url "abc" costs one tag byte, one length
      // byte and three data bytes, 5 in all.
      return (value.status != null ? ThirdGameAuthStatus.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
          + (value.agreement_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.agreement_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckThirdGameAuthRsp value) throws IOException {
      if (value.status != null) ThirdGameAuthStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      if (value.agreement_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agreement_url);
      // Unknown bytes are written after the known fields, so a message that is decoded and
      // re-encoded may reorder tags but keeps their values.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckThirdGameAuthRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no matching constant throws. It is then kept as a VARINT
              // unknown field under tag 1, so status stays null but the number survives
              // re-encoding.
              builder.status(ThirdGameAuthStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.agreement_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and stored, so unrecognised fields
            // round-trip unchanged.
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
    public CheckThirdGameAuthRsp redact(CheckThirdGameAuthRsp value) {
      // Redaction here only drops unknown fields; no field is marked redacted, so status and
      // agreement_url are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

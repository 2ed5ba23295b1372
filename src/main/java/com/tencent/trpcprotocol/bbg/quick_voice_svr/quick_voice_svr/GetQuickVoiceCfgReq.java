/*
 * Holds the request of the GetQuickVoiceCfg call: an immutable protobuf message with one optional
 * int32 field, version. Instances come from the constructors or from Builder, and ADAPTER converts
 * them to and from bytes. Encoding writes version as tag 1, when it is set, and then appends any
 * unknown-field bytes. Decoding feeds each tag into a Builder and keeps tags it does not
 * recognise, so newBuilder, equals, hashCode and re-encoding all carry them along. redact is the
 * only path here that drops them.
 */
package com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetQuickVoiceCfgReq extends Message<GetQuickVoiceCfgReq, GetQuickVoiceCfgReq.Builder> {
  /**
   * RPC service, method and package names for this request; no code in this file reads them.
   */
  public static final String PB_SERVICE_NAME = "QuickVoiceSvr";

  public static final String PB_METHOD_NAME = "GetQuickVoiceCfg";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.quick_voice_svr";

  /**
   * One shared adapter; every constructor hands it to Message, which uses it to serialize the
   * instance.
   */
  public static final ProtoAdapter<GetQuickVoiceCfgReq> ADAPTER = new ProtoAdapter_GetQuickVoiceCfgReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies this default, so a message decoded without tag 1 keeps version as null
   * rather than 0.
   */
  public static final Integer DEFAULT_VERSION = Integer.valueOf(0);

  /**
   * desc：拉取快捷音频配置
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  public GetQuickVoiceCfgReq(Integer version) {
    this(version, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes of unrecognised tags, kept so re-encoding reproduces them.
   */
  public GetQuickVoiceCfgReq(Integer version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQuickVoiceCfgReq)) return false;
    GetQuickVoiceCfgReq o = (GetQuickVoiceCfgReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed: the
    // unknown-field hash times 37, plus the version hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    // Each set field is prefixed with ", ", and the first two characters are then swapped for the
    // class name. For version=3 this gives "GetQuickVoiceCfgReq{version=3}", and with version null
    // the empty builder becomes "GetQuickVoiceCfgReq{}".
    return builder.replace(0, 2, "GetQuickVoiceCfgReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetQuickVoiceCfgReq, Builder> {
    public Integer version;

    public Builder() {
    }

    /**
     * desc：拉取快捷音频配置
     */
    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public GetQuickVoiceCfgReq build() {
      return new GetQuickVoiceCfgReq(version, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetQuickVoiceCfgReq extends ProtoAdapter<GetQuickVoiceCfgReq> {
    public ProtoAdapter_GetQuickVoiceCfgReq() {
      // LENGTH_DELIMITED because a nested message is written as a length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, GetQuickVoiceCfgReq.class);
    }

    @Override
    public int encodedSize(GetQuickVoiceCfgReq value) {
      // A null version adds 0 bytes, matching encode, which skips it, so the size and the bytes
      // written agree.
      return (value.version != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetQuickVoiceCfgReq value) throws IOException {
      if (value.version != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetQuickVoiceCfgReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, and nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 appears twice, the later value overwrites the earlier one in the builder.
            builder.version(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // its bytes survive a later encode.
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
    public GetQuickVoiceCfgReq redact(GetQuickVoiceCfgReq value) {
      Builder builder = value.newBuilder();
      // version is kept unchanged, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

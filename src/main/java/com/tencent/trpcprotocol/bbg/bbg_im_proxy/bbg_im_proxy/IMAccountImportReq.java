/*
 * Defines a Wire protobuf message with one optional unsigned 64-bit field, vuid, on tag 1, along
 * with its Builder and the adapter that reads and writes it. A message is built either directly or
 * through Builder, which collects vuid and any unrecognised fields before build fixes them in
 * final fields. ADAPTER's decode fills a Builder from the wire, and encode and encodedSize walk
 * the same field back out. A change to the tag or type must therefore be made in the annotation,
 * both encode paths and decode together.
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

public final class IMAccountImportReq extends Message<IMAccountImportReq, IMAccountImportReq.Builder> {
  public static final String PB_SERVICE_NAME = "BbgImProxy";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.bbg_im_proxy";

  public static final String PB_METHOD_NAME = "IMAccountImport";

  public static final ProtoAdapter<IMAccountImportReq> ADAPTER = new ProtoAdapter_IMAccountImportReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: a null vuid stays null and is left off the wire, while an explicit
   * 0 is still encoded.
   */
  public static final Long DEFAULT_VUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  public IMAccountImportReq(Long vuid) {
    this(vuid, ByteString.EMPTY);
  }

  public IMAccountImportReq(Long vuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMAccountImportReq)) return false;
    IMAccountImportReq o = (IMAccountImportReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid);
  }

  @Override
  public int hashCode() {
    // hashCode is the lazily cached value inherited from Message, where 0 means not yet computed,
    // so a result that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the class prefix; vuid=5 gives "IMAccountImportReq{vuid=5}", and with vuid
    // null the empty builder yields "IMAccountImportReq{}".
    return builder.replace(0, 2, "IMAccountImportReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMAccountImportReq, Builder> {
    /**
     * Null until set; build passes it through as is, so a builder with nothing set yields a
     * message whose vuid is null.
     */
    public Long vuid;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    @Override
    public IMAccountImportReq build() {
      return new IMAccountImportReq(vuid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_IMAccountImportReq extends ProtoAdapter<IMAccountImportReq> {
    public ProtoAdapter_IMAccountImportReq() {
      super(FieldEncoding.LENGTH_DELIMITED, IMAccountImportReq.class);
    }

    @Override
    public int encodedSize(IMAccountImportReq value) {
      // Must match encode byte for byte: vuid=300 costs 1 tag byte plus a 2-byte varint, 3 in
      // total, before the retained unknown bytes are added.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMAccountImportReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMAccountImportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          // Unknown tags are decoded with the raw adapter for their wire type and kept, so
          // re-encoding passes them through.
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
    public IMAccountImportReq redact(IMAccountImportReq value) {
      // Only the unknown fields are dropped; vuid is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

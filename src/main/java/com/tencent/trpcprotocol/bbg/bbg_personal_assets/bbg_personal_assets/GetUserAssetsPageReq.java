/*
 * Holds an optional uid, sent as an unsigned 64-bit protobuf integer at tag 1, and converts it to
 * and from bytes with the Wire library. The PB_ constants name the protobuf package, service and
 * method this request belongs to. Builder and newBuilder move the uid and the unknown fields in
 * both directions, and ADAPTER decodes through a Builder and encodes only what is set.
 */
package com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetUserAssetsPageReq extends Message<GetUserAssetsPageReq, GetUserAssetsPageReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.bbg_personal_assets";

  public static final String PB_SERVICE_NAME = "BbgPersonalAssets";

  public static final String PB_METHOD_NAME = "GetUserAssetsPage";

  public static final ProtoAdapter<GetUserAssetsPageReq> ADAPTER = new ProtoAdapter_GetUserAssetsPageReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public GetUserAssetsPageReq(Long uid) {
    this(uid, ByteString.EMPTY);
  }

  public GetUserAssetsPageReq(Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserAssetsPageReq)) return false;
    GetUserAssetsPageReq o = (GetUserAssetsPageReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. With unknown-field hash
    // u and uid 5 the result is u * 37 + 5, because Long.hashCode of a small non-negative value is
    // the value itself; a null uid adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null uid prints nothing, giving GetUserAssetsPageReq{}; uid 5 gives
    // GetUserAssetsPageReq{uid=5}.
    if (uid != null) builder.append(", uid=").append(uid);
    return builder.replace(0, 2, "GetUserAssetsPageReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserAssetsPageReq, Builder> {
    public Long uid;

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public GetUserAssetsPageReq build() {
      return new GetUserAssetsPageReq(uid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetUserAssetsPageReq extends ProtoAdapter<GetUserAssetsPageReq> {
    public ProtoAdapter_GetUserAssetsPageReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserAssetsPageReq.class);
    }

    @Override
    public int encodedSize(GetUserAssetsPageReq value) {
      // A null uid adds no bytes, while a set uid, even 0, is counted with its tag as a varint,
      // matching what encode writes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserAssetsPageReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserAssetsPageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins because each one goes
          // through the setter.
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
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
    public GetUserAssetsPageReq redact(GetUserAssetsPageReq value) {
      // The uid is left as it is; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

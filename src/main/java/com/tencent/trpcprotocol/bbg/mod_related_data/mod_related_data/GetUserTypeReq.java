/*
 * Defines the request message for the ModRelatedData service's GetUserType call, with one optional
 * unsigned 64-bit uid at tag 1. Callers fill a Builder or use a constructor, and the nested
 * adapter turns instances into protobuf bytes and back. Tags the adapter does not know are kept as
 * unknown-field bytes so that re-encoding writes them out again. Equality and hashing cover uid
 * and those bytes.
 */
package com.tencent.trpcprotocol.bbg.mod_related_data.mod_related_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 用户类型查询
 */
public final class GetUserTypeReq extends Message<GetUserTypeReq, GetUserTypeReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.mod_related_data";

  public static final String PB_SERVICE_NAME = "ModRelatedData";

  public static final String PB_METHOD_NAME = "GetUserType";

  /**
   * Shared by every instance through the constructor's super call, and used by Wire to encode and
   * decode this type.
   */
  public static final ProtoAdapter<GetUserTypeReq> ADAPTER = new ProtoAdapter_GetUserTypeReq();

  private static final long serialVersionUID = 0L;

  /**
   * Never applied by this class: a null uid stays null and is left off the wire.
   */
  public static final Long DEFAULT_UID = 0L;

  /**
   * 用户 id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public GetUserTypeReq(Long uid) {
    this(uid, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are stored by the Message base class and take part in equals, hashCode
   * and encoding.
   */
  public GetUserTypeReq(Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    // Copying both uid and the unknown bytes means build() on an unchanged builder gives an equal
    // message.
    Builder builder = new Builder();
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserTypeReq)) return false;
    GetUserTypeReq o = (GetUserTypeReq) other;
    // Internal.equals treats two null uids as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed. For example,
    // unknown-bytes hash h and uid 5 give h*37+5.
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
    if (uid != null) builder.append(", uid=").append(uid);
    // Each field is prefixed with ", ", and the first two characters are then swapped for the
    // class name. So uid=7 gives GetUserTypeReq{uid=7}, and a null uid gives GetUserTypeReq{}.
    return builder.replace(0, 2, "GetUserTypeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserTypeReq, Builder> {
    public Long uid;

    public Builder() {
    }

    /**
     * 用户 id
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public GetUserTypeReq build() {
      return new GetUserTypeReq(uid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetUserTypeReq extends ProtoAdapter<GetUserTypeReq> {
    public ProtoAdapter_GetUserTypeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserTypeReq.class);
    }

    @Override
    public int encodedSize(GetUserTypeReq value) {
      // Must match what encode writes: a null uid adds 0 bytes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserTypeReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserTypeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire type and kept rather than dropped.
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
    public GetUserTypeReq redact(GetUserTypeReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; uid is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

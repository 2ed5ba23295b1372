/*
 * A Wire protobuf message carrying one optional unsigned 32-bit version on tag 1, plus the
 * package, service and method names the request is addressed to. Instances are immutable, and
 * changes go through newBuilder(). newBuilder copies the field and the preserved unknown fields
 * into a Builder, whose build() makes a new message. ADAPTER is the only path to and from bytes:
 * decode fills a Builder tag by tag and then builds it. encodedSize and encode must agree, both
 * skipping a null version and appending unknown fields last.
 */
package com.tencent.trpcprotocol.bbg.area_svr.area_svr;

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
 * Request: the province and city list, if newer than version.
 */
public final class GetAreaInfoReq extends Message<GetAreaInfoReq, GetAreaInfoReq.Builder> {
  /**
   * Every constructor hands this codec to the Message base class, so every instance encodes and
   * decodes through it.
   */
  public static final ProtoAdapter<GetAreaInfoReq> ADAPTER = new ProtoAdapter_GetAreaInfoReq();

  public static final String PB_PACKAGE_NAME = "trpc.bbg.area_svr";

  public static final String PB_SERVICE_NAME = "AreaSvr";

  public static final String PB_METHOD_NAME = "GetAreaInfo";

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies this default: an unset or absent version stays null rather than becoming
   * 0, and a null version is left out of encoding and toString.
   */
  public static final Integer DEFAULT_VERSION = 0;

  /**
   * UINT32 is held in a signed Integer, so wire values above 2147483647 read back as negative
   * numbers; for example, 4294967295 reads as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  public GetAreaInfoReq(Integer version) {
    this(version, ByteString.EMPTY);
  }

  public GetAreaInfoReq(Integer version, ByteString unknownFields) {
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
    if (!(other instanceof GetAreaInfoReq)) return false;
    GetAreaInfoReq o = (GetAreaInfoReq) other;
    // Unknown fields take part in equality, so two requests with the same version but different
    // preserved bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // The hashCode field is the base class's cache, where 0 means not yet computed, so a hash that
    // really is 0 is worked out again on every call.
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
    // replace(0, 2, ...) overwrites the leading ", " of the first entry. Version 5 gives ",
    // version=5", which becomes "GetAreaInfoReq{version=5}"; with a null version the builder is
    // empty and the result is "GetAreaInfoReq{}".
    return builder.replace(0, 2, "GetAreaInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAreaInfoReq, Builder> {
    public Integer version;

    public Builder() {
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public GetAreaInfoReq build() {
      return new GetAreaInfoReq(version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAreaInfoReq extends ProtoAdapter<GetAreaInfoReq> {
    ProtoAdapter_GetAreaInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAreaInfoReq.class);
    }

    @Override
    public int encodedSize(GetAreaInfoReq value) {
      return (value.version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAreaInfoReq value) throws IOException {
      if (value.version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAreaInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop with the same token so the reader knows
      // where this message's bytes stop.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; if tag 1 appears twice, the
      // later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any tag other than 1 is read with the raw adapter for its wire type and kept, so a
            // later encode writes it back after the known field.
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
    public GetAreaInfoReq redact(GetAreaInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; version is carried over unchanged by newBuilder.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

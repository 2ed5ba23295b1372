/*
 * Defines the request message for the report call as an immutable Wire protobuf message. It holds
 * one optional nested UserData under tag 1, plus any unknown fields kept as raw bytes. Callers
 * build it through Builder or the constructors. ADAPTER turns it into and out of wire bytes and
 * hands the nested payload to UserData.ADAPTER. Equality, hashing and toString all cover the data
 * field and the unknown bytes.
 */
package com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReportReq extends Message<ReportReq, ReportReq.Builder> {
  public static final ProtoAdapter<ReportReq> ADAPTER = new ProtoAdapter_ReportReq();

  private static final long serialVersionUID = 0L;

  /**
   * These three name strings are not read anywhere in this class; they only label the call this
   * message belongs to.
   */
  public static final String PB_SERVICE_NAME = "UserSysInfo";

  public static final String PB_METHOD_NAME = "Report";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.user_sys_info";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.UserData#ADAPTER"
  )
  public final UserData data;

  public ReportReq(UserData data) {
    // A request built this way carries no unknown fields, so it encodes only tag 1, and only when
    // data is set.
    this(data, ByteString.EMPTY);
  }

  public ReportReq(UserData data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportReq)) return false;
    ReportReq o = (ReportReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. A hash
    // that works out to exactly 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (data != null) builder.append(", data=").append(data);
    // Each present field adds a ", " prefix, and replacing the first two characters swaps that
    // prefix for the class name: ", data=U" becomes "ReportReq{data=U}". With data null the
    // builder is empty, replace clamps its end to length 0, and the result is "ReportReq{}".
    return builder.replace(0, 2, "ReportReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportReq, Builder> {
    public UserData data;

    public Builder() {
    }

    public Builder data(UserData data) {
      this.data = data;
      return this;
    }

    @Override
    public ReportReq build() {
      return new ReportReq(data, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportReq extends ProtoAdapter<ReportReq> {
    public ProtoAdapter_ReportReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportReq.class);
    }

    @Override
    public int encodedSize(ReportReq value) {
      // This must agree byte for byte with encode. A null data adds nothing; otherwise the size is
      // the nested message with its tag and length prefix, followed by the raw unknown bytes.
      return (value.data != null ? UserData.ADAPTER.encodedSizeWithTag(1, value.data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportReq value) throws IOException {
      if (value.data != null) UserData.ADAPTER.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds that beginMessage set; endMessage below checks
      // that the reader stopped exactly there.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.data(UserData.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // re-encoding writes them back after the known field.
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
    public ReportReq redact(ReportReq value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted through its own adapter, and the unknown fields are
      // dropped.
      if (builder.data != null) builder.data = UserData.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds three optional strings sent to report a failure, and converts them to and from protobuf
 * bytes with Wire. A message never changes after it is made; to change one, newBuilder() copies
 * its fields and unknown fields into a Builder, and build() makes a new message from them. ADAPTER
 * does the byte work: encodedSize and encode must agree on which fields are written, and decode
 * fills a Builder tag by tag. Fields left null are not written, and tags this class does not
 * declare are kept as unknown fields, so a decode followed by an encode keeps them.
 */
package com.tencent.trpcprotocol.bbg.trtc_report.trtc_report;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class TrtcFailReportReq extends Message<TrtcFailReportReq, TrtcFailReportReq.Builder> {
  public static final ProtoAdapter<TrtcFailReportReq> ADAPTER = new ProtoAdapter_TrtcFailReportReq();

  private static final long serialVersionUID = 0L;

  /**
   * Name the package, service and method that this request goes with.
   */
  public static final String PB_SERVICE_NAME = "TrtcReport";

  public static final String PB_METHOD_NAME = "TrtcFailReport";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.trtc_report";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String room_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chat_id;

  public TrtcFailReportReq(String device_id, String room_id, String chat_id) {
    this(device_id, room_id, chat_id, ByteString.EMPTY);
  }

  /**
   * Every other constructor and build() end here; unknownFields holds the raw bytes of undeclared
   * tags, which the base class uses in equals, hashCode and re-encoding.
   */
  public TrtcFailReportReq(String device_id, String room_id, String chat_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
    this.room_id = room_id;
    this.chat_id = chat_id;
  }

  @java.lang.Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_id = device_id;
    builder.room_id = room_id;
    builder.chat_id = chat_id;
    // Carry unknown fields over so a message rebuilt from this builder still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @java.lang.Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrtcFailReportReq)) return false;
    TrtcFailReportReq o = (TrtcFailReportReq) other;
    // Two messages with equal strings but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(chat_id, o.chat_id);
  }

  @java.lang.Override
  public int hashCode() {
    // hashCode is a cache kept by the base class; 0 means not yet computed, so a hash that works
    // out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (chat_id != null ? chat_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @java.lang.Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (chat_id != null) builder.append(", chat_id=").append(chat_id);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // prefix, e.g. only room_id "r1" gives TrtcFailReportReq{room_id=r1}; with no fields the
    // builder is empty, replace clamps its end to the length, and the result is
    // TrtcFailReportReq{}.
    return builder.replace(0, 2, "TrtcFailReportReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrtcFailReportReq, Builder> {
    public String device_id;

    public String room_id;

    public String chat_id;

    public Builder() {
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder room_id(String room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder chat_id(String chat_id) {
      this.chat_id = chat_id;
      return this;
    }

    @Override
    public TrtcFailReportReq build() {
      return new TrtcFailReportReq(device_id, room_id, chat_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrtcFailReportReq extends ProtoAdapter<TrtcFailReportReq> {
    public ProtoAdapter_TrtcFailReportReq() {
      super(FieldEncoding.LENGTH_DELIMITED, TrtcFailReportReq.class);
    }

    @Override
    public int encodedSize(TrtcFailReportReq value) {
      // Must equal the bytes encode writes: each present string costs a tag key, a length prefix
      // and its UTF-8 bytes, e.g. device_id "abc" is 1 + 1 + 3 = 5 bytes.
      return (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) : 0)
          + (value.room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id) : 0)
          + (value.chat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.chat_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrtcFailReportReq value) throws IOException {
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
      if (value.room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
      if (value.chat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.chat_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrtcFailReportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; beginMessage and endMessage bracket
      // the read through the token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.chat_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Read the unknown value raw by its wire type so it is stored rather than lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TrtcFailReportReq redact(TrtcFailReportReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the three strings pass through as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

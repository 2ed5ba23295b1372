/*
 * Defines an immutable protobuf response message with two optional string fields on the Wire
 * runtime: status at tag 1 and desc at tag 2. The nested Builder collects values and build freezes
 * them into a message. The nested adapter decodes bytes into a Builder, and encodes and sizes a
 * finished message in tag order. Any tag it does not recognise is kept as unknown-field bytes, so
 * it survives a decode-encode round trip and counts in equality and hashing.
 */
package com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryTrtcPushRsp extends Message<QueryTrtcPushRsp, QueryTrtcPushRsp.Builder> {
  public static final ProtoAdapter<QueryTrtcPushRsp> ADAPTER = new ProtoAdapter_QueryTrtcPushRsp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STATUS = "";

  public static final String DEFAULT_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  public QueryTrtcPushRsp(String status, String desc) {
    this(status, desc, ByteString.EMPTY);
  }

  public QueryTrtcPushRsp(String status, String desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.desc = desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.desc = desc;
    // Carrying the unknown fields over means newBuilder().build() gives a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryTrtcPushRsp)) return false;
    QueryTrtcPushRsp o = (QueryTrtcPushRsp) other;
    // Unknown fields are compared as well, so two messages with the same status and desc but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, and zero means not yet computed. A
    // result that truly hashes to zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (desc != null) builder.append(", desc=").append(desc);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class name. For example, status="ok" with desc=null gives
    // "QueryTrtcPushRsp{status=ok}". With both fields null, the empty buffer yields
    // "QueryTrtcPushRsp{}".
    return builder.replace(0, 2, "QueryTrtcPushRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryTrtcPushRsp, Builder> {
    public String status;

    public String desc;

    public Builder() {
    }

    public Builder status(String status) {
      this.status = status;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public QueryTrtcPushRsp build() {
      return new QueryTrtcPushRsp(status, desc, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryTrtcPushRsp extends ProtoAdapter<QueryTrtcPushRsp> {
    public ProtoAdapter_QueryTrtcPushRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryTrtcPushRsp.class);
    }

    @Override
    public int encodedSize(QueryTrtcPushRsp value) {
      // Each present string costs one key byte, a varint length and its UTF-8 bytes, so
      // status="ok" adds 1+1+2 = 4. A null field adds 0, and the unknown-field bytes are counted
      // as they stand.
      return (value.status != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.status) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryTrtcPushRsp value) throws IOException {
      if (value.status != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryTrtcPushRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.status(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.desc(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag must still be consumed with the encoding it was written in, or
            // the reader would lose its place. The raw value is stored so that encode writes it
            // back.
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
    public QueryTrtcPushRsp redact(QueryTrtcPushRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Pairs an int32 ret_code (tag 1) with a nested ConnDetail (tag 2). The nested message is written
 * as a length-delimited field through ConnDetail.ADAPTER, so encoding, sizing, decoding and
 * redaction of ConnItem each hand the inner part to that adapter. As in ConnDetail, a null field
 * is absent on the wire, unknown tags are kept byte for byte, and decode fills a Builder before
 * calling build.
 */
package com.tencent.trpcprotocol.bbg.heart_beat_report;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ConnItem extends Message<ConnItem, ConnItem.Builder> {
  public static final ProtoAdapter<ConnItem> ADAPTER = new ProtoAdapter_ConnItem();

  /**
   * Not applied by build or decode: a missing ret_code stays null.
   */
  public static final Integer DEFAULT_RET_CODE = 0;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret_code;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.heart_beat_report.ConnDetail#ADAPTER"
  )
  public final ConnDetail conn_detail;

  /**
   * Used when building in code; it attaches no unknown fields.
   */
  public ConnItem(Integer ret_code, ConnDetail conn_detail) {
    this(ret_code, conn_detail, ByteString.EMPTY);
  }

  public ConnItem(Integer ret_code, ConnDetail conn_detail, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
    this.conn_detail = conn_detail;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    builder.conn_detail = conn_detail;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConnItem)) return false;
    ConnItem o = (ConnItem) other;
    // Comparing conn_detail delegates to ConnDetail.equals, so unknown bytes inside the nested
    // message also count toward equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret_code, o.ret_code)
        && Internal.equals(conn_detail, o.conn_detail);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed. The nested
    // ConnDetail contributes its own cached hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
      result = result * 37 + (conn_detail != null ? conn_detail.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret_code != null) builder.append(", ret_code=").append(ret_code);
    if (conn_detail != null) builder.append(", conn_detail=").append(conn_detail);
    // The nested message prints through its own toString, giving for example "ConnItem{ret_code=0,
    // conn_detail=ConnDetail{client_id=a}}". If both fields are null the result is "ConnItem{}".
    return builder.replace(0, 2, "ConnItem{").append('}').toString();
  }

  public static final class ProtoAdapter_ConnItem extends ProtoAdapter<ConnItem> {
    public ProtoAdapter_ConnItem() {
      super(FieldEncoding.LENGTH_DELIMITED, ConnItem.class);
    }

    @Override
    public int encodedSize(ConnItem value) {
      // For the nested field, encodedSizeWithTag counts the tag, the length prefix and the inner
      // body, so this total matches what encode writes.
      return (value.ret_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret_code) : 0)
          + (value.conn_detail != null ? ConnDetail.ADAPTER.encodedSizeWithTag(2, value.conn_detail) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConnItem value) throws IOException {
      if (value.ret_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret_code);
      // The inner message is written after ret_code, and unknown fields come last, as in
      // ConnDetail.
      if (value.conn_detail != null) ConnDetail.ADAPTER.encodeWithTag(writer, 2, value.conn_detail);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConnItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bytes. A repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret_code(ProtoAdapter.INT32.decode(reader)); break;
          // The inner decode makes its own beginMessage and endMessage pair, limited to the length
          // of this field, so reading returns to the outer loop at the right position.
          case 2: builder.conn_detail(ConnDetail.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Tags other than 1 and 2 are read with the raw adapter for their wire type and kept,
            // so re-encoding writes them back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ConnItem redact(ConnItem value) {
      Builder builder = value.newBuilder();
      // Redaction goes down into the nested message, which removes unknown fields from the
      // ConnDetail as well as from this ConnItem.
      if (builder.conn_detail != null) builder.conn_detail = ConnDetail.ADAPTER.redact(builder.conn_detail);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ConnItem, Builder> {
    public Integer ret_code;

    public ConnDetail conn_detail;

    public Builder() {
    }

    public Builder ret_code(Integer ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    public Builder conn_detail(ConnDetail conn_detail) {
      this.conn_detail = conn_detail;
      return this;
    }

    @Override
    public ConnItem build() {
      // Values are passed as given, so a ConnItem can be built with either field null.
      return new ConnItem(ret_code, conn_detail, super.buildUnknownFields());
    }
  }
}

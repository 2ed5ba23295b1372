/*
 * Holds one protobuf map field, tag 1, which maps string keys to ConnItem messages, and converts
 * it to and from bytes with the Wire library. The Builder collects entries in a mutable map, and
 * build passes that map with any unknown fields to the constructor, which makes a read-only copy.
 * ADAPTER sizes, encodes, decodes and redacts instances. Tags the adapter does not know are
 * decoded as raw values, kept as unknown fields and written back after the map, so a decode and
 * re-encode carries them along.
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
import java.util.Map;

import okio.ByteString;

public final class WsConnDetailRsp extends Message<WsConnDetailRsp, WsConnDetailRsp.Builder> {
  public static final ProtoAdapter<WsConnDetailRsp> ADAPTER = new ProtoAdapter_WsConnDetailRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.tencent.trpcprotocol.bbg.heart_beat_report.ConnItem#ADAPTER"
  )
  public final Map<String, ConnItem> conn_items;

  public WsConnDetailRsp(Map<String, ConnItem> conn_items) {
    this(conn_items, ByteString.EMPTY);
  }

  public WsConnDetailRsp(Map<String, ConnItem> conn_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The map is copied into a read-only one, so later changes to the builder's map or to the
    // caller's map do not reach this message.
    this.conn_items = Internal.immutableCopyOf("conn_items", conn_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through it leave this message
    // unchanged.
    builder.conn_items = Internal.copyOf("conn_items", conn_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WsConnDetailRsp)) return false;
    WsConnDetailRsp o = (WsConnDetailRsp) other;
    return unknownFields().equals(o.unknownFields())
        && conn_items.equals(o.conn_items);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // message whose hash really is zero computes it again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + conn_items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!conn_items.isEmpty()) builder.append(", conn_items=").append(conn_items);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name, so one entry gives WsConnDetailRsp{conn_items={...}}; with an empty map the
    // builder is empty and the result is WsConnDetailRsp{}.
    return builder.replace(0, 2, "WsConnDetailRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_WsConnDetailRsp extends ProtoAdapter<WsConnDetailRsp> {
    /**
     * The map adapter writes each entry as its own tag-1 record that holds a string key and a
     * ConnItem value.
     */
    private final ProtoAdapter<Map<String, ConnItem>> conn_items = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ConnItem.ADAPTER);;

    public ProtoAdapter_WsConnDetailRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, WsConnDetailRsp.class);
    }

    @Override
    public int encodedSize(WsConnDetailRsp value) {
      return conn_items.encodedSizeWithTag(1, value.conn_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WsConnDetailRsp value) throws IOException {
      conn_items.encodeWithTag(writer, 1, value.conn_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WsConnDetailRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each map entry arrives as a separate tag-1 record, so entries are merged one at a time
          // with putAll, and a key seen again replaces its earlier value.
          case 1: builder.conn_items.putAll(conn_items.decode(reader)); break;
          default: {
            // Tags other than 1 are read raw according to their wire type, so decoding skips past
            // them, and they are kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the nested scope that beginMessage opened, and the token pairs the two
      // calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public WsConnDetailRsp redact(WsConnDetailRsp value) {
      Builder builder = value.newBuilder();
      // Redaction is applied to every ConnItem value in the map, and unknown fields are dropped
      // because their content cannot be checked.
      Internal.redactElements(builder.conn_items, ConnItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<WsConnDetailRsp, Builder> {
    public Map<String, ConnItem> conn_items;

    public Builder() {
      conn_items = Internal.newMutableMap();
    }

    public Builder conn_items(Map<String, ConnItem> conn_items) {
      // The map is checked for null elements but stored by reference, so it is copied only when
      // build runs.
      Internal.checkElementsNotNull(conn_items);
      this.conn_items = conn_items;
      return this;
    }

    @Override
    public WsConnDetailRsp build() {
      return new WsConnDetailRsp(conn_items, super.buildUnknownFields());
    }
  }
}

/*
 * Holds an immutable protocol buffer message pairing a nested Head message with an opaque body of
 * raw bytes, plus any unrecognised fields. The head field is sized, encoded, decoded and redacted
 * by delegating to Head.ADAPTER. The body field is written as a length-delimited byte string whose
 * contents this class never inspects. Builder and newBuilder let a value be copied, changed and
 * rebuilt, and the adapter's decode fills a Builder field by field before calling build.
 */
package com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StreamAction extends Message<StreamAction, StreamAction.Builder> {
  public static final ProtoAdapter<StreamAction> ADAPTER = new ProtoAdapter_StreamAction();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors or by decode; a missing body stays null rather than becoming
   * empty.
   */
  public static final ByteString DEFAULT_BODY = ByteString.EMPTY;

  @WireField(
          tag = 1,
          adapter = "com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg.Head#ADAPTER"
  )
  public final Head head;

  @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString body;

  /**
   * Starts with no unknown fields; use the three-argument form to keep bytes that came from
   * decoding.
   */
  public StreamAction(Head head, ByteString body) {
    this(head, body, ByteString.EMPTY);
  }

  public StreamAction(Head head, ByteString body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.head = head;
    this.body = body;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.head = head;
    builder.body = body;
    // Copying the unknown fields lets a decoded message be changed and rebuilt without losing
    // fields this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StreamAction)) return false;
    StreamAction o = (StreamAction) other;
    // Unknown fields are compared first, then head through Head's own equals, and body by byte
    // content.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(head, o.head)
        && Internal.equals(body, o.body);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The nested head contributes its own hash, and the result is cached in the inherited
      // hashCode field with 0 meaning not yet computed.
      result = result * 37 + (head != null ? head.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (head != null) builder.append(", head=").append(head);
    if (body != null) builder.append(", body=").append(body);
    // Replacing the first two characters strips the leading ", " separator. With only head set,
    // the output is StreamAction{head=...}, using Head's own toString; with nothing set, it is
    // StreamAction{}.
    return builder.replace(0, 2, "StreamAction{").append('}').toString();
  }

  /**
   * Public fields can be set directly or through the setters; build does not check that head or
   * body is present.
   */
  public static final class Builder extends Message.Builder<StreamAction, Builder> {
    public Head head;

    public ByteString body;

    public Builder() {
    }

    public Builder head(Head head) {
      this.head = head;
      return this;
    }

    public Builder body(ByteString body) {
      this.body = body;
      return this;
    }

    @Override
    public StreamAction build() {
      return new StreamAction(head, body, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StreamAction extends ProtoAdapter<StreamAction> {
    public ProtoAdapter_StreamAction() {
      super(FieldEncoding.LENGTH_DELIMITED, StreamAction.class);
    }

    @Override
    public int encodedSize(StreamAction value) {
      int size = 0;
      size += value.head != null ? Head.ADAPTER.encodedSizeWithTag(1, value.head) : 0;
      // A 3-byte body costs 1 byte of tag key, 1 byte of length and the 3 bytes, 5 in all; the
      // size for head likewise includes its key and length prefix.
      size += value.body != null ? BYTES.encodedSizeWithTag(2, value.body) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, StreamAction value) throws IOException {
      if (value.head != null) Head.ADAPTER.encodeWithTag(writer, 1, value.head);
      if (value.body != null) BYTES.encodeWithTag(writer, 2, value.body);
      // Unknown bytes follow the known fields, as counted in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StreamAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Head.ADAPTER.decode reads the nested message within this one's bounds; if tag 1
          // appears twice, the later head replaces the earlier one rather than being merged.
          case 1: builder.head(Head.ADAPTER.decode(reader)); break;
          case 2: builder.body(BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire type so that re-encoding reproduces them.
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
    public StreamAction redact(StreamAction value) {
      Builder builder = value.newBuilder();
      // The head field is redacted through Head.ADAPTER, while body is left unchanged and only the
      // unknown fields are dropped.
      if (builder.head != null) builder.head = Head.ADAPTER.redact(builder.head);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

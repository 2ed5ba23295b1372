/*
 * Implements a Wire protobuf message with two fields, a type URL string (tag 1) and raw bytes (tag
 * 2), plus any unknown fields kept as bytes. ADAPTER does the wire work: encode writes the known
 * fields and then the unknown bytes, decode rebuilds a message through Builder, and redact drops
 * the unknown fields. Messages are immutable; newBuilder gives an editable Builder, and build()
 * returns a new Any.
 */
package com.tencent.qqlive.protocol.pb;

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
 * An arbitrary serialized message with the URL that names its type.
 */
public final class Any extends Message<Any, Any.Builder> {
  public static final ProtoAdapter<Any> ADAPTER = new ProtoAdapter_Any();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString value;

  /**
   * Starts the message with no unknown fields.
   */
  public Any(String type_url, ByteString value) {
    this(type_url, value, ByteString.EMPTY);
  }

  public Any(String type_url, ByteString value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type_url = type_url;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type_url = type_url;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Any)) return false;
    Any o = (Any) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type_url, o.type_url)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value inherited from Message, with 0 meaning not yet computed. For
    // unknown-field hash u and field hashes t and v, the result is (u*37+t)*37+v, and a null field
    // counts as 0. A result that itself comes to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type_url != null ? type_url.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type_url != null) builder.append(", type_url=").append(type_url);
    if (value != null) builder.append(", value=").append(value);
    // Each present field adds a ", name=value" piece, and replace swaps the first two characters
    // for the type name. For example, type_url "t" alone gives "Any{type_url=t}", and no fields
    // gives "Any{}".
    return builder.replace(0, 2, "Any{").append('}').toString();
  }

  public static final class ProtoAdapter_Any extends ProtoAdapter<Any> {
    public ProtoAdapter_Any() {
      super(FieldEncoding.LENGTH_DELIMITED, Any.class);
    }

    @Override
    public int encodedSize(Any value) {
      // A null field adds 0 here and is left out by encode, since the WithTag methods skip null
      // values.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type_url)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Any value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type_url);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Any decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; beginMessage and endMessage bracket the
      // loop so the reader knows where the message stops.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire type and kept, so
            // re-encoding the message writes them back.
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
    public Any redact(Any value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Any, Builder> {
    public String type_url;
    public ByteString value;

    public Builder type_url(String type_url) {
      this.type_url = type_url;
      return this;
    }

    public Builder value(ByteString value) {
      this.value = value;
      return this;
    }

    @Override
    public Any build() {
      return new Any(type_url, value, super.buildUnknownFields());
    }
  }
}

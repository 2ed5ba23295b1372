/*
 * Holds a protobuf message with no declared fields, so every field read from the wire is kept as
 * unknown bytes and written back unchanged. ADAPTER drives decoding, encoding and size
 * calculation. During decode the Builder collects the unknown fields, and build() wraps them into
 * an immutable instance. Equality and hashing depend only on those retained bytes.
 */
package io.envoyproxy.pgv.validate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StringRules extends Message<StringRules, StringRules.Builder> {
  public static final ProtoAdapter<StringRules> ADAPTER = new ProtoAdapter_StringRules();

  private static final long serialVersionUID = 0L;

  public StringRules() {
    this(ByteString.EMPTY);
  }

  public StringRules(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StringRules)) return false;
    StringRules o = (StringRules) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet, so a message whose real hash
    // is 0 recomputes it on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no fields the buffer is empty, and replace clamps its end index to the length, so the
    // result is always StringRules{}.
    return builder.replace(0, 2, "StringRules{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StringRules, Builder> {
    public Builder() {
    }

    @Override
    public StringRules build() {
      return new StringRules(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StringRules extends ProtoAdapter<StringRules> {
    public ProtoAdapter_StringRules() {
      super(FieldEncoding.LENGTH_DELIMITED, StringRules.class);
    }

    @Override
    public int encodedSize(StringRules value) {
      // The size must equal what encode writes, which is only the retained unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StringRules value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StringRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of the bounds set by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag lands here, and its value and wire encoding are kept so that re-encoding
            // reproduces it.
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
    public StringRules redact(StringRules value) {
      Builder builder = value.newBuilder();
      // Stripping unknown fields leaves nothing, so a redacted StringRules always equals a freshly
      // built empty one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

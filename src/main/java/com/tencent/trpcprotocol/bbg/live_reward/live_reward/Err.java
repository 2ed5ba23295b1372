/*
 * Holds one protobuf message with two optional strings, Code on tag 1 and Message on tag 2,
 * converted to and from bytes by the Wire library. Null means a field is absent, and the size,
 * encode, equals, hash and toString code all skip a null field. Decoding fills a Builder through
 * its setters, and build passes the values with any unknown fields to the full constructor. Tags
 * other than 1 and 2 are kept as unknown fields and written back after the known fields.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Err extends Message<Err, Err.Builder> {
  public static final ProtoAdapter<Err> ADAPTER = new ProtoAdapter_Err();

  private static final long serialVersionUID = 0L;

  /**
   * These empty-string defaults are not applied by the constructor or the builder, so a missing
   * Code or Message reads as null.
   */
  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_MESSAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Message;

  public Err(String Code, String Message) {
    this(Code, Message, ByteString.EMPTY);
  }

  public Err(String Code, String Message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both values are stored as given, and null is allowed.
    this.Code = Code;
    this.Message = Message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Code = Code;
    builder.Message = Message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Err)) return false;
    Err o = (Err) other;
    // Unknown fields take part in equality, so two Err objects with the same Code and Message but
    // different unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(Code, o.Code)
        && Internal.equals(Message, o.Message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is computed once, cached in the inherited field, and reused while it is non-zero.
      result = result * 37 + (Code != null ? Code.hashCode() : 0);
      result = result * 37 + (Message != null ? Message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Code != null) builder.append(", Code=").append(Code);
    if (Message != null) builder.append(", Message=").append(Message);
    // With only Code "E1" set this prints Err{Code=E1}, because the first ", " is replaced by the
    // class name.
    return builder.replace(0, 2, "Err{").append('}').toString();
  }

  public static final class ProtoAdapter_Err extends ProtoAdapter<Err> {
    public ProtoAdapter_Err() {
      super(FieldEncoding.LENGTH_DELIMITED, Err.class);
    }

    @Override
    public int encodedSize(Err value) {
      // Each present string counts its tag byte, its length varint and its UTF-8 bytes; for
      // example Code "E1" alone costs 4 bytes.
      return (value.Code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Code) : 0)
          + (value.Message != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Message) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Err value) throws IOException {
      if (value.Code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Code);
      if (value.Message != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Err decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last one in the input is kept.
          case 1: builder.Code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type consumes the field's bytes, so the loop
            // moves on to the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Err redact(Err value) {
      Builder builder = value.newBuilder();
      // Redaction only removes unknown fields, and Code and Message stay unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Err, Builder> {
    public String Code;

    public String Message;

    public Builder() {
    }

    /**
     * Setters return the builder so calls can be chained before build.
     */
    public Builder Code(String Code) {
      this.Code = Code;
      return this;
    }

    public Builder Message(String Message) {
      this.Message = Message;
      return this;
    }

    @Override
    public Err build() {
      return new Err(Code, Message, super.buildUnknownFields());
    }
  }
}

/*
 * Immutable protobuf message with two optional boolean flags on tags 1 and 2, plus any
 * unrecognised fields read from the wire. Instances are created through the constructors or
 * Builder, and newBuilder copies every value back into a Builder for editing. The nested adapter
 * writes set flags by tag and then the raw unknown bytes, and decodes by tag into a Builder.
 * equals, hashCode and toString treat a null flag as unset.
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

/**
 * MessageRules specifies the constraints for a Message field
 */
public final class MessageRules extends Message<MessageRules, MessageRules.Builder> {
  public static final ProtoAdapter<MessageRules> ADAPTER = new ProtoAdapter_MessageRules();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never applies these defaults, so an unset flag stays null and is left out when
   * encoding.
   */
  public static final Boolean DEFAULT_SKIP = false;

  public static final Boolean DEFAULT_REQUIRED = false;

  /**
   * Skip specifies that this field must be ignored / validation is disabled for this field
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skip;

  /**
   * Required specifies that this field must be set on the message
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean required;

  public MessageRules(Boolean skip, Boolean required) {
    this(skip, required, ByteString.EMPTY);
  }

  public MessageRules(Boolean skip, Boolean required, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.skip = skip;
    this.required = required;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.skip = skip;
    builder.required = required;
    // Copying the unknown fields means a rebuilt message encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MessageRules)) return false;
    MessageRules o = (MessageRules) other;
    // Unknown bytes count too, so equal flags with different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(skip, o.skip)
        && Internal.equals(required, o.required);
  }

  @Override
  public int hashCode() {
    // The cached value lives in an inherited field where 0 means not yet computed; a hash that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (skip != null ? skip.hashCode() : 0);
      result = result * 37 + (required != null ? required.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (skip != null) builder.append(", skip=").append(skip);
    if (required != null) builder.append(", required=").append(required);
    // Replacing the first two characters swaps the leading ", " for the prefix, so skip=true alone
    // gives "MessageRules{skip=true}" and no flags gives "MessageRules{}".
    return builder.replace(0, 2, "MessageRules{").append('}').toString();
  }

  public static final class ProtoAdapter_MessageRules extends ProtoAdapter<MessageRules> {
    public ProtoAdapter_MessageRules() {
      super(FieldEncoding.LENGTH_DELIMITED, MessageRules.class);
    }

    @Override
    public int encodedSize(MessageRules value) {
      // Each set BOOL costs one tag byte and one value byte, so both flags with no unknown fields
      // give 4.
      return (value.skip != null ? BOOL.encodedSizeWithTag(1, value.skip) : 0)
          + (value.required != null ? BOOL.encodedSizeWithTag(2, value.required) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessageRules value) throws IOException {
      if (value.skip != null) BOOL.encodeWithTag(writer, 1, value.skip);
      if (value.required != null) BOOL.encodeWithTag(writer, 2, value.required);
      // Unknown bytes go after the known fields, so field order can differ from the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessageRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed to endMessage once the loop finishes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one.
          case 1: builder.skip(BOOL.decode(reader)); break;
          case 2: builder.required(BOOL.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and stored so encode
            // can write them back.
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
    public MessageRules redact(MessageRules value) {
      Builder builder = value.newBuilder();
      // Both flags are kept and only unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MessageRules, Builder> {
    public Boolean skip;

    public Boolean required;

    public Builder() {
    }

    /**
     * Skip specifies that this field must be ignored / validation is disabled for this field
     */
    public Builder skip(Boolean skip) {
      this.skip = skip;
      return this;
    }

    /**
     * Required specifies that this field must be set on the message
     */
    public Builder required(Boolean required) {
      this.required = required;
      return this;
    }

    @Override
    public MessageRules build() {
      return new MessageRules(skip, required, super.buildUnknownFields());
    }
  }
}

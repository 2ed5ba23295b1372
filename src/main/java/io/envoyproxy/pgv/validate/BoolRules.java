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

public final class BoolRules extends Message<BoolRules, BoolRules.Builder> {
  public static final ProtoAdapter<BoolRules> ADAPTER = new ProtoAdapter_BoolRules();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_CONST_ = Boolean.FALSE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean const_;

  /**
   * Convenience constructor for messages built in code, with no unknown fields.
   */
  public BoolRules(Boolean const_) {
    this(const_, ByteString.EMPTY);
  }

  public BoolRules(Boolean const_, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.const_ = const_;
  }

  /**
   * The returned builder also receives the unknown fields, so a copy made through it still carries
   * the bytes this message was decoded with.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.const_ = const_;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BoolRules)) return false;
    BoolRules o = (BoolRules) other;
    // Unknown fields count toward equality, so two messages with the same const_ but different
    // retained extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(const_, o.const_);
  }

  @Override
  public int hashCode() {
    // Lazily cached; 0 marks "not yet computed", so a hash that really comes out as 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (const_ != null ? const_.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When const_ is null nothing is appended, and replace(0, 2, ...) on the empty builder yields
    // "BoolRules{}".
    if (const_ != null) builder.append(", const=").append(const_);
    return builder.replace(0, 2, "BoolRules{").append('}').toString();
  }

  public static final class ProtoAdapter_BoolRules extends ProtoAdapter<BoolRules> {
    public ProtoAdapter_BoolRules() {
      super(FieldEncoding.LENGTH_DELIMITED, BoolRules.class);
    }

    @Override
    public int encodedSize(BoolRules value) {
      // This must equal the bytes written by encode: a null const_ adds nothing, and a set one
      // adds its tag and value.
      return (value.const_ != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.const_) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BoolRules value) throws IOException {
      if (value.const_ != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.const_);
      // Unknown fields go after the known field, so a re-encoded message puts them last whatever
      // their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BoolRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; if tag 1 appears twice, the later value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.const_(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised tags are kept by their wire encoding rather than dropped, so that encode
          // can write them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage so the reader leaves this nested message
      // at the right point.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BoolRules redact(BoolRules value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BoolRules, Builder> {
    public Boolean const_;

    public Builder() {
    }

    public Builder const_(Boolean const_) {
      this.const_ = const_;
      return this;
    }

    @Override
    public BoolRules build() {
      return new BoolRules(const_, super.buildUnknownFields());
    }
  }
}

/*
 * Holds an immutable Wire protobuf message with two optional strings: user_name as field 1 and
 * text as field 2. To change a value, call newBuilder, set fields on the Builder, then call build
 * to get a new instance. ProtoAdapter_DanMu converts to and from the wire form. Encoding writes
 * each non-null field and then the retained unknown-field bytes. Decoding fills a Builder and
 * keeps any tag it does not know as an unknown field, so that data survives a later encode.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DanMu extends Message<DanMu, DanMu.Builder> {
  /**
   * Single adapter shared by every instance; the constructor passes it to Message, which uses it
   * for serialization.
   */
  public static final ProtoAdapter<DanMu> ADAPTER = new ProtoAdapter_DanMu();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_NAME = "";

  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public DanMu(String user_name, String text) {
    this(user_name, text, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, and null is allowed; a null field is skipped when encoding and
   * read back as null.
   */
  public DanMu(String user_name, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_name = user_name;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_name = user_name;
    builder.text = text;
    // Copying the unknown bytes lets newBuilder().build() produce a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DanMu)) return false;
    DanMu o = (DanMu) other;
    // Unknown fields take part in equality, so two messages with the same user_name and text but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose true hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (text != null) builder.append(", text=").append(text);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // prefix. With both fields null the builder is empty and the result is "DanMu{}".
    return builder.replace(0, 2, "DanMu{").append('}').toString();
  }

  public static final class ProtoAdapter_DanMu extends ProtoAdapter<DanMu> {
    public ProtoAdapter_DanMu() {
      super(FieldEncoding.LENGTH_DELIMITED, DanMu.class);
    }

    @Override
    public int encodedSize(DanMu value) {
      // Must agree byte for byte with encode. For example, user_name "hi" costs 1 tag byte + 1
      // length byte + 2 = 4 bytes, and a null field costs 0.
      return (value.user_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_name) : 0)
          + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DanMu value) throws IOException {
      if (value.user_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_name);
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DanMu decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 or 2 repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Reads the unknown value raw, by its wire type, and stores it with its tag so encode
            // can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message before
      // returning to any enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DanMu redact(DanMu value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DanMu, Builder> {
    public String user_name;

    public String text;

    public Builder() {
    }

    public Builder user_name(String user_name) {
      this.user_name = user_name;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public DanMu build() {
      return new DanMu(user_name, text, super.buildUnknownFields());
    }
  }
}

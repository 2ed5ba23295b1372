/*
 * Defines an immutable Wire protobuf message with three optional fields: text word (tag 1), a
 * BARRAGE_TYPE enum (tag 2) and a display flag (tag 3). The message is built through its nested
 * Builder and serialized by the nested adapter. The adapter's encodedSize and encode must walk the
 * same fields and skip the same nulls. decode routes each tag to a Builder setter. Enum numbers
 * that BARRAGE_TYPE does not define are kept as unknown varint fields instead of failing the whole
 * decode.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QuickBarrage extends Message<QuickBarrage, QuickBarrage.Builder> {
  public static final ProtoAdapter<QuickBarrage> ADAPTER = new ProtoAdapter_QuickBarrage();

  private static final long serialVersionUID = 0L;

  /**
   * None of the three DEFAULT_ constants is applied by build or decode; an absent tag leaves its
   * field null.
   */
  public static final String DEFAULT_WORD = "";

  public static final BARRAGE_TYPE DEFAULT_TYPE = BARRAGE_TYPE.BARRAGE_TYPE_NONE;

  public static final Boolean DEFAULT_DISPLAY = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String word;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.BARRAGE_TYPE#ADAPTER"
  )
  public final BARRAGE_TYPE type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean display;

  public QuickBarrage(String word, BARRAGE_TYPE type, Boolean display) {
    this(word, type, display, ByteString.EMPTY);
  }

  /**
   * Any field may be null, which means absent: encode omits it and toString leaves it out.
   */
  public QuickBarrage(String word, BARRAGE_TYPE type, Boolean display, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.word = word;
    this.type = type;
    this.display = display;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.word = word;
    builder.type = type;
    builder.display = display;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuickBarrage)) return false;
    QuickBarrage other = (QuickBarrage) o;
    // Unknown fields take part in equality, so two entries with the same word, type and display
    // but different preserved extra tags are not equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(word, other.word)
        && Internal.equals(type, other.type)
        && Internal.equals(display, other.display);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (word != null ? word.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      // Fields are folded in declaration order with multiplier 37 on top of the unknown-field
      // hash; the result is cached in the inherited hashCode field.
      result = result * 37 + (display != null ? display.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (word != null) builder.append(", word=").append(word);
    if (type != null) builder.append(", type=").append(type);
    if (display != null) builder.append(", display=").append(display);
    // word is appended as is, without quotes or escaping.
    return builder.replace(0, 2, "QuickBarrage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuickBarrage, Builder> {
    public String word;

    public BARRAGE_TYPE type;

    public Boolean display;

    public Builder word(String word) {
      this.word = word;
      return this;
    }

    public Builder type(BARRAGE_TYPE type) {
      this.type = type;
      return this;
    }

    public Builder display(Boolean display) {
      this.display = display;
      return this;
    }

    @Override
    public QuickBarrage build() {
      return new QuickBarrage(word, type, display, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QuickBarrage extends ProtoAdapter<QuickBarrage> {
    public ProtoAdapter_QuickBarrage() {
      super(FieldEncoding.LENGTH_DELIMITED, QuickBarrage.class);
    }

    @Override
    public int encodedSize(QuickBarrage value) {
      // Example: word "hi" costs 1 key byte, 1 length byte and 2 UTF-8 bytes. display true adds 2
      // bytes and a null type adds nothing, for 6 bytes before unknown fields.
      return (value.word != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.word) : 0)
          + (value.type != null ? BARRAGE_TYPE.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.display != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.display) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuickBarrage value) throws IOException {
      if (value.word != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.word);
      if (value.type != null) BARRAGE_TYPE.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.display != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.display);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuickBarrage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.word(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // A number missing from BARRAGE_TYPE raises EnumConstantNotFoundException. Its raw
            // value is then stored under tag 2 as a varint unknown field, so encode writes it back
            // after the known fields. type keeps whatever it held before, null if nothing.
            try {
              builder.type(BARRAGE_TYPE.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.display(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and preserved, so the
            // message round-trips tags it does not define.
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
    public QuickBarrage redact(QuickBarrage value) {
      Builder builder = value.newBuilder();
      // Redaction keeps word, type and display but drops unknown fields, including any
      // unrecognised type number stored there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

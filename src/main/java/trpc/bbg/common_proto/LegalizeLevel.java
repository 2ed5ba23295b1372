/*
 * Immutable protobuf message holding two optional strings, logo (tag 1) and desc (tag 2), plus any
 * unrecognised wire fields kept as raw bytes. Builder collects values and build() freezes them,
 * while newBuilder() copies an instance back into a builder. The nested adapter sizes, writes and
 * reads the two strings in tag order and preserves unknown tags. redact keeps both strings and
 * only drops unknown fields.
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

public final class LegalizeLevel extends Message<LegalizeLevel, LegalizeLevel.Builder> {
  public static final ProtoAdapter<LegalizeLevel> ADAPTER = new ProtoAdapter_LegalizeLevel();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults, so an absent field stays null.
   */
  public static final String DEFAULT_LOGO = "";

  public static final String DEFAULT_DESC = "";

  /**
   * Both strings are nullable, and a null one is skipped when sizing, encoding and printing.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  public LegalizeLevel(String logo, String desc) {
    this(logo, desc, ByteString.EMPTY);
  }

  /**
   * The base class stores the adapter and the unknown bytes returned by unknownFields().
   */
  public LegalizeLevel(String logo, String desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.logo = logo;
    this.desc = desc;
  }

  @Override
  public Builder newBuilder() {
    // Copies both strings and the unknown bytes, so an unchanged builder rebuilds an equal
    // message.
    Builder builder = new Builder();
    builder.logo = logo;
    builder.desc = desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LegalizeLevel)) return false;
    LegalizeLevel o = (LegalizeLevel) other;
    // Unknown bytes take part in equality, so the same logo and desc with different unrecognised
    // data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(logo, o.logo)
        && Internal.equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, and zero means not computed yet, so a real result of
    // 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (logo != null ? logo.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (logo != null) builder.append(", logo=").append(logo);
    if (desc != null) builder.append(", desc=").append(desc);
    // The first ", " is replaced by the class name. For example, only desc "x" gives
    // "LegalizeLevel{desc=x}", and both null give "LegalizeLevel{}".
    return builder.replace(0, 2, "LegalizeLevel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LegalizeLevel, Builder> {
    public String logo;

    public String desc;

    public Builder() {
    }

    public Builder logo(String logo) {
      this.logo = logo;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public LegalizeLevel build() {
      return new LegalizeLevel(logo, desc, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LegalizeLevel extends ProtoAdapter<LegalizeLevel> {
    public ProtoAdapter_LegalizeLevel() {
      super(FieldEncoding.LENGTH_DELIMITED, LegalizeLevel.class);
    }

    @Override
    public int encodedSize(LegalizeLevel value) {
      // Each present string costs one tag byte, a length varint and its UTF-8 bytes. For example,
      // logo "ab" adds 1 + 1 + 2 = 4. The total must equal what encode writes.
      return (value.logo != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.logo) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LegalizeLevel value) throws IOException {
      if (value.logo != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.logo);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      // Unknown bytes follow the known fields unchanged, so a round trip keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LegalizeLevel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. A repeated tag overwrites
      // the earlier string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.logo(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by the raw adapter for its wire type and kept for
            // re-encoding.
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
    public LegalizeLevel redact(LegalizeLevel value) {
      // No string is altered, so the redacted copy differs from the input only by having no
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

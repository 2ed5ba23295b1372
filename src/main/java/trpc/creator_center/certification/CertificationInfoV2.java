/*
 * Holds an immutable protobuf message with three optional fields (an int32 at tag 1 and strings at
 * tags 2 and 3) and converts it to and from wire bytes through Wire's runtime. The nested adapter
 * writes each non-null field under its tag and then the preserved unknown-field bytes. Decoding
 * goes the other way: it fills a Builder tag by tag, and build() creates the value. newBuilder
 * copies an instance back into a mutable Builder, which redact uses to drop unknown fields. A null
 * field means the field is absent and is skipped when encoding.
 */
package trpc.creator_center.certification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CertificationInfoV2 extends Message<CertificationInfoV2, CertificationInfoV2.Builder> {
  /**
   * One adapter shared by every instance; each constructor passes it to the superclass, so Wire
   * encodes and decodes through it.
   */
  public static final ProtoAdapter<CertificationInfoV2> ADAPTER = new ProtoAdapter_CertificationInfoV2();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

  public static final String DEFAULT_CERTIFICATION_NUMBER = "";

  public static final String DEFAULT_REAL_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer certification_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String certification_number;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String real_name;

  /**
   * Starts with no unknown fields, so equals and hashCode treat the result like a decoded message
   * that carried no extra tags.
   */
  public CertificationInfoV2(Integer certification_type, String certification_number,
      String real_name) {
    this(certification_type, certification_number, real_name, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, null included; unknownFields holds bytes of tags this class does
   * not know, so re-encoding writes them back out.
   */
  public CertificationInfoV2(Integer certification_type, String certification_number,
      String real_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.certification_type = certification_type;
    this.certification_number = certification_number;
    this.real_name = real_name;
  }

  /**
   * Copies both the known fields and the unknown-field bytes, so build() on an untouched builder
   * yields an equal message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.certification_type = certification_type;
    builder.certification_number = certification_number;
    builder.real_name = real_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CertificationInfoV2)) return false;
    CertificationInfoV2 o = (CertificationInfoV2) other;
    // Unknown fields take part in equality, so two messages with the same three fields but
    // different extra tags are not equal. Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(certification_type, o.certification_type)
        && Internal.equals(certification_number, o.certification_number)
        && Internal.equals(real_name, o.real_name);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. A message whose real
    // hash is 0 therefore recomputes on every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
      result = result * 37 + (certification_number != null ? certification_number.hashCode() : 0);
      result = result * 37 + (real_name != null ? real_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", ", and replace(0, 2, ...) turns the first separator
    // into the class name. If only real_name is X, the text becomes
    // "CertificationInfoV2{real_name=X}"; with all fields null it is "CertificationInfoV2{}".
    StringBuilder builder = new StringBuilder();
    if (certification_type != null) builder.append(", certification_type=").append(certification_type);
    if (certification_number != null) builder.append(", certification_number=").append(certification_number);
    if (real_name != null) builder.append(", real_name=").append(real_name);
    return builder.replace(0, 2, "CertificationInfoV2{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; setters return this for chaining, and build() takes a
   * snapshot of the current values.
   */
  public static final class Builder extends Message.Builder<CertificationInfoV2, Builder> {
    public Integer certification_type;

    public String certification_number;

    public String real_name;

    public Builder() {
    }

    public Builder certification_type(Integer certification_type) {
      this.certification_type = certification_type;
      return this;
    }

    public Builder certification_number(String certification_number) {
      this.certification_number = certification_number;
      return this;
    }

    public Builder real_name(String real_name) {
      this.real_name = real_name;
      return this;
    }

    @Override
    public CertificationInfoV2 build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields put into this
      // builder.
      return new CertificationInfoV2(certification_type, certification_number, real_name, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CertificationInfoV2 extends ProtoAdapter<CertificationInfoV2> {
    public ProtoAdapter_CertificationInfoV2() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as
      // length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CertificationInfoV2.class);
    }

    @Override
    public int encodedSize(CertificationInfoV2 value) {
      // Must stay in step with encode: null fields add 0, and the unknown bytes add their raw
      // length.
      return (value.certification_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.certification_type) : 0)
          + (value.certification_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.certification_number) : 0)
          + (value.real_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.real_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CertificationInfoV2 value) throws IOException {
      if (value.certification_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.certification_type);
      if (value.certification_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.certification_number);
      if (value.real_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.real_name);
      // Unknown bytes are written last, in the form they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CertificationInfoV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound reading to this message's bytes; nextTag returns -1 when
      // they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one.
          case 1: builder.certification_type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.certification_number(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.real_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type of an unknown tag decides how it is read, and the value is kept so it
            // survives a decode-encode round trip.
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
    public CertificationInfoV2 redact(CertificationInfoV2 value) {
      // Only unknown fields are removed; all three known fields, including real_name and
      // certification_number, come out unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

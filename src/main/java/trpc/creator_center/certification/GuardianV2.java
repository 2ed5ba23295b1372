/*
 * Immutable Wire protobuf message holding a guardian's certification type, name and certification
 * number, plus two repeated fields: residence proofs as raw bytes and a second list of strings.
 * Instances come from the constructors or the nested Builder. The adapter's decode fills a Builder
 * tag by tag and calls build once the message ends. encodedSize and encode walk the same fields in
 * the same order with the same null checks, so the computed size matches the bytes written. Tags
 * the schema does not know are kept as unknown fields and written back after the known ones, so a
 * decode-then-encode round trip keeps them.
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
import java.util.List;

import okio.ByteString;

public final class GuardianV2 extends Message<GuardianV2, GuardianV2.Builder> {
  /**
   * One shared adapter instance; the constructors hand it to the Message base class, so every
   * GuardianV2 encodes through ProtoAdapter_GuardianV2.
   */
  public static final ProtoAdapter<GuardianV2> ADAPTER = new ProtoAdapter_GuardianV2();

  /**
   * 监护人证件类型
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
  public final Integer certification_type;

  /**
   * 监护人姓名
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String real_name;

  /**
   * 监护人证件号码
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
  public final String certification_number;

  /**
   * 居住证明，多张
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.REPEATED, tag = 4)
  public final List<ByteString> residence_proof;

  /**
   * residence_proof 对应的字符串数组
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 5)
  public final List<String> residence_proof_adr;

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults: a field absent from the input stays
   * null, and encode then skips it.
   */
  public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

  public static final String DEFAULT_REAL_NAME = "";

  public static final String DEFAULT_CERTIFICATION_NUMBER = "";

  public GuardianV2(Integer certification_type, String real_name, String certification_number,
      List<ByteString> residence_proof, List<String> residence_proof_adr) {
    this(certification_type, real_name, certification_number, residence_proof, residence_proof_adr, ByteString.EMPTY);
  }

  public GuardianV2(Integer certification_type, String real_name, String certification_number,
      List<ByteString> residence_proof, List<String> residence_proof_adr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.certification_type = certification_type;
    this.real_name = real_name;
    this.certification_number = certification_number;
    // The lists go through Internal.immutableCopyOf while the three scalars are stored as given;
    // equals, hashCode, toString and the adapter call list methods without a null check, so they
    // depend on these two fields holding a list.
    this.residence_proof = Internal.immutableCopyOf("residence_proof", residence_proof);
    this.residence_proof_adr = Internal.immutableCopyOf("residence_proof_adr", residence_proof_adr);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.certification_type = certification_type;
    builder.real_name = real_name;
    builder.certification_number = certification_number;
    // Only the lists go through Internal.copyOf; Integer and String values are immutable, so the
    // scalars can be shared with the builder directly.
    builder.residence_proof = Internal.copyOf("residence_proof", residence_proof);
    builder.residence_proof_adr = Internal.copyOf("residence_proof_adr", residence_proof_adr);
    // Unknown fields are carried over so that build() on an untouched builder reproduces this
    // message, unknown tags included.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GuardianV2)) return false;
    GuardianV2 o = (GuardianV2) other;
    // Unknown fields count toward equality, so two messages with the same declared values but
    // different unknown tags are not equal; Internal.equals handles the nullable scalars and plain
    // equals compares the lists.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(certification_type, o.certification_type)
        && Internal.equals(real_name, o.real_name)
        && Internal.equals(certification_number, o.certification_number)
        && residence_proof.equals(o.residence_proof)
        && residence_proof_adr.equals(o.residence_proof_adr);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really comes out as 0 is recomputed on every call; each step multiplies
    // by 37 and adds the next field's hash, with a null scalar counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
      result = result * 37 + (real_name != null ? real_name.hashCode() : 0);
      result = result * 37 + (certification_number != null ? certification_number.hashCode() : 0);
      result = result * 37 + residence_proof.hashCode();
      result = result * 37 + residence_proof_adr.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", " that replace(0, 2, ...) swaps for the
    // class name: type 1 and name A give ", certification_type=1, real_name=A" and then
    // "GuardianV2{certification_type=1, real_name=A}"; with nothing present the result is
    // "GuardianV2{}".
    if (certification_type != null) builder.append(", certification_type=").append(certification_type);
    if (real_name != null) builder.append(", real_name=").append(real_name);
    if (certification_number != null) builder.append(", certification_number=").append(certification_number);
    if (!residence_proof.isEmpty()) builder.append(", residence_proof=").append(residence_proof);
    if (!residence_proof_adr.isEmpty()) builder.append(", residence_proof_adr=").append(residence_proof_adr);
    return builder.replace(0, 2, "GuardianV2{").append('}').toString();
  }

  public static final class ProtoAdapter_GuardianV2 extends ProtoAdapter<GuardianV2> {
    public ProtoAdapter_GuardianV2() {
      // LENGTH_DELIMITED means that, when nested inside another message, this message is written
      // as a length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GuardianV2.class);
    }

    @Override
    public int encodedSize(GuardianV2 value) {
      // Must agree field for field with encode: a null scalar adds 0 bytes, an empty repeated list
      // also adds 0, and the stored unknown-field bytes are counted at their length as held.
      return (value.certification_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.certification_type) : 0)
          + (value.real_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.real_name) : 0)
          + (value.certification_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.certification_number) : 0)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(4, value.residence_proof)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.residence_proof_adr)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GuardianV2 value) throws IOException {
      if (value.certification_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.certification_type);
      if (value.real_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.real_name);
      if (value.certification_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.certification_number);
      // Bytes and strings are not packed, so each list element is written as its own tag-4 or
      // tag-5 entry; an empty list writes nothing.
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 4, value.residence_proof);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.residence_proof_adr);
      // Unknown fields go last, after every known tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GuardianV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is what endMessage needs to close this message's bounds;
      // nextTag returns -1 once those bounds are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice overwrites the earlier value, so the last one wins, while tags
          // 4 and 5 append and keep wire order.
          case 1: builder.certification_type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.real_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.certification_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.residence_proof.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.residence_proof_adr.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognised tag the wire encoding is peeked, the raw value is read with the
            // matching adapter, and the result is kept on the builder so encode can write it back.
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
    public GuardianV2 redact(GuardianV2 value) {
      // Redaction here only drops unknown fields; all five declared fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GuardianV2, Builder> {
    public Integer certification_type;

    public String real_name;

    public String certification_number;

    public List<ByteString> residence_proof;

    public List<String> residence_proof_adr;

    public Builder() {
      // Starts with mutable lists so that decode can append to them directly without going through
      // the list setters.
      residence_proof = Internal.newMutableList();
      residence_proof_adr = Internal.newMutableList();
    }

    public Builder certification_type(Integer certification_type) {
      this.certification_type = certification_type;
      return this;
    }

    public Builder real_name(String real_name) {
      this.real_name = real_name;
      return this;
    }

    public Builder certification_number(String certification_number) {
      this.certification_number = certification_number;
      return this;
    }

    public Builder residence_proof(List<ByteString> residence_proof) {
      // Elements are checked for null, then the caller's list object is stored as given.
      Internal.checkElementsNotNull(residence_proof);
      this.residence_proof = residence_proof;
      return this;
    }

    public Builder residence_proof_adr(List<String> residence_proof_adr) {
      Internal.checkElementsNotNull(residence_proof_adr);
      this.residence_proof_adr = residence_proof_adr;
      return this;
    }

    @Override
    public GuardianV2 build() {
      // buildUnknownFields turns what addUnknownField and addUnknownFields gathered into the bytes
      // passed to the constructor.
      return new GuardianV2(certification_type, real_name, certification_number, residence_proof, residence_proof_adr, super.buildUnknownFields());
    }
  }
}

/*
 * A Wire protobuf message with three optional scalar fields (an INT32 and two strings), a repeated
 * bytes field, and preserved unknown fields. Decode fills a builder tag by tag, appending each
 * tag-4 entry to its list. build then passes everything to the constructor, which stores the list
 * through Internal.immutableCopyOf. Encode writes the non-null scalars in tag order, then every
 * list element, then the unknown bytes. newBuilder hands the list back to a builder through
 * Internal.copyOf.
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

public final class Guardian extends Message<Guardian, Guardian.Builder> {
  public static final ProtoAdapter<Guardian> ADAPTER = new ProtoAdapter_Guardian();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CERTIFICATION_NUMBER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer certification_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String certification_number;

  /**
   * equals, hashCode, toString, encode and encodedSize all use this list without a null check. An
   * empty list stands for no entries.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> residence_proof;

  public Guardian(Integer certification_type, String name, String certification_number,
      List<ByteString> residence_proof) {
    this(certification_type, name, certification_number, residence_proof, ByteString.EMPTY);
  }

  public Guardian(Integer certification_type, String name, String certification_number,
      List<ByteString> residence_proof, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.certification_type = certification_type;
    this.name = name;
    this.certification_number = certification_number;
    // Unlike the scalar fields, which are stored as given, the list goes through
    // Internal.immutableCopyOf.
    this.residence_proof = Internal.immutableCopyOf("residence_proof", residence_proof);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.certification_type = certification_type;
    builder.name = name;
    builder.certification_number = certification_number;
    builder.residence_proof = Internal.copyOf("residence_proof", residence_proof);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Guardian)) return false;
    Guardian o = (Guardian) other;
    // Unknown bytes take part in equality, and List.equals compares in order. The same proofs in a
    // different order therefore make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(certification_type, o.certification_type)
        && Internal.equals(name, o.name)
        && Internal.equals(certification_number, o.certification_number)
        && residence_proof.equals(o.residence_proof);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (certification_number != null ? certification_number.hashCode() : 0);
      // The list is hashed without a null guard, matching equals. An empty list contributes the
      // List hash of an empty list, which is 1.
      result = result * 37 + residence_proof.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (certification_type != null) builder.append(", certification_type=").append(certification_type);
    if (name != null) builder.append(", name=").append(name);
    if (certification_number != null) builder.append(", certification_number=").append(certification_number);
    // An empty list is left out of the text rather than printed as [].
    if (!residence_proof.isEmpty()) builder.append(", residence_proof=").append(residence_proof);
    return builder.replace(0, 2, "Guardian{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Guardian, Builder> {
    public Integer certification_type;

    public String name;

    public String certification_number;

    /**
     * Starts as a fresh mutable list so that decode can append to it directly; the setter below
     * replaces it with the caller's list.
     */
    public List<ByteString> residence_proof;

    public Builder() {
      residence_proof = Internal.newMutableList();
    }

    public Builder certification_type(Integer certification_type) {
      this.certification_type = certification_type;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder certification_number(String certification_number) {
      this.certification_number = certification_number;
      return this;
    }

    public Builder residence_proof(List<ByteString> residence_proof) {
      // Elements are checked for null before the list is accepted. The list reference itself is
      // then stored, so later changes the caller makes to that list show up in this builder.
      Internal.checkElementsNotNull(residence_proof);
      this.residence_proof = residence_proof;
      return this;
    }

    @Override
    public Guardian build() {
      return new Guardian(certification_type, name, certification_number, residence_proof, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Guardian extends ProtoAdapter<Guardian> {
    public ProtoAdapter_Guardian() {
      super(FieldEncoding.LENGTH_DELIMITED, Guardian.class);
    }

    @Override
    public int encodedSize(Guardian value) {
      // Bytes are not packable, so asRepeated sizes each element as its own tag-4 record. Proofs
      // of 10 and 300 bytes cost 1+1+10 = 12 and 1+2+300 = 303, 315 in all, and an empty list
      // costs 0.
      return (value.certification_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.certification_type) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.certification_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.certification_number) : 0)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(4, value.residence_proof)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Guardian value) throws IOException {
      if (value.certification_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.certification_type);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.certification_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.certification_number);
      // The list is written without a presence check. With no elements nothing is written;
      // otherwise there is one tag-4 record per element, in list order.
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 4, value.residence_proof);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Guardian decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.certification_type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.certification_number(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 record appends one element, so the list keeps wire order. Repeated
          // occurrences accumulate rather than overwrite, unlike the scalar cases.
          case 4: builder.residence_proof.add(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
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
    public Guardian redact(Guardian value) {
      Builder builder = value.newBuilder();
      // Redaction removes unknown fields only; the name, the certification number and every
      // residence proof stay in the result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

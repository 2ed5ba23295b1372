/*
 * Defines an immutable protobuf message for a face authentication request, a Builder to assemble
 * it, and an adapter that converts it to and from the wire format. Values reach the message in one
 * of two ways: caller code sets them through the Builder and calls build(), or the adapter's
 * decode fills a fresh Builder tag by tag. The adapter's encodedSize and encode must agree field
 * for field, because the size is computed before any bytes are written. Both skip null scalar
 * fields and append any retained unknown fields at the end. The PB_ constants expose service,
 * package and method name strings.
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

public final class FaceAuthRequest extends Message<FaceAuthRequest, FaceAuthRequest.Builder> {
  public static final String PB_SERVICE_NAME = "FaceAuth";

  public static final String PB_PACKAGE_NAME = "trpc.creator_center.certification";

  public static final String PB_METHOD_NAME = "FaceAuth";

  public static final ProtoAdapter<FaceAuthRequest> ADAPTER = new ProtoAdapter_FaceAuthRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is applied by the constructors, builder or decoder shown here. A
   * field absent from input stays null, so code that needs the protobuf default must fall back to
   * these constants itself.
   */
  public static final Integer DEFAULT_IS_AGENT = 0;

  public static final String DEFAULT_PHONE = "";

  public static final Integer DEFAULT_CERTIFICATION_TYPE = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CERTIFICATION_NUMBER = "";

  public static final String DEFAULT_SOURCE = "";

  public static final Integer DEFAULT_FROM = 0;

  /**
   * Scalar fields are nullable wrappers where null means not set. An unset field is left out of
   * encoding and of toString, and adds 0 to the hash.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer is_agent;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer certification_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String certification_number;

  /**
   * On the wire each element of this repeated bytes field is its own tag-6 record, and an empty
   * list writes nothing.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> certification_pic;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> face_pic;

  @WireField(
      tag = 8,
      adapter = "trpc.creator_center.certification.Guardian#ADAPTER"
  )
  public final Guardian guardian;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer from;

  /**
   * Convenience constructor for caller-built messages that have no unknown fields to carry.
   */
  public FaceAuthRequest(Integer is_agent, String phone, Integer certification_type, String name,
      String certification_number, List<ByteString> certification_pic, List<ByteString> face_pic,
      Guardian guardian, String source, Integer from) {
    this(is_agent, phone, certification_type, name, certification_number, certification_pic, face_pic, guardian, source, from, ByteString.EMPTY);
  }

  public FaceAuthRequest(Integer is_agent, String phone, Integer certification_type, String name,
      String certification_number, List<ByteString> certification_pic, List<ByteString> face_pic,
      Guardian guardian, String source, Integer from, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_agent = is_agent;
    this.phone = phone;
    this.certification_type = certification_type;
    this.name = name;
    this.certification_number = certification_number;
    // Repeated lists are stored as immutable copies, so later changes to the list passed in, such
    // as a builder's list, don't alter this message.
    this.certification_pic = Internal.immutableCopyOf("certification_pic", certification_pic);
    this.face_pic = Internal.immutableCopyOf("face_pic", face_pic);
    this.guardian = guardian;
    this.source = source;
    this.from = from;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_agent = is_agent;
    builder.phone = phone;
    builder.certification_type = certification_type;
    builder.name = name;
    builder.certification_number = certification_number;
    // The builder gets its own mutable lists, so adding pictures through it can't reach this
    // message's lists.
    builder.certification_pic = Internal.copyOf("certification_pic", certification_pic);
    builder.face_pic = Internal.copyOf("face_pic", face_pic);
    builder.guardian = guardian;
    builder.source = source;
    builder.from = from;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FaceAuthRequest)) return false;
    FaceAuthRequest o = (FaceAuthRequest) other;
    // Unknown fields take part in equality. Two requests with identical known fields but different
    // retained unknown tags are therefore not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(is_agent, o.is_agent)
        && Internal.equals(phone, o.phone)
        && Internal.equals(certification_type, o.certification_type)
        && Internal.equals(name, o.name)
        && Internal.equals(certification_number, o.certification_number)
        && certification_pic.equals(o.certification_pic)
        && face_pic.equals(o.face_pic)
        && Internal.equals(guardian, o.guardian)
        && Internal.equals(source, o.source)
        && Internal.equals(from, o.from);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose computed hash is 0 recomputes it on each call. Each step multiplies by 37 and
    // adds one field's hash, in the same field order as equals.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_agent != null ? is_agent.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (certification_type != null ? certification_type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (certification_number != null ? certification_number.hashCode() : 0);
      result = result * 37 + certification_pic.hashCode();
      result = result * 37 + face_pic.hashCode();
      result = result * 37 + (guardian != null ? guardian.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (from != null ? from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_agent != null) builder.append(", is_agent=").append(is_agent);
    if (phone != null) builder.append(", phone=").append(phone);
    if (certification_type != null) builder.append(", certification_type=").append(certification_type);
    if (name != null) builder.append(", name=").append(name);
    if (certification_number != null) builder.append(", certification_number=").append(certification_number);
    if (!certification_pic.isEmpty()) builder.append(", certification_pic=").append(certification_pic);
    if (!face_pic.isEmpty()) builder.append(", face_pic=").append(face_pic);
    if (guardian != null) builder.append(", guardian=").append(guardian);
    if (source != null) builder.append(", source=").append(source);
    if (from != null) builder.append(", from=").append(from);
    // Every appended part begins with ", ". Replacing the first two characters with the class
    // prefix turns ", is_agent=1, phone=x" into FaceAuthRequest{is_agent=1, phone=x}. With nothing
    // set, the replace on the empty builder yields FaceAuthRequest{}.
    return builder.replace(0, 2, "FaceAuthRequest{").append('}').toString();
  }

  /**
   * Staging area whose public fields may be set directly or through the chained setters. build()
   * turns them into a new message together with any collected unknown fields.
   */
  public static final class Builder extends Message.Builder<FaceAuthRequest, Builder> {
    public Integer is_agent;

    public String phone;

    public Integer certification_type;

    public String name;

    public String certification_number;

    public List<ByteString> certification_pic;

    public List<ByteString> face_pic;

    public Guardian guardian;

    public String source;

    public Integer from;

    /**
     * Lists start empty and non-null, so decode can append to them without checks.
     */
    public Builder() {
      certification_pic = Internal.newMutableList();
      face_pic = Internal.newMutableList();
    }

    public Builder is_agent(Integer is_agent) {
      this.is_agent = is_agent;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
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

    public Builder certification_pic(List<ByteString> certification_pic) {
      // Rejects a list containing null elements. The list itself is kept by reference until
      // build().
      Internal.checkElementsNotNull(certification_pic);
      this.certification_pic = certification_pic;
      return this;
    }

    public Builder face_pic(List<ByteString> face_pic) {
      Internal.checkElementsNotNull(face_pic);
      this.face_pic = face_pic;
      return this;
    }

    public Builder guardian(Guardian guardian) {
      this.guardian = guardian;
      return this;
    }

    public Builder source(String source) {
      this.source = source;
      return this;
    }

    public Builder from(Integer from) {
      this.from = from;
      return this;
    }

    @Override
    public FaceAuthRequest build() {
      return new FaceAuthRequest(is_agent, phone, certification_type, name, certification_number, certification_pic, face_pic, guardian, source, from, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FaceAuthRequest extends ProtoAdapter<FaceAuthRequest> {
    public ProtoAdapter_FaceAuthRequest() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, FaceAuthRequest.class);
    }

    @Override
    public int encodedSize(FaceAuthRequest value) {
      // Must mirror encode exactly. Each set scalar adds its tag plus its value size, each list
      // adds one tagged record per element, and retained unknown bytes add their raw length.
      return (value.is_agent != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.is_agent) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone) : 0)
          + (value.certification_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.certification_type) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) : 0)
          + (value.certification_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.certification_number) : 0)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(6, value.certification_pic)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(7, value.face_pic)
          + (value.guardian != null ? Guardian.ADAPTER.encodedSizeWithTag(8, value.guardian) : 0)
          + (value.source != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.source) : 0)
          + (value.from != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FaceAuthRequest value) throws IOException {
      if (value.is_agent != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.is_agent);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone);
      if (value.certification_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.certification_type);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      if (value.certification_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.certification_number);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 6, value.certification_pic);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 7, value.face_pic);
      if (value.guardian != null) Guardian.ADAPTER.encodeWithTag(writer, 8, value.guardian);
      if (value.source != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.source);
      if (value.from != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.from);
      // Unknown fields kept from decoding are re-emitted after the known ones, so a message passed
      // through this code keeps tags it does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FaceAuthRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the message's length-delimited span, and nextTag
      // returns -1 once that span is consumed.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that appears more than once is decoded each time and the last value wins,
          // since each setter overwrites. This includes guardian, which is replaced rather than
          // merged.
          case 1: builder.is_agent(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.certification_type(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.certification_number(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-6 or tag-7 record appends one element. Two tag-6 records therefore yield a
          // two-element certification_pic in arrival order.
          case 6: builder.certification_pic.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.face_pic.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.guardian(Guardian.ADAPTER.decode(reader)); break;
          case 9: builder.source(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.from(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognized tag, say 11, is read with the raw adapter for its wire encoding and
            // stored so that encode can write it back.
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
    public FaceAuthRequest redact(FaceAuthRequest value) {
      // Redaction keeps every scalar and both picture lists as they are. Only the nested guardian
      // is passed to its own adapter's redact, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.guardian != null) builder.guardian = Guardian.ADAPTER.redact(builder.guardian);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a protobuf message with four repeated fields: two lists of raw byte strings (tags 1 and 3)
 * and two lists of strings (tags 2 and 4). ADAPTER converts it to and from the wire format.
 * Decoding fills a Builder one field at a time and then builds; callers can also fill a Builder
 * themselves. Both paths end in the five-argument constructor, which freezes the lists, and
 * newBuilder copies them back into mutable form. Tags the adapter does not know are kept as
 * unknown fields and written back out on encode.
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

public final class ManualV2 extends Message<ManualV2, ManualV2.Builder> {
  
  /**
   * Shared codec for this type; the constructor hands it to the base class, so serializing any
   * instance goes through ProtoAdapter_ManualV2.
   */
  public static final ProtoAdapter<ManualV2> ADAPTER = new ProtoAdapter_ManualV2();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> certification_pic;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> certification_pic_adr;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> face_front_pic;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> face_front_pic_adr;

  public ManualV2(List<ByteString> certification_pic, List<String> certification_pic_adr, List<ByteString> face_front_pic, List<String> face_front_pic_adr) {
    // No unknown fields are carried when built this way, so encoding writes only the four declared
    // fields.
    this(certification_pic, certification_pic_adr, face_front_pic, face_front_pic_adr, ByteString.EMPTY);
  }

  public ManualV2(List<ByteString> certification_pic, List<String> certification_pic_adr, List<ByteString> face_front_pic, List<String> face_front_pic_adr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf takes a snapshot of each list, so later changes to a list passed in (such as
    // a Builder's list) do not reach this message; a null list or null element makes it throw.
    this.certification_pic = Internal.immutableCopyOf("certification_pic", certification_pic);
    this.certification_pic_adr = Internal.immutableCopyOf("certification_pic_adr", certification_pic_adr);
    this.face_front_pic = Internal.immutableCopyOf("face_front_pic", face_front_pic);
    this.face_front_pic_adr = Internal.immutableCopyOf("face_front_pic_adr", face_front_pic_adr);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder fresh mutable lists, so adding to them leaves this immutable
    // message untouched.
    builder.certification_pic = Internal.copyOf("certification_pic", certification_pic);
    builder.certification_pic_adr = Internal.copyOf("certification_pic_adr", certification_pic_adr);
    builder.face_front_pic = Internal.copyOf("face_front_pic", face_front_pic);
    builder.face_front_pic_adr = Internal.copyOf("face_front_pic_adr", face_front_pic_adr);
    // Unknown fields are carried over so a message rebuilt from this builder still encodes the
    // same extra tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ManualV2)) return false;
    ManualV2 o = (ManualV2) other;
    // Unknown fields take part in equality, so two messages with identical lists still differ if
    // one kept extra tags from decoding.
    return unknownFields().equals(o.unknownFields())
        && certification_pic.equals(o.certification_pic)
        && certification_pic_adr.equals(o.certification_pic_adr)
        && face_front_pic.equals(o.face_front_pic)
        && face_front_pic_adr.equals(o.face_front_pic_adr);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, where 0 means not yet computed; a message whose
    // real hash is 0 just recomputes on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so field order matters: with unknown-field hash
      // u and list hashes a, b, c, d the result is (((u*37+a)*37+b)*37+c)*37+d, wrapping on int
      // overflow.
      result = result * 37 + certification_pic.hashCode();
      result = result * 37 + certification_pic_adr.hashCode();
      result = result * 37 + face_front_pic.hashCode();
      result = result * 37 + face_front_pic_adr.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out; each part starts with ", " and the replace below swaps the first
    // two characters for the type name.
    if (!certification_pic.isEmpty()) builder.append(", certification_pic=").append(certification_pic);
    if (!certification_pic_adr.isEmpty()) builder.append(", certification_pic_adr=").append(certification_pic_adr);
    if (!face_front_pic.isEmpty()) builder.append(", face_front_pic=").append(face_front_pic);
    if (!face_front_pic_adr.isEmpty()) builder.append(", face_front_pic_adr=").append(face_front_pic_adr);
    // With all four lists empty the buffer is empty, replace clamps its end to length 0, and the
    // result is "ManualV2{}".
    return builder.replace(0, 2, "ManualV2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ManualV2, Builder> {
    public List<ByteString> certification_pic;

    public List<String> certification_pic_adr;

    public List<ByteString> face_front_pic;

    public List<String> face_front_pic_adr;

    /**
     * Starting with empty lists lets decode append without null checks, and an unset field builds
     * as an empty list.
     */
    public Builder() {
      certification_pic = Internal.newMutableList();
      certification_pic_adr = Internal.newMutableList();
      face_front_pic = Internal.newMutableList();
      face_front_pic_adr = Internal.newMutableList();
    }

    public Builder certification_pic(List<ByteString> certification_pic) {
      // The caller's list reference is kept, not copied, so its later changes still show until
      // build copies it; a null element fails here rather than at build.
      Internal.checkElementsNotNull(certification_pic);
      this.certification_pic = certification_pic;
      return this;
    }

    public Builder certification_pic_adr(List<String> certification_pic_adr) {
      Internal.checkElementsNotNull(certification_pic_adr);
      this.certification_pic_adr = certification_pic_adr;
      return this;
    }

    public Builder face_front_pic(List<ByteString> face_front_pic) {
      Internal.checkElementsNotNull(face_front_pic);
      this.face_front_pic = face_front_pic;
      return this;
    }

    public Builder face_front_pic_adr(List<String> face_front_pic_adr) {
      Internal.checkElementsNotNull(face_front_pic_adr);
      this.face_front_pic_adr = face_front_pic_adr;
      return this;
    }

    @Override
    public ManualV2 build() {
      // buildUnknownFields turns the unknown fields collected through addUnknownField or
      // addUnknownFields into the bytes stored on the message.
      return new ManualV2(certification_pic, certification_pic_adr, face_front_pic, face_front_pic_adr, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ManualV2 extends ProtoAdapter<ManualV2> {
    public ProtoAdapter_ManualV2() {
      // LENGTH_DELIMITED means that, when nested in another message, this type is written as a
      // length prefix followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, ManualV2.class);
    }

    @Override
    public int encodedSize(ManualV2 value) {
      // Must total exactly what encode writes, since an enclosing message uses it for the length
      // prefix; each list element costs its own tag plus its length-prefixed bytes, and an empty
      // list costs 0.
      return ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.certification_pic)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.certification_pic_adr)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(3, value.face_front_pic)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.face_front_pic_adr)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ManualV2 value) throws IOException {
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.certification_pic);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.certification_pic_adr);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, value.face_front_pic);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.face_front_pic_adr);
      // Unknown fields are already-encoded bytes and are appended unchanged after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ManualV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; fields may arrive in any order, and
      // each occurrence of a repeated tag appends one element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.certification_pic.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.certification_pic_adr.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.face_front_pic.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.face_front_pic_adr.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag's wire type is peeked so its value can be read and kept rather than
            // dropped, letting a re-encode reproduce it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must get the token from beginMessage to close this message's read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ManualV2 redact(ManualV2 value) {
      // No field is marked redacted, so redacting keeps all four lists and only drops unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

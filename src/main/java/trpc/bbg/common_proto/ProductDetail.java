/*
 * Holds a product record of four optional text fields and converts it to and from protobuf wire
 * bytes. Instances are immutable: newBuilder() copies the fields into a mutable Builder, and
 * build() makes a new instance from it. The nested adapter writes each non-null field with its tag
 * and reads fields back through a Builder. It keeps any unrecognised tags as unknown fields, which
 * are written out again after the known fields.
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

public final class ProductDetail extends Message<ProductDetail, ProductDetail.Builder> {
  public static final ProtoAdapter<ProductDetail> ADAPTER = new ProtoAdapter_ProductDetail();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_LOGO = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_TYPE = "";

  /**
   * Null means the field is absent, and the other three fields work the same way. A null field is
   * skipped on encode, and a field missing on the wire stays null on decode rather than taking the
   * default constant.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logo;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  public ProductDetail(String id, String logo, String name, String type) {
    this(id, logo, name, type, ByteString.EMPTY);
  }

  /**
   * Unknown fields are the bytes of tags this type does not recognise. They count in equals and
   * hashCode, so two messages with equal known fields but different unknown bytes are not equal.
   */
  public ProductDetail(String id, String logo, String name, String type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.logo = logo;
    this.name = name;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.logo = logo;
    builder.name = name;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductDetail)) return false;
    ProductDetail o = (ProductDetail) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(logo, o.logo)
        && Internal.equals(name, o.name)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a cache kept in the Message base, where 0 means not yet computed. A
    // hash that really comes out as 0 is therefore recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, with a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (logo != null ? logo.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (logo != null) builder.append(", logo=").append(logo);
    if (name != null) builder.append(", name=").append(name);
    if (type != null) builder.append(", type=").append(type);
    // Each present field adds a leading ", ", and replace swaps those first two characters for the
    // type name. With no fields set, the builder is empty, replace clamps its end to length 0, and
    // the result is "ProductDetail{}".
    return builder.replace(0, 2, "ProductDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductDetail, Builder> {
    public String id;

    public String logo;

    public String name;

    public String type;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder logo(String logo) {
      this.logo = logo;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public ProductDetail build() {
      return new ProductDetail(id, logo, name, type, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ProductDetail extends ProtoAdapter<ProductDetail> {
    public ProtoAdapter_ProductDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductDetail.class);
    }

    @Override
    public int encodedSize(ProductDetail value) {
      // As a worked size, id = "ab" alone takes one key byte (tag 1, length-delimited), one length
      // byte and two data bytes, so 4. Any unknown bytes are added on top.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.logo != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.logo) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductDetail value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.logo != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.logo);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type);
      // Unknown fields are written last, so a decode followed by an encode keeps them but may move
      // them after known fields they once preceded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the builder field
      // is overwritten, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.logo(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.type(ProtoAdapter.STRING.decode(reader)); break;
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
    public ProductDetail redact(ProductDetail value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

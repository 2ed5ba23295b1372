/*
 * Holds one product record as an immutable protobuf message for the Wire runtime: an id, two float
 * prices, an int32 quantity and two strings, each optional and null when absent. Callers create
 * instances with the constructors or the nested Builder. The nested adapter turns a Product into
 * bytes and back; decode fills a fresh Builder and calls build once the reader reaches the end.
 * Tags the adapter does not know are kept in unknownFields, so a decode followed by an encode
 * writes them again after the known fields. Equality and hashing cover the six fields plus those
 * unknown bytes, while toString prints only the non-null fields.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Product extends Message<Product, Product.Builder> {
  /**
   * A single shared adapter instance; every constructor hands it to Message through super, and it
   * does all encoding and decoding.
   */
  public static final ProtoAdapter<Product> ADAPTER = new ProtoAdapter_Product();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRODUCTID = "";

  /**
   * These zero defaults are never filled in by the constructors or build, so an unset field stays
   * null and is left out of the encoding.
   */
  public static final Float DEFAULT_ORIGPRICE = 0F;

  /**
   * Reuses the 0F value of DEFAULT_ORIGPRICE.
   */
  public static final Float DEFAULT_PRODUCTPRICE = DEFAULT_ORIGPRICE;

  public static final Integer DEFAULT_QUANTITY = 0;

  public static final String DEFAULT_AREA = "";

  public static final String DEFAULT_ZONEID = "";

  /**
   * Tag numbers, not Java names, identify fields on the wire, so changing a tag breaks peers that
   * still decode the old number, while renaming the field does not.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ProductId;

  /**
   * A float is written as a fixed 4-byte value, so a set price costs 5 bytes with its one-byte
   * tag, whatever its value.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float OrigPrice;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float ProductPrice;

  /**
   * INT32 is written as a varint and a negative value is sign-extended, so Quantity -1 costs 11
   * bytes with its tag while 5 costs 2.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer Quantity;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Area;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ZoneId;

  public Product(String ProductId, Float OrigPrice, Float ProductPrice, Integer Quantity,
      String Area, String ZoneId) {
    this(ProductId, OrigPrice, ProductPrice, Quantity, Area, ZoneId, ByteString.EMPTY);
  }

  /**
   * The shorter constructor passes ByteString.EMPTY here, so a Product built by hand carries no
   * unknown tags.
   */
  public Product(String ProductId, Float OrigPrice, Float ProductPrice, Integer Quantity,
      String Area, String ZoneId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ProductId = ProductId;
    this.OrigPrice = OrigPrice;
    this.ProductPrice = ProductPrice;
    this.Quantity = Quantity;
    this.Area = Area;
    this.ZoneId = ZoneId;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on an untouched builder gives
    // an equal Product.
    Builder builder = new Builder();
    builder.ProductId = ProductId;
    builder.OrigPrice = OrigPrice;
    builder.ProductPrice = ProductPrice;
    builder.Quantity = Quantity;
    builder.Area = Area;
    builder.ZoneId = ZoneId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Product)) return false;
    Product o = (Product) other;
    // Unknown bytes count toward equality, so two products with the same six fields differ if only
    // one was decoded with an extra tag; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ProductId, o.ProductId)
        && Internal.equals(OrigPrice, o.OrigPrice)
        && Internal.equals(ProductPrice, o.ProductPrice)
        && Internal.equals(Quantity, o.Quantity)
        && Internal.equals(Area, o.Area)
        && Internal.equals(ZoneId, o.ZoneId);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message in which 0 means not yet computed; a hash
    // that really is 0 is just recomputed on each call, which gives the same value because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // field order shapes the result.
      result = result * 37 + (ProductId != null ? ProductId.hashCode() : 0);
      result = result * 37 + (OrigPrice != null ? OrigPrice.hashCode() : 0);
      result = result * 37 + (ProductPrice != null ? ProductPrice.hashCode() : 0);
      result = result * 37 + (Quantity != null ? Quantity.hashCode() : 0);
      result = result * 37 + (Area != null ? Area.hashCode() : 0);
      result = result * 37 + (ZoneId != null ? ZoneId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and the replace below swaps the first two
    // characters for the class prefix, so ", ProductId=a" becomes "Product{ProductId=a}". With
    // every field null the buffer is empty, replace clamps its end to 0, and the result is
    // "Product{}".
    if (ProductId != null) builder.append(", ProductId=").append(ProductId);
    if (OrigPrice != null) builder.append(", OrigPrice=").append(OrigPrice);
    if (ProductPrice != null) builder.append(", ProductPrice=").append(ProductPrice);
    if (Quantity != null) builder.append(", Quantity=").append(Quantity);
    if (Area != null) builder.append(", Area=").append(Area);
    if (ZoneId != null) builder.append(", ZoneId=").append(ZoneId);
    return builder.replace(0, 2, "Product{").append('}').toString();
  }

  /**
   * A mutable, unchecked holder: any field may be left null, and build() accepts that.
   */
  public static final class Builder extends Message.Builder<Product, Builder> {
    public String ProductId;

    public Float OrigPrice;

    public Float ProductPrice;

    public Integer Quantity;

    public String Area;

    public String ZoneId;

    public Builder() {
    }

    public Builder ProductId(String ProductId) {
      this.ProductId = ProductId;
      return this;
    }

    public Builder OrigPrice(Float OrigPrice) {
      this.OrigPrice = OrigPrice;
      return this;
    }

    public Builder ProductPrice(Float ProductPrice) {
      this.ProductPrice = ProductPrice;
      return this;
    }

    public Builder Quantity(Integer Quantity) {
      this.Quantity = Quantity;
      return this;
    }

    public Builder Area(String Area) {
      this.Area = Area;
      return this;
    }

    public Builder ZoneId(String ZoneId) {
      this.ZoneId = ZoneId;
      return this;
    }

    @Override
    public Product build() {
      // buildUnknownFields returns what addUnknownField or addUnknownFields put into this builder,
      // so extra tags read by decode carry over into the message.
      return new Product(ProductId, OrigPrice, ProductPrice, Quantity, Area, ZoneId, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Product extends ProtoAdapter<Product> {
    public ProtoAdapter_Product() {
      // LENGTH_DELIMITED because a Product nested inside another message is written as
      // length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Product.class);
    }

    @Override
    public int encodedSize(Product value) {
      // This sum must match what encode writes byte for byte, because the length prefix of a
      // nested Product is taken from it. For example, ProductId "abc" adds 5 (tag, length, three
      // bytes) and Quantity 5 adds 2.
      return (value.ProductId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ProductId) : 0)
          + (value.OrigPrice != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.OrigPrice) : 0)
          + (value.ProductPrice != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.ProductPrice) : 0)
          + (value.Quantity != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Quantity) : 0)
          + (value.Area != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Area) : 0)
          + (value.ZoneId != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ZoneId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Product value) throws IOException {
      if (value.ProductId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ProductId);
      if (value.OrigPrice != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.OrigPrice);
      if (value.ProductPrice != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.ProductPrice);
      if (value.Quantity != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Quantity);
      if (value.Area != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Area);
      if (value.ZoneId != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ZoneId);
      // Unknown bytes always go last, after the known fields, whatever their position in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Product decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once they are
      // used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A tag that appears twice overwrites the earlier value through the setter, so the
            // last occurrence wins.
            builder.ProductId(ProtoAdapter.STRING.decode(reader)); break;
          }
          case 2: {
            builder.OrigPrice(ProtoAdapter.FLOAT.decode(reader)); break;
          }
          case 3: {
            builder.ProductPrice(ProtoAdapter.FLOAT.decode(reader)); break;
          }
          case 4: {
            builder.Quantity(ProtoAdapter.INT32.decode(reader)); break;
          }
          case 5: {
            builder.Area(ProtoAdapter.STRING.decode(reader)); break;
          }
          case 6: {
            builder.ZoneId(ProtoAdapter.STRING.decode(reader)); break;
          }
          default: {
            // An unknown tag is read with the raw adapter for its wire type and stored rather than
            // skipped, so it can be encoded again.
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
    public Product redact(Product value) {
      // Redaction drops only the unknown fields; all six known fields, prices included, are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

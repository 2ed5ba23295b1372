/*
 * Holds an immutable Wire protobuf message for a product entry: a use-status integer, two time
 * strings and a nested ProductDetail message, plus unrecognized field bytes. The times are kept as
 * plain strings, and nothing here parses or checks them. The Builder's setters fill the fields,
 * build() passes them with the collected unknown fields to the full constructor, and newBuilder()
 * copies them back out. The nested adapter encodes non-null fields in tag order and decodes by
 * filling a fresh Builder until the message ends. For tag 4, it relies on ProductDetail's own
 * adapter for sizing, writing, reading and redaction.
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

/**
 * 商品部分
 */
public final class Product extends Message<Product, Product.Builder> {
  public static final ProtoAdapter<Product> ADAPTER = new ProtoAdapter_Product();

  private static final long serialVersionUID = 0L;

  /**
   * Boxed Integer like the field. A null use_status differs from 0 here, because 0 is written to
   * the wire and null is not.
   */
  public static final Integer DEFAULT_USE_STATUS = 0;

  public static final String DEFAULT_EFFECT_TIME = "";

  public static final String DEFAULT_EXPIRE_TIME = "";

  /**
   * 使用状态
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer use_status;

  /**
   * 生效时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String effect_time;

  /**
   * 过期时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String expire_time;

  /**
   * 商品详情
   */
  @WireField(
      tag = 4,
      adapter = "trpc.bbg.common_proto.ProductDetail#ADAPTER"
  )
  public final ProductDetail product_detail;

  public Product(Integer use_status, String effect_time, String expire_time,
      ProductDetail product_detail) {
    // Shorthand for a product with no unknown fields.
    this(use_status, effect_time, expire_time, product_detail, ByteString.EMPTY);
  }

  public Product(Integer use_status, String effect_time, String expire_time,
      ProductDetail product_detail, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.use_status = use_status;
    this.effect_time = effect_time;
    this.expire_time = expire_time;
    // The nested message is held as given, and equality, hashing and printing below call into its
    // own equals, hashCode and toString.
    this.product_detail = product_detail;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.use_status = use_status;
    builder.effect_time = effect_time;
    builder.expire_time = expire_time;
    builder.product_detail = product_detail;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Product)) return false;
    Product o = (Product) other;
    // Unknown bytes are compared first, then each field. Nulls match only nulls, and
    // product_detail is compared through ProductDetail's equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(use_status, o.use_status)
        && Internal.equals(effect_time, o.effect_time)
        && Internal.equals(expire_time, o.expire_time)
        && Internal.equals(product_detail, o.product_detail);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field once computed. A result of exactly 0 is
    // indistinguishable from not computed and is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (use_status != null ? use_status.hashCode() : 0);
      result = result * 37 + (effect_time != null ? effect_time.hashCode() : 0);
      result = result * 37 + (expire_time != null ? expire_time.hashCode() : 0);
      // The nested detail's hash is mixed in last, so any change inside it changes this hash too.
      result = result * 37 + (product_detail != null ? product_detail.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (use_status != null) builder.append(", use_status=").append(use_status);
    if (effect_time != null) builder.append(", effect_time=").append(effect_time);
    if (expire_time != null) builder.append(", expire_time=").append(expire_time);
    if (product_detail != null) builder.append(", product_detail=").append(product_detail);
    // Each present field is prefixed with ", " and the first two characters are then replaced. A
    // use_status of 1 with expire_time E prints "Product{use_status=1, expire_time=E}", and an
    // empty product prints "Product{}".
    return builder.replace(0, 2, "Product{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Product, Builder> {
    public Integer use_status;

    public String effect_time;

    public String expire_time;

    public ProductDetail product_detail;

    public Builder() {
    }

    /**
     * 使用状态
     */
    public Builder use_status(Integer use_status) {
      this.use_status = use_status;
      return this;
    }

    /**
     * 生效时间
     */
    public Builder effect_time(String effect_time) {
      this.effect_time = effect_time;
      return this;
    }

    /**
     * 过期时间
     */
    public Builder expire_time(String expire_time) {
      this.expire_time = expire_time;
      return this;
    }

    /**
     * 商品详情
     */
    public Builder product_detail(ProductDetail product_detail) {
      this.product_detail = product_detail;
      return this;
    }

    @Override
    public Product build() {
      // Unknown fields collected on the builder become one ByteString passed to the message.
      return new Product(use_status, effect_time, expire_time, product_detail, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Product extends ProtoAdapter<Product> {
    public ProtoAdapter_Product() {
      super(FieldEncoding.LENGTH_DELIMITED, Product.class);
    }

    @Override
    public int encodedSize(Product value) {
      int size = 0;
      // INT32 is a varint. A use_status of 0 adds 2 bytes (key plus a zero byte) and 300 adds 3. A
      // negative status is sign-extended to 10 data bytes, 11 in all.
      size += value.use_status != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.use_status) : 0;
      size += value.effect_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.effect_time) : 0;
      size += value.expire_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.expire_time) : 0;
      // A nested message adds a key byte, a varint of its own encoded size, and that many bytes. A
      // ProductDetail encoding to 20 bytes adds 1+1+20 = 22.
      size += value.product_detail != null ? ProductDetail.ADAPTER.encodedSizeWithTag(4, value.product_detail) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Product value) throws IOException {
      // Fields are written in tag order with the same null checks as encodedSize, so the two stay
      // in step.
      if (value.use_status != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.use_status);
      if (value.effect_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.effect_time);
      if (value.expire_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.expire_time);
      if (value.product_detail != null) ProductDetail.ADAPTER.encodeWithTag(writer, 4, value.product_detail);
      // Unknown fields always come after the four known fields in the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Product decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A repeated tag replaces the
      // earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.use_status(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.effect_time(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.expire_time(ProtoAdapter.STRING.decode(reader)); break;
          // The nested block is decoded in full by ProductDetail's adapter. A second tag-4 record
          // replaces the first rather than merging with it.
          case 4: builder.product_detail(ProductDetail.ADAPTER.decode(reader)); break;
          // Unrecognized tags are decoded with the raw adapter for their wire encoding and stored,
          // so they are written back on re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage, using its token, returning the reader to the
      // enclosing level.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Product redact(Product value) {
      Builder builder = value.newBuilder();
      // The detail is redacted through its own adapter when present, so redaction reaches into the
      // nested message. The other three fields are kept unchanged.
      if (builder.product_detail != null) builder.product_detail = ProductDetail.ADAPTER.redact(builder.product_detail);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

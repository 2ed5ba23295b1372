/*
 * Holds one province record as an immutable Wire protocol-buffer message: three optional string
 * fields, a repeated list of City messages, and any unrecognized fields read off the wire. Values
 * are gathered in the nested Builder, either by hand or by the adapter's decode loop, and build()
 * passes them to the full constructor. The static ADAPTER converts between Province and bytes.
 * encodedSize and encode must skip and visit the same fields, so that a size computed first
 * matches what is written. newBuilder copies a message back into a Builder, and redact builds on
 * that round trip.
 */
package com.tencent.trpcprotocol.bbg.area_svr.area_svr;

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

/**
 * 省
 */
public final class Province extends Message<Province, Province.Builder> {
  public static final ProtoAdapter<Province> ADAPTER = new ProtoAdapter_Province();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_ALIAS = "";

  public static final String DEFAULT_NAME = "";

  /**
   * 地址ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * 别名
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String alias;

  /**
   * 名称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 城市
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.area_svr.area_svr.City#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<City> citys;

  public Province(String address_id, String alias, String name, List<City> citys) {
    this(address_id, alias, name, citys, ByteString.EMPTY);
  }

  public Province(String address_id, String alias, String name, List<City> citys,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    this.alias = alias;
    this.name = name;
    // Only the list field goes through Internal.immutableCopyOf. The strings are stored exactly as
    // given, including null.
    this.citys = Internal.immutableCopyOf("citys", citys);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    builder.alias = alias;
    builder.name = name;
    // citys goes through Internal.copyOf rather than a plain assignment, because the builder's
    // list is added to in place (as decode does) while the message's list is meant to stay fixed.
    builder.citys = Internal.copyOf("citys", citys);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Province)) return false;
    Province o = (Province) other;
    // Unknown fields take part in equality, so two provinces with the same known fields but
    // different unrecognized wire data are unequal. Internal.equals treats two nulls as equal.
    // citys uses List.equals, which depends on order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(alias, o.alias)
        && Internal.equals(name, o.name)
        && citys.equals(o.citys);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // step multiplies the running value by 37 and adds the next field's hash, and a null field
    // adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (alias != null ? alias.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + citys.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (alias != null) builder.append(", alias=").append(alias);
    if (name != null) builder.append(", name=").append(name);
    if (!citys.isEmpty()) builder.append(", citys=").append(citys);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // turns that separator into "Province{". With only name="A" set this gives Province{name=A}.
    // With nothing set the builder is empty, the end index is clamped to 0, and the result is
    // Province{}.
    return builder.replace(0, 2, "Province{").append('}').toString();
  }

  /**
   * Mutable staging area for a Province. Its fields are public so newBuilder and decode can assign
   * them directly, while the setters return this for chaining.
   */
  public static final class Builder extends Message.Builder<Province, Builder> {
    public String address_id;

    public String alias;

    public String name;

    public List<City> citys;

    public Builder() {
      // citys starts as an empty mutable list so decode can add one city at a time without calling
      // the setter.
      citys = Internal.newMutableList();
    }

    /**
     * 地址ID
     */
    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * 别名
     */
    public Builder alias(String alias) {
      this.alias = alias;
      return this;
    }

    /**
     * 名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 城市
     */
    public Builder citys(List<City> citys) {
      // Rejects a list containing null elements. The list itself is assigned, so changes made to
      // it before build() show up in the built message.
      Internal.checkElementsNotNull(citys);
      this.citys = citys;
      return this;
    }

    @Override
    public Province build() {
      return new Province(address_id, alias, name, citys, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Province extends ProtoAdapter<Province> {
    public ProtoAdapter_Province() {
      // LENGTH_DELIMITED means that when a Province is nested in another message it is written as
      // a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Province.class);
    }

    @Override
    public int encodedSize(Province value) {
      // Adds each non-null string's tagged size, the repeated size of citys (0 for an empty list),
      // and the raw unknown bytes. It skips exactly the fields that encode skips.
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + (value.alias != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.alias) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + City.ADAPTER.asRepeated().encodedSizeWithTag(4, value.citys)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Province value) throws IOException {
      // Writes fields in tag order 1 to 4 and leaves null strings out entirely. The saved unknown
      // bytes are appended last, unchanged.
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      if (value.alias != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alias);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      City.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.citys);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Province decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 appears more than once, the setter overwrites the earlier value, so the
            // last one read wins. Tags 2 and 3 behave the same way.
            builder.address_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.alias(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            // Each tag-4 entry appends one city, so cities keep their wire order and repeated
            // entries accumulate instead of replacing each other.
            builder.citys.add(City.ADAPTER.decode(reader));
            break;
          }
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and kept, so
            // re-encoding writes it back after the known fields.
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
    public Province redact(Province value) {
      Builder builder = value.newBuilder();
      // Only the nested cities and the unknown fields are redacted. Each city is replaced by
      // City.ADAPTER's redacted form, and the three strings are kept as they are.
      Internal.redactElements(builder.citys, City.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds three optional strings, address_id, alias and name, as an immutable protobuf message.
 * Values flow in through a Builder, or through decode, which fills a Builder, and leave through
 * the private adapter, whose encodedSize and encode must agree field for field. Null means a
 * string is unset: it is not written, not printed and counts as 0 in the hash. Unknown tags met
 * during decode are kept and written back after the three known fields.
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

import okio.ByteString;

/**
 * Immutable once built; to change a value, call newBuilder, set the field and build again.
 */
public final class City extends Message<City, City.Builder> {
  public static final ProtoAdapter<City> ADAPTER = new ProtoAdapter_City();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_ALIAS = "";

  public static final String DEFAULT_NAME = "";

  /**
   * STRING fields are written as UTF-8 bytes behind a length prefix; a null field is absent from
   * the output.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String alias;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  public City(String address_id, String alias, String name) {
    this(address_id, alias, name, ByteString.EMPTY);
  }

  /**
   * Stores the strings as given, with no trimming or length check; unknownFields must be
   * already-encoded tag/value bytes.
   */
  public City(String address_id, String alias, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    this.alias = alias;
    this.name = name;
  }

  /**
   * Copies the three strings and the unknown bytes into a new Builder, leaving this message
   * unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    builder.alias = alias;
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Strings are compared with String.equals, so case matters, and two null fields count as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof City)) return false;
    City o = (City) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(alias, o.alias)
        && Internal.equals(name, o.name);
  }

  /**
   * super.hashCode is the same inherited cache field the other methods read as hashCode; 0 means
   * it has not been computed yet.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (alias != null ? alias.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (alias != null) builder.append(", alias=").append(alias);
    if (name != null) builder.append(", name=").append(name);
    // With only name = Paris set, the text is City{name=Paris}. Values are not quoted, so commas
    // inside a value are not escaped in the text.
    return builder.replace(0, 2, "City{").append('}').toString();
  }

  /**
   * Mutable collector; each setter overwrites its field and returns the builder for chaining.
   */
  public static final class Builder extends Message.Builder<City, Builder> {
    public String address_id;

    public String alias;

    public String name;

    public Builder() {
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder alias(String alias) {
      this.alias = alias;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Each call builds a new City, including any unknown fields the builder collected.
     */
    @Override
    public City build() {
      return new City(address_id, alias, name, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED makes a nested City appear as a length prefix followed by these bytes.
   */
  private static final class ProtoAdapter_City extends ProtoAdapter<City> {
    public ProtoAdapter_City() {
      super(FieldEncoding.LENGTH_DELIMITED, City.class);
    }

    /**
     * For name = "ab" alone the size is 4 bytes: a key byte of 26 for tag 3, a one-byte length and
     * two bytes of UTF-8.
     */
    @Override
    public int encodedSize(City value) {
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + (value.alias != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.alias) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in tag order 1, 2, 3 and then the unknown bytes; this order must match
     * encodedSize's accounting.
     */
    @Override
    public void encode(ProtoWriter writer, City value) throws IOException {
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      if (value.alias != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alias);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * An empty message decodes to a City with all three strings null.
     */
    @Override
    public City decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that repeats overwrites the earlier value, so the last occurrence wins.
          case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.alias(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read in its own wire encoding and kept, so it is written again when
          // the City is encoded.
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

    /**
     * No field is marked redacted, so redaction only clears unknown fields and keeps all three
     * strings.
     */
    @Override
    public City redact(City value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

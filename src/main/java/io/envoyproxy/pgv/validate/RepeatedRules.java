package io.envoyproxy.pgv.validate;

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
 * RepeatedRules describe the constraints applied to `repeated` values
 */
public final class RepeatedRules extends Message<RepeatedRules, RepeatedRules.Builder> {
  /**
   * Shared adapter for this message; also used when a RepeatedRules is nested inside another
   * message.
   */
  public static final ProtoAdapter<RepeatedRules> ADAPTER = new ProtoAdapter_RepeatedRules();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults follow proto3 zero values; the fields stay null when unset, so null must be read as
   * these.
   */
  public static final Long DEFAULT_MIN_ITEMS = 0L;

  public static final Long DEFAULT_MAX_ITEMS = 0L;

  public static final Boolean DEFAULT_UNIQUE = false;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  /**
   * MinItems specifies that this repeated field must have &gt;= min_items
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long min_items;

  /**
   * MaxItems specifies that this repeated field must have &lt;= max_items
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long max_items;

  /**
   * Unique specifies that all elements in this field must be unique. This contraint
   * is only applicable to scalar and enum types (messages are not supported).
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean unique;

  /**
   * Rules applied to each item in this field
   */
  @WireField(
      tag = 4,
      adapter = "io.envoyproxy.pgv.validate.FieldRules#ADAPTER"
  )
  public final FieldRules items;

  /**
   * This is mutually exclusive with the `required` rule specified in the
   * FieldRules.
   *
   * IgnoreEmpty specifies that this field should be ignored if it is empty.
   * Otherwise just like 'Required', at least one element should be in the
   * repeated field.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  public RepeatedRules(Long min_items, Long max_items, Boolean unique, FieldRules items,
      Boolean ignore_empty) {
    this(min_items, max_items, unique, items, ignore_empty, ByteString.EMPTY);
  }

  public RepeatedRules(Long min_items, Long max_items, Boolean unique, FieldRules items,
      Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.min_items = min_items;
    this.max_items = max_items;
    this.unique = unique;
    this.items = items;
    this.ignore_empty = ignore_empty;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.min_items = min_items;
    builder.max_items = max_items;
    builder.unique = unique;
    builder.items = items;
    builder.ignore_empty = ignore_empty;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RepeatedRules)) return false;
    RepeatedRules o = (RepeatedRules) other;
    // Equality covers unknown fields and compares the nested items message by value.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(min_items, o.min_items)
        && Internal.equals(max_items, o.max_items)
        && Internal.equals(unique, o.unique)
        && Internal.equals(items, o.items)
        && Internal.equals(ignore_empty, o.ignore_empty);
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed; a real hash of zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (min_items != null ? min_items.hashCode() : 0);
      result = result * 37 + (max_items != null ? max_items.hashCode() : 0);
      result = result * 37 + (unique != null ? unique.hashCode() : 0);
      // Depends on FieldRules.hashCode, so the nested message is hashed each time this is first
      // computed.
      result = result * 37 + (items != null ? items.hashCode() : 0);
      result = result * 37 + (ignore_empty != null ? ignore_empty.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (min_items != null) builder.append(", min_items=").append(min_items);
    if (max_items != null) builder.append(", max_items=").append(max_items);
    if (unique != null) builder.append(", unique=").append(unique);
    if (items != null) builder.append(", items=").append(items);
    if (ignore_empty != null) builder.append(", ignore_empty=").append(ignore_empty);
    // Drops the leading ", " of the first part; with nothing set the result is "RepeatedRules{}".
    return builder.replace(0, 2, "RepeatedRules{").append('}').toString();
  }

  public static final class ProtoAdapter_RepeatedRules extends ProtoAdapter<RepeatedRules> {
    public ProtoAdapter_RepeatedRules() {
      super(FieldEncoding.LENGTH_DELIMITED, RepeatedRules.class);
    }

    @Override
    public int encodedSize(RepeatedRules value) {
      // Must agree with encode field by field; the nested items size includes its tag and length
      // prefix.
      return (value.min_items != null ? UINT64.encodedSizeWithTag(1, value.min_items) : 0)
          + (value.max_items != null ? UINT64.encodedSizeWithTag(2, value.max_items) : 0)
          + (value.unique != null ? BOOL.encodedSizeWithTag(3, value.unique) : 0)
          + (value.items != null ? FieldRules.ADAPTER.encodedSizeWithTag(4, value.items) : 0)
          + (value.ignore_empty != null ? BOOL.encodedSizeWithTag(5, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RepeatedRules value) throws IOException {
      // Fields are written in tag order 1 to 5, then the unknown fields, and null fields are left
      // out.
      if (value.min_items != null) UINT64.encodeWithTag(writer, 1, value.min_items);
      if (value.max_items != null) UINT64.encodeWithTag(writer, 2, value.max_items);
      if (value.unique != null) BOOL.encodeWithTag(writer, 3, value.unique);
      if (value.items != null) FieldRules.ADAPTER.encodeWithTag(writer, 4, value.items);
      if (value.ignore_empty != null) BOOL.encodeWithTag(writer, 5, value.ignore_empty);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RepeatedRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.min_items(UINT64.decode(reader)); break;
          case 2: builder.max_items(UINT64.decode(reader)); break;
          case 3: builder.unique(BOOL.decode(reader)); break;
          // Each tag 4 decodes a fresh FieldRules and replaces any earlier one rather than
          // merging, unlike standard protobuf merging of repeated nested messages.
          case 4: builder.items(FieldRules.ADAPTER.decode(reader)); break;
          case 5: builder.ignore_empty(BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire type so re-encoding reproduces them.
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
    public RepeatedRules redact(RepeatedRules value) {
      Builder builder = value.newBuilder();
      // The nested items are redacted too, so unknown fields are cleared at every level and not
      // only at the top.
      if (builder.items != null) builder.items = FieldRules.ADAPTER.redact(builder.items);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RepeatedRules, Builder> {
    public Long min_items;

    public Long max_items;

    public Boolean unique;

    public FieldRules items;

    public Boolean ignore_empty;

    public Builder() {
    }

    /**
     * MinItems specifies that this repeated field must have &gt;= min_items
     */
    public Builder min_items(Long min_items) {
      this.min_items = min_items;
      return this;
    }

    /**
     * MaxItems specifies that this repeated field must have &lt;= max_items
     */
    public Builder max_items(Long max_items) {
      this.max_items = max_items;
      return this;
    }

    /**
     * Unique specifies that all elements in this field must be unique. This contraint
     * is only applicable to scalar and enum types (messages are not supported).
     */
    public Builder unique(Boolean unique) {
      this.unique = unique;
      return this;
    }

    /**
     * Rules applied to each item in this field
     */
    public Builder items(FieldRules items) {
      this.items = items;
      return this;
    }

    /**
     * This is mutually exclusive with the `required` rule specified in the
     * FieldRules.
     *
     * IgnoreEmpty specifies that this field should be ignored if it is empty.
     * Otherwise just like 'Required', at least one element should be in the
     * repeated field.
     */
    public Builder ignore_empty(Boolean ignore_empty) {
      this.ignore_empty = ignore_empty;
      return this;
    }

    @Override
    public RepeatedRules build() {
      // No check runs here; min_items above max_items, or ignore_empty together with required, is
      // accepted as is.
      return new RepeatedRules(min_items, max_items, unique, items, ignore_empty, super.buildUnknownFields());
    }
  }
}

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
 * MapRules describe the constraints applied to `map` values
 **/
public final class MapRules extends Message<MapRules, MapRules.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<MapRules> ADAPTER = new ProtoAdapter_MapRules();

  /**
   * These defaults are not applied to the fields; an unset field stays null.
   */
  public static final Long DEFAULT_MIN_PAIRS = 0L;

  public static final Long DEFAULT_MAX_PAIRS = 0L;

  public static final Boolean DEFAULT_NO_SPARSE = false;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  /**
   * Specifies the minimum number of key-value pairs allowed. If the field has
   * less than `min_pairs` pairs it will be considered invalid.
   **/
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long min_pairs;

  /**
   * Specifies the maximum number of key-value pairs allowed. If the field
   * has more than `max_pairs` pairs it will be considered invalid.
   **/
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long max_pairs;

  /**
   * NoSparse specifies values in this field cannot be unset.
   **/
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean no_sparse;

  /**
   * Keys specifies the constraints that should be applied to each key in
   * the field.
   **/
  @WireField(
      tag = 4,
      adapter = "io.envoyproxy.pgv.validate.FieldRules#ADAPTER"
  )
  public final FieldRules keys;

  /**
   * Values specifies the constraints that should be applied to each value
   * in the field.
   **/
  @WireField(
      tag = 5,
      adapter = "io.envoyproxy.pgv.validate.FieldRules#ADAPTER"
  )
  public final FieldRules values;

  /**
   * IgnoreEmpty specifies that the validation rules of this field should be
   * evaluated only if the field is not empty
   **/
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  public MapRules(Long min_pairs, Long max_pairs, Boolean no_sparse, FieldRules keys,
      FieldRules values, Boolean ignore_empty) {
    this(min_pairs, max_pairs, no_sparse, keys, values, ignore_empty, ByteString.EMPTY);
  }

  public MapRules(Long min_pairs, Long max_pairs, Boolean no_sparse, FieldRules keys,
      FieldRules values, Boolean ignore_empty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.min_pairs = min_pairs;
    this.max_pairs = max_pairs;
    this.no_sparse = no_sparse;
    this.keys = keys;
    this.values = values;
    this.ignore_empty = ignore_empty;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.min_pairs = min_pairs;
    builder.max_pairs = max_pairs;
    builder.no_sparse = no_sparse;
    builder.keys = keys;
    builder.values = values;
    builder.ignore_empty = ignore_empty;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MapRules)) return false;
    MapRules o = (MapRules) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(min_pairs, o.min_pairs)
        && Internal.equals(max_pairs, o.max_pairs)
        && Internal.equals(no_sparse, o.no_sparse)
        && Internal.equals(keys, o.keys)
        && Internal.equals(values, o.values)
        && Internal.equals(ignore_empty, o.ignore_empty);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (min_pairs != null ? min_pairs.hashCode() : 0);
      result = result * 37 + (max_pairs != null ? max_pairs.hashCode() : 0);
      result = result * 37 + (no_sparse != null ? no_sparse.hashCode() : 0);
      result = result * 37 + (keys != null ? keys.hashCode() : 0);
      result = result * 37 + (values != null ? values.hashCode() : 0);
      result = result * 37 + (ignore_empty != null ? ignore_empty.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (min_pairs != null) builder.append(", min_pairs=").append(min_pairs);
    if (max_pairs != null) builder.append(", max_pairs=").append(max_pairs);
    if (no_sparse != null) builder.append(", no_sparse=").append(no_sparse);
    if (keys != null) builder.append(", keys=").append(keys);
    if (values != null) builder.append(", values=").append(values);
    if (ignore_empty != null) builder.append(", ignore_empty=").append(ignore_empty);
    return builder.replace(0, 2, "MapRules{").append('}').toString();
  }

  public static final class ProtoAdapter_MapRules extends ProtoAdapter<MapRules> {
    public ProtoAdapter_MapRules() {
      super(FieldEncoding.LENGTH_DELIMITED, MapRules.class);
    }

    @Override
    public int encodedSize(MapRules value) {
      // UINT64 values are held in a signed Long, so counts above Long.MAX_VALUE appear as negative
      // numbers. This size must match what encode writes.
      return (value.min_pairs != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.min_pairs) : 0)
          + (value.max_pairs != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.max_pairs) : 0)
          + (value.no_sparse != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.no_sparse) : 0)
          + (value.keys != null ? FieldRules.ADAPTER.encodedSizeWithTag(4, value.keys) : 0)
          + (value.values != null ? FieldRules.ADAPTER.encodedSizeWithTag(5, value.values) : 0)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.ignore_empty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MapRules value) throws IOException {
      if (value.min_pairs != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.min_pairs);
      if (value.max_pairs != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.max_pairs);
      if (value.no_sparse != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.no_sparse);
      if (value.keys != null) FieldRules.ADAPTER.encodeWithTag(writer, 4, value.keys);
      if (value.values != null) FieldRules.ADAPTER.encodeWithTag(writer, 5, value.values);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.ignore_empty);
      // Unknown fields are written back last, so data from newer schemas survives a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MapRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last one wins. A keys or values
      // message sent twice is replaced, not merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.min_pairs(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.max_pairs(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.no_sparse(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.keys(FieldRules.ADAPTER.decode(reader)); break;
          case 5: builder.values(FieldRules.ADAPTER.decode(reader)); break;
          case 6: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are kept raw with their encoding so they can be written back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token must be the one returned by beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MapRules redact(MapRules value) {
      Builder builder = value.newBuilder();
      // Nested rule messages are redacted recursively, so unknown fields inside keys and values
      // are also stripped.
      if (builder.keys != null) builder.keys = FieldRules.ADAPTER.redact(builder.keys);
      if (builder.values != null) builder.values = FieldRules.ADAPTER.redact(builder.values);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested FieldRules are shared by reference between builder and message; they are immutable
   * messages, so no copy is taken.
   */
  public static final class Builder extends Message.Builder<MapRules, Builder> {
    public Long min_pairs;

    public Long max_pairs;

    public Boolean no_sparse;

    public FieldRules keys;

    public FieldRules values;

    public Boolean ignore_empty;

    public Builder() {
    }

    /**
     * Specifies the minimum number of key-value pairs allowed. If the field has
     * less than `min_pairs` pairs it will be considered invalid.
     **/
    public Builder min_pairs(Long min_pairs) {
      this.min_pairs = min_pairs;
      return this;
    }

    /**
     * Specifies the maximum number of key-value pairs allowed. If the field
     * has more than `max_pairs` pairs it will be considered invalid.
     **/
    public Builder max_pairs(Long max_pairs) {
      this.max_pairs = max_pairs;
      return this;
    }

    /**
     * NoSparse specifies values in this field cannot be unset.
     **/
    public Builder no_sparse(Boolean no_sparse) {
      this.no_sparse = no_sparse;
      return this;
    }

    /**
     * Keys specifies the constraints that should be applied to each key in
     * the field.
     **/
    public Builder keys(FieldRules keys) {
      this.keys = keys;
      return this;
    }

    /**
     * Values specifies the constraints that should be applied to each value
     * in the field.
     **/
    public Builder values(FieldRules values) {
      this.values = values;
      return this;
    }

    /**
     * IgnoreEmpty specifies that the validation rules of this field should be
     * evaluated only if the field is not empty
     **/
    public Builder ignore_empty(Boolean ignore_empty) {
      this.ignore_empty = ignore_empty;
      return this;
    }

    @Override
    public MapRules build() {
      return new MapRules(min_pairs, max_pairs, no_sparse, keys, values, ignore_empty, super.buildUnknownFields());
    }
  }
}

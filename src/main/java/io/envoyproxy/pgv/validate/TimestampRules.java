/*
 * Holds a set of timestamp constraints (a required flag, a constant, lower and upper bounds, flags
 * that compare against the current time, and a duration window) and converts it to and from the
 * protobuf wire format with Wire. The Builder collects values and build() passes them, along with
 * any unknown fields, to the constructor, while newBuilder() copies an instance back into a
 * Builder for editing. The nested adapter writes each non-null field under its tag, reads tags
 * back into a Builder, keeps unrecognized tags as unknown fields, and makes redacted copies. A
 * null field means unset and is skipped by encoding, sizing, hashing and toString.
 */
package io.envoyproxy.pgv.validate;

import com.google.bbg.protobuf.Duration;
import com.google.bbg.protobuf.Timestamp;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TimestampRules extends Message<TimestampRules, TimestampRules.Builder> {

  private static final long serialVersionUID = 0L;

  /**
   * Passed to the superclass in the constructor, so every instance serializes through this
   * adapter.
   */
  public static final ProtoAdapter<TimestampRules> ADAPTER = new ProtoAdapter_TimestampRules();

  /**
   * These defaults are never applied by the constructor or Builder, so an unset flag stays null
   * rather than false.
   */
  public static final Boolean DEFAULT_REQUIRED = false;

  public static final Boolean DEFAULT_LT_NOW = false;

  public static final Boolean DEFAULT_GT_NOW = false;

  /**
   * Each tag number here must match the case label in decode and the tag used in encode and
   * encodedSize, or fields would be read into the wrong slot.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean required;

  @WireField(
      tag = 2,
      adapter = "com.google.bbg.protobuf.Timestamp#ADAPTER"
  )
  public final Timestamp const_;

  @WireField(
      tag = 3,
      adapter = "com.google.bbg.protobuf.Timestamp#ADAPTER"
  )
  public final Timestamp lt;

  @WireField(
      tag = 4,
      adapter = "com.google.bbg.protobuf.Timestamp#ADAPTER"
  )
  public final Timestamp lte;

  @WireField(
      tag = 5,
      adapter = "com.google.bbg.protobuf.Timestamp#ADAPTER"
  )
  public final Timestamp gt;

  @WireField(
      tag = 6,
      adapter = "com.google.bbg.protobuf.Timestamp#ADAPTER"
  )
  public final Timestamp gte;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean lt_now;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean gt_now;

  @WireField(
      tag = 9,
      adapter = "com.google.bbg.protobuf.Duration#ADAPTER"
  )
  public final Duration within;

  /**
   * Equivalent to the full constructor with no unknown fields.
   */
  public TimestampRules(Boolean required, Timestamp const_, Timestamp lt, Timestamp lte,
      Timestamp gt, Timestamp gte, Boolean lt_now, Boolean gt_now, Duration within) {
    this(required, const_, lt, lte, gt, gte, lt_now, gt_now, within, ByteString.EMPTY);
  }

  public TimestampRules(Boolean required, Timestamp const_, Timestamp lt, Timestamp lte,
      Timestamp gt, Timestamp gte, Boolean lt_now, Boolean gt_now, Duration within,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.required = required;
    this.const_ = const_;
    this.lt = lt;
    this.lte = lte;
    this.gt = gt;
    this.gte = gte;
    this.lt_now = lt_now;
    this.gt_now = gt_now;
    this.within = within;
  }

  /**
   * References are copied as they are, so the Builder and this instance share the same Timestamp
   * and Duration objects.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.required = required;
    builder.const_ = const_;
    builder.lt = lt;
    builder.lte = lte;
    builder.gt = gt;
    builder.gte = gte;
    builder.lt_now = lt_now;
    builder.gt_now = gt_now;
    builder.within = within;
    // Carrying the unknown fields over lets a build() of an unchanged Builder keep bytes this
    // class could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimestampRules)) return false;
    TimestampRules o = (TimestampRules) other;
    // Unknown fields take part in equality, so two instances with identical known fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(required, o.required)
        && Internal.equals(const_, o.const_)
        && Internal.equals(lt, o.lt)
        && Internal.equals(lte, o.lte)
        && Internal.equals(gt, o.gt)
        && Internal.equals(gte, o.gte)
        && Internal.equals(lt_now, o.lt_now)
        && Internal.equals(gt_now, o.gt_now)
        && Internal.equals(within, o.within);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + fieldHash, with null adding 0; for example, a partial
      // result of 5 followed by a null required gives 185.
      result = result * 37 + (required != null ? required.hashCode() : 0);
      result = result * 37 + (const_ != null ? const_.hashCode() : 0);
      result = result * 37 + (lt != null ? lt.hashCode() : 0);
      result = result * 37 + (lte != null ? lte.hashCode() : 0);
      result = result * 37 + (gt != null ? gt.hashCode() : 0);
      result = result * 37 + (gte != null ? gte.hashCode() : 0);
      result = result * 37 + (lt_now != null ? lt_now.hashCode() : 0);
      result = result * 37 + (gt_now != null ? gt_now.hashCode() : 0);
      result = result * 37 + (within != null ? within.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (required != null) builder.append(", required=").append(required);
    if (const_ != null) builder.append(", const=").append(const_);
    if (lt != null) builder.append(", lt=").append(lt);
    if (lte != null) builder.append(", lte=").append(lte);
    if (gt != null) builder.append(", gt=").append(gt);
    if (gte != null) builder.append(", gte=").append(gte);
    if (lt_now != null) builder.append(", lt_now=").append(lt_now);
    if (gt_now != null) builder.append(", gt_now=").append(gt_now);
    if (within != null) builder.append(", within=").append(within);
    // Each present field was appended as ", name=value", so replacing the first two characters
    // swaps the leading ", " for the prefix: only lt set gives "TimestampRules{lt=...}", and with
    // nothing set the empty buffer becomes "TimestampRules{}".
    return builder.replace(0, 2, "TimestampRules{").append('}').toString();
  }

  public static final class ProtoAdapter_TimestampRules extends ProtoAdapter<TimestampRules> {
    public ProtoAdapter_TimestampRules() {
      // LENGTH_DELIMITED is the wire encoding used when this message is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, TimestampRules.class);
    }

    @Override
    public int encodedSize(TimestampRules value) {
      // Must add up to exactly the bytes encode writes: each set field with its tag, plus the raw
      // length of the unknown fields.
      return (value.required != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.required) : 0)
          + (value.const_ != null ? Timestamp.ADAPTER.encodedSizeWithTag(2, value.const_) : 0)
          + (value.lt != null ? Timestamp.ADAPTER.encodedSizeWithTag(3, value.lt) : 0)
          + (value.lte != null ? Timestamp.ADAPTER.encodedSizeWithTag(4, value.lte) : 0)
          + (value.gt != null ? Timestamp.ADAPTER.encodedSizeWithTag(5, value.gt) : 0)
          + (value.gte != null ? Timestamp.ADAPTER.encodedSizeWithTag(6, value.gte) : 0)
          + (value.lt_now != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.lt_now) : 0)
          + (value.gt_now != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.gt_now) : 0)
          + (value.within != null ? Duration.ADAPTER.encodedSizeWithTag(9, value.within) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimestampRules value) throws IOException {
      if (value.required != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.required);
      if (value.const_ != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.const_);
      if (value.lt != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.lt);
      if (value.lte != null) Timestamp.ADAPTER.encodeWithTag(writer, 4, value.lte);
      if (value.gt != null) Timestamp.ADAPTER.encodeWithTag(writer, 5, value.gt);
      if (value.gte != null) Timestamp.ADAPTER.encodeWithTag(writer, 6, value.gte);
      if (value.lt_now != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.lt_now);
      if (value.gt_now != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.gt_now);
      if (value.within != null) Duration.ADAPTER.encodeWithTag(writer, 9, value.within);
      // Unknown fields go last as raw bytes that already include their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimestampRules decode(ProtoReader reader) throws IOException {
      Builder b = new Builder();
      // The token from beginMessage has to be handed to endMessage after the loop so the reader
      // can close out this message's bounds.
      long mark = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter overwrites the earlier value, so the last
          // occurrence wins.
          case 1: b.required(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: b.const_(Timestamp.ADAPTER.decode(reader)); break;
          case 3: b.lt(Timestamp.ADAPTER.decode(reader)); break;
          case 4: b.lte(Timestamp.ADAPTER.decode(reader)); break;
          case 5: b.gt(Timestamp.ADAPTER.decode(reader)); break;
          case 6: b.gte(Timestamp.ADAPTER.decode(reader)); break;
          case 7: b.lt_now(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: b.gt_now(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: b.within(Duration.ADAPTER.decode(reader)); break;
          default:
            // Unrecognized tags are decoded with the raw adapter for their peeked wire encoding
            // and kept, so re-encoding writes them back out.
            FieldEncoding fe = reader.peekFieldEncoding();
            b.addUnknownField(tag, fe, fe.rawProtoAdapter().decode(reader));
        }
      }
      reader.endMessage(mark);
      return b.build();
    }

    @Override
    public TimestampRules redact(TimestampRules v) {
      // Starts from a full copy; only the nested Timestamp and Duration values pass through their
      // own redact, while the Boolean flags are kept unchanged.
      Builder x = v.newBuilder();
      if (x.const_ != null) x.const_ = Timestamp.ADAPTER.redact(x.const_);
      if (x.lt != null) x.lt = Timestamp.ADAPTER.redact(x.lt);
      if (x.lte != null) x.lte = Timestamp.ADAPTER.redact(x.lte);
      if (x.gt != null) x.gt = Timestamp.ADAPTER.redact(x.gt);
      if (x.gte != null) x.gte = Timestamp.ADAPTER.redact(x.gte);
      if (x.within != null) x.within = Duration.ADAPTER.redact(x.within);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      x.clearUnknownFields();
      return x.build();
    }
  }

  /**
   * The public fields can be set directly or through the chaining setters, and both have the same
   * effect.
   */
  public static final class Builder extends Message.Builder<TimestampRules, Builder> {
    public Boolean required;
    public Timestamp const_;
    public Timestamp lt;
    public Timestamp lte;
    public Timestamp gt;
    public Timestamp gte;
    public Boolean lt_now;
    public Boolean gt_now;
    public Duration within;

    public Builder required(Boolean v) {
      this.required = v; return this;
    }
    public Builder const_(Timestamp v) {
      this.const_ = v; return this;
    }
    public Builder lt(Timestamp v) {
      this.lt = v; return this;
    }
    public Builder lte(Timestamp v) {
      this.lte = v; return this;
    }
    public Builder gt(Timestamp v) {
      this.gt = v; return this;
    }
    public Builder gte(Timestamp v) {
      this.gte = v; return this;
    }
    public Builder lt_now(Boolean v) {
      this.lt_now = v; return this;
    }
    public Builder gt_now(Boolean v) {
      this.gt_now = v; return this;
    }
    public Builder within(Duration v) {
      this.within = v; return this;
    }

    @Override
    public TimestampRules build() {
      // No checks are made here, so any combination of null and set fields, including
      // contradictory bounds, builds successfully.
      return new TimestampRules(required, const_, lt, lte, gt, gte,
          lt_now, gt_now, within, super.buildUnknownFields());
    }
  }
}

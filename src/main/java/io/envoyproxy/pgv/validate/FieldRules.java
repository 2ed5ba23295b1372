/*
 * Represents the validation rules for one field as an immutable protobuf message handled by the
 * Wire library: an optional message rule plus at most one of twenty-one type-specific rules, each
 * held as its own nested rule object. Values are assembled in Builder, whose group setters null
 * the other twenty members, and build() passes everything to the full constructor, which rejects
 * more than one group member. ProtoAdapter_FieldRules decodes by feeding each nested message to
 * those same setters, so the last group field on the wire wins. It encodes every present field
 * under its fixed tag, followed by the unknown-field bytes. equals, hashCode and toString walk the
 * same fields, the first two including the unknown bytes, and redact copies a value through
 * newBuilder, redacts each nested rule and drops the unknown fields.
 */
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
 * A rule set for one field. At most one of the type-specific rules, float_ through timestamp, may
 * be set at a time. message may be set alongside any one of them. Instances are immutable. Fields
 * are null when absent.
 */
public final class FieldRules extends Message<FieldRules, FieldRules.Builder> {
  /**
   * Single codec instance for this type. The constructor hands it to the superclass, and it is
   * named FieldRules#ADAPTER, the same form the annotations below use to point at each nested rule
   * type's adapter.
   */
  public static final ProtoAdapter<FieldRules> ADAPTER = new ProtoAdapter_FieldRules();

  /**
   * Java serialization checks this value when an object is read back, so changing it makes
   * FieldRules values serialized under the old value fail to deserialize.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Lies outside the group: the constructor's count leaves it out and its builder setter clears
   * nothing, so it may be set together with any one type-specific rule. Its tag 17 sits between
   * the group's tags 16 and 18, yet encode and encodedSize handle it before every other field.
   */
  @WireField(
      tag = 17,
      adapter = "io.envoyproxy.pgv.validate.MessageRules#ADAPTER"
  )
  public final MessageRules message;

  /**
   * First member of the group. The trailing underscore avoids the Java keyword float; toString
   * prints the name as float, and decode case 1 fills it through the float_ setter.
   */
  @WireField(
      tag = 1,
      adapter = "io.envoyproxy.pgv.validate.FloatRules#ADAPTER"
  )
  public final FloatRules float_;

  /**
   * Carries an underscore for the same reason as float_, since double is also a Java keyword.
   */
  @WireField(
      tag = 2,
      adapter = "io.envoyproxy.pgv.validate.DoubleRules#ADAPTER"
  )
  public final DoubleRules double_;

  @WireField(
      tag = 3,
      adapter = "io.envoyproxy.pgv.validate.Int32Rules#ADAPTER"
  )
  public final Int32Rules int32;

  @WireField(
      tag = 4,
      adapter = "io.envoyproxy.pgv.validate.Int64Rules#ADAPTER"
  )
  public final Int64Rules int64;

  @WireField(
      tag = 5,
      adapter = "io.envoyproxy.pgv.validate.UInt32Rules#ADAPTER"
  )
  public final UInt32Rules uint32;

  @WireField(
      tag = 6,
      adapter = "io.envoyproxy.pgv.validate.UInt64Rules#ADAPTER"
  )
  public final UInt64Rules uint64;

  @WireField(
      tag = 7,
      adapter = "io.envoyproxy.pgv.validate.SInt32Rules#ADAPTER"
  )
  public final SInt32Rules sint32;

  @WireField(
      tag = 8,
      adapter = "io.envoyproxy.pgv.validate.SInt64Rules#ADAPTER"
  )
  public final SInt64Rules sint64;

  @WireField(
      tag = 9,
      adapter = "io.envoyproxy.pgv.validate.Fixed32Rules#ADAPTER"
  )
  public final Fixed32Rules fixed32;

  @WireField(
      tag = 10,
      adapter = "io.envoyproxy.pgv.validate.Fixed64Rules#ADAPTER"
  )
  public final Fixed64Rules fixed64;

  @WireField(
      tag = 11,
      adapter = "io.envoyproxy.pgv.validate.SFixed32Rules#ADAPTER"
  )
  public final SFixed32Rules sfixed32;

  @WireField(
      tag = 12,
      adapter = "io.envoyproxy.pgv.validate.SFixed64Rules#ADAPTER"
  )
  public final SFixed64Rules sfixed64;

  /**
   * bool is not a Java keyword, unlike boolean, so this name needs no underscore.
   */
  @WireField(
      tag = 13,
      adapter = "io.envoyproxy.pgv.validate.BoolRules#ADAPTER"
  )
  public final BoolRules bool;

  @WireField(
      tag = 14,
      adapter = "io.envoyproxy.pgv.validate.StringRules#ADAPTER"
  )
  public final StringRules string;

  @WireField(
      tag = 15,
      adapter = "io.envoyproxy.pgv.validate.BytesRules#ADAPTER"
  )
  public final BytesRules bytes;

  /**
   * enum is a Java keyword, hence the underscore; toString prints the name as enum.
   */
  @WireField(
      tag = 16,
      adapter = "io.envoyproxy.pgv.validate.EnumRules#ADAPTER"
  )
  public final EnumRules enum_;

  /**
   * The group's tags jump from 16 to 18 here because tag 17 belongs to message. Any new group
   * member needs an unused tag in its annotation, and the same number in encodedSize, encode and
   * decode.
   */
  @WireField(
      tag = 18,
      adapter = "io.envoyproxy.pgv.validate.RepeatedRules#ADAPTER"
  )
  public final RepeatedRules repeated;

  @WireField(
      tag = 19,
      adapter = "io.envoyproxy.pgv.validate.MapRules#ADAPTER"
  )
  public final MapRules map;

  @WireField(
      tag = 20,
      adapter = "io.envoyproxy.pgv.validate.AnyRules#ADAPTER"
  )
  public final AnyRules any;

  @WireField(
      tag = 21,
      adapter = "io.envoyproxy.pgv.validate.DurationRules#ADAPTER"
  )
  public final DurationRules duration;

  /**
   * Last field in declaration order. Every method below except decode, which switches on tag
   * numbers, walks the fields in this same declaration order, message first.
   */
  @WireField(
      tag = 22,
      adapter = "io.envoyproxy.pgv.validate.TimestampRules#ADAPTER"
  )
  public final TimestampRules timestamp;

  /**
   * Every parameter has a distinct type, so arguments passed in the wrong order fail to compile
   * rather than landing in another field.
   */
  public FieldRules(
      MessageRules message,
      FloatRules float_,
      DoubleRules double_,
      Int32Rules int32,
      Int64Rules int64,
      UInt32Rules uint32,
      UInt64Rules uint64,
      SInt32Rules sint32,
      SInt64Rules sint64,
      Fixed32Rules fixed32,
      Fixed64Rules fixed64,
      SFixed32Rules sfixed32,
      SFixed64Rules sfixed64,
      BoolRules bool,
      StringRules string,
      BytesRules bytes,
      EnumRules enum_,
      RepeatedRules repeated,
      MapRules map,
      AnyRules any,
      DurationRules duration,
      TimestampRules timestamp) {
    // This constructor uses empty unknown fields. It applies the same at-most-one rule as the full
    // constructor.
    this(message, float_, double_, int32, int64, uint32, uint64, sint32, sint64, fixed32, fixed64, sfixed32, sfixed64, bool, string, bytes, enum_, repeated, map, any, duration, timestamp, ByteString.EMPTY);
  }

  /**
   * unknownFields is handed to the superclass before the oneof check runs. An exception here
   * therefore aborts the whole construction, and no half-initialised instance is returned.
   */
  public FieldRules(
      MessageRules message,
      FloatRules float_,
      DoubleRules double_,
      Int32Rules int32,
      Int64Rules int64,
      UInt32Rules uint32,
      UInt64Rules uint64,
      SInt32Rules sint32,
      SInt64Rules sint64,
      Fixed32Rules fixed32,
      Fixed64Rules fixed64,
      SFixed32Rules sfixed32,
      SFixed64Rules sfixed64,
      BoolRules bool,
      StringRules string,
      BytesRules bytes,
      EnumRules enum_,
      RepeatedRules repeated,
      MapRules map,
      AnyRules any,
      DurationRules duration,
      TimestampRules timestamp,
      ByteString unknownFields) {
    // Java requires the superclass call to come first, so the oneof check can only run after the
    // adapter and the unknown bytes have been handed over.
    super(ADAPTER, unknownFields);
    // countNonNull counts the non-null arguments among the twenty-one group members; message is
    // not passed. For example, int32 and string both set give 2 and throw, message plus int32
    // gives 1 and passes, and all null gives 0, which is allowed.
    if (Internal.countNonNull(float_, double_, int32, int64, uint32, uint64, sint32, sint64, fixed32, fixed64, sfixed32, sfixed64, bool, string, bytes, enum_, repeated, map, any, duration, timestamp) > 1) {
      // Throwing here leaves every final field unassigned. build() surfaces this same
      // IllegalArgumentException to a caller that assigned two Builder fields directly.
      throw new IllegalArgumentException("at most one of float_, double_, int32, int64, uint32, uint64, sint32, sint64, fixed32, fixed64, sfixed32, sfixed64, bool, string, bytes, enum_, repeated, map, any, duration, timestamp may be non-null");
    }
    // Each nested rule is stored by reference exactly as passed, and absent fields stay null.
    this.message = message;
    this.float_ = float_;
    this.double_ = double_;
    this.int32 = int32;
    this.int64 = int64;
    this.uint32 = uint32;
    this.uint64 = uint64;
    this.sint32 = sint32;
    this.sint64 = sint64;
    this.fixed32 = fixed32;
    this.fixed64 = fixed64;
    this.sfixed32 = sfixed32;
    this.sfixed64 = sfixed64;
    this.bool = bool;
    this.string = string;
    this.bytes = bytes;
    this.enum_ = enum_;
    this.repeated = repeated;
    this.map = map;
    this.any = any;
    this.duration = duration;
    this.timestamp = timestamp;
  }

  /**
   * The returned builder shares the nested rule objects rather than copying them, and it carries
   * over the unknown fields, so build() on an unchanged builder equals this value.
   */
  @Override
  public Builder newBuilder() {
    // A fresh Builder has every field null and no unknown fields; the assignments below then
    // mirror this value field for field.
    Builder builder = new Builder();
    builder.message = message;
    builder.float_ = float_;
    builder.double_ = double_;
    builder.int32 = int32;
    builder.int64 = int64;
    builder.uint32 = uint32;
    builder.uint64 = uint64;
    builder.sint32 = sint32;
    builder.sint64 = sint64;
    builder.fixed32 = fixed32;
    builder.fixed64 = fixed64;
    builder.sfixed32 = sfixed32;
    builder.sfixed64 = sfixed64;
    builder.bool = bool;
    builder.string = string;
    builder.bytes = bytes;
    builder.enum_ = enum_;
    builder.repeated = repeated;
    builder.map = map;
    builder.any = any;
    builder.duration = duration;
    builder.timestamp = timestamp;
    // Without this step the builder would start with empty unknown fields, and a value decoded
    // with unrecognised tags would lose them on newBuilder().build().
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first. Two values with the same known rules but different unknown
   * bytes are therefore unequal. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    // The identity check spares the field-by-field walk when a value is compared with itself.
    if (other == this) return true;
    // instanceof also returns false for null. FieldRules is final, so no subclass can make the
    // comparison asymmetric.
    if (!(other instanceof FieldRules)) return false;
    FieldRules o = (FieldRules) other;
    // The && chain stops at the first mismatch. ByteString equality compares the unknown bytes by
    // content, not by reference.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(message, o.message)
        && Internal.equals(float_, o.float_)
        && Internal.equals(double_, o.double_)
        && Internal.equals(int32, o.int32)
        && Internal.equals(int64, o.int64)
        && Internal.equals(uint32, o.uint32)
        && Internal.equals(uint64, o.uint64)
        && Internal.equals(sint32, o.sint32)
        && Internal.equals(sint64, o.sint64)
        && Internal.equals(fixed32, o.fixed32)
        && Internal.equals(fixed64, o.fixed64)
        && Internal.equals(sfixed32, o.sfixed32)
        && Internal.equals(sfixed64, o.sfixed64)
        && Internal.equals(bool, o.bool)
        && Internal.equals(string, o.string)
        && Internal.equals(bytes, o.bytes)
        && Internal.equals(enum_, o.enum_)
        && Internal.equals(repeated, o.repeated)
        && Internal.equals(map, o.map)
        && Internal.equals(any, o.any)
        && Internal.equals(duration, o.duration)
        && Internal.equals(timestamp, o.timestamp);
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 marks it as not yet computed. A
   * value whose hash really is 0 is recomputed on each call but gives the same answer each time.
   * This caching is sound because every field is final.
   */
  @Override
  public int hashCode() {
    // Reading the cached field once into a local keeps the test and the returned value consistent,
    // even if another thread stores the hash in between.
    int result = hashCode;
    if (result == 0) {
      // Starting from the unknown-field hash keeps hashCode consistent with equals, which also
      // compares those bytes.
      result = unknownFields().hashCode();
      // Absent fields add 0 after the multiply. The position of a field in this chain therefore
      // matters: a rule in float_ and the same rule in double_ produce different hashes.
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (float_ != null ? float_.hashCode() : 0);
      result = result * 37 + (double_ != null ? double_.hashCode() : 0);
      result = result * 37 + (int32 != null ? int32.hashCode() : 0);
      result = result * 37 + (int64 != null ? int64.hashCode() : 0);
      result = result * 37 + (uint32 != null ? uint32.hashCode() : 0);
      result = result * 37 + (uint64 != null ? uint64.hashCode() : 0);
      result = result * 37 + (sint32 != null ? sint32.hashCode() : 0);
      result = result * 37 + (sint64 != null ? sint64.hashCode() : 0);
      result = result * 37 + (fixed32 != null ? fixed32.hashCode() : 0);
      result = result * 37 + (fixed64 != null ? fixed64.hashCode() : 0);
      result = result * 37 + (sfixed32 != null ? sfixed32.hashCode() : 0);
      result = result * 37 + (sfixed64 != null ? sfixed64.hashCode() : 0);
      result = result * 37 + (bool != null ? bool.hashCode() : 0);
      result = result * 37 + (string != null ? string.hashCode() : 0);
      result = result * 37 + (bytes != null ? bytes.hashCode() : 0);
      result = result * 37 + (enum_ != null ? enum_.hashCode() : 0);
      result = result * 37 + (repeated != null ? repeated.hashCode() : 0);
      result = result * 37 + (map != null ? map.hashCode() : 0);
      result = result * 37 + (any != null ? any.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      // int arithmetic wraps on overflow, which is harmless for a hash. Worked case: with
      // unknown-field hash U and only timestamp present with hash 5, every step multiplies by 37
      // and adds 0 until this last one adds 5, so the result is U times 37 to the power 22, plus
      // 5, taken modulo 2 to the 32.
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      // Storing the result lets later calls skip the chain. Two threads may both compute it, but
      // they write the same int, and Java int writes are atomic.
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is written with a leading ", ". replace(0, 2, ...) then swaps the first
   * separator for "FieldRules{". With no field present the builder is empty, replace inserts at 0,
   * and the result is "FieldRules{}". Keyword-clashing names are printed without their trailing
   * underscore.
   */
  @Override
  public String toString() {
    // Only present fields are printed. message comes first, following declaration order rather
    // than tag order.
    StringBuilder builder = new StringBuilder();
    if (message != null) builder.append(", message=").append(message);
    if (float_ != null) builder.append(", float=").append(float_);
    if (double_ != null) builder.append(", double=").append(double_);
    if (int32 != null) builder.append(", int32=").append(int32);
    if (int64 != null) builder.append(", int64=").append(int64);
    if (uint32 != null) builder.append(", uint32=").append(uint32);
    if (uint64 != null) builder.append(", uint64=").append(uint64);
    if (sint32 != null) builder.append(", sint32=").append(sint32);
    if (sint64 != null) builder.append(", sint64=").append(sint64);
    if (fixed32 != null) builder.append(", fixed32=").append(fixed32);
    if (fixed64 != null) builder.append(", fixed64=").append(fixed64);
    if (sfixed32 != null) builder.append(", sfixed32=").append(sfixed32);
    if (sfixed64 != null) builder.append(", sfixed64=").append(sfixed64);
    if (bool != null) builder.append(", bool=").append(bool);
    if (string != null) builder.append(", string=").append(string);
    if (bytes != null) builder.append(", bytes=").append(bytes);
    if (enum_ != null) builder.append(", enum=").append(enum_);
    if (repeated != null) builder.append(", repeated=").append(repeated);
    if (map != null) builder.append(", map=").append(map);
    if (any != null) builder.append(", any=").append(any);
    if (duration != null) builder.append(", duration=").append(duration);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    // Worked case: with only int32 present, printing as R, the builder holds ", int32=R".
    // Replacing its first two characters gives "FieldRules{int32=R", and the appended brace closes
    // it.
    return builder.replace(0, 2, "FieldRules{").append('}').toString();
  }

  /**
   * The Builder's public fields can be assigned directly, which skips the mutual clearing the
   * setters perform. newBuilder and redact use direct assignment and rely on the source value
   * already holding at most one group member.
   */
  public static final class Builder extends Message.Builder<FieldRules, Builder> {
    /**
     * Null means absent, as in FieldRules. message lives outside the group and its setter clears
     * nothing.
     */
    public MessageRules message;

    /**
     * This field and the twenty after it form the group whose members the setters below clear for
     * one another.
     */
    public FloatRules float_;

    public DoubleRules double_;

    public Int32Rules int32;

    public Int64Rules int64;

    public UInt32Rules uint32;

    public UInt64Rules uint64;

    public SInt32Rules sint32;

    public SInt64Rules sint64;

    public Fixed32Rules fixed32;

    public Fixed64Rules fixed64;

    public SFixed32Rules sfixed32;

    public SFixed64Rules sfixed64;

    public BoolRules bool;

    public StringRules string;

    public BytesRules bytes;

    public EnumRules enum_;

    public RepeatedRules repeated;

    public MapRules map;

    public AnyRules any;

    public DurationRules duration;

    public TimestampRules timestamp;

    /**
     * Fields start null, meaning absent, so build() on a new Builder yields a FieldRules with no
     * rules and empty unknown fields.
     */
    public Builder() {
    }

    /**
     * message is not part of the oneof group, so this setter leaves the group members untouched.
     */
    public Builder message(MessageRules message) {
      this.message = message;
      return this;
    }

    /**
     * Each group setter stores its argument and nulls all twenty other group members, leaving at
     * most one non-null. The constructor's at-most-one check therefore holds for anything built
     * through these setters. Passing null clears the whole group. Only assignments made directly
     * to the public fields can leave two members set and make build() throw.
     */
    public Builder float_(FloatRules float_) {
      this.float_ = float_;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    /**
     * Every group setter nulls its own hand-written list of the other twenty members. Adding a
     * member means adding its null assignment to each setter, or a builder can end up with two
     * members set and build() throws.
     */
    public Builder double_(DoubleRules double_) {
      this.double_ = double_;
      this.float_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    /**
     * Worked case: int32(a) then string(b) leaves string set to b and int32 null. A later
     * string(null) leaves no group member set, while message keeps its value.
     */
    public Builder int32(Int32Rules int32) {
      this.int32 = int32;
      this.float_ = null;
      this.double_ = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder int64(Int64Rules int64) {
      this.int64 = int64;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    /**
     * Returning this lets setters chain. For example, new Builder().message(m).uint32(u).build()
     * yields a value with message and uint32 both set.
     */
    public Builder uint32(UInt32Rules uint32) {
      this.uint32 = uint32;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder uint64(UInt64Rules uint64) {
      this.uint64 = uint64;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder sint32(SInt32Rules sint32) {
      this.sint32 = sint32;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder sint64(SInt64Rules sint64) {
      this.sint64 = sint64;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder fixed32(Fixed32Rules fixed32) {
      this.fixed32 = fixed32;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder fixed64(Fixed64Rules fixed64) {
      this.fixed64 = fixed64;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder sfixed32(SFixed32Rules sfixed32) {
      this.sfixed32 = sfixed32;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder sfixed64(SFixed64Rules sfixed64) {
      this.sfixed64 = sfixed64;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder bool(BoolRules bool) {
      this.bool = bool;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder string(StringRules string) {
      this.string = string;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder bytes(BytesRules bytes) {
      this.bytes = bytes;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder enum_(EnumRules enum_) {
      this.enum_ = enum_;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    /**
     * decode routes tag 18 here, so a repeated rule read after, say, a string rule replaces it.
     */
    public Builder repeated(RepeatedRules repeated) {
      this.repeated = repeated;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder map(MapRules map) {
      this.map = map;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.any = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder any(AnyRules any) {
      this.any = any;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.duration = null;
      this.timestamp = null;
      return this;
    }

    public Builder duration(DurationRules duration) {
      this.duration = duration;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.timestamp = null;
      return this;
    }

    public Builder timestamp(TimestampRules timestamp) {
      this.timestamp = timestamp;
      this.float_ = null;
      this.double_ = null;
      this.int32 = null;
      this.int64 = null;
      this.uint32 = null;
      this.uint64 = null;
      this.sint32 = null;
      this.sint64 = null;
      this.fixed32 = null;
      this.fixed64 = null;
      this.sfixed32 = null;
      this.sfixed64 = null;
      this.bool = null;
      this.string = null;
      this.bytes = null;
      this.enum_ = null;
      this.repeated = null;
      this.map = null;
      this.any = null;
      this.duration = null;
      return this;
    }

    /**
     * build() reads the public fields as they are at call time, so assignments made after one
     * build() do not change a value already returned.
     */
    @Override
    public FieldRules build() {
      // The unknown fields gathered while decoding, or added by the caller, are passed on here.
      // The constructor's oneof check runs at this point.
      return new FieldRules(message, float_, double_, int32, int64, uint32, uint64, sint32, sint64, fixed32, fixed64, sfixed32, sfixed64, bool, string, bytes, enum_, repeated, map, any, duration, timestamp, super.buildUnknownFields());
    }
  }

  /**
   * The adapter writes each present field as a length-delimited nested message with its own tag.
   * message is written first with tag 17, the rest follow in tag order, and unknown fields come
   * last.
   */
  public static final class ProtoAdapter_FieldRules extends ProtoAdapter<FieldRules> {
    /**
     * LENGTH_DELIMITED means a FieldRules nested in another message is written as a length prefix
     * followed by its bytes. That prefix is why encodedSize has to be exact.
     */
    public ProtoAdapter_FieldRules() {
      super(FieldEncoding.LENGTH_DELIMITED, FieldRules.class);
    }

    /**
     * The size must agree byte for byte with encode. A field added to or removed from one of these
     * two methods has to change in the other, or a length prefix written by an enclosing message
     * will be wrong.
     */
    @Override
    public int encodedSize(FieldRules value) {
      // Each present field adds its key, length prefix and body. Worked case: only int32 present
      // with a 4-byte body costs 1 key byte for tag 3, 1 length byte and 4 body bytes, 6 in all.
      // message needs a 2-byte key, because 17 shifted left by 3 plus the wire type is 138, which
      // exceeds 127.
      return (value.message != null ? MessageRules.ADAPTER.encodedSizeWithTag(17, value.message) : 0)
          + (value.float_ != null ? FloatRules.ADAPTER.encodedSizeWithTag(1, value.float_) : 0)
          + (value.double_ != null ? DoubleRules.ADAPTER.encodedSizeWithTag(2, value.double_) : 0)
          + (value.int32 != null ? Int32Rules.ADAPTER.encodedSizeWithTag(3, value.int32) : 0)
          + (value.int64 != null ? Int64Rules.ADAPTER.encodedSizeWithTag(4, value.int64) : 0)
          + (value.uint32 != null ? UInt32Rules.ADAPTER.encodedSizeWithTag(5, value.uint32) : 0)
          + (value.uint64 != null ? UInt64Rules.ADAPTER.encodedSizeWithTag(6, value.uint64) : 0)
          + (value.sint32 != null ? SInt32Rules.ADAPTER.encodedSizeWithTag(7, value.sint32) : 0)
          + (value.sint64 != null ? SInt64Rules.ADAPTER.encodedSizeWithTag(8, value.sint64) : 0)
          + (value.fixed32 != null ? Fixed32Rules.ADAPTER.encodedSizeWithTag(9, value.fixed32) : 0)
          + (value.fixed64 != null ? Fixed64Rules.ADAPTER.encodedSizeWithTag(10, value.fixed64) : 0)
          + (value.sfixed32 != null ? SFixed32Rules.ADAPTER.encodedSizeWithTag(11, value.sfixed32) : 0)
          + (value.sfixed64 != null ? SFixed64Rules.ADAPTER.encodedSizeWithTag(12, value.sfixed64) : 0)
          + (value.bool != null ? BoolRules.ADAPTER.encodedSizeWithTag(13, value.bool) : 0)
          + (value.string != null ? StringRules.ADAPTER.encodedSizeWithTag(14, value.string) : 0)
          + (value.bytes != null ? BytesRules.ADAPTER.encodedSizeWithTag(15, value.bytes) : 0)
          + (value.enum_ != null ? EnumRules.ADAPTER.encodedSizeWithTag(16, value.enum_) : 0)
          + (value.repeated != null ? RepeatedRules.ADAPTER.encodedSizeWithTag(18, value.repeated) : 0)
          + (value.map != null ? MapRules.ADAPTER.encodedSizeWithTag(19, value.map) : 0)
          + (value.any != null ? AnyRules.ADAPTER.encodedSizeWithTag(20, value.any) : 0)
          + (value.duration != null ? DurationRules.ADAPTER.encodedSizeWithTag(21, value.duration) : 0)
          + (value.timestamp != null ? TimestampRules.ADAPTER.encodedSizeWithTag(22, value.timestamp) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in the same order encodedSize counts them, and message with tag 17 goes
     * first. Readers take the last occurrence of a group member, so a value re-read from this
     * output keeps the same single member.
     */
    @Override
    public void encode(ProtoWriter writer, FieldRules value) throws IOException {
      // message is written ahead of the lower-tagged group member. decode accepts fields in any
      // order, so this ordering does not change what is read back.
      if (value.message != null) MessageRules.ADAPTER.encodeWithTag(writer, 17, value.message);
      if (value.float_ != null) FloatRules.ADAPTER.encodeWithTag(writer, 1, value.float_);
      if (value.double_ != null) DoubleRules.ADAPTER.encodeWithTag(writer, 2, value.double_);
      if (value.int32 != null) Int32Rules.ADAPTER.encodeWithTag(writer, 3, value.int32);
      if (value.int64 != null) Int64Rules.ADAPTER.encodeWithTag(writer, 4, value.int64);
      if (value.uint32 != null) UInt32Rules.ADAPTER.encodeWithTag(writer, 5, value.uint32);
      if (value.uint64 != null) UInt64Rules.ADAPTER.encodeWithTag(writer, 6, value.uint64);
      if (value.sint32 != null) SInt32Rules.ADAPTER.encodeWithTag(writer, 7, value.sint32);
      if (value.sint64 != null) SInt64Rules.ADAPTER.encodeWithTag(writer, 8, value.sint64);
      if (value.fixed32 != null) Fixed32Rules.ADAPTER.encodeWithTag(writer, 9, value.fixed32);
      if (value.fixed64 != null) Fixed64Rules.ADAPTER.encodeWithTag(writer, 10, value.fixed64);
      if (value.sfixed32 != null) SFixed32Rules.ADAPTER.encodeWithTag(writer, 11, value.sfixed32);
      if (value.sfixed64 != null) SFixed64Rules.ADAPTER.encodeWithTag(writer, 12, value.sfixed64);
      if (value.bool != null) BoolRules.ADAPTER.encodeWithTag(writer, 13, value.bool);
      if (value.string != null) StringRules.ADAPTER.encodeWithTag(writer, 14, value.string);
      if (value.bytes != null) BytesRules.ADAPTER.encodeWithTag(writer, 15, value.bytes);
      if (value.enum_ != null) EnumRules.ADAPTER.encodeWithTag(writer, 16, value.enum_);
      // repeated, tag 18, follows enum_, tag 16, directly, because message with tag 17 was already
      // written at the start.
      if (value.repeated != null) RepeatedRules.ADAPTER.encodeWithTag(writer, 18, value.repeated);
      if (value.map != null) MapRules.ADAPTER.encodeWithTag(writer, 19, value.map);
      if (value.any != null) AnyRules.ADAPTER.encodeWithTag(writer, 20, value.any);
      if (value.duration != null) DurationRules.ADAPTER.encodeWithTag(writer, 21, value.duration);
      if (value.timestamp != null) TimestampRules.ADAPTER.encodeWithTag(writer, 22, value.timestamp);
      // The stored unknown bytes already carry their own keys, so they are copied raw, after every
      // known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FieldRules decode(ProtoReader reader) throws IOException {
      // Every field starts null, and only fields present on the wire get set.
      Builder builder = new Builder();
      // beginMessage bounds reading to this message, so nextTag returns -1 at its end instead of
      // running into the enclosing data.
      long token = reader.beginMessage();
      // When the input carries several group fields, each builder setter nulls the rest, so the
      // field read last wins and build() never trips the at-most-one check. For example, bytes
      // holding tag 3 then tag 14 decode to a FieldRules with only string set.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case decodes the nested message with its type's adapter and hands it to the
          // matching group setter, which nulls the other members.
          case 1: builder.float_(FloatRules.ADAPTER.decode(reader)); break;
          case 2: builder.double_(DoubleRules.ADAPTER.decode(reader)); break;
          case 3: builder.int32(Int32Rules.ADAPTER.decode(reader)); break;
          case 4: builder.int64(Int64Rules.ADAPTER.decode(reader)); break;
          case 5: builder.uint32(UInt32Rules.ADAPTER.decode(reader)); break;
          case 6: builder.uint64(UInt64Rules.ADAPTER.decode(reader)); break;
          case 7: builder.sint32(SInt32Rules.ADAPTER.decode(reader)); break;
          case 8: builder.sint64(SInt64Rules.ADAPTER.decode(reader)); break;
          case 9: builder.fixed32(Fixed32Rules.ADAPTER.decode(reader)); break;
          case 10: builder.fixed64(Fixed64Rules.ADAPTER.decode(reader)); break;
          case 11: builder.sfixed32(SFixed32Rules.ADAPTER.decode(reader)); break;
          case 12: builder.sfixed64(SFixed64Rules.ADAPTER.decode(reader)); break;
          case 13: builder.bool(BoolRules.ADAPTER.decode(reader)); break;
          case 14: builder.string(StringRules.ADAPTER.decode(reader)); break;
          case 15: builder.bytes(BytesRules.ADAPTER.decode(reader)); break;
          case 16: builder.enum_(EnumRules.ADAPTER.decode(reader)); break;
          // Tag 17 goes through message(), which clears nothing, so a message rule read before or
          // after any group member is kept alongside it.
          case 17: builder.message(MessageRules.ADAPTER.decode(reader)); break;
          case 18: builder.repeated(RepeatedRules.ADAPTER.decode(reader)); break;
          case 19: builder.map(MapRules.ADAPTER.decode(reader)); break;
          case 20: builder.any(AnyRules.ADAPTER.decode(reader)); break;
          case 21: builder.duration(DurationRules.ADAPTER.decode(reader)); break;
          case 22: builder.timestamp(TimestampRules.ADAPTER.decode(reader)); break;
          // Tags not listed above, including tag 0 and any tag above 22, are read in their own
          // wire encoding and kept as unknown fields. They are re-emitted on encode and take part
          // in equals and hashCode.
          default: {
            // The wire type of the field just read decides how to parse it. Its raw adapter reads
            // the value, and addUnknownField keeps it with the same tag and encoding so it can be
            // written again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must be given the token from beginMessage so that the reader returns to the
      // enclosing message's bounds. Calling build() only afterwards means a failed read never
      // yields a partly filled value.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Every present nested rule is redacted by its own adapter. Unknown fields are dropped because
     * their content cannot be judged, so a redacted value may encode shorter than the input and
     * not compare equal to it.
     */
    @Override
    public FieldRules redact(FieldRules value) {
      // newBuilder copies the fields and the unknown bytes into a new builder, leaving value
      // itself untouched, so redact returns a separate FieldRules.
      Builder builder = value.newBuilder();
      // Each nested adapter decides what its own rule type hides; this adapter only walks the
      // fields and swaps in the results.
      if (builder.message != null) builder.message = MessageRules.ADAPTER.redact(builder.message);
      if (builder.float_ != null) builder.float_ = FloatRules.ADAPTER.redact(builder.float_);
      if (builder.double_ != null) builder.double_ = DoubleRules.ADAPTER.redact(builder.double_);
      if (builder.int32 != null) builder.int32 = Int32Rules.ADAPTER.redact(builder.int32);
      if (builder.int64 != null) builder.int64 = Int64Rules.ADAPTER.redact(builder.int64);
      if (builder.uint32 != null) builder.uint32 = UInt32Rules.ADAPTER.redact(builder.uint32);
      if (builder.uint64 != null) builder.uint64 = UInt64Rules.ADAPTER.redact(builder.uint64);
      if (builder.sint32 != null) builder.sint32 = SInt32Rules.ADAPTER.redact(builder.sint32);
      if (builder.sint64 != null) builder.sint64 = SInt64Rules.ADAPTER.redact(builder.sint64);
      if (builder.fixed32 != null) builder.fixed32 = Fixed32Rules.ADAPTER.redact(builder.fixed32);
      if (builder.fixed64 != null) builder.fixed64 = Fixed64Rules.ADAPTER.redact(builder.fixed64);
      if (builder.sfixed32 != null) builder.sfixed32 = SFixed32Rules.ADAPTER.redact(builder.sfixed32);
      if (builder.sfixed64 != null) builder.sfixed64 = SFixed64Rules.ADAPTER.redact(builder.sfixed64);
      if (builder.bool != null) builder.bool = BoolRules.ADAPTER.redact(builder.bool);
      if (builder.string != null) builder.string = StringRules.ADAPTER.redact(builder.string);
      if (builder.bytes != null) builder.bytes = BytesRules.ADAPTER.redact(builder.bytes);
      if (builder.enum_ != null) builder.enum_ = EnumRules.ADAPTER.redact(builder.enum_);
      if (builder.repeated != null) builder.repeated = RepeatedRules.ADAPTER.redact(builder.repeated);
      if (builder.map != null) builder.map = MapRules.ADAPTER.redact(builder.map);
      if (builder.any != null) builder.any = AnyRules.ADAPTER.redact(builder.any);
      if (builder.duration != null) builder.duration = DurationRules.ADAPTER.redact(builder.duration);
      if (builder.timestamp != null) builder.timestamp = TimestampRules.ADAPTER.redact(builder.timestamp);
      builder.clearUnknownFields();
      // build() runs the at-most-one check again. Redaction only replaces members that were
      // already set, so the number of set group members cannot rise, and a valid input stays
      // valid.
      return builder.build();
    }
  }
}

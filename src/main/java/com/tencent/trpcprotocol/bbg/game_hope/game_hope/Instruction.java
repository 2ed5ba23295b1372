/*
 * Carries one instruction made of an InstructionType plus seven optional scalar fields (strings,
 * an int32 and a double) under tags 1 to 8, along with any unknown fields. Every field is
 * nullable: encode and encodedSize skip null fields with identical checks in tag order and then
 * append the unknown bytes, and decode fills a Builder tag by tag before build creates the
 * immutable instance. An enum number that InstructionType does not define is kept as an unknown
 * varint rather than lost. equals, hashCode and toString all cover the same eight fields and the
 * unknown bytes.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Instruction extends Message<Instruction, Instruction.Builder> {
  public static final ProtoAdapter<Instruction> ADAPTER = new ProtoAdapter_Instruction();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors, builder or decoder: a field that
   * was never set or never appeared on the wire stays null, not its default.
   */
  public static final InstructionType DEFAULT_TYPE = InstructionType.INSTRUCTION_TYPE_UNDEFINED;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_MSG = "";

  public static final String DEFAULT_URL = "";

  /**
   * Boxed types let modal and ratio tell absent (null) apart from an explicit 0 or 0.0, which
   * encode would still write.
   */
  public static final Integer DEFAULT_MODAL = 0;

  public static final String DEFAULT_DATA = "";

  public static final Double DEFAULT_RATIO = 0D;

  public static final String DEFAULT_RULE_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.InstructionType#ADAPTER"
  )
  public final InstructionType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   *  提示
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer modal;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String data;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double ratio;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rule_name;

  /**
   * Convenience constructor with no unknown fields; arguments are stored as given, nulls included.
   */
  public Instruction(InstructionType type, String title, String msg, String url, Integer modal,
      String data, Double ratio, String rule_name) {
    this(type, title, msg, url, modal, data, ratio, rule_name, ByteString.EMPTY);
  }

  public Instruction(InstructionType type, String title, String msg, String url, Integer modal,
      String data, Double ratio, String rule_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.title = title;
    this.msg = msg;
    this.url = url;
    this.modal = modal;
    this.data = data;
    this.ratio = ratio;
    this.rule_name = rule_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.title = title;
    builder.msg = msg;
    builder.url = url;
    builder.modal = modal;
    builder.data = data;
    builder.ratio = ratio;
    builder.rule_name = rule_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Instruction)) return false;
    Instruction o = (Instruction) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(title, o.title)
        && Internal.equals(msg, o.msg)
        && Internal.equals(url, o.url)
        && Internal.equals(modal, o.modal)
        && Internal.equals(data, o.data)
        && Internal.equals(ratio, o.ratio)
        && Internal.equals(rule_name, o.rule_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, so field order
      // matters; the total is cached in the inherited hashCode field and recomputed only while it
      // is zero.
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (modal != null ? modal.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (ratio != null ? ratio.hashCode() : 0);
      result = result * 37 + (rule_name != null ? rule_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (title != null) builder.append(", title=").append(title);
    if (msg != null) builder.append(", msg=").append(msg);
    if (url != null) builder.append(", url=").append(url);
    if (modal != null) builder.append(", modal=").append(modal);
    if (data != null) builder.append(", data=").append(data);
    if (ratio != null) builder.append(", ratio=").append(ratio);
    if (rule_name != null) builder.append(", rule_name=").append(rule_name);
    // Each present field adds a ", name=value" piece; replacing the first two characters turns the
    // leading separator into the class name, so type and msg set gives
    // Instruction{type=INSTRUCTION_TYPE_TIPS, msg=...}.
    return builder.replace(0, 2, "Instruction{").append('}').toString();
  }

  public static final class ProtoAdapter_Instruction extends ProtoAdapter<Instruction> {
    public ProtoAdapter_Instruction() {
      super(FieldEncoding.LENGTH_DELIMITED, Instruction.class);
    }

    @Override
    public int encodedSize(Instruction value) {
      // Sizes must agree with what encode writes. For example, ratio 0.5 costs 9 bytes (1 key byte
      // plus 8 fixed bytes), modal 1 costs 2 bytes, a negative modal costs 11 because int32
      // negatives are sign-extended to a 10-byte varint, and title "abc" costs 5 (key, length
      // byte, 3 bytes of UTF-8).
      return (value.type != null ? InstructionType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) : 0)
          + (value.modal != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.modal) : 0)
          + (value.data != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.data) : 0)
          + (value.ratio != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.ratio) : 0)
          + (value.rule_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.rule_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Instruction value) throws IOException {
      if (value.type != null) InstructionType.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
      if (value.modal != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.modal);
      if (value.data != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.data);
      if (value.ratio != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.ratio);
      if (value.rule_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.rule_name);
      // Unknown fields go last, after all known tags, so a decoded message re-encodes with its
      // extra data kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Instruction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no InstructionType constant makes the adapter throw; the catch
            // stores the raw number as an unknown varint under tag 1, so type stays null but
            // re-encoding writes the number back. For example, a value of 9 leaves type null and
            // adds one unknown field (1, VARINT, 9).
            try {
              builder.type(InstructionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag overwrites the earlier value, so the last occurrence on the wire wins.
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.modal(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.data(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ratio(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 8: builder.rule_name(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 8 are read with the raw adapter for their wire encoding and kept,
          // not skipped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Instruction redact(Instruction value) {
      // Only unknown fields are removed; all eight declared fields, including url and data, are
      // copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chaining setters, each
   * of which returns this builder; build copies the current values into a new immutable
   * Instruction.
   */
  public static final class Builder extends Message.Builder<Instruction, Builder> {
    public InstructionType type;

    public String title;

    public String msg;

    public String url;

    public Integer modal;

    public String data;

    public Double ratio;

    public String rule_name;

    public Builder type(InstructionType type) {
      this.type = type;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder modal(Integer modal) {
      this.modal = modal;
      return this;
    }

    public Builder data(String data) {
      this.data = data;
      return this;
    }

    public Builder ratio(Double ratio) {
      this.ratio = ratio;
      return this;
    }

    public Builder rule_name(String rule_name) {
      this.rule_name = rule_name;
      return this;
    }

    @Override
    public Instruction build() {
      // No validation happens here: any field may be null, and unknown fields gathered by
      // addUnknownField during decode are folded in at this point.
      return new Instruction(type, title, msg, url, modal, data, ratio, rule_name, super.buildUnknownFields());
    }
  }
}

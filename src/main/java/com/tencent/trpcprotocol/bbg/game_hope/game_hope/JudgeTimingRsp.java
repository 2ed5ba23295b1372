/*
 * Holds one five-field response and converts it to and from protobuf bytes through the Wire
 * library. Messages come from the nested Builder, either filled by caller code or by decode, which
 * feeds a fresh Builder tag by tag and then calls build. newBuilder goes the other way and copies
 * a message back into an editable builder. The adapter's encodedSize and encode walk the same
 * fields in the same tag order. redact reuses newBuilder to redact each instruction and strip
 * unknown fields.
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
import java.util.List;

import okio.ByteString;

/**
 * Immutable response message with ret, msg, trace_id, context and a repeated instructions list.
 * The list is never null once built, although it may be empty.
 */
public final class JudgeTimingRsp extends Message<JudgeTimingRsp, JudgeTimingRsp.Builder> {
  /**
   * One adapter is shared by every instance. The constructors pass it to the Message superclass,
   * which encodes through it.
   */
  public static final ProtoAdapter<JudgeTimingRsp> ADAPTER = new ProtoAdapter_JudgeTimingRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are values for callers to fall back on. The constructor and decode
   * never substitute them, so a field absent on the wire stays null.
   */
  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_MSG = "";

  public static final String DEFAULT_TRACE_ID = "";

  public static final String DEFAULT_CONTEXT = "";

  /**
   * Each tag number here must match the case in decode and the tag passed in encode and
   * encodedSize. Changing it in one place alone corrupts the wire format.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trace_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String context;

  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.Instruction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Instruction> instructions;

  /**
   * This convenience constructor is for messages with no unknown fields. It delegates so that the
   * list copy happens in one place.
   */
  public JudgeTimingRsp(Integer ret, String msg, String trace_id, String context,
      List<Instruction> instructions) {
    this(ret, msg, trace_id, context, instructions, ByteString.EMPTY);
  }

  public JudgeTimingRsp(Integer ret, String msg, String trace_id, String context,
      List<Instruction> instructions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.msg = msg;
    this.trace_id = trace_id;
    this.context = context;
    // The list is copied into an immutable list, so later changes to the caller's list or the
    // builder's list don't reach the message. Passing a null list here fails.
    this.instructions = Internal.immutableCopyOf("instructions", instructions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.msg = msg;
    builder.trace_id = trace_id;
    builder.context = context;
    // The builder gets a mutable copy, so adding to it leaves this message unchanged.
    builder.instructions = Internal.copyOf("instructions", instructions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JudgeTimingRsp)) return false;
    JudgeTimingRsp o = (JudgeTimingRsp) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(msg, o.msg)
        && Internal.equals(trace_id, o.trace_id)
        && Internal.equals(context, o.context)
        && instructions.equals(o.instructions);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field. With unknown-fields hash u and ret hash r, the first two steps give u
    // and then u*37 + r.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (trace_id != null ? trace_id.hashCode() : 0);
      result = result * 37 + (context != null ? context.hashCode() : 0);
      // instructions is non-null after construction, so no null guard is needed here, unlike the
      // other fields.
      result = result * 37 + instructions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (msg != null) builder.append(", msg=").append(msg);
    if (trace_id != null) builder.append(", trace_id=").append(trace_id);
    if (context != null) builder.append(", context=").append(context);
    // An empty list is skipped in toString, just as null scalars are.
    if (!instructions.isEmpty()) builder.append(", instructions=").append(instructions);
    // Every appended part starts with ", ", so replacing the first two characters gives, for
    // example, JudgeTimingRsp{ret=0, msg=ok}. When nothing was appended the builder is empty,
    // replace clamps the end to the length, and the result is JudgeTimingRsp{}.
    return builder.replace(0, 2, "JudgeTimingRsp{").append('}').toString();
  }

  /**
   * The public fields can be set directly or through the chained setters. Each build call produces
   * a separate message, because the constructor copies the list.
   */
  public static final class Builder extends Message.Builder<JudgeTimingRsp, Builder> {
    public Integer ret;

    public String msg;

    public String trace_id;

    public String context;

    public List<Instruction> instructions;

    public Builder() {
      // The list starts empty, so decode can add to it directly and build gets a non-null list.
      instructions = Internal.newMutableList();
    }

    /**
     * Each setter replaces its field and returns this for chaining. Passing null clears the field,
     * and encode then leaves it out.
     */
    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder trace_id(String trace_id) {
      this.trace_id = trace_id;
      return this;
    }

    public Builder context(String context) {
      this.context = context;
      return this;
    }

    public Builder instructions(List<Instruction> instructions) {
      // Null elements are rejected when the list is set. The list itself is stored by reference
      // until build copies it.
      Internal.checkElementsNotNull(instructions);
      this.instructions = instructions;
      return this;
    }

    @Override
    public JudgeTimingRsp build() {
      // buildUnknownFields gathers whatever decode or addUnknownFields stored, so encode writes it
      // out again.
      return new JudgeTimingRsp(ret, msg, trace_id, context, instructions, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_JudgeTimingRsp extends ProtoAdapter<JudgeTimingRsp> {
    public ProtoAdapter_JudgeTimingRsp() {
      // LENGTH_DELIMITED is the wire type this message uses when it is embedded in another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, JudgeTimingRsp.class);
    }

    @Override
    public int encodedSize(JudgeTimingRsp value) {
      // The total must equal exactly the bytes encode writes: each present scalar with its tag,
      // the repeated field (0 for an empty list), and the raw unknown-field bytes. A mismatch
      // breaks any enclosing length prefix.
      return (value.ret != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + (value.trace_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.trace_id) : 0)
          + (value.context != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.context) : 0)
          + Instruction.ADAPTER.asRepeated().encodedSizeWithTag(5, value.instructions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JudgeTimingRsp value) throws IOException {
      // Fields are written in ascending tag order and null ones are skipped. Unknown fields go
      // last as raw bytes, so data from newer schemas survives a decode and re-encode.
      if (value.ret != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      if (value.trace_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trace_id);
      if (value.context != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.context);
      Instruction.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.instructions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JudgeTimingRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token for the current nesting level. endMessage must receive that
      // token once nextTag reports -1, which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, the setter lets the later value overwrite the
          // earlier one.
          case 1: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.trace_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.context(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 occurrence appends one element, so order on the wire is preserved and
          // repeats accumulate.
          case 5: builder.instructions.add(Instruction.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept as an
            // unknown field, so encode writes it back.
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
    public JudgeTimingRsp redact(JudgeTimingRsp value) {
      Builder builder = value.newBuilder();
      // Each list element is redacted in place through the Instruction adapter. This works because
      // the builder holds its own mutable copy.
      Internal.redactElements(builder.instructions, Instruction.ADAPTER);
      // Unknown fields are dropped entirely, so the redacted copy carries only known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds an immutable protobuf message with a rule name, an instruction trace id and an int32
 * execution time, and uses the Wire library to turn it into bytes and back. Messages come from the
 * constructors or from Builder.build, and newBuilder copies a message back into a builder so it
 * can be changed. The nested adapter writes the fields that are present in tag order and reads
 * them back through a fresh Builder. Any field may be null, meaning absent. Tags the adapter does
 * not know are kept in unknownFields, so they survive a decode followed by a re-encode.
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

public final class ReportExecuteByHeadReq extends Message<ReportExecuteByHeadReq, ReportExecuteByHeadReq.Builder> {
  public static final String PB_METHOD_NAME = "ReportExecuteByHead";

  public static final String PB_SERVICE_NAME = "GameHope";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_hope";

  /**
   * Declared before the instance fields and passed to the superclass by each constructor, so every
   * instance carries the adapter that encodes it.
   */
  public static final ProtoAdapter<ReportExecuteByHeadReq> ADAPTER = new ProtoAdapter_ReportExecuteByHeadReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RULE_NAME = "";

  public static final String DEFAULT_INSTR_TRACE_ID = "";

  public static final Integer DEFAULT_EXEC_TIME = 0;

  /**
   * Declared tags start at 2, so a tag 1 field in incoming bytes is not read into a field here and
   * is kept among the unknown fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rule_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instr_trace_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer exec_time;

  public ReportExecuteByHeadReq(String rule_name, String instr_trace_id, Integer exec_time) {
    // Passes ByteString.EMPTY, so a message built this way has no unknown fields.
    this(rule_name, instr_trace_id, exec_time, ByteString.EMPTY);
  }

  public ReportExecuteByHeadReq(String rule_name, String instr_trace_id, Integer exec_time,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rule_name = rule_name;
    this.instr_trace_id = instr_trace_id;
    this.exec_time = exec_time;
  }

  @Override
  public Builder newBuilder() {
    // Copies each declared field and the unknown-field bytes, so calling build() on the untouched
    // builder gives a message equal to this one; redact depends on this copy.
    Builder builder = new Builder();
    builder.rule_name = rule_name;
    builder.instr_trace_id = instr_trace_id;
    builder.exec_time = exec_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportExecuteByHeadReq)) return false;
    ReportExecuteByHeadReq o = (ReportExecuteByHeadReq) other;
    // Unknown fields count toward equality, so two messages with the same declared fields but
    // different unknown tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rule_name, o.rule_name)
        && Internal.equals(instr_trace_id, o.instr_trace_id)
        && Internal.equals(exec_time, o.exec_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, with 0 meaning not yet computed, so a message
    // whose hash really is 0 recomputes it on each call; the value folds as ((u*37 + r)*37 + t)*37
    // + e, where each null field adds 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rule_name != null ? rule_name.hashCode() : 0);
      result = result * 37 + (instr_trace_id != null ? instr_trace_id.hashCode() : 0);
      result = result * 37 + (exec_time != null ? exec_time.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends ", name=value", then the first two characters are replaced by the
    // class prefix; rule_name "a" and exec_time 5 give "ReportExecuteByHeadReq{rule_name=a,
    // exec_time=5}", and with every field null replace clamps its end to length 0, giving
    // "ReportExecuteByHeadReq{}".
    StringBuilder builder = new StringBuilder();
    if (rule_name != null) builder.append(", rule_name=").append(rule_name);
    if (instr_trace_id != null) builder.append(", instr_trace_id=").append(instr_trace_id);
    if (exec_time != null) builder.append(", exec_time=").append(exec_time);
    return builder.replace(0, 2, "ReportExecuteByHeadReq{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields; each setter returns the builder for chaining, accepts
   * null to clear its field and does no checking.
   */
  public static final class Builder extends Message.Builder<ReportExecuteByHeadReq, Builder> {
    public String rule_name;

    public String instr_trace_id;

    public Integer exec_time;

    public Builder rule_name(String rule_name) {
      this.rule_name = rule_name;
      return this;
    }

    public Builder instr_trace_id(String instr_trace_id) {
      this.instr_trace_id = instr_trace_id;
      return this;
    }

    public Builder exec_time(Integer exec_time) {
      this.exec_time = exec_time;
      return this;
    }

    @Override
    public ReportExecuteByHeadReq build() {
      // buildUnknownFields turns whatever was added through addUnknownField or addUnknownFields
      // into the bytes the new message keeps.
      return new ReportExecuteByHeadReq(rule_name, instr_trace_id, exec_time, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportExecuteByHeadReq extends ProtoAdapter<ReportExecuteByHeadReq> {
    public ProtoAdapter_ReportExecuteByHeadReq() {
      // LENGTH_DELIMITED means that when this message sits inside another, it is written as a
      // length prefix followed by the bytes encode produces.
      super(FieldEncoding.LENGTH_DELIMITED, ReportExecuteByHeadReq.class);
    }

    @Override
    public int encodedSize(ReportExecuteByHeadReq value) {
      // Must count exactly what encode writes, using the same null checks, or a nested message's
      // length prefix will not match its body; unknown fields are already stored as tagged bytes,
      // so their raw size is added as is.
      int size = 0;
      if (value.rule_name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.rule_name);
      if (value.instr_trace_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.instr_trace_id);
      if (value.exec_time != null) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.exec_time);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReportExecuteByHeadReq value) throws IOException {
      // Null fields are skipped entirely and the stored unknown-field bytes are appended unchanged
      // at the end.
      if (value.rule_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rule_name);
      if (value.instr_trace_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.instr_trace_id);
      if (value.exec_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.exec_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportExecuteByHeadReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be handed to endMessage after the loop to close this
      // message's range in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; if a scalar tag appears twice,
      // the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.rule_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.instr_trace_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.exec_time(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire encoding and stored on the
            // builder, so re-encoding writes it back.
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
    public ReportExecuteByHeadReq redact(ReportExecuteByHeadReq value) {
      // Keeps every declared field value and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

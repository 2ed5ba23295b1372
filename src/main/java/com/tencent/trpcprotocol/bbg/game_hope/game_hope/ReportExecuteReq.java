/*
 * Models an immutable protobuf message that carries a user id, a rule name, an instruction trace
 * id and an int32 execution time, and uses Wire to turn it into bytes and back. It has the same
 * fields at tags 2 to 4 as the header-based request, plus user_id at tag 1, so every tag from 1 to
 * 4 is read into a declared field. Messages are created directly or through Builder, and
 * newBuilder copies one back into a builder for changes. The nested adapter writes non-null fields
 * in tag order and rebuilds messages through a fresh Builder, keeping unrecognised tags in
 * unknownFields.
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

public final class ReportExecuteReq extends Message<ReportExecuteReq, ReportExecuteReq.Builder> {
  public static final String PB_METHOD_NAME = "ReportExecute";

  public static final String PB_SERVICE_NAME = "GameHope";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_hope";

  /**
   * Initialised ahead of the fields and passed to the superclass by every constructor.
   */
  public static final ProtoAdapter<ReportExecuteReq> ADAPTER = new ProtoAdapter_ReportExecuteReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors store fields exactly as given, so an absent field stays null rather than
   * taking one of these DEFAULT_ values.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_RULE_NAME = "";

  public static final String DEFAULT_INSTR_TRACE_ID = "";

  public static final Integer DEFAULT_EXEC_TIME = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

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

  public ReportExecuteReq(String user_id, String rule_name, String instr_trace_id,
      Integer exec_time) {
    // Starts with an empty unknown-field set by passing ByteString.EMPTY.
    this(user_id, rule_name, instr_trace_id, exec_time, ByteString.EMPTY);
  }

  public ReportExecuteReq(String user_id, String rule_name, String instr_trace_id,
      Integer exec_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.rule_name = rule_name;
    this.instr_trace_id = instr_trace_id;
    this.exec_time = exec_time;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four declared fields and the unknown bytes, so an unchanged builder rebuilds an
    // equal message; redact starts from this copy.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.rule_name = rule_name;
    builder.instr_trace_id = instr_trace_id;
    builder.exec_time = exec_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportExecuteReq)) return false;
    ReportExecuteReq o = (ReportExecuteReq) other;
    // Unknown fields are compared first and must match too, and each declared field is compared
    // null-safely through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(rule_name, o.rule_name)
        && Internal.equals(instr_trace_id, o.instr_trace_id)
        && Internal.equals(exec_time, o.exec_time);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so the hash is built once and then reused; each
    // null field adds 0 after the running total is multiplied by 37.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (rule_name != null ? rule_name.hashCode() : 0);
      result = result * 37 + (instr_trace_id != null ? instr_trace_id.hashCode() : 0);
      result = result * 37 + (exec_time != null ? exec_time.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields appear: with only user_id "u" set, the buffer ", user_id=u" becomes
    // "ReportExecuteReq{user_id=u}" once its leading ", " is replaced, and with nothing set the
    // result is "ReportExecuteReq{}".
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (rule_name != null) builder.append(", rule_name=").append(rule_name);
    if (instr_trace_id != null) builder.append(", instr_trace_id=").append(instr_trace_id);
    if (exec_time != null) builder.append(", exec_time=").append(exec_time);
    return builder.replace(0, 2, "ReportExecuteReq{").append('}').toString();
  }

  /**
   * Fields and setters are public and do no checking; null is a valid value that leaves the field
   * absent from the encoded bytes.
   */
  public static final class Builder extends Message.Builder<ReportExecuteReq, Builder> {
    public String user_id;

    public String rule_name;

    public String instr_trace_id;

    public Integer exec_time;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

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
    public ReportExecuteReq build() {
      // Collects the unknown fields gathered by the builder into the byte string the message
      // keeps.
      return new ReportExecuteReq(user_id, rule_name, instr_trace_id, exec_time, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportExecuteReq extends ProtoAdapter<ReportExecuteReq> {
    public ProtoAdapter_ReportExecuteReq() {
      // As a LENGTH_DELIMITED type, this message is written with a length prefix whenever it is
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, ReportExecuteReq.class);
    }

    @Override
    public int encodedSize(ReportExecuteReq value) {
      // Mirrors encode field by field so the length written before a nested copy of this message
      // is correct; the unknown-field bytes already include their tags, so their length is added
      // directly.
      int size = 0;
      if (value.user_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id);
      if (value.rule_name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.rule_name);
      if (value.instr_trace_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.instr_trace_id);
      if (value.exec_time != null) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.exec_time);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReportExecuteReq value) throws IOException {
      // Writes tags 1 to 4 in order, skipping nulls, then appends the preserved unknown bytes
      // unchanged.
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.rule_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rule_name);
      if (value.instr_trace_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.instr_trace_id);
      if (value.exec_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.exec_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportExecuteReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token so the reader stops at this
      // message's end.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a field that is sent twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.rule_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.instr_trace_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.exec_time(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag outside 1 to 4 is decoded according to its wire encoding and kept on the
            // builder rather than dropped.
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
    public ReportExecuteReq redact(ReportExecuteReq value) {
      // Returns a copy whose declared fields are unchanged and whose unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

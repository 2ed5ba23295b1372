/*
 * Describes one user action as an immutable protobuf message: a type enum, an Any payload, a
 * string-to-string reporting map and a report id, at tags 1 to 4. Builder collects the values and
 * build() hands them, with any gathered unknown fields, to the full constructor, which freezes the
 * map. ProtoAdapter_Operation encodes instances and decodes bytes into a fresh Builder, and
 * newBuilder() gives a mutable copy for edits. An enum number this code does not know is kept as
 * an unknown field, so the decode goes on rather than failing.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import google.protobuf.Any;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class Operation extends Message<Operation, Operation.Builder> {
  public static final ProtoAdapter<Operation> ADAPTER = new ProtoAdapter_Operation();

  private static final long serialVersionUID = 0L;

  /**
   * The protobuf default for an absent type; operation_type itself stays null when tag 1 is
   * missing, as nothing here fills in this constant.
   */
  public static final OperationType DEFAULT_OPERATION_TYPE = OperationType.OPERATION_TYPE_DEFAULT;

  /**
   * Likewise the default for an absent report id, while report_id itself remains null.
   */
  public static final String DEFAULT_REPORT_ID = "";

  @WireField(
      adapter = "trpc.bbg.common_proto.OperationType#ADAPTER",
      tag = 1
  )
  public final OperationType operation_type;

  /**
   * 操作依赖数据
   */
  @WireField(
      tag = 2,
      adapter = "google.protobuf.Any#ADAPTER"
  )
  public final Any operation;

  /**
   * 操作上报信息
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> report_dict;

  /**
   * 操作上报id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String report_id;

  public Operation(OperationType operation_type, Any operation, Map<String, String> report_dict,
      String report_id) {
    // Starts with no unknown fields attached.
    this(operation_type, operation, report_dict, report_id, ByteString.EMPTY);
  }

  public Operation(OperationType operation_type, Any operation, Map<String, String> report_dict,
      String report_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operation_type = operation_type;
    this.operation = operation;
    // Only report_dict is copied into an immutable map; the other three values are stored as
    // given.
    this.report_dict = Internal.immutableCopyOf("report_dict", report_dict);
    this.report_id = report_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operation_type = operation_type;
    builder.operation = operation;
    builder.report_dict = Internal.copyOf("report_dict", report_dict);
    builder.report_id = report_id;
    // Unknown fields move over too, so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Operation)) return false;
    Operation o = (Operation) other;
    // All four fields and the unknown fields must match; Internal.equals treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(operation_type, o.operation_type)
        && Internal.equals(operation, o.operation)
        && report_dict.equals(o.report_dict)
        && Internal.equals(report_id, o.report_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; each null field
    // adds 0 at its step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with unknown-field hash h0 and only report_id "a" set, the result is h0*37^4 +
      // 97, since the three absent or empty fields each add 0 and "a" hashes to 97.
      result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
      result = result * 37 + (operation != null ? operation.hashCode() : 0);
      result = result * 37 + report_dict.hashCode();
      result = result * 37 + (report_id != null ? report_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields and an empty map are skipped; each part begins with ", " so the replace below
    // can swap the first two characters for the prefix.
    if (operation_type != null) builder.append(", operation_type=").append(operation_type);
    if (operation != null) builder.append(", operation=").append(operation);
    if (!report_dict.isEmpty()) builder.append(", report_dict=").append(report_dict);
    if (report_id != null) builder.append(", report_id=").append(report_id);
    // Example: only operation_type set to OPERATION_TYPE_ACTION gives
    // "Operation{operation_type=OPERATION_TYPE_ACTION}".
    return builder.replace(0, 2, "Operation{").append('}').toString();
  }

  public static final class ProtoAdapter_Operation extends ProtoAdapter<Operation> {
    private final ProtoAdapter<Map<String, String>> report_dict;

    public ProtoAdapter_Operation() {
      super(FieldEncoding.LENGTH_DELIMITED, Operation.class);
      ProtoAdapter<String> entryAdapter = ProtoAdapter.STRING;
      // One map adapter for report_dict, built once and reused; it writes each entry as a
      // key/value record under tag 3.
      report_dict = ProtoAdapter.newMapAdapter(entryAdapter, entryAdapter);
    }

    @Override
    public int encodedSize(Operation value) {
      // Must match encode() exactly: null fields add nothing, the map adds one tagged record per
      // entry, and unknown fields add their byte length.
      return (value.operation_type != null ? OperationType.ADAPTER.encodedSizeWithTag(1, value.operation_type) : 0)
          + (value.operation != null ? Any.ADAPTER.encodedSizeWithTag(2, value.operation) : 0)
          + report_dict.encodedSizeWithTag(3, value.report_dict)
          + (value.report_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.report_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Operation value) throws IOException {
      // Written in tag order 1 to 4, then the saved unknown bytes.
      if (value.operation_type != null) OperationType.ADAPTER.encodeWithTag(writer, 1, value.operation_type);
      if (value.operation != null) Any.ADAPTER.encodeWithTag(writer, 2, value.operation);
      report_dict.encodeWithTag(writer, 3, value.report_dict);
      if (value.report_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.report_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Operation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no constant in OperationType throws
            // EnumConstantNotFoundException; the catch keeps that number as a varint unknown
            // field, so re-encoding still writes it under tag 1, and operation_type keeps its
            // previous value. Example: a wire value of 7 leaves operation_type null and adds
            // unknown field (1, VARINT, 7).
            try {
              builder.operation_type(OperationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Repeated tags 2 and 4 overwrite, so the last value wins, while tag 3 merges entries
          // with putAll.
          case 2: builder.operation(Any.ADAPTER.decode(reader)); break;
          case 3: builder.report_dict.putAll(report_dict.decode(reader)); break;
          case 4: builder.report_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are kept as raw values of their wire type.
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
    public Operation redact(Operation value) {
      Builder builder = value.newBuilder();
      // Redaction passes the Any payload through its own adapter's redact and drops unknown
      // fields; type, map and id are kept unchanged.
      if (builder.operation != null) builder.operation = Any.ADAPTER.redact(builder.operation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Operation, Builder> {
    public OperationType operation_type;

    public Any operation;

    public Map<String, String> report_dict;

    public String report_id;

    public Builder() {
      // Starts with an empty mutable map so decode() can putAll into it.
      report_dict = Internal.newMutableMap();
    }

    public Builder operation_type(OperationType operation_type) {
      this.operation_type = operation_type;
      return this;
    }

    /**
     * 操作依赖数据
     */
    public Builder operation(Any operation) {
      this.operation = operation;
      return this;
    }

    /**
     * 操作上报信息
     */
    public Builder report_dict(Map<String, String> report_dict) {
      // Rejects a map holding a null key or value, then keeps the caller's map itself, not a copy,
      // until build().
      Internal.checkElementsNotNull(report_dict);
      this.report_dict = report_dict;
      return this;
    }

    /**
     * 操作上报id
     */
    public Builder report_id(String report_id) {
      this.report_id = report_id;
      return this;
    }

    @Override
    public Operation build() {
      // Each call copies report_dict into a new immutable map, so build() can be called again
      // after further edits.
      return new Operation(operation_type, operation, report_dict, report_id, super.buildUnknownFields());
    }
  }
}

/*
 * Defines the protobuf request message that carries one user id (vuid), a repeated list of other
 * user ids (enemy_vuid) and a QueryType mode. ADAPTER converts instances to and from the protobuf
 * wire format. The Builder collects field values, either from a caller or from decode(), and
 * build() passes them to the constructor, which freezes the list into an immutable copy. Tags that
 * this class does not recognise are kept as unknown fields, so a decode followed by an encode
 * writes them back out.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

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

public final class QueryBlackListStatusReq extends Message<QueryBlackListStatusReq, QueryBlackListStatusReq.Builder> {
  public static final String PB_METHOD_NAME = "QueryBlackListStatus";

  public static final String PB_SERVICE_NAME = "UserBlacklist";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.user_blacklist";

  /**
   * A single adapter instance is handed to super() by every constructor call, so all messages
   * share it.
   */
  public static final ProtoAdapter<QueryBlackListStatusReq> ADAPTER = new ProtoAdapter_QueryBlackListStatusReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode() applies these defaults: a field that is absent stays
   * null.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final QueryType DEFAULT_Q_TYPE = QueryType.DEFAULT;

  /**
   * 用户vuid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * 对方vuid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> enemy_vuid;

  /**
   * 查询方式
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist.QueryType#ADAPTER"
  )
  public final QueryType q_type;

  public QueryBlackListStatusReq(Long vuid, List<Long> enemy_vuid, QueryType q_type) {
    this(vuid, enemy_vuid, q_type, ByteString.EMPTY);
  }

  public QueryBlackListStatusReq(Long vuid, List<Long> enemy_vuid, QueryType q_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    // The message stores its own immutable copy, so later edits to the builder's list cannot
    // change an already built message.
    this.enemy_vuid = Internal.immutableCopyOf("enemy_vuid", enemy_vuid);
    this.q_type = q_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    // The builder gets a mutable copy, so edits made through it leave this message's list
    // untouched.
    builder.enemy_vuid = Internal.copyOf("enemy_vuid", enemy_vuid);
    builder.q_type = q_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryBlackListStatusReq)) return false;
    QueryBlackListStatusReq o = (QueryBlackListStatusReq) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && enemy_vuid.equals(o.enemy_vuid)
        && Internal.equals(q_type, o.q_type);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in a field inherited from Message, and 0 means "not computed yet".
    // This is sound because the message is immutable, but a hash that really works out to 0 is
    // computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + enemy_vuid.hashCode();
      result = result * 37 + (q_type != null ? q_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present part starts with ", ", and replace(0, 2, ...) swaps the first ", " for the
    // class prefix. With only vuid=5 the result is "QueryBlackListStatusReq{vuid=5}". When every
    // field is empty, replace clamps to the empty buffer and the result is
    // "QueryBlackListStatusReq{}".
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (!enemy_vuid.isEmpty()) builder.append(", enemy_vuid=").append(enemy_vuid);
    if (q_type != null) builder.append(", q_type=").append(q_type);
    return builder.replace(0, 2, "QueryBlackListStatusReq{").append('}').toString();
  }

  public static final class ProtoAdapter_QueryBlackListStatusReq extends ProtoAdapter<QueryBlackListStatusReq> {
    public ProtoAdapter_QueryBlackListStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryBlackListStatusReq.class);
    }

    @Override
    public int encodedSize(QueryBlackListStatusReq value) {
      // A null scalar adds 0 bytes and an empty list adds 0 bytes, and the raw unknown bytes are
      // counted as they are. This sum has to match what encode() actually writes.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.enemy_vuid)
          + (value.q_type != null ? QueryType.ADAPTER.encodedSizeWithTag(3, value.q_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryBlackListStatusReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      // asRepeated writes each element as its own tag-2 entry, and it writes nothing when the list
      // is empty.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.enemy_vuid);
      if (value.q_type != null) QueryType.ADAPTER.encodeWithTag(writer, 3, value.q_type);
      // Unknown fields are appended raw after the known ones, whatever position they had in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryBlackListStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once nextTag() returns -1, which
      // closes this message's bounds in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 appears more than once, the last value read overwrites the earlier ones.
            builder.vuid(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 2: {
            // Each tag-2 entry appends one element to the builder's list, which the constructor
            // created empty.
            builder.enemy_vuid.add(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 3: {
            try {
              builder.q_type(QueryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number that QueryType does not define leaves q_type null and is kept as a varint
              // unknown field under tag 3. For example, a value of 7 becomes unknown field 3 with
              // value 7 and is re-emitted on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // An unrecognised tag is read using its own wire encoding and is stored raw so that it
            // survives re-encoding.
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
    public QueryBlackListStatusReq redact(QueryBlackListStatusReq value) {
      // Redaction keeps every known field and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QueryBlackListStatusReq, Builder> {
    public Long vuid;

    public List<Long> enemy_vuid;

    public QueryType q_type;

    public Builder() {
      enemy_vuid = Internal.newMutableList();
    }

    /**
     * 用户vuid
     */
    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    /**
     * 对方vuid
     */
    public Builder enemy_vuid(List<Long> enemy_vuid) {
      // Null elements are rejected, but the list is stored by reference, so the caller's changes
      // made before build() still take effect. build() then copies it.
      Internal.checkElementsNotNull(enemy_vuid);
      this.enemy_vuid = enemy_vuid;
      return this;
    }

    /**
     * 查询方式
     */
    public Builder q_type(QueryType q_type) {
      this.q_type = q_type;
      return this;
    }

    @Override
    public QueryBlackListStatusReq build() {
      // buildUnknownFields() supplies whatever addUnknownField() collected during decoding or
      // through newBuilder().
      return new QueryBlackListStatusReq(vuid, enemy_vuid, q_type, super.buildUnknownFields());
    }
  }
}

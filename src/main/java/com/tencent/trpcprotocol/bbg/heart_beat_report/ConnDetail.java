/*
 * Immutable protobuf message describing one connection: a client_id string, create_time and
 * update_time int64 values, and a ConnStatusType status, on tags 1 to 4. Values are made through
 * Builder or read by ProtoAdapter_ConnDetail, whose decode fills a Builder and then calls build;
 * encode walks the same fields in the other direction. A null field means the field is absent:
 * encode skips it and decode leaves it null. Bytes under tags this class does not know are kept as
 * unknown fields, so a decode followed by an encode writes them out again.
 */
package com.tencent.trpcprotocol.bbg.heart_beat_report;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ConnDetail extends Message<ConnDetail, ConnDetail.Builder> {
  /**
   * Passed to the superclass by every constructor, so serialization of any ConnDetail goes through
   * this adapter.
   */
  public static final ProtoAdapter<ConnDetail> ADAPTER = new ProtoAdapter_ConnDetail();

  /**
   * The DEFAULT_ constants give the value an absent field stands for, but neither build nor decode
   * fills them in, so an absent field stays null.
   */
  public static final String DEFAULT_CLIENT_ID = "";

  public static final Long DEFAULT_CREATE_TIME = 0L;

  public static final Long DEFAULT_UPDATE_TIME = 0L;

  public static final ConnStatusType DEFAULT_CONN_STATUS = ConnStatusType.CONN_STATUS_TYPE_CLOSE;

  private static final long serialVersionUID = 0L;

  /**
   * 连接id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  /**
   * 创建时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long create_time;

  /**
   * 更新时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long update_time;

  /**
   * 连接状态
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.heart_beat_report.ConnStatusType#ADAPTER"
  )
  public final ConnStatusType conn_status;

  /**
   * Convenience form for values built in code: no unknown fields are attached.
   */
  public ConnDetail(String client_id, Long create_time, Long update_time,
      ConnStatusType conn_status) {
    this(client_id, create_time, update_time, conn_status, ByteString.EMPTY);
  }

  public ConnDetail(String client_id, Long create_time, Long update_time, ConnStatusType conn_status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_id = client_id;
    this.create_time = create_time;
    this.update_time = update_time;
    this.conn_status = conn_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_id = client_id;
    builder.create_time = create_time;
    builder.update_time = update_time;
    builder.conn_status = conn_status;
    // Copies the unknown bytes as well, so that newBuilder().build() gives a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConnDetail)) return false;
    ConnDetail o = (ConnDetail) other;
    // Unknown fields take part in equality. Two messages with the same four fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(create_time, o.create_time)
        && Internal.equals(update_time, o.update_time)
        && Internal.equals(conn_status, o.conn_status);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message and serves as a cache, with 0 meaning not yet
    // computed. A message whose hash really comes out as 0 recomputes it on every call. Since all
    // fields are final, a cached value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      result = result * 37 + (update_time != null ? update_time.hashCode() : 0);
      result = result * 37 + (conn_status != null ? conn_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_id != null) builder.append(", client_id=").append(client_id);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    if (update_time != null) builder.append(", update_time=").append(update_time);
    if (conn_status != null) builder.append(", conn_status=").append(conn_status);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) turns the first prefix into
    // the class name. For example, client_id "a" alone gives ", client_id=a" and then
    // "ConnDetail{client_id=a}". With every field null the buffer is empty, the end index is
    // clamped, and the result is "ConnDetail{}".
    return builder.replace(0, 2, "ConnDetail{").append('}').toString();
  }

  public static final class ProtoAdapter_ConnDetail extends ProtoAdapter<ConnDetail> {
    public ProtoAdapter_ConnDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, ConnDetail.class);
    }

    @Override
    public int encodedSize(ConnDetail value) {
      // This must agree byte for byte with encode, because callers size the output from it. Each
      // present field counts its tag and value, and unknown fields count their raw length.
      return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
          + (value.create_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.create_time) : 0)
          + (value.update_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.update_time) : 0)
          + (value.conn_status != null ? ConnStatusType.ADAPTER.encodedSizeWithTag(4, value.conn_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConnDetail value) throws IOException {
      if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      if (value.create_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.create_time);
      if (value.update_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.update_time);
      if (value.conn_status != null) ConnStatusType.ADAPTER.encodeWithTag(writer, 4, value.conn_status);
      // Unknown fields were stored already tagged and are appended after the known ones, so they
      // keep their own tags on output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConnDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which bounds this message
      // inside an enclosing stream.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up. If a tag appears twice, the
      // setter overwrites the earlier value, so client_id "a" followed by "b" leaves "b".
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.create_time(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.update_time(ProtoAdapter.INT64.decode(reader)); break;
          case 4: {
            try {
              builder.conn_status(ConnStatusType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number with no matching constant is not dropped. It is kept as an unknown
              // varint under tag 4, so re-encoding writes the same number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // For any other tag, the value is read with the raw adapter for its wire type and
            // stored, tag included, as an unknown field.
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
    public ConnDetail redact(ConnDetail value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed. No field here is marked redacted, so all four known
      // values are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ConnDetail, Builder> {
    public String client_id;

    public Long create_time;

    public Long update_time;

    public ConnStatusType conn_status;

    public Builder() {
    }

    /**
     * 连接id
     */
    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder create_time(Long create_time) {
      this.create_time = create_time;
      return this;
    }

    /**
     * 更新时间
     */
    public Builder update_time(Long update_time) {
      this.update_time = update_time;
      return this;
    }

    /**
     * 连接状态
     */
    public Builder conn_status(ConnStatusType conn_status) {
      this.conn_status = conn_status;
      return this;
    }

    @Override
    public ConnDetail build() {
      // Nulls pass straight through, and buildUnknownFields packs whatever addUnknownField
      // collected during decode or newBuilder.
      return new ConnDetail(client_id, create_time, update_time, conn_status, super.buildUnknownFields());
    }
  }
}

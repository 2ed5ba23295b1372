/*
 * Barrage is an immutable protobuf message that bundles a message id, a BARRAGE_TYPE, a nested
 * BarrageFrom sender and a nested BarrageContent, along with any unrecognized wire data. Instances
 * come from the Builder or from ProtoAdapter_Barrage.decode, which fills a Builder tag by tag and
 * then calls build. Encoding walks the four fields in tag order and hands the nested ones to their
 * own adapters, so the three message classes here form one tree on the wire. newBuilder copies a
 * message back into a Builder for edits, and redact uses that copy to scrub the nested parts.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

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
 * 消息
 */
public final class Barrage extends Message<Barrage, Barrage.Builder> {
  /**
   * Every encode and decode of this type goes through this shared adapter, and the constructor
   * passes it to the Message base.
   */
  public static final ProtoAdapter<Barrage> ADAPTER = new ProtoAdapter_Barrage();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults: an unset field stays null, and null fields are
   * left out when encoding.
   */
  public static final String DEFAULT_MSG_ID = "";

  public static final BARRAGE_TYPE DEFAULT_TYPE = BARRAGE_TYPE.BARRAGE_TYPE_NONE;

  /**
   * 消息id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_id;

  /**
   * 消息类型
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BARRAGE_TYPE#ADAPTER"
  )
  public final BARRAGE_TYPE type;

  /**
   * 发送者信息
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BarrageFrom#ADAPTER"
  )
  public final BarrageFrom from;

  /**
   * 消息内容
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BarrageContent#ADAPTER"
  )
  public final BarrageContent Content;

  public Barrage(String msg_id, BARRAGE_TYPE type, BarrageFrom from, BarrageContent Content) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(msg_id, type, from, Content, ByteString.EMPTY);
  }

  public Barrage(String msg_id, BARRAGE_TYPE type, BarrageFrom from, BarrageContent Content,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_id = msg_id;
    this.type = type;
    this.from = from;
    this.Content = Content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_id = msg_id;
    builder.type = type;
    builder.from = from;
    builder.Content = Content;
    // Unknown fields are copied too, so newBuilder followed by build keeps any unrecognized tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Barrage)) return false;
    Barrage o = (Barrage) other;
    // Unknown fields take part in equality, so two messages with the same four fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_id, o.msg_id)
        && Internal.equals(type, o.type)
        && Internal.equals(from, o.from)
        && Internal.equals(Content, o.Content);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field in the Message base, and 0 means not yet computed, so a message
    // whose real hash is 0 recomputes on every call; each field is mixed in with factor 37, and
    // null counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (from != null ? from.hashCode() : 0);
      result = result * 37 + (Content != null ? Content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    if (type != null) builder.append(", type=").append(type);
    if (from != null) builder.append(", from=").append(from);
    if (Content != null) builder.append(", Content=").append(Content);
    // Each present field appends with a leading ", ", and replacing the first two characters turns
    // that into the opening; only msg_id "a" gives ", msg_id=a" and then "Barrage{msg_id=a}",
    // while no fields at all gives "Barrage{}".
    return builder.replace(0, 2, "Barrage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Barrage, Builder> {
    public String msg_id;

    public BARRAGE_TYPE type;

    public BarrageFrom from;

    public BarrageContent Content;

    public Builder() {
    }

    /**
     * 消息id
     */
    public Builder msg_id(String msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    /**
     * 消息类型
     */
    public Builder type(BARRAGE_TYPE type) {
      this.type = type;
      return this;
    }

    /**
     * 发送者信息
     */
    public Builder from(BarrageFrom from) {
      this.from = from;
      return this;
    }

    /**
     * 消息内容
     */
    public Builder Content(BarrageContent Content) {
      this.Content = Content;
      return this;
    }

    @Override
    public Barrage build() {
      return new Barrage(msg_id, type, from, Content, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Barrage extends ProtoAdapter<Barrage> {
    public ProtoAdapter_Barrage() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Barrage.class);
    }

    @Override
    public int encodedSize(Barrage value) {
      // Must add up exactly the bytes that encode writes, because the length prefix of a Barrage
      // nested elsewhere comes from this number; each null field counts as zero.
      return (value.msg_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.msg_id) : 0)
          + (value.type != null ? BARRAGE_TYPE.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.from != null ? BarrageFrom.ADAPTER.encodedSizeWithTag(3, value.from) : 0)
          + (value.Content != null ? BarrageContent.ADAPTER.encodedSizeWithTag(4, value.Content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Barrage value) throws IOException {
      if (value.msg_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msg_id);
      if (value.type != null) BARRAGE_TYPE.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.from != null) BarrageFrom.ADAPTER.encodeWithTag(writer, 3, value.from);
      if (value.Content != null) BarrageContent.ADAPTER.encodeWithTag(writer, 4, value.Content);
      // Unknown fields are written after the known ones, so a decoded message re-encodes with its
      // unrecognized tags moved to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Barrage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, so nextTag returns -1 at the end of this
      // message's bytes rather than at the end of the whole stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(BARRAGE_TYPE.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.from(BarrageFrom.ADAPTER.decode(reader)); break;
          case 4: builder.Content(BarrageContent.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire encoding and stored, so it is emitted again on
            // encode.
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
    public Barrage redact(Barrage value) {
      Builder builder = value.newBuilder();
      // Only the nested messages go through their own redact; msg_id and type are kept as they
      // are, and unknown fields are dropped.
      if (builder.from != null) builder.from = BarrageFrom.ADAPTER.redact(builder.from);
      if (builder.Content != null) builder.Content = BarrageContent.ADAPTER.redact(builder.Content);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

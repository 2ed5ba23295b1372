/*
 * SecurityCallbackReq is an immutable protobuf message with seven optional fields: two unsigned
 * 64-bit ids, a string id, a reserved string, two enums and a nested ReviewMsg under tag 7. The
 * nested adapter converts it to and from bytes. decode fills a Builder tag by tag, and encodedSize
 * and encode visit the same non-null fields in tag order. Unknown tags, and enum numbers that
 * match no constant, are kept as unknown fields, so a decode-then-encode round trip does not lose
 * them.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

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
 * 敏感词回调
 */
public final class SecurityCallbackReq extends Message<SecurityCallbackReq, SecurityCallbackReq.Builder> {
  public static final ProtoAdapter<SecurityCallbackReq> ADAPTER = new ProtoAdapter_SecurityCallbackReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the proto default for each scalar and enum field. Neither the
   * constructors nor decode apply them, so an absent field stays null and a caller wanting the
   * default must substitute it.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_MSG_ID = "";

  public static final Long DEFAULT_SENDER_UID = 0L;

  public static final CallbackType DEFAULT_CALLBACK_TYPE = CallbackType.DeleteByWord;

  public static final String DEFAULT_EXT_DATA = "";

  public static final MsgCheckType DEFAULT_CHECK_TYPE = MsgCheckType.DEFAULT_CHECK_TYPE;

  /**
   * 命中房间id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 消息id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_id;

  /**
   * 命中用户uid
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long sender_uid;

  /**
   * 处理方式：HidePublicScreen:屏蔽公屏消息，DeleteByWord: 删除弹幕
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.CallbackType#ADAPTER"
  )
  public final CallbackType callback_type;

  /**
   * 预留透传字段
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext_data;

  /**
   * 预留异步检测结果
   */
  @WireField(
      tag = 6,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgCheckType#ADAPTER"
  )
  public final MsgCheckType check_type;

  /**
   * The nested review message is the only field that the adapter's redact passes through a further
   * redaction.
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ReviewMsg#ADAPTER"
  )
  public final ReviewMsg callback_review_msg;

  public SecurityCallbackReq(Long room_id, String msg_id, Long sender_uid,
      CallbackType callback_type, String ext_data, MsgCheckType check_type,
      ReviewMsg callback_review_msg) {
    this(room_id, msg_id, sender_uid, callback_type, ext_data, check_type, callback_review_msg, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as passed, null included; every other method treats null as "not
   * set".
   */
  public SecurityCallbackReq(Long room_id, String msg_id, Long sender_uid,
      CallbackType callback_type, String ext_data, MsgCheckType check_type,
      ReviewMsg callback_review_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.msg_id = msg_id;
    this.sender_uid = sender_uid;
    this.callback_type = callback_type;
    this.ext_data = ext_data;
    this.check_type = check_type;
    this.callback_review_msg = callback_review_msg;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a new builder, so build on an unchanged
    // builder gives an equal message.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.msg_id = msg_id;
    builder.sender_uid = sender_uid;
    builder.callback_type = callback_type;
    builder.ext_data = ext_data;
    builder.check_type = check_type;
    builder.callback_review_msg = callback_review_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SecurityCallbackReq)) return false;
    SecurityCallbackReq o = (SecurityCallbackReq) other;
    // Unknown fields count toward equality, so a message holding an unmatched enum number differs
    // from one with the same known fields and none.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(msg_id, o.msg_id)
        && Internal.equals(sender_uid, o.sender_uid)
        && Internal.equals(callback_type, o.callback_type)
        && Internal.equals(ext_data, o.ext_data)
        && Internal.equals(check_type, o.check_type)
        && Internal.equals(callback_review_msg, o.callback_review_msg);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field and reused; if the formula yields zero
    // it is recomputed on each call. Each null field contributes 0 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      result = result * 37 + (sender_uid != null ? sender_uid.hashCode() : 0);
      result = result * 37 + (callback_type != null ? callback_type.hashCode() : 0);
      result = result * 37 + (ext_data != null ? ext_data.hashCode() : 0);
      result = result * 37 + (check_type != null ? check_type.hashCode() : 0);
      result = result * 37 + (callback_review_msg != null ? callback_review_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    if (sender_uid != null) builder.append(", sender_uid=").append(sender_uid);
    if (callback_type != null) builder.append(", callback_type=").append(callback_type);
    if (ext_data != null) builder.append(", ext_data=").append(ext_data);
    if (check_type != null) builder.append(", check_type=").append(check_type);
    if (callback_review_msg != null) builder.append(", callback_review_msg=").append(callback_review_msg);
    // Null fields are left out. For room_id 5 alone, the buffer ", room_id=5" becomes
    // "SecurityCallbackReq{room_id=5}", and an empty message prints "SecurityCallbackReq{}".
    return builder.replace(0, 2, "SecurityCallbackReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SecurityCallbackReq, Builder> {
    public Long room_id;

    public String msg_id;

    public Long sender_uid;

    public CallbackType callback_type;

    public String ext_data;

    public MsgCheckType check_type;

    public ReviewMsg callback_review_msg;

    public Builder() {
    }

    /**
     * 命中房间id
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 消息id
     */
    public Builder msg_id(String msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    /**
     * 命中用户uid
     */
    public Builder sender_uid(Long sender_uid) {
      this.sender_uid = sender_uid;
      return this;
    }

    /**
     * 处理方式：HidePublicScreen:屏蔽公屏消息，DeleteByWord: 删除弹幕
     */
    public Builder callback_type(CallbackType callback_type) {
      this.callback_type = callback_type;
      return this;
    }

    /**
     * 预留透传字段
     */
    public Builder ext_data(String ext_data) {
      this.ext_data = ext_data;
      return this;
    }

    /**
     * 预留异步检测结果
     */
    public Builder check_type(MsgCheckType check_type) {
      this.check_type = check_type;
      return this;
    }

    /**
     * Like the other setters it returns this, so calls can be chained before build.
     */
    public Builder callback_review_msg(ReviewMsg callback_review_msg) {
      this.callback_review_msg = callback_review_msg;
      return this;
    }

    @Override
    public SecurityCallbackReq build() {
      // Passes the collected unknown fields into the new message, including any enum numbers
      // decode could not map.
      return new SecurityCallbackReq(room_id, msg_id, sender_uid, callback_type, ext_data, check_type, callback_review_msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SecurityCallbackReq extends ProtoAdapter<SecurityCallbackReq> {
    public ProtoAdapter_SecurityCallbackReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SecurityCallbackReq.class);
    }

    @Override
    public int encodedSize(SecurityCallbackReq value) {
      // UINT64 treats the Long as unsigned when sizing its varint. The total must match encode
      // byte for byte, because a parent writes it as the length prefix when this message is
      // nested.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.msg_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg_id) : 0)
          + (value.sender_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.sender_uid) : 0)
          + (value.callback_type != null ? CallbackType.ADAPTER.encodedSizeWithTag(4, value.callback_type) : 0)
          + (value.ext_data != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ext_data) : 0)
          + (value.check_type != null ? MsgCheckType.ADAPTER.encodedSizeWithTag(6, value.check_type) : 0)
          + (value.callback_review_msg != null ? ReviewMsg.ADAPTER.encodedSizeWithTag(7, value.callback_review_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SecurityCallbackReq value) throws IOException {
      // Fields are written in tag order 1 to 7 and only when non-null; an empty string is still
      // written, since the check is for null, not emptiness.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.msg_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg_id);
      if (value.sender_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.sender_uid);
      if (value.callback_type != null) CallbackType.ADAPTER.encodeWithTag(writer, 4, value.callback_type);
      if (value.ext_data != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ext_data);
      if (value.check_type != null) MsgCheckType.ADAPTER.encodeWithTag(writer, 6, value.check_type);
      if (value.callback_review_msg != null) ReviewMsg.ADAPTER.encodeWithTag(writer, 7, value.callback_review_msg);
      // Unknown fields go last, so after a round trip they follow the known tags wherever they
      // first appeared.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SecurityCallbackReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes between beginMessage and endMessage are consumed; the
      // token from beginMessage must be handed back to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.msg_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sender_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: {
            try {
              builder.callback_type(CallbackType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ext_data(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.check_type(MsgCheckType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag overwrites the builder field, so the last occurrence wins; for tag 7 a
          // later ReviewMsg replaces the earlier one whole.
          case 7: builder.callback_review_msg(ReviewMsg.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, not dropped.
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
    public SecurityCallbackReq redact(SecurityCallbackReq value) {
      // room_id, msg_id, sender_uid, callback_type, ext_data and check_type are carried over as
      // they are. Only the nested review message is redacted, and all unknown fields are cleared,
      // including saved enum numbers.
      Builder builder = value.newBuilder();
      if (builder.callback_review_msg != null) builder.callback_review_msg = ReviewMsg.ADAPTER.redact(builder.callback_review_msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

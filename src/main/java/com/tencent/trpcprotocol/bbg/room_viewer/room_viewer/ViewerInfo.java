/*
 * Holds one viewer's record (a numeric id, a viewer type, a nickname and an avatar string) as an
 * immutable Wire message and converts it to and from protobuf bytes. Values come in through the
 * constructors or the Builder, whose build hands over any unknown fields it has collected. ADAPTER
 * writes the four tags in order 1 to 4. When decoding, it keeps any unrecognized tag as raw
 * unknown bytes, so a decode followed by an encode loses nothing. equals, hashCode and toString
 * all read the same four fields plus those unknown bytes.
 */
package com.tencent.trpcprotocol.bbg.room_viewer.room_viewer;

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
 * 观众信息
 */
public final class ViewerInfo extends Message<ViewerInfo, ViewerInfo.Builder> {
  /**
   * The superclass constructor receives this adapter, and every encode and decode of this type
   * goes through it.
   */
  public static final ProtoAdapter<ViewerInfo> ADAPTER = new ProtoAdapter_ViewerInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, the Builder and decode never apply these DEFAULT_ values, so a field missing
   * from the input stays null rather than 0 or "".
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final ViewerType DEFAULT_VIEWER_TYPE = ViewerType.DEFAULT;

  public static final String DEFAULT_USER_NICK = "";

  public static final String DEFAULT_USER_HEAD = "";

  /**
   * ----用户信息-------
   * vuid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * viewer_type 观众身份
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.ViewerType#ADAPTER"
  )
  public final ViewerType viewer_type;

  /**
   * 用户昵称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_nick;

  /**
   * 用户头像
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_head;

  /**
   * This form has no unknown fields, so encoding it writes only the non-null known fields.
   */
  public ViewerInfo(Long vuid, ViewerType viewer_type, String user_nick, String user_head) {
    this(vuid, viewer_type, user_nick, user_head, ByteString.EMPTY);
  }

  public ViewerInfo(Long vuid, ViewerType viewer_type, String user_nick, String user_head,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.viewer_type = viewer_type;
    this.user_nick = user_nick;
    this.user_head = user_head;
  }

  /**
   * Copies each field and the unknown bytes into a fresh Builder, so changing the builder and
   * calling build gives a new message while this one stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.viewer_type = viewer_type;
    builder.user_nick = user_nick;
    builder.user_head = user_head;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ViewerInfo)) return false;
    ViewerInfo o = (ViewerInfo) other;
    // Unknown bytes count toward equality, so two viewers with the same four values but different
    // unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(viewer_type, o.viewer_type)
        && Internal.equals(user_nick, o.user_nick)
        && Internal.equals(user_head, o.user_head);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // record whose hash really comes to 0 is recomputed on every call; null fields add 0 to the
    // 37-based fold.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (viewer_type != null ? viewer_type.hashCode() : 0);
      result = result * 37 + (user_nick != null ? user_nick.hashCode() : 0);
      result = result * 37 + (user_head != null ? user_head.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (viewer_type != null) builder.append(", viewer_type=").append(viewer_type);
    if (user_nick != null) builder.append(", user_nick=").append(user_nick);
    if (user_head != null) builder.append(", user_head=").append(user_head);
    // Each non-null field added a ", name=value" piece, and replacing the first two characters
    // swaps the leading ", " for the prefix: vuid 5 alone gives ", vuid=5" and then
    // "ViewerInfo{vuid=5}"; with every field null the buffer is empty and the result is
    // "ViewerInfo{}".
    return builder.replace(0, 2, "ViewerInfo{").append('}').toString();
  }

  /**
   * The setters return this for chaining and perform no checks, so any field may be left or set
   * null.
   */
  public static final class Builder extends Message.Builder<ViewerInfo, Builder> {
    public Long vuid;

    public ViewerType viewer_type;

    public String user_nick;

    public String user_head;

    /**
     * ----用户信息-------
     * vuid
     */
    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    /**
     * viewer_type 观众身份
     */
    public Builder viewer_type(ViewerType viewer_type) {
      this.viewer_type = viewer_type;
      return this;
    }

    /**
     * 用户昵称
     */
    public Builder user_nick(String user_nick) {
      this.user_nick = user_nick;
      return this;
    }

    /**
     * 用户头像
     */
    public Builder user_head(String user_head) {
      this.user_head = user_head;
      return this;
    }

    @Override
    public ViewerInfo build() {
      return new ViewerInfo(vuid, viewer_type, user_nick, user_head, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ViewerInfo extends ProtoAdapter<ViewerInfo> {
    public ProtoAdapter_ViewerInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ViewerInfo.class);
    }

    @Override
    public int encodedSize(ViewerInfo value) {
      // Must match encode byte for byte: each non-null field counts its tag plus its value, a null
      // field counts 0, and the unknown bytes add their stored length.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.viewer_type != null ? ViewerType.ADAPTER.encodedSizeWithTag(2, value.viewer_type) : 0)
          + (value.user_nick != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_nick) : 0)
          + (value.user_head != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_head) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ViewerInfo value) throws IOException {
      // Fields go out in tag order with nulls skipped, and the unknown bytes are appended
      // unchanged after them.
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.viewer_type != null) ViewerType.ADAPTER.encodeWithTag(writer, 2, value.viewer_type);
      if (value.user_nick != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_nick);
      if (value.user_head != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_head);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ViewerInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and the matching endMessage(token) bound this message's bytes, and nextTag
      // returns -1 once they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.viewer_type(ViewerType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A viewer_type number with no ViewerType constant, e.g. 9, makes the enum adapter
              // throw; viewer_type then stays null, and the number is kept as unknown varint field
              // 2 so that encode writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.user_nick(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_head(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in the wire type it arrived with and kept as an unknown field,
            // so fields this class does not declare survive a round trip.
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
    public ViewerInfo redact(ViewerInfo value) {
      Builder builder = value.newBuilder();
      // None of the four fields is marked as redacted, so redaction keeps every value and only
      // drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

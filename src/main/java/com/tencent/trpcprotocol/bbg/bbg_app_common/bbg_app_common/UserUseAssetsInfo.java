/*
 * Immutable protobuf message pairing two optional nested AssetsInfo messages: avatar_frame under
 * tag 1 and room_background under tag 2. Values are built through the constructors or Builder, and
 * newBuilder copies both references plus any unknown fields into a new Builder.
 * ProtoAdapter_UserUseAssetsInfo sizes, writes and reads the message, handing each nested value to
 * AssetsInfo.ADAPTER. Unrecognized tags are kept as unknown fields and written back after the
 * known ones. equals and hashCode compare the unknown fields together with both nested fields.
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

public final class UserUseAssetsInfo extends Message<UserUseAssetsInfo, UserUseAssetsInfo.Builder> {
  public static final ProtoAdapter<UserUseAssetsInfo> ADAPTER = new ProtoAdapter_UserUseAssetsInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Null means tag 1 is absent and is neither sized nor written.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.AssetsInfo#ADAPTER"
  )
  public final AssetsInfo avatar_frame;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.AssetsInfo#ADAPTER"
  )
  public final AssetsInfo room_background;

  public UserUseAssetsInfo(AssetsInfo avatar_frame, AssetsInfo room_background) {
    // Messages made here start with no unknown fields.
    this(avatar_frame, room_background, ByteString.EMPTY);
  }

  public UserUseAssetsInfo(AssetsInfo avatar_frame, AssetsInfo room_background,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.avatar_frame = avatar_frame;
    this.room_background = room_background;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.avatar_frame = avatar_frame;
    builder.room_background = room_background;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserUseAssetsInfo)) return false;
    UserUseAssetsInfo o = (UserUseAssetsInfo) other;
    // Unknown fields take part in equality, so two messages with the same assets but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(avatar_frame, o.avatar_frame)
        && Internal.equals(room_background, o.room_background);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in a fixed order, unknown fields then tag 1 then tag 2, each step
      // multiplying by 37. A null field contributes 0, and a total of 0 is recomputed on every
      // call.
      result = result * 37 + (avatar_frame != null ? avatar_frame.hashCode() : 0);
      result = result * 37 + (room_background != null ? room_background.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (avatar_frame != null) builder.append(", avatar_frame=").append(avatar_frame);
    if (room_background != null) builder.append(", room_background=").append(room_background);
    // An empty builder, with both fields null, still gives "UserUseAssetsInfo{}" because replace
    // clamps its end to the length.
    return builder.replace(0, 2, "UserUseAssetsInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserUseAssetsInfo, Builder> {
    public AssetsInfo avatar_frame;

    public AssetsInfo room_background;

    public UserUseAssetsInfo.Builder avatar_frame(AssetsInfo avatar_frame) {
      this.avatar_frame = avatar_frame;
      return this;
    }

    public UserUseAssetsInfo.Builder room_background(AssetsInfo room_background) {
      this.room_background = room_background;
      return this;
    }

    @Override
    public UserUseAssetsInfo build() {
      // The nested references are passed through unchanged, and unknown fields come from what was
      // added to this builder.
      return new UserUseAssetsInfo(avatar_frame, room_background, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserUseAssetsInfo extends ProtoAdapter<UserUseAssetsInfo> {
    public ProtoAdapter_UserUseAssetsInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserUseAssetsInfo.class);
    }

    @Override
    public int encodedSize(UserUseAssetsInfo value) {
      // Each present field counts its tag, its length prefix and AssetsInfo's own encoded size.
      // This must match encode exactly, since the enclosing writer relies on it for length
      // prefixes.
      return (value.avatar_frame != null ? AssetsInfo.ADAPTER.encodedSizeWithTag(1, value.avatar_frame) : 0)
          + (value.room_background != null ? AssetsInfo.ADAPTER.encodedSizeWithTag(2, value.room_background) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserUseAssetsInfo value) throws IOException {
      if (value.avatar_frame != null) AssetsInfo.ADAPTER.encodeWithTag(writer, 1, value.avatar_frame);
      if (value.room_background != null) AssetsInfo.ADAPTER.encodeWithTag(writer, 2, value.room_background);
      // Unknown bytes always come last, after tags 1 and 2, whatever order they arrived in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserUseAssetsInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's length, and nextTag reports -1 once that
      // limit is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 replaces the earlier nested value rather than merging with it.
          case 1: builder.avatar_frame(AssetsInfo.ADAPTER.decode(reader)); break;
          case 2: builder.room_background(AssetsInfo.ADAPTER.decode(reader)); break;
          default: {
            // Reading the raw value through its wire encoding advances the reader past an
            // unrecognized tag and keeps it for re-encoding.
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
    public UserUseAssetsInfo redact(UserUseAssetsInfo value) {
      Builder builder = value.newBuilder();
      // Each nested message is replaced by AssetsInfo's own redacted form, and null fields are
      // left null.
      if (builder.avatar_frame != null) builder.avatar_frame = AssetsInfo.ADAPTER.redact(builder.avatar_frame);
      if (builder.room_background != null) builder.room_background = AssetsInfo.ADAPTER.redact(builder.room_background);
      // Dropped after the nested redaction, so the built copy keeps only tags 1 and 2.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

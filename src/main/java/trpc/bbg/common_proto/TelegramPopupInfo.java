/*
 * Holds an immutable protobuf message with four optional nested messages: a GameInfo, two
 * AnchorInfo values and a Button. It converts that message to and from the wire format through the
 * Wire library. Instances come from the constructors, from the Builder, or from the adapter's
 * decode, which fills a Builder tag by tag and then calls build. The adapter's encodedSize and
 * encode must visit the same fields and skip the same nulls, so the reported size matches the
 * bytes written. Unknown tags met while decoding are kept and written back after the known fields.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TelegramPopupInfo extends Message<TelegramPopupInfo, TelegramPopupInfo.Builder> {
  /**
   * The single adapter handed to every instance through the superclass constructor; static
   * initialisation creates it before any message is built.
   */
  public static final ProtoAdapter<TelegramPopupInfo> ADAPTER = new ProtoAdapter_TelegramPopupInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "trpc.bbg.common_proto.GameInfo#ADAPTER"
  )
  public final GameInfo game_info;

  /**
   * Tags 2 and 3 both carry AnchorInfo, so only the tag number tells room_owner from user on the
   * wire; changing either tag silently swaps or loses the value.
   */
  @WireField(
      tag = 2,
      adapter = "trpc.bbg.common_proto.AnchorInfo#ADAPTER"
  )
  public final AnchorInfo room_owner;

  @WireField(
      tag = 3,
      adapter = "trpc.bbg.common_proto.AnchorInfo#ADAPTER"
  )
  public final AnchorInfo user;

  @WireField(
      tag = 4,
      adapter = "trpc.bbg.common_proto.Button#ADAPTER"
  )
  public final Button button;

  /**
   * Any argument may be null, which means the field is absent and is skipped by encodedSize and
   * encode; the message starts with no unknown fields.
   */
  public TelegramPopupInfo(GameInfo game_info, AnchorInfo room_owner, AnchorInfo user, Button button) {
    this(game_info, room_owner, user, button, ByteString.EMPTY);
  }

  public TelegramPopupInfo(GameInfo game_info, AnchorInfo room_owner, AnchorInfo user, Button button, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_info = game_info;
    this.room_owner = room_owner;
    this.user = user;
    this.button = button;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields an equal message;
   * redact works on such a copy and leaves the original untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_info = game_info;
    builder.room_owner = room_owner;
    builder.user = user;
    builder.button = button;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TelegramPopupInfo)) return false;
    TelegramPopupInfo o = (TelegramPopupInfo) other;
    // Unknown bytes are compared first, so two messages with matching known fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_info, o.game_info)
        && Internal.equals(room_owner, o.room_owner)
        && Internal.equals(user, o.user)
        && Internal.equals(button, o.button);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and cached in the hashCode field inherited from Message. A value
    // of 0 means not yet computed, so a message whose hash really is 0 is recomputed on every
    // call. Each step multiplies by 37 and adds the next field's hash, with a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_info != null ? game_info.hashCode() : 0);
      result = result * 37 + (room_owner != null ? room_owner.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (button != null ? button.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_info != null) builder.append(", game_info=").append(game_info);
    if (room_owner != null) builder.append(", room_owner=").append(room_owner);
    if (user != null) builder.append(", user=").append(user);
    if (button != null) builder.append(", button=").append(button);
    // Each present field added ", name=value", and the first two characters are now replaced by
    // the prefix. For example, only user set gives ", user=…", which becomes
    // "TelegramPopupInfo{user=…}". With nothing set, the empty buffer still becomes
    // "TelegramPopupInfo{}". Unknown fields are never printed.
    return builder.replace(0, 2, "TelegramPopupInfo{").append('}').toString();
  }

  /**
   * Mutable and unsynchronised. Its fields are public so redact can overwrite them directly, and
   * each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<TelegramPopupInfo, Builder> {
    public GameInfo game_info;

    public AnchorInfo room_owner;

    public AnchorInfo user;

    public Button button;

    public Builder() {
    }

    public Builder game_info(GameInfo game_info) {
      this.game_info = game_info;
      return this;
    }

    public Builder room_owner(AnchorInfo room_owner) {
      this.room_owner = room_owner;
      return this;
    }

    public Builder user(AnchorInfo user) {
      this.user = user;
      return this;
    }

    public Builder button(Button button) {
      this.button = button;
      return this;
    }

    @Override
    public TelegramPopupInfo build() {
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields,
      // for example by decode or newBuilder.
      return new TelegramPopupInfo(game_info, room_owner, user, button, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TelegramPopupInfo extends ProtoAdapter<TelegramPopupInfo> {
    public ProtoAdapter_TelegramPopupInfo() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, TelegramPopupInfo.class);
    }

    @Override
    public int encodedSize(TelegramPopupInfo value) {
      // Must stay in step with encode: the same four null checks, plus the raw unknown bytes that
      // encode appends as they are.
      return (value.game_info != null ? GameInfo.ADAPTER.encodedSizeWithTag(1, value.game_info) : 0)
          + (value.room_owner != null ? AnchorInfo.ADAPTER.encodedSizeWithTag(2, value.room_owner) : 0)
          + (value.user != null ? AnchorInfo.ADAPTER.encodedSizeWithTag(3, value.user) : 0)
          + (value.button != null ? Button.ADAPTER.encodedSizeWithTag(4, value.button) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TelegramPopupInfo value) throws IOException {
      if (value.game_info != null) GameInfo.ADAPTER.encodeWithTag(writer, 1, value.game_info);
      if (value.room_owner != null) AnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.room_owner);
      if (value.user != null) AnchorInfo.ADAPTER.encodeWithTag(writer, 3, value.user);
      if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.button);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TelegramPopupInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value in the builder, so the last occurrence wins.
          case 1: builder.game_info(GameInfo.ADAPTER.decode(reader)); break;
          case 2: builder.room_owner(AnchorInfo.ADAPTER.decode(reader)); break;
          case 3: builder.user(AnchorInfo.ADAPTER.decode(reader)); break;
          case 4: builder.button(Button.ADAPTER.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire encoding is peeked so the matching raw adapter can
            // consume exactly that field. The value is then stored in the builder so it survives
            // re-encoding.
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
    public TelegramPopupInfo redact(TelegramPopupInfo value) {
      // Each present nested message is replaced by its own redacted form, and the unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      if (builder.game_info != null) builder.game_info = GameInfo.ADAPTER.redact(builder.game_info);
      if (builder.room_owner != null) builder.room_owner = AnchorInfo.ADAPTER.redact(builder.room_owner);
      if (builder.user != null) builder.user = AnchorInfo.ADAPTER.redact(builder.user);
      if (builder.button != null) builder.button = Button.ADAPTER.redact(builder.button);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

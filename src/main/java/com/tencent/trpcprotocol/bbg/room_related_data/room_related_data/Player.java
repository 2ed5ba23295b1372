/*
 * Immutable protobuf message holding one optional string field under tag 1. It comes with a Wire
 * adapter that sizes, writes, reads and redacts it, and a Builder that creates and copies
 * instances. decode fills a Builder, whose build() calls the two-argument constructor.
 * newBuilder() copies the field and the unknown fields back out, so a decode, edit, build round
 * trip keeps tags this class does not know. Seat embeds this message as its tag 2 field.
 */
package com.tencent.trpcprotocol.bbg.room_related_data.room_related_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Player extends Message<Player, Player.Builder> {
  /**
   * Shared adapter instance; Seat's adapter calls it to size, encode, decode and redact the nested
   * player.
   */
  public static final ProtoAdapter<Player> ADAPTER = new ProtoAdapter_Player();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AVATAR_URL = "";

  /**
   * 用户头像
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar_url;

  /**
   * Convenience constructor for a message that carries no unknown fields.
   */
  public Player(String avatar_url) {
    this(avatar_url, ByteString.EMPTY);
  }

  public Player(String avatar_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.avatar_url = avatar_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.avatar_url = avatar_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Player)) return false;
    Player o = (Player) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(avatar_url, o.avatar_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // message whose hash really works out to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    // Each part is appended with a leading ", ", and replacing the first two characters turns that
    // into the prefix: avatar_url "x" gives "Player{avatar_url=x}". With the field null the
    // builder is empty, replace clamps its end to the length, and the result is "Player{}".
    return builder.replace(0, 2, "Player{").append('}').toString();
  }

  public static final class ProtoAdapter_Player extends ProtoAdapter<Player> {
    public ProtoAdapter_Player() {
      super(FieldEncoding.LENGTH_DELIMITED, Player.class);
    }

    @Override
    public int encodedSize(Player value) {
      // A null field adds nothing, which matches encode skipping it; the total must equal the
      // bytes encode writes.
      return (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.avatar_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Player value) throws IOException {
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.avatar_url);
      // Unknown fields are written after the known ones, as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Player decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message, bounded by the beginMessage token, are
      // used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read with the adapter for its wire encoding and kept in the
            // builder, so encoding the result writes it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Player redact(Player value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; avatar_url is not marked as redacted and is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Player, Builder> {
    public String avatar_url;

    public Builder() {
    }

    /**
     * 用户头像
     */
    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    @Override
    public Player build() {
      return new Player(avatar_url, super.buildUnknownFields());
    }
  }
}

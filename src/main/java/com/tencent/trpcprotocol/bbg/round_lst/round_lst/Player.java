/*
 * Defines one player record as a Wire message with builder, value equality, text form and codec: a
 * User, a seat position, owner and AI flags, and a PlayerStatus. Every field is a nullable
 * wrapper, and null means absent. encodedSize and encode skip null fields, decode leaves missing
 * ones null, and toString prints only the non-null ones. A status number PlayerStatus doesn't know
 * is kept as an unknown field, so it is written back out on re-encode. Redaction runs the nested
 * User through its adapter and drops unknown fields.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.room.room.User;

import java.io.IOException;

import okio.ByteString;

public final class Player extends Message<Player, Player.Builder> {
  public static final ProtoAdapter<Player> ADAPTER = new ProtoAdapter_Player();

  /**
   * Default values for the optional fields, kept as constants; decode and build() leave an absent
   * field null instead of filling these in.
   */
  public static final Integer DEFAULT_POS = 0;

  public static final Boolean DEFAULT_IS_OWNER = false;

  public static final PlayerStatus DEFAULT_STATUS = PlayerStatus.PLAYER_STATUS_NONE;

  public static final Boolean DEFAULT_IS_AI_ACCOUNT = false;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.User#ADAPTER"
  )
  public final User user;

  /**
   * 位置
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pos;

  /**
   * true:房主，false:非房主
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_owner;

  /**
   * 玩家状态
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.round_lst.round_lst.PlayerStatus#ADAPTER"
  )
  public final PlayerStatus status;

  /**
   * true:AI账号，false:非AI账号
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_ai_account;

  public Player(User user, Integer pos, Boolean is_owner, PlayerStatus status,
      Boolean is_ai_account) {
    this(user, pos, is_owner, status, is_ai_account, ByteString.EMPTY);
  }

  public Player(User user, Integer pos, Boolean is_owner, PlayerStatus status,
      Boolean is_ai_account, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Fields are stored as given with no null checks, so any of them may be null.
    this.user = user;
    this.pos = pos;
    this.is_owner = is_owner;
    this.status = status;
    this.is_ai_account = is_ai_account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.pos = pos;
    builder.is_owner = is_owner;
    builder.status = status;
    builder.is_ai_account = is_ai_account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Player)) return false;
    Player o = (Player) other;
    // Unknown-field bytes are compared first, then each field with Internal.equals, so two players
    // match only if every field and every preserved unknown byte is the same.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user, o.user)
        && Internal.equals(pos, o.pos)
        && Internal.equals(is_owner, o.is_owner)
        && Internal.equals(status, o.status)
        && Internal.equals(is_ai_account, o.is_ai_account);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached in the inherited hashCode field with 0 as unset; each null field adds 0 after the
      // running total is multiplied by 37.
      result = unknownFields().hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (is_owner != null ? is_owner.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (is_ai_account != null ? is_ai_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (this.user != null) builder.append(", user=").append(user);
    if (this.pos != null) builder.append(", pos=").append(pos);
    if (this.is_owner != null) builder.append(", is_owner=").append(is_owner);
    if (this.status != null) builder.append(", status=").append(status);
    if (this.is_ai_account != null) builder.append(", is_ai_account=").append(is_ai_account);
    return builder.replace(0, 2, "Player{").append('}').toString();
  }

  public static final class ProtoAdapter_Player extends ProtoAdapter<Player> {
    public ProtoAdapter_Player() {
      super(FieldEncoding.LENGTH_DELIMITED, Player.class);
    }

    @Override
    public int encodedSize(Player value) {
      // A set field counts even when it holds its default. pos 0, is_owner false and status
      // PLAYER_STATUS_NONE each add 2 bytes (one key byte, one varint byte), so a Player with only
      // those three set encodes to 6 bytes.
      return (value.user != null ? User.ADAPTER.encodedSizeWithTag(1, value.user) : 0)
          + (value.pos != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pos) : 0)
          + (value.is_owner != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_owner) : 0)
          + (value.status != null ? PlayerStatus.ADAPTER.encodedSizeWithTag(4, value.status) : 0)
          + (value.is_ai_account != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_ai_account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Player value) throws IOException {
      // Fields go out in tag order 1 to 5, followed by the unknown-field bytes, matching the sum
      // in encodedSize.
      if (value.user != null) User.ADAPTER.encodeWithTag(writer, 1, value.user);
      if (value.pos != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pos);
      if (value.is_owner != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_owner);
      if (value.status != null) PlayerStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      if (value.is_ai_account != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_ai_account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Player decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter replaces the earlier value, so when a tag repeats the last record wins;
          // for user this swaps in the whole later User rather than merging fields.
          case 1: builder.user(User.ADAPTER.decode(reader)); break;
          // UINT32 arrives in a Java int, so a wire value above 2147483647 shows up as a negative
          // Integer; for example, 3000000000 becomes -1294967296.
          case 2: builder.pos(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.is_owner(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              // An enum number not in PlayerStatus, say 7, throws EnumConstantNotFoundException.
              // The number is then kept as unknown VARINT field 4, and status stays as it was:
              // null, unless an earlier tag-4 record set it.
              builder.status(PlayerStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.is_ai_account(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so encode can
            // write it back.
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
    public Player redact(Player value) {
      Builder builder = value.newBuilder();
      // Only the nested User is redacted; pos, the flags and status are kept as they are.
      if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<Player, Builder> {
    public User user;

    public Integer pos;

    public Boolean is_owner;

    public PlayerStatus status;

    public Boolean is_ai_account;

    /**
     * All fields start null, meaning absent.
     */
    public Builder() {
    }

    public Builder user(User user) {
      this.user = user;
      return this;
    }

    /**
     * 位置
     */
    public Builder pos(Integer pos) {
      this.pos = pos;
      return this;
    }

    /**
     * true:房主，false:非房主
     */
    public Builder is_owner(Boolean is_owner) {
      this.is_owner = is_owner;
      return this;
    }

    /**
     * 玩家状态
     */
    public Builder status(PlayerStatus status) {
      this.status = status;
      return this;
    }

    /**
     * true:AI账号，false:非AI账号
     */
    public Builder is_ai_account(Boolean is_ai_account) {
      this.is_ai_account = is_ai_account;
      return this;
    }

    @Override
    public Player build() {
      // Passes the builder's current fields and collected unknown fields to the full constructor.
      return new Player(user, pos, is_owner, status, is_ai_account, super.buildUnknownFields());
    }
  }
}

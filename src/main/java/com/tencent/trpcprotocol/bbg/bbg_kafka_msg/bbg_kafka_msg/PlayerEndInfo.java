/*
 * Holds one player's result values as an immutable protobuf message with nine optional fields,
 * where a null field means the value is absent. Callers set values on Builder and call build(),
 * and newBuilder() copies a message back into a Builder so it can be changed. ADAPTER turns
 * messages into bytes and back using tags 1 to 9. It skips null fields when writing, and keeps any
 * unrecognised tags as raw bytes so they are written out again unchanged.
 */
package com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg;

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
 * 玩家结算信息
 */
public final class PlayerEndInfo extends Message<PlayerEndInfo, PlayerEndInfo.Builder> {
  /**
   * Every instance passes this adapter to its superclass in the constructor, and it defines the
   * wire format used by encodedSize, encode and decode below.
   */
  public static final ProtoAdapter<PlayerEndInfo> ADAPTER = new ProtoAdapter_PlayerEndInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These constants hold zero, empty or false values, but decode does not fill them in: a tag
   * missing from the input leaves its field null.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final Integer DEFAULT_ISWIN = 0;

  public static final String DEFAULT_SCORE = "";

  public static final Integer DEFAULT_DURATION = 0;

  public static final String DEFAULT_GAME_EXT = "";

  public static final Integer DEFAULT_TEAM = 0;

  public static final Integer DEFAULT_ROLE = 0;

  public static final Boolean DEFAULT_BOT = false;

  public static final Integer DEFAULT_POSITION = 0;

  /**
   * UINT64 is held in a signed Long, so unsigned values above Long.MAX_VALUE read back as
   * negative; for example, 2^64-1 appears as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * A negative INT32 is written as a ten-byte varint, so negative values cost more bytes than
   * small positive ones.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer iswin;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String score;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer duration;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_ext;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer team;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer role;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean bot;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer position;

  public PlayerEndInfo(Long vuid, Integer iswin, String score, Integer duration, String game_ext,
      Integer team, Integer role, Boolean bot, Integer position) {
    // Uses an empty unknown-field buffer, so a message built this way carries only the nine known
    // fields.
    this(vuid, iswin, score, duration, game_ext, team, role, bot, position, ByteString.EMPTY);
  }

  public PlayerEndInfo(Long vuid, Integer iswin, String score, Integer duration, String game_ext,
      Integer team, Integer role, Boolean bot, Integer position, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which equals, hashCode, encode
    // and redact later read through unknownFields().
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.iswin = iswin;
    this.score = score;
    this.duration = duration;
    this.game_ext = game_ext;
    this.team = team;
    this.role = role;
    this.bot = bot;
    this.position = position;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.iswin = iswin;
    builder.score = score;
    builder.duration = duration;
    builder.game_ext = game_ext;
    builder.team = team;
    builder.role = role;
    builder.bot = bot;
    builder.position = position;
    // Copies the unknown bytes as well, so calling build() right away produces a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PlayerEndInfo)) return false;
    PlayerEndInfo o = (PlayerEndInfo) other;
    // Unknown bytes are compared as part of equality, so two messages with the same nine fields
    // but different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(iswin, o.iswin)
        && Internal.equals(score, o.score)
        && Internal.equals(duration, o.duration)
        && Internal.equals(game_ext, o.game_ext)
        && Internal.equals(team, o.team)
        && Internal.equals(role, o.role)
        && Internal.equals(bot, o.bot)
        && Internal.equals(position, o.position);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet; the result depends only on final fields, so computing it twice gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0 but still multiplies the running value by 37, so the position of each
      // field in this order affects the hash.
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (iswin != null ? iswin.hashCode() : 0);
      result = result * 37 + (score != null ? score.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (game_ext != null ? game_ext.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (role != null ? role.hashCode() : 0);
      result = result * 37 + (bot != null ? bot.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (iswin != null) builder.append(", iswin=").append(iswin);
    if (score != null) builder.append(", score=").append(score);
    if (duration != null) builder.append(", duration=").append(duration);
    if (game_ext != null) builder.append(", game_ext=").append(game_ext);
    if (team != null) builder.append(", team=").append(team);
    if (role != null) builder.append(", role=").append(role);
    if (bot != null) builder.append(", bot=").append(bot);
    if (position != null) builder.append(", position=").append(position);
    // Every part above begins with ", ", and this call replaces the first two characters with the
    // prefix. For example, ", vuid=7" becomes "PlayerEndInfo{vuid=7}". When all fields are null
    // the buffer is empty and the result is "PlayerEndInfo{}".
    return builder.replace(0, 2, "PlayerEndInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PlayerEndInfo, Builder> {
    /**
     * The fields are public, so callers may assign them directly as well as through the chaining
     * setters; each setter overwrites the previous value.
     */
    public Long vuid;

    public Integer iswin;

    public String score;

    public Integer duration;

    public String game_ext;

    public Integer team;

    public Integer role;

    public Boolean bot;

    public Integer position;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder iswin(Integer iswin) {
      this.iswin = iswin;
      return this;
    }

    public Builder score(String score) {
      this.score = score;
      return this;
    }

    public Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    public Builder game_ext(String game_ext) {
      this.game_ext = game_ext;
      return this;
    }

    public Builder team(Integer team) {
      this.team = team;
      return this;
    }

    public Builder role(Integer role) {
      this.role = role;
      return this;
    }

    public Builder bot(Boolean bot) {
      this.bot = bot;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    @Override
    public PlayerEndInfo build() {
      // Performs no checks on required fields, so any field may stay null; buildUnknownFields
      // packs whatever addUnknownField collected during decode.
      return new PlayerEndInfo(vuid, iswin, score, duration, game_ext, team, role, bot, position, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PlayerEndInfo extends ProtoAdapter<PlayerEndInfo> {
    public ProtoAdapter_PlayerEndInfo() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written with
      // a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, PlayerEndInfo.class);
    }

    @Override
    public int encodedSize(PlayerEndInfo value) {
      // Must add up to exactly the bytes that encode writes, so it uses the same null checks, tags
      // and adapters, plus the raw size of the unknown bytes.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.iswin != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.iswin) : 0)
          + (value.score != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.score) : 0)
          + (value.duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.duration) : 0)
          + (value.game_ext != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.game_ext) : 0)
          + (value.team != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.team) : 0)
          + (value.role != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.role) : 0)
          + (value.bot != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.bot) : 0)
          + (value.position != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PlayerEndInfo value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.iswin != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.iswin);
      if (value.score != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.score);
      if (value.duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.duration);
      if (value.game_ext != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.game_ext);
      if (value.team != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.team);
      if (value.role != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.role);
      if (value.bot != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.bot);
      if (value.position != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.position);
      // Unknown bytes are written after all known fields, so unrecognised tags that were mixed in
      // among known ones come out at the end on re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PlayerEndInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage mark the bounds of this message, and nextTag returns -1 once
      // the end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each decode calls the setter again, so the last value
          // wins.
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.iswin(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.score(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.duration(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.game_ext(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.team(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.role(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.bot(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.position(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept in the
            // builder, so the bytes survive a decode and re-encode.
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
    public PlayerEndInfo redact(PlayerEndInfo value) {
      // Only the unknown fields are removed; none of the nine fields is marked for redaction, so
      // their values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

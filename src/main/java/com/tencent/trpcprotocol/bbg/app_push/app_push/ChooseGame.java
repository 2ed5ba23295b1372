/*
 * Carries a user id, a game id string and a room id as an immutable protobuf message. Builder
 * gathers values and build() freezes them, while newBuilder() copies a message back into a Builder
 * for edits. ADAPTER writes the non-null fields under tags 1 to 3 in that order, then any unknown
 * fields. decode fills a Builder tag by tag and keeps unrecognized tags, so they are written again
 * on encode.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChooseGame extends Message<ChooseGame, ChooseGame.Builder> {
  public static final ProtoAdapter<ChooseGame> ADAPTER = new ProtoAdapter_ChooseGame();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final Long DEFAULT_ROOM_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  /**
   * An empty string is not null, so it is still written; "" costs two bytes, one key and one zero
   * length, while null costs nothing.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * 房间ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public ChooseGame(Long uid, String game_id, Long room_id) {
    this(uid, game_id, room_id, ByteString.EMPTY);
  }

  /**
   * Fields are kept exactly as passed, nulls included. The three-argument form supplies
   * ByteString.EMPTY, so a freshly made message carries no unknown bytes.
   */
  public ChooseGame(Long uid, String game_id, Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.game_id = game_id;
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.game_id = game_id;
    builder.room_id = room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Matches only another ChooseGame whose three fields and unknown bytes are all equal, with null
   * equal only to null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChooseGame)) return false;
    ChooseGame o = (ChooseGame) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(room_id, o.room_id);
  }

  /**
   * The hash is computed once and cached in the inherited field. Because each field is multiplied
   * in by 37 in turn, uid=1, room_id=2 hashes differently from uid=2, room_id=1.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With only uid=5 set this prints ChooseGame{uid=5}, since the first ", " is replaced by the
   * prefix. Null fields are omitted rather than shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    return builder.replace(0, 2, "ChooseGame{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChooseGame, Builder> {
    public Long uid;

    public String game_id;

    /**
     * 房间ID
     */
    public Long room_id;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 房间ID
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * Builds even with every field null; the unknown fields gathered by the builder go into the
     * message unchanged.
     */
    @Override
    public ChooseGame build() {
      return new ChooseGame(uid, game_id, room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ChooseGame extends ProtoAdapter<ChooseGame> {
    public ProtoAdapter_ChooseGame() {
      super(FieldEncoding.LENGTH_DELIMITED, ChooseGame.class);
    }

    /**
     * For example, uid=5, game_id="ab" and room_id=300 give 2 + 4 + 3 = 9 bytes. This must equal
     * what encode writes, or a parent message's length prefix would be wrong.
     */
    @Override
    public int encodedSize(ChooseGame value) {
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChooseGame value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A field whose tag is missing from the input stays null in the result rather than taking the
     * DEFAULT value. If a tag appears twice, the later value replaces the earlier one.
     */
    @Override
    public ChooseGame decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Removes only the unknown bytes; uid, game_id and room_id pass through unchanged.
     */
    @Override
    public ChooseGame redact(ChooseGame value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds the push notice described below, a room id and a user id, as an immutable protobuf
 * message. Callers set the two fields on a Builder and call build. The private adapter sizes,
 * writes and reads the bytes, and decode fills a fresh Builder, so every instance passes through
 * the constructor. Tags the adapter does not know are kept as unknown fields and written back
 * after the known ones.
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

/**
 * Push (E_REMOVE_PlAYER): a user was taken off their position.
 */
public final class RemovePlayer extends Message<RemovePlayer, RemovePlayer.Builder> {
  public static final ProtoAdapter<RemovePlayer> ADAPTER = new ProtoAdapter_RemovePlayer();

  private static final long serialVersionUID = 0L;

  /**
   * Both defaults are 0, the value a reader assumes when the field is absent; null fields are
   * never written.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Long DEFAULT_UID = 0L;

  /**
   * UINT64 values live in a signed Long, so an id above 9223372036854775807 reads back as a
   * negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public RemovePlayer(Long room_id, Long uid) {
    this(room_id, uid, ByteString.EMPTY);
  }

  /**
   * Stores the ids without checks. unknownFields must hold already-encoded tag/value bytes,
   * because encode appends them unchanged.
   */
  public RemovePlayer(Long room_id, Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.uid = uid;
  }

  /**
   * Copies both ids and the unknown bytes into a new Builder, so a changed copy can be built
   * without touching this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes take part in the comparison as well as the two ids, and two null ids count
   * as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemovePlayer)) return false;
    RemovePlayer o = (RemovePlayer) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(uid, o.uid);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; the final
   * fields keep the cached value valid.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (uid != null) builder.append(", uid=").append(uid);
    // With room_id = 5 and uid unset, the text is RemovePlayer{room_id=5}; with both unset it is
    // RemovePlayer{}.
    return builder.replace(0, 2, "RemovePlayer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemovePlayer, Builder> {
    public Long room_id;

    public Long uid;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * Every build makes a new message, and the builder can keep being changed and reused
     * afterwards.
     */
    @Override
    public RemovePlayer build() {
      return new RemovePlayer(room_id, uid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemovePlayer extends ProtoAdapter<RemovePlayer> {
    ProtoAdapter_RemovePlayer() {
      super(FieldEncoding.LENGTH_DELIMITED, RemovePlayer.class);
    }

    /**
     * Must stay in step with encode. For room_id = 300 alone, the size is 3 bytes: a one-byte key
     * for tag 1 plus a two-byte varint.
     */
    @Override
    public int encodedSize(RemovePlayer value) {
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uid) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes room_id, then uid, then the unknown bytes, skipping null ids.
     */
    @Override
    public void encode(ProtoWriter writer, RemovePlayer value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A repeated tag keeps its last value, and an empty message gives both ids as null.
     */
    @Override
    public RemovePlayer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          // An unrecognised tag is read in its own wire encoding and kept, so it is written back
          // on the next encode.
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
     * Neither field is marked redacted, so this only drops unknown fields and keeps both ids.
     */
    @Override
    public RemovePlayer redact(RemovePlayer value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

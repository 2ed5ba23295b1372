/*
 * Defines an immutable protobuf message that carries a list of users, an int64 value and an int32
 * rank. It comes with a Builder for assembly and a nested adapter that converts it to and from the
 * wire format. Decoding sends each field into a fresh Builder, and build() hands the collected
 * fields and the preserved unknown bytes to the full constructor. newBuilder() reverses that so a
 * message can be edited. encodedSize and encode walk the fields in the same tag order and must
 * agree, because Wire uses the size as the length prefix when this message is nested.
 */
package com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RankItem extends Message<RankItem, RankItem.Builder> {
  public static final ProtoAdapter<RankItem> ADAPTER = new ProtoAdapter_RankItem();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder and constructor never substitute this default, so a value absent from the wire
   * stays null rather than 0L.
   */
  public static final Long DEFAULT_VALUE = 0L;

  public static final Integer DEFAULT_RANK = 0;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.User#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<User> users;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long value;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rank;

  public RankItem(List<User> users, Long value, Integer rank) {
    this(users, value, rank, ByteString.EMPTY);
  }

  public RankItem(List<User> users, Long value, Integer rank, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's list or to a Builder's list
    // never reach this message. Wire rejects a null list here with an exception that names users.
    this.users = Internal.immutableCopyOf("users", users);
    this.value = value;
    this.rank = rank;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so adding users to the builder cannot alter this message's
    // list.
    builder.users = Internal.copyOf("users", users);
    builder.value = value;
    builder.rank = rank;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RankItem)) return false;
    RankItem o = (RankItem) other;
    return unknownFields().equals(o.unknownFields())
        && users.equals(o.users)
        && Internal.equals(value, o.value)
        && Internal.equals(rank, o.rank);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash is not computed yet, so a message whose real hash is 0 is
    // recomputed on every call. Caching is sound because every field is final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + users.hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (rank != null ? rank.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (value != null) builder.append(", value=").append(value);
    if (rank != null) builder.append(", rank=").append(rank);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the type name. With only rank=3 set, ", rank=3" becomes "RankItem{rank=3}".
    // With nothing set, the range is clamped on the empty buffer and the result is "RankItem{}".
    return builder.replace(0, 2, "RankItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RankItem, Builder> {
    public List<User> users = Internal.newMutableList();

    public Long value;

    public Integer rank;

    public Builder() {
    }

    public Builder users(List<User> users) {
      // Throws if the list or any of its elements is null. The list is kept as given, not copied,
      // until build() copies it.
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder value(Long value) {
      this.value = value;
      return this;
    }

    public Builder rank(Integer rank) {
      this.rank = rank;
      return this;
    }

    @Override
    public RankItem build() {
      // buildUnknownFields() returns the raw unknown tags gathered during decode or carried over
      // by newBuilder().
      return new RankItem(users, value, rank, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RankItem extends ProtoAdapter<RankItem> {
    public ProtoAdapter_RankItem() {
      super(FieldEncoding.LENGTH_DELIMITED, RankItem.class);
    }

    @Override
    public int encodedSize(RankItem value) {
      // An empty users list adds 0 bytes, and a null value or rank adds nothing. Example: no
      // users, value=5 and rank=-1 gives 2 bytes (key plus a one-byte varint) plus 11 bytes (key
      // plus a ten-byte varint, because a negative int32 is sign-extended), for 13 bytes plus any
      // unknown bytes.
      return (User.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users))
          + (value.value != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.value) : 0)
          + (value.rank != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.rank) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RankItem value) throws IOException {
      User.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
      if (value.value != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value);
      if (value.rank != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rank);
      // Unknown fields are written after the known ones, so tags this class does not know survive
      // a decode and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RankItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. Each tag-1 entry appends one
      // User, while a repeated tag 2 or 3 overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.users.add(User.ADAPTER.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.rank(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept as unknown
            // fields instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage() must be passed back so the reader restores the enclosing
      // message's limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RankItem redact(RankItem value) {
      Builder builder = value.newBuilder();
      // Each nested User is replaced by its redacted form and the unknown bytes are dropped; value
      // and rank are kept as they are.
      Internal.redactElements(builder.users, User.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

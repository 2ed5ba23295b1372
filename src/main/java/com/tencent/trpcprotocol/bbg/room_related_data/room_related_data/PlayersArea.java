/*
 * Protobuf message for a list of seats (repeated tag 1) and an optional string title (tag 2), with
 * its Wire adapter and Builder. Decoding appends one Seat per tag-1 record to the Builder's list,
 * reading each one through Seat's adapter. build() then passes that list to the constructor, which
 * stores it through Internal.immutableCopyOf. Room nests this message as its tag 3 field and hands
 * it to this adapter for sizing, encoding, decoding and redaction.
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
import java.util.List;

import okio.ByteString;

public final class PlayersArea extends Message<PlayersArea, PlayersArea.Builder> {
  public static final ProtoAdapter<PlayersArea> ADAPTER = new ProtoAdapter_PlayersArea();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  /**
   * 座位列表
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Seat#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Seat> seats;

  /**
   * 房间显示名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  public PlayersArea(List<Seat> seats, String title) {
    this(seats, title, ByteString.EMPTY);
  }

  public PlayersArea(List<Seat> seats, String title, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // seats is later compared, hashed, printed and encoded without null checks, so the constructor
    // needs a non-null list.
    this.seats = Internal.immutableCopyOf("seats", seats);
    this.title = title;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.seats = Internal.copyOf("seats", seats);
    builder.title = title;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PlayersArea)) return false;
    PlayersArea o = (PlayersArea) other;
    return unknownFields().equals(o.unknownFields())
        && seats.equals(o.seats)
        && Internal.equals(title, o.title);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + seats.hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, so a message with no seats and a null title prints
    // "PlayersArea{}".
    if (!seats.isEmpty()) builder.append(", seats=").append(seats);
    if (title != null) builder.append(", title=").append(title);
    return builder.replace(0, 2, "PlayersArea{").append('}').toString();
  }

  public static final class ProtoAdapter_PlayersArea extends ProtoAdapter<PlayersArea> {
    public ProtoAdapter_PlayersArea() {
      super(FieldEncoding.LENGTH_DELIMITED, PlayersArea.class);
    }

    @Override
    public int encodedSize(PlayersArea value) {
      // The repeated adapter sizes each seat with its own tag and length prefix. An empty list
      // adds zero bytes, which matches encode writing nothing for it.
      return Seat.ADAPTER.asRepeated().encodedSizeWithTag(1, value.seats)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PlayersArea value) throws IOException {
      // Each seat is written as a separate tag-1 record, in list order.
      Seat.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.seats);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PlayersArea decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated records may be spread among other tags; each occurrence appends one Seat, so
          // two tag-1 records produce a two-element list in the order they were read.
          case 1: builder.seats.add(Seat.ADAPTER.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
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

    @Override
    public PlayersArea redact(PlayersArea value) {
      Builder builder = value.newBuilder();
      // Each seat is redacted through Seat's adapter, which also redacts that seat's nested
      // player, before this level's unknown fields are cleared.
      Internal.redactElements(builder.seats, Seat.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PlayersArea, Builder> {
    public List<Seat> seats;

    public String title;

    public Builder() {
      // Starts with an empty list so decode can append seats without a null check.
      seats = Internal.newMutableList();
    }

    /**
     * 座位列表
     */
    public Builder seats(List<Seat> seats) {
      // Null elements are rejected first. The given list is then stored as is, not copied, so any
      // later appends from decode or callers go into that same list until build().
      Internal.checkElementsNotNull(seats);
      this.seats = seats;
      return this;
    }

    /**
     * 房间显示名称
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public PlayersArea build() {
      return new PlayersArea(seats, title, super.buildUnknownFields());
    }
  }
}

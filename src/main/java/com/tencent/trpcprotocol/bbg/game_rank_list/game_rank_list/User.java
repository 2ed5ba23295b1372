/*
 * Defines an immutable protobuf message for one user entry: an unsigned 64-bit id plus two
 * strings. Its adapter encodes and decodes it, and RankItem nests it as a repeated field. Unset
 * fields stay null and are left out of the encoding, and unknown tags are kept in unknownFields. A
 * Builder collects fields during decode and through newBuilder(), then build() creates the final
 * instance.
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

import okio.ByteString;

public final class User extends Message<User, User.Builder> {
  public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults are not applied by the constructor or decoder, so absent fields remain null.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_NICK = "";

  public static final String DEFAULT_AVATOR = "";

  /**
   * Encoded as unsigned but held in a signed Long, so ids above Long.MAX_VALUE read back as
   * negative numbers with the same bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nick;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avator;

  public User(Long uid, String nick, String avator) {
    this(uid, nick, avator, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, with no null checks; null simply means the field is absent.
   */
  public User(Long uid, String nick, String avator, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.nick = nick;
    this.avator = avator;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.nick = nick;
    builder.avator = avator;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof User)) return false;
    User o = (User) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(nick, o.nick)
        && Internal.equals(avator, o.avator);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a user whose real hash is 0 is recomputed on
    // each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (nick != null ? nick.hashCode() : 0);
      result = result * 37 + (avator != null ? avator.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (nick != null) builder.append(", nick=").append(nick);
    if (avator != null) builder.append(", avator=").append(avator);
    // Replacing the first two characters swaps the leading ", " for "User{". With only nick="ab",
    // the result is "User{nick=ab}"; with no fields set, it is "User{}".
    return builder.replace(0, 2, "User{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<User, Builder> {
    public Long uid;

    public String nick;

    public String avator;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder nick(String nick) {
      this.nick = nick;
      return this;
    }

    public Builder avator(String avator) {
      this.avator = avator;
      return this;
    }

    @Override
    public User build() {
      // Collects the unknown bytes gathered during decode or carried over by newBuilder().
      return new User(uid, nick, avator, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_User extends ProtoAdapter<User> {
    public ProtoAdapter_User() {
      super(FieldEncoding.LENGTH_DELIMITED, User.class);
    }

    @Override
    public int encodedSize(User value) {
      // Example: uid=5 and nick="ab" gives 2 bytes (key plus a one-byte varint) plus 4 bytes (key,
      // length 2, two bytes of text), for 6 bytes. A uid above 127 needs more varint bytes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + (value.nick != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nick) : 0)
          + (value.avator != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avator) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, User value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.nick != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nick);
      if (value.avator != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avator);
      // Unknown bytes go last, so fields this class does not know are re-emitted after the known
      // ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public User decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, each later occurrence overwrites the earlier value, so the last one
          // read wins.
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.nick(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avator(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by wire type and kept, so they survive re-encoding.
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
    public User redact(User value) {
      // Only the unknown bytes are dropped; uid, nick and avator are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

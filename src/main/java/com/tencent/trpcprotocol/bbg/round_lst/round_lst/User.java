/*
 * Defines an immutable protobuf message describing one user, with two unsigned 64-bit ids and two
 * strings, built on the Wire library. The nested Builder collects fields, and the nested adapter
 * decodes bytes into a Builder, sizes and encodes the fields in tag order, and redacts by dropping
 * unknown fields. A null field means absent and is left out of size, encoding and toString, while
 * equality treats two nulls as equal; unknown fields read from the wire are carried through
 * newBuilder, equals, hashCode and encode.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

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
   * Nothing in this class reads these DEFAULT_ constants; an unset field remains null.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_LIVE_UID = 0L;

  public static final String DEFAULT_NICK = "";

  public static final String DEFAULT_AVATAR = "";

  /**
   * Written as an unsigned varint, so a negative Long goes out as its two's-complement bits and
   * reads back unchanged.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long live_uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nick;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  public User(Long uid, Long live_uid, String nick, String avatar) {
    // Starts with empty unknown fields, so only the four known fields will be encoded.
    this(uid, live_uid, nick, avatar, ByteString.EMPTY);
  }

  public User(Long uid, Long live_uid, String nick, String avatar, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.live_uid = live_uid;
    this.nick = nick;
    this.avatar = avatar;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.live_uid = live_uid;
    builder.nick = nick;
    builder.avatar = avatar;
    // Carrying the unknown bytes into the builder keeps them in whatever build() returns.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof User)) return false;
    User o = (User) other;
    // Leftover wire bytes take part in equality, so otherwise identical users decoded from
    // different extra data are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(live_uid, o.live_uid)
        && Internal.equals(nick, o.nick)
        && Internal.equals(avatar, o.avatar);
  }

  @Override
  public int hashCode() {
    // Uses the cached value unless it is 0, the marker for not yet computed; fields fold in with
    // multiplier 37 and nulls add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (live_uid != null ? live_uid.hashCode() : 0);
      result = result * 37 + (nick != null ? nick.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (live_uid != null) builder.append(", live_uid=").append(live_uid);
    if (nick != null) builder.append(", nick=").append(nick);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    // Drops the leading ", " of the first set field; with nothing set the result is "User{}".
    return builder.replace(0, 2, "User{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<User, Builder> {
    public Long uid;

    public Long live_uid;

    public String nick;

    public String avatar;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder live_uid(Long live_uid) {
      this.live_uid = live_uid;
      return this;
    }

    public Builder nick(String nick) {
      this.nick = nick;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    @Override
    public User build() {
      // Hands over unknown fields gathered during decode or copying along with the four known
      // fields.
      return new User(uid, live_uid, nick, avatar, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_User extends ProtoAdapter<User> {
    public ProtoAdapter_User() {
      super(FieldEncoding.LENGTH_DELIMITED, User.class);
    }

    @Override
    public int encodedSize(User value) {
      // Has to agree with encode exactly, because an enclosing message writes this number as the
      // length prefix. Example: uid 300 takes one tag byte and a two-byte varint, 3 bytes, and
      // nick "Al" takes tag, length and two characters, 4 bytes, totalling 7 plus unknown bytes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + (value.live_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.live_uid) : 0)
          + (value.nick != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nick) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, User value) throws IOException {
      // Null fields are skipped, and the rest are written in tag order before the unknown bytes.
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.live_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.live_uid);
      if (value.nick != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nick);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public User decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage to restore the outer reader's
      // limit; nextTag signals the end with -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last one read is kept.
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.live_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.nick(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by wire type and stored on the builder so a later
            // encode writes them back out.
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
      // Keeps every known field and clears only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

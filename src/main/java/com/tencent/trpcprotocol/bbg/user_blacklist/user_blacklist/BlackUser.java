/*
 * Holds an immutable protobuf record made of an unsigned 64-bit vuid and two strings, user_nick
 * and user_head. Decoding fills a Builder tag by tag, and build() freezes it together with any
 * unrecognised bytes. Encoding writes only non-null fields followed by those bytes, and
 * encodedSize has to count exactly the bytes that encode writes. newBuilder copies every field and
 * the unknown bytes back out, so a copy can be changed and rebuilt without losing data.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BlackUser extends Message<BlackUser, BlackUser.Builder> {
  public static final ProtoAdapter<BlackUser> ADAPTER = new ProtoAdapter_BlackUser();

  private static final long serialVersionUID = 0L;

  /**
   * build() never substitutes these DEFAULT_ constants. A field that is absent on the wire stays
   * null, and a reader that wants the default has to apply it.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final String DEFAULT_USER_NICK = "";

  public static final String DEFAULT_USER_HEAD = "";

  /**
   * A uint64 is held in a signed Long, so an id above Long.MAX_VALUE reads as negative in Java but
   * still encodes to the same wire bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_nick;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_head;

  public BlackUser(Long vuid, String user_nick, String user_head) {
    this(vuid, user_nick, user_head, ByteString.EMPTY);
  }

  public BlackUser(Long vuid, String user_nick, String user_head, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.user_nick = user_nick;
    this.user_head = user_head;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.user_nick = user_nick;
    builder.user_head = user_head;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackUser)) return false;
    BlackUser o = (BlackUser) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(user_nick, o.user_nick)
        && Internal.equals(user_head, o.user_head);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in by multiplying the running result by 37 before adding, so swapping
      // two field values changes the hash. A null field adds zero.
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (user_nick != null ? user_nick.hashCode() : 0);
      result = result * 37 + (user_head != null ? user_head.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (user_nick != null) builder.append(", user_nick=").append(user_nick);
    if (user_head != null) builder.append(", user_head=").append(user_head);
    // Each present field is appended with a leading ", ", and replace turns those first two
    // characters into the prefix. For example, with only vuid=5 set, ", vuid=5" becomes
    // "BlackUser{vuid=5}". With no fields set the builder is empty and the result is
    // "BlackUser{}".
    return builder.replace(0, 2, "BlackUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackUser, Builder> {
    public Long vuid;

    public String user_nick;

    public String user_head;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder user_nick(String user_nick) {
      this.user_nick = user_nick;
      return this;
    }

    public Builder user_head(String user_head) {
      this.user_head = user_head;
      return this;
    }

    @Override
    public BlackUser build() {
      return new BlackUser(vuid, user_nick, user_head, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BlackUser extends ProtoAdapter<BlackUser> {
    public ProtoAdapter_BlackUser() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackUser.class);
    }

    @Override
    public int encodedSize(BlackUser value) {
      // Each term is the key plus the value. For example, vuid=300 costs one key byte and two
      // varint bytes, 3 in total; user_nick "ab" costs a key byte, a length byte and two bytes of
      // text, 4 in total.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.user_nick != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_nick) : 0)
          + (value.user_head != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_head) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackUser value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.user_nick != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_nick);
      if (value.user_head != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_head);
      // Unknown bytes are written after the known fields, so a decoded message keeps its
      // unrecognised content when re-encoded, though that content may move to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter runs again and the last occurrence wins.
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.user_nick(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_head(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BlackUser redact(BlackUser value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are cleared. vuid, user_nick and user_head are copied unchanged
      // into the result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

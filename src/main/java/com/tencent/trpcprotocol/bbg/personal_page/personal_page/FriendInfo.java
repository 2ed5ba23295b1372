/*
 * Immutable Wire protobuf message holding a user id, two strings (user_nick, user_head), a signed
 * 64-bit time, a FollowStatus enum value and a signed 32-bit user_sex, with its codec and builder.
 * Instances come from Builder.build() or from ProtoAdapter_FriendInfo.decode. Encoding writes tags
 * 1 to 6 in order, skips null fields and then appends any preserved unknown tags. The enum field
 * behaves differently from the others: a number that FollowStatus does not define is not rejected
 * but kept as an unknown field, so it still survives re-encoding.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus;

import java.io.IOException;

import okio.ByteString;

public final class FriendInfo extends Message<FriendInfo, FriendInfo.Builder> {
  public static final ProtoAdapter<FriendInfo> ADAPTER = new ProtoAdapter_FriendInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These zero-value defaults are reference constants only; the constructors and build() leave
   * unset fields null.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_USER_NICK = "";

  public static final String DEFAULT_USER_HEAD = "";

  public static final Long DEFAULT_TIME = 0L;

  public static final FollowStatus DEFAULT_FOLLOW_STATUS = FollowStatus.DEFAULT;

  public static final Integer DEFAULT_USER_SEX = 0;

  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so ids above Long.MAX_VALUE read back
   * as negative numbers.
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
  public final String user_nick;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_head;

  /**
   * Encoded as plain INT64 rather than a zigzag type, so a negative time costs ten bytes on the
   * wire.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time;

  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus#ADAPTER"
  )
  public final FollowStatus follow_status;

  /**
   * Plain INT32: a negative value is sign-extended to 64 bits and takes ten bytes.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer user_sex;

  public FriendInfo(Long uid, String user_nick, String user_head, Long time,
      FollowStatus follow_status, Integer user_sex) {
    this(uid, user_nick, user_head, time, follow_status, user_sex, ByteString.EMPTY);
  }

  /**
   * Keeps every argument as given, nulls included; unknownFields is the raw bytes that encode
   * writes after the known tags.
   */
  public FriendInfo(Long uid, String user_nick, String user_head, Long time,
      FollowStatus follow_status, Integer user_sex, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.user_nick = user_nick;
    this.user_head = user_head;
    this.time = time;
    this.follow_status = follow_status;
    this.user_sex = user_sex;
  }

  /**
   * Copies all fields and the unknown-field bytes, so edits to the returned builder never touch
   * this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.user_nick = user_nick;
    builder.user_head = user_head;
    builder.time = time;
    builder.follow_status = follow_status;
    builder.user_sex = user_sex;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so messages that differ only in unrecognised tags, such as
   * an undefined follow_status number, are unequal. Two nulls count as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FriendInfo)) return false;
    FriendInfo o = (FriendInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(user_nick, o.user_nick)
        && Internal.equals(user_head, o.user_head)
        && Internal.equals(time, o.time)
        && Internal.equals(follow_status, o.follow_status)
        && Internal.equals(user_sex, o.user_sex);
  }

  /**
   * Cached lazily in the inherited hashCode field, with 0 as the "not computed" marker. For
   * example, with unknown-field hash h and only uid 7 set, the result is 37h+7 after uid, then
   * multiplied by 37 once for each of the four later fields.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (user_nick != null ? user_nick.hashCode() : 0);
      result = result * 37 + (user_head != null ? user_head.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      result = result * 37 + (follow_status != null ? follow_status.hashCode() : 0);
      result = result * 37 + (user_sex != null ? user_sex.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Drops the leading ", " of the first present field, giving "FriendInfo{uid=7, user_sex=1}", or
   * "FriendInfo{}" when every field is null.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (user_nick != null) builder.append(", user_nick=").append(user_nick);
    if (user_head != null) builder.append(", user_head=").append(user_head);
    if (time != null) builder.append(", time=").append(time);
    if (follow_status != null) builder.append(", follow_status=").append(follow_status);
    if (user_sex != null) builder.append(", user_sex=").append(user_sex);
    return builder.replace(0, 2, "FriendInfo{").append('}').toString();
  }

  public static final class ProtoAdapter_FriendInfo extends ProtoAdapter<FriendInfo> {
    public ProtoAdapter_FriendInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FriendInfo.class);
    }

    /**
     * Has to match encode byte for byte; the enum's size comes from FollowStatus.ADAPTER, and the
     * unknown bytes are counted at their raw length.
     */
    @Override
    public int encodedSize(FriendInfo value) {
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + (value.user_nick != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_nick) : 0)
          + (value.user_head != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_head) : 0)
          + (value.time != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.time) : 0)
          + (value.follow_status != null ? FollowStatus.ADAPTER.encodedSizeWithTag(5, value.follow_status) : 0)
          + (value.user_sex != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.user_sex) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FriendInfo value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.user_nick != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_nick);
      if (value.user_head != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_head);
      if (value.time != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.time);
      if (value.follow_status != null) FollowStatus.ADAPTER.encodeWithTag(writer, 5, value.follow_status);
      if (value.user_sex != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.user_sex);
      // Preserved unknown tags, including undefined follow_status numbers, go out after the six
      // known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FriendInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's byte range; nextTag returns -1 once it is used up, ending
      // the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.user_nick(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_head(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.time(ProtoAdapter.INT64.decode(reader)); break;
          // When the varint has no FollowStatus constant, the adapter throws
          // EnumConstantNotFoundException carrying the raw number. That number is stored as a
          // VARINT unknown field under tag 5, and follow_status keeps whatever it already held,
          // null if nothing.
          case 5: {
            try {
              builder.follow_status(FollowStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.user_sex(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is read raw in its declared wire encoding and kept, so encode can
          // reproduce it.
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
     * Removes only the unknown fields, which also drops any undefined follow_status number; known
     * fields pass through unchanged.
     */
    @Override
    public FriendInfo redact(FriendInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder with public fields and chaining setters; it does no validation, so any field
   * can be left null.
   */
  public static final class Builder extends Message.Builder<FriendInfo, Builder> {
    public Long uid;

    public String user_nick;

    public String user_head;

    public Long time;

    public FollowStatus follow_status;

    public Integer user_sex;

    public Builder uid(Long uid) {
      this.uid = uid;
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

    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    public Builder follow_status(FollowStatus follow_status) {
      this.follow_status = follow_status;
      return this;
    }

    public Builder user_sex(Integer user_sex) {
      this.user_sex = user_sex;
      return this;
    }

    @Override
    public FriendInfo build() {
      // Joins the builder's fields with the unknown fields it gathered into a new immutable
      // FriendInfo.
      return new FriendInfo(uid, user_nick, user_head, time, follow_status, user_sex, super.buildUnknownFields());
    }
  }
}

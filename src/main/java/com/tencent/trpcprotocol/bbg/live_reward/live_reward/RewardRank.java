package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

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
 * Wire message with five optional members: a UINT32 ranking, two strings, an INT32 reward_point
 * and a UINT64 uid. Each member is null when absent. Builder, equality, hashing and the nested
 * adapter all treat the members in that same tag order.
 */
public final class RewardRank extends Message<RewardRank, RewardRank.Builder> {
  public static final ProtoAdapter<RewardRank> ADAPTER = new ProtoAdapter_RewardRank();

  private static final long serialVersionUID = 0L;

  /**
   * build and decode never substitute these DEFAULT_ constants, so a field absent from the wire
   * stays null.
   */
  public static final Integer DEFAULT_RANKING = 0;

  public static final String DEFAULT_AVATAR = "";

  public static final String DEFAULT_NICK_NAME = "";

  public static final Integer DEFAULT_REWARD_POINT = 0;

  public static final Long DEFAULT_UID = 0L;

  /**
   * UINT32 is held in a signed Integer, so wire values above 2147483647 read back negative;
   * 4294967295 decodes as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ranking;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nick_name;

  /**
   * reward_point is INT32, so a negative value is sign-extended and occupies ten bytes when
   * encoded.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer reward_point;

  /**
   * UINT64 is held in a signed Long, so values above Long.MAX_VALUE appear negative in Java but
   * round-trip to the same bits.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public RewardRank(Integer ranking, String avatar, String nick_name, Integer reward_point,
      Long uid) {
    this(ranking, avatar, nick_name, reward_point, uid, ByteString.EMPTY);
  }

  /**
   * unknownFields carries raw bytes of tags other than 1 to 5 so that re-encoding reproduces them;
   * the shorter constructor starts with ByteString.EMPTY.
   */
  public RewardRank(Integer ranking, String avatar, String nick_name, Integer reward_point,
      Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ranking = ranking;
    this.avatar = avatar;
    this.nick_name = nick_name;
    this.reward_point = reward_point;
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    // The copy carries the unknown fields too, so rebuilding without edits yields an instance
    // equal to this one.
    Builder builder = new Builder();
    builder.ranking = ranking;
    builder.avatar = avatar;
    builder.nick_name = nick_name;
    builder.reward_point = reward_point;
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardRank)) return false;
    RewardRank o = (RewardRank) other;
    // A difference in unknown fields alone makes two ranks unequal, even when all five members
    // match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ranking, o.ranking)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(nick_name, o.nick_name)
        && Internal.equals(reward_point, o.reward_point)
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // The cached value is recomputed whenever it is 0, including when the formula itself yields 0.
    // Each member is folded in as result*37 plus its hash, or plus 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ranking != null ? ranking.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (nick_name != null ? nick_name.hashCode() : 0);
      result = result * 37 + (reward_point != null ? reward_point.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ranking != null) builder.append(", ranking=").append(ranking);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (nick_name != null) builder.append(", nick_name=").append(nick_name);
    if (reward_point != null) builder.append(", reward_point=").append(reward_point);
    if (uid != null) builder.append(", uid=").append(uid);
    // The leading ", " of the first present member is swapped for the type name and brace: ranking
    // 2 with uid 9 prints RewardRank{ranking=2, uid=9}.
    return builder.replace(0, 2, "RewardRank{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RewardRank, Builder> {
    public Integer ranking;

    public String avatar;

    public String nick_name;

    public Integer reward_point;

    public Long uid;

    public Builder() {
    }

    public Builder ranking(Integer ranking) {
      this.ranking = ranking;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder nick_name(String nick_name) {
      this.nick_name = nick_name;
      return this;
    }

    public Builder reward_point(Integer reward_point) {
      this.reward_point = reward_point;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public RewardRank build() {
      // Unset members are passed as null; nothing checks for required values.
      return new RewardRank(ranking, avatar, nick_name, reward_point, uid,
          super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RewardRank extends ProtoAdapter<RewardRank> {
    public ProtoAdapter_RewardRank() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardRank.class);
    }

    @Override
    public int encodedSize(RewardRank value) {
      // A varint under 128 takes one byte after the one-byte tag: ranking 1 costs 2 bytes, ranking
      // 300 costs 1 + 2 = 3. Unknown bytes are added at their raw length.
      return (value.ranking != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ranking) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.avatar) : 0)
          + (value.nick_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nick_name) : 0)
          + (value.reward_point != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.reward_point) : 0)
          + (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardRank value) throws IOException {
      // The write order follows tag numbers, and unknown fields go last; each null member is
      // skipped, which matches encodedSize.
      if (value.ranking != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ranking);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar);
      if (value.nick_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nick_name);
      if (value.reward_point != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.reward_point);
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardRank decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of the message; when a tag repeats, the
      // setter keeps only the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ranking(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.nick_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.reward_point(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded in their own wire encoding and stored on the builder,
            // so they survive into the built message.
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
    public RewardRank redact(RewardRank value) {
      // No member is declared redacted, so only the unknown fields are cleared and ranking,
      // avatar, nick_name, reward_point and uid are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

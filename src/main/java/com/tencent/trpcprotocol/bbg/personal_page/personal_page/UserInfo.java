/*
 * Defines an immutable protobuf message for user profile data using the Wire runtime, with 24
 * fields under tags 1 through 24, a nested adapter that sizes, writes, reads and redacts the
 * binary form, and a mutable Builder. Decoding reads each tag into a Builder, and build() then
 * calls the full constructor. Encoding and size calculation walk the same fields in tag order and
 * skip null ones. Tags the adapter does not recognise, and enum numbers with no matching constant,
 * are kept as unknown fields. Those bytes are written back out, so data survives a decode and
 * re-encode round trip.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.UserUseAssetsInfo;
import com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus;
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 个人信息
 */
public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
  /**
   * The single adapter shared by every instance; each constructor hands it to Message, so the
   * inherited encoding and serialization paths route through ProtoAdapter_UserInfo below.
   */
  public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_HEAD = "";

  public static final String DEFAULT_USER_HEAD_FAKE = "";

  public static final String DEFAULT_USER_NICK = "";

  public static final String DEFAULT_USER_NICK_FAKE = "";

  public static final Integer DEFAULT_USER_SEX = 0;

  public static final Long DEFAULT_USER_BIRTH = 0L;

  public static final String DEFAULT_USER_COVER_PIC = "";

  public static final String DEFAULT_USER_COVER_PIC_FAKE = "";

  public static final Boolean DEFAULT_OWNER = false;

  public static final Boolean DEFAULT_IN_REVIEW = false;

  /**
   * 关注数
   */
  public static final Integer DEFAULT_FOLLOW_COUNT = 0;

  /**
   * 粉丝数
   */
  public static final Integer DEFAULT_FANS_COUNT = 0;

  /**
   * 关注状态
   */
  public static final FollowStatus DEFAULT_FOLLOW_STATUS = FollowStatus.DEFAULT;

  public static final String DEFAULT_CONSTELLATION = "";

  public static final Integer DEFAULT_AGE = 0;

  public static final Long DEFAULT_VUID = 0L;

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final Long DEFAULT_REGTIME = 0L;

  public static final Boolean DEFAULT_REALNAME = false;

  public static final Long DEFAULT_VERSION = 0L;

  public static final AccountStatus DEFAULT_ACCOUNT_STATUS = AccountStatus.ACCOUNT_DEFAULT;

  public static final String DEFAULT_REGION = "";

  /**
   * 头像
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_head;

  /**
   * 假的用户头像
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_head_fake;

  /**
   * 昵称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_nick;

  /**
   * 假的用户昵称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_nick_fake;

  /**
   * 性别
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer user_sex;

  /**
   * 出生日期
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long user_birth;

  /**
   * Like every scalar field here, this stays null when the tag is absent from the input, because
   * decode never fills in the DEFAULT_ constants; null means "not present" to encode, encodedSize
   * and toString.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_cover_pic;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_cover_pic_fake;

  /**
   * 用户标签列表
   */
  @WireField(
      tag = 9,
      adapter = "com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tag> tags;

  /**
   * Boolean wrapper rather than primitive, so three states are possible: true, false, and null,
   * which is left out of the encoding.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean owner;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean in_review;

  /**
   * Encoded as INT32, so a negative count would take the full ten-byte varint form on the wire.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer follow_count;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer fans_count;

  /**
   * 关注状态
   */
  @WireField(
      tag = 14,
      adapter = "com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus#ADAPTER"
  )
  public final FollowStatus follow_status;

  /**
   * 星座
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String constellation;

  /**
   * 年龄
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer age;

  /**
   * Carried as UINT64, so the Java Long holds the raw 64-bit pattern; an unsigned value above
   * Long.MAX_VALUE shows up here as a negative number.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * 绑定手机号
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number;

  /**
   * 注册时间
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long regtime;

  /**
   * 是否实名认证
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean realname;

  /**
   * 版本号
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  /**
   * 账号状态
   */
  @WireField(
      tag = 22,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.AccountStatus#ADAPTER"
  )
  public final AccountStatus account_status;

  /**
   * 地区
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region;

  /**
   * Nested message under tag 24, encoded length-delimited by its own adapter; redact() recurses
   * into it, unlike the scalar fields.
   */
  @WireField(
      tag = 24,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.UserUseAssetsInfo#ADAPTER"
  )
  public final UserUseAssetsInfo user_use_assets_info;

  /**
   * Convenience constructor for callers with no unknown fields; it delegates with
   * ByteString.EMPTY, so toString, equals and encode see no extra bytes.
   */
  public UserInfo(String user_head, String user_head_fake, String user_nick, String user_nick_fake,
      Integer user_sex, Long user_birth, String user_cover_pic, String user_cover_pic_fake,
      List<Tag> tags, Boolean owner, Boolean in_review, Integer follow_count, Integer fans_count,
      FollowStatus follow_status, String constellation, Integer age, Long vuid, String phone_number,
      Long regtime, Boolean realname, Long version, AccountStatus account_status, String region,
      UserUseAssetsInfo user_use_assets_info) {
    this(user_head, user_head_fake, user_nick, user_nick_fake, user_sex, user_birth, user_cover_pic, user_cover_pic_fake, tags, owner, in_review, follow_count, fans_count, follow_status, constellation, age, vuid, phone_number, regtime, realname, version, account_status, region, user_use_assets_info, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); all other paths end here, so any new field must be
   * added to this signature, to build(), and to newBuilder().
   */
  public UserInfo(String user_head, String user_head_fake, String user_nick, String user_nick_fake,
      Integer user_sex, Long user_birth, String user_cover_pic, String user_cover_pic_fake,
      List<Tag> tags, Boolean owner, Boolean in_review, Integer follow_count, Integer fans_count,
      FollowStatus follow_status, String constellation, Integer age, Long vuid, String phone_number,
      Long regtime, Boolean realname, Long version, AccountStatus account_status, String region,
      UserUseAssetsInfo user_use_assets_info, ByteString unknownFields) {
    // Hands the shared adapter and the preserved unknown bytes to Message, which exposes them
    // later through unknownFields().
    super(ADAPTER, unknownFields);
    this.user_head = user_head;
    this.user_head_fake = user_head_fake;
    this.user_nick = user_nick;
    this.user_nick_fake = user_nick_fake;
    this.user_sex = user_sex;
    this.user_birth = user_birth;
    this.user_cover_pic = user_cover_pic;
    this.user_cover_pic_fake = user_cover_pic_fake;
    // Stores an unmodifiable list and rejects a null list, which is why equals, hashCode, toString
    // and encode use tags without a null check.
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.owner = owner;
    this.in_review = in_review;
    this.follow_count = follow_count;
    this.fans_count = fans_count;
    this.follow_status = follow_status;
    this.constellation = constellation;
    this.age = age;
    this.vuid = vuid;
    this.phone_number = phone_number;
    this.regtime = regtime;
    this.realname = realname;
    this.version = version;
    this.account_status = account_status;
    this.region = region;
    this.user_use_assets_info = user_use_assets_info;
  }

  /**
   * Rebuilds a mutable Builder holding every field of this message, including its unknown fields,
   * so a caller can change one field and build a new message without losing anything that was
   * decoded.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_head = user_head;
    builder.user_head_fake = user_head_fake;
    builder.user_nick = user_nick;
    builder.user_nick_fake = user_nick_fake;
    builder.user_sex = user_sex;
    builder.user_birth = user_birth;
    builder.user_cover_pic = user_cover_pic;
    builder.user_cover_pic_fake = user_cover_pic_fake;
    // Gives the builder its own mutable list, so adding or removing tags on the builder cannot
    // touch this message's unmodifiable list.
    builder.tags = Internal.copyOf("tags", tags);
    builder.owner = owner;
    builder.in_review = in_review;
    builder.follow_count = follow_count;
    builder.fans_count = fans_count;
    builder.follow_status = follow_status;
    builder.constellation = constellation;
    builder.age = age;
    builder.vuid = vuid;
    builder.phone_number = phone_number;
    builder.regtime = regtime;
    builder.realname = realname;
    builder.version = version;
    builder.account_status = account_status;
    builder.region = region;
    builder.user_use_assets_info = user_use_assets_info;
    // Without this, a message edited through newBuilder() would drop any unrecognised tags it was
    // decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when every field and the unknown bytes match; a message that
   * carries an extra unknown tag is therefore not equal to one without it, even if all named
   * fields agree.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // Unknown fields are compared first. tags uses plain List.equals because the constructor
    // guarantees it is non-null, while every other field goes through the null-tolerant
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_head, o.user_head)
        && Internal.equals(user_head_fake, o.user_head_fake)
        && Internal.equals(user_nick, o.user_nick)
        && Internal.equals(user_nick_fake, o.user_nick_fake)
        && Internal.equals(user_sex, o.user_sex)
        && Internal.equals(user_birth, o.user_birth)
        && Internal.equals(user_cover_pic, o.user_cover_pic)
        && Internal.equals(user_cover_pic_fake, o.user_cover_pic_fake)
        && tags.equals(o.tags)
        && Internal.equals(owner, o.owner)
        && Internal.equals(in_review, o.in_review)
        && Internal.equals(follow_count, o.follow_count)
        && Internal.equals(fans_count, o.fans_count)
        && Internal.equals(follow_status, o.follow_status)
        && Internal.equals(constellation, o.constellation)
        && Internal.equals(age, o.age)
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(regtime, o.regtime)
        && Internal.equals(realname, o.realname)
        && Internal.equals(version, o.version)
        && Internal.equals(account_status, o.account_status)
        && Internal.equals(region, o.region)
        && Internal.equals(user_use_assets_info, o.user_use_assets_info);
  }

  /**
   * The result is cached in the inherited hashCode field, which is safe because every field is
   * final. Zero stands for "not yet computed", so a message whose real hash is zero is simply
   * recomputed on each call. Any field added to equals must also be added here.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Seeds the hash with the unknown bytes, then folds in each field as result * 37 +
      // fieldHash, with 0 for null. For example, a running result of 2 followed by a null
      // user_head becomes 74.
      result = unknownFields().hashCode();
      result = result * 37 + (user_head != null ? user_head.hashCode() : 0);
      result = result * 37 + (user_head_fake != null ? user_head_fake.hashCode() : 0);
      result = result * 37 + (user_nick != null ? user_nick.hashCode() : 0);
      result = result * 37 + (user_nick_fake != null ? user_nick_fake.hashCode() : 0);
      result = result * 37 + (user_sex != null ? user_sex.hashCode() : 0);
      result = result * 37 + (user_birth != null ? user_birth.hashCode() : 0);
      result = result * 37 + (user_cover_pic != null ? user_cover_pic.hashCode() : 0);
      result = result * 37 + (user_cover_pic_fake != null ? user_cover_pic_fake.hashCode() : 0);
      // No null check is needed here, because the constructor never leaves tags null.
      result = result * 37 + tags.hashCode();
      result = result * 37 + (owner != null ? owner.hashCode() : 0);
      result = result * 37 + (in_review != null ? in_review.hashCode() : 0);
      result = result * 37 + (follow_count != null ? follow_count.hashCode() : 0);
      result = result * 37 + (fans_count != null ? fans_count.hashCode() : 0);
      result = result * 37 + (follow_status != null ? follow_status.hashCode() : 0);
      result = result * 37 + (constellation != null ? constellation.hashCode() : 0);
      result = result * 37 + (age != null ? age.hashCode() : 0);
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (regtime != null ? regtime.hashCode() : 0);
      result = result * 37 + (realname != null ? realname.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (account_status != null ? account_status.hashCode() : 0);
      result = result * 37 + (region != null ? region.hashCode() : 0);
      result = result * 37 + (user_use_assets_info != null ? user_use_assets_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends ", name=value" for each non-null field, and for tags only when the list is non-empty.
   * Every value is printed as is, including phone_number.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_head != null) builder.append(", user_head=").append(user_head);
    if (user_head_fake != null) builder.append(", user_head_fake=").append(user_head_fake);
    if (user_nick != null) builder.append(", user_nick=").append(user_nick);
    if (user_nick_fake != null) builder.append(", user_nick_fake=").append(user_nick_fake);
    if (user_sex != null) builder.append(", user_sex=").append(user_sex);
    if (user_birth != null) builder.append(", user_birth=").append(user_birth);
    if (user_cover_pic != null) builder.append(", user_cover_pic=").append(user_cover_pic);
    if (user_cover_pic_fake != null) builder.append(", user_cover_pic_fake=").append(user_cover_pic_fake);
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    if (owner != null) builder.append(", owner=").append(owner);
    if (in_review != null) builder.append(", in_review=").append(in_review);
    if (follow_count != null) builder.append(", follow_count=").append(follow_count);
    if (fans_count != null) builder.append(", fans_count=").append(fans_count);
    if (follow_status != null) builder.append(", follow_status=").append(follow_status);
    if (constellation != null) builder.append(", constellation=").append(constellation);
    if (age != null) builder.append(", age=").append(age);
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (phone_number != null) builder.append(", phone_number=").append(phone_number);
    if (regtime != null) builder.append(", regtime=").append(regtime);
    if (realname != null) builder.append(", realname=").append(realname);
    if (version != null) builder.append(", version=").append(version);
    if (account_status != null) builder.append(", account_status=").append(account_status);
    if (region != null) builder.append(", region=").append(region);
    if (user_use_assets_info != null) builder.append(", user_use_assets_info=").append(user_use_assets_info);
    // Swaps the leading ", " for the class prefix. With only user_nick set to "a", the buffer
    // holds ", user_nick=a" and becomes "UserInfo{user_nick=a}". With nothing set, the buffer is
    // empty, replace clamps its end to length zero, and the result is "UserInfo{}".
    return builder.replace(0, 2, "UserInfo{").append('}').toString();
  }

  /**
   * Declares LENGTH_DELIMITED because a UserInfo nested in another message is written as a
   * length-prefixed byte block. The three encoding methods must agree field for field.
   */
  public static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
    public ProtoAdapter_UserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    @Override
    public int encodedSize(UserInfo value) {
      return (value.user_head != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_head) : 0)
          + (value.user_head_fake != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_head_fake) : 0)
          + (value.user_nick != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_nick) : 0)
          + (value.user_nick_fake != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_nick_fake) : 0)
          + (value.user_sex != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.user_sex) : 0)
          + (value.user_birth != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.user_birth) : 0)
          + (value.user_cover_pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_cover_pic) : 0)
          + (value.user_cover_pic_fake != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.user_cover_pic_fake) : 0)
          + Tag.ADAPTER.asRepeated().encodedSizeWithTag(9, value.tags)
          + (value.owner != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.owner) : 0)
          + (value.in_review != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.in_review) : 0)
          + (value.follow_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.follow_count) : 0)
          + (value.fans_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.fans_count) : 0)
          + (value.follow_status != null ? FollowStatus.ADAPTER.encodedSizeWithTag(14, value.follow_status) : 0)
          + (value.constellation != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.constellation) : 0)
          + (value.age != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.age) : 0)
          + (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(17, value.vuid) : 0)
          + (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.phone_number) : 0)
          + (value.regtime != null ? ProtoAdapter.INT64.encodedSizeWithTag(19, value.regtime) : 0)
          + (value.realname != null ? ProtoAdapter.BOOL.encodedSizeWithTag(20, value.realname) : 0)
          + (value.version != null ? ProtoAdapter.INT64.encodedSizeWithTag(21, value.version) : 0)
          + (value.account_status != null ? AccountStatus.ADAPTER.encodedSizeWithTag(22, value.account_status) : 0)
          + (value.region != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.region) : 0)
          + (value.user_use_assets_info != null ? UserUseAssetsInfo.ADAPTER.encodedSizeWithTag(24, value.user_use_assets_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      if (value.user_head != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_head);
      if (value.user_head_fake != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_head_fake);
      if (value.user_nick != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_nick);
      if (value.user_nick_fake != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_nick_fake);
      if (value.user_sex != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.user_sex);
      if (value.user_birth != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.user_birth);
      if (value.user_cover_pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_cover_pic);
      if (value.user_cover_pic_fake != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.user_cover_pic_fake);
      // Writes one tag-9 record per element and nothing at all for an empty list, so tags is never
      // written in packed form.
      Tag.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.tags);
      if (value.owner != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.owner);
      if (value.in_review != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.in_review);
      if (value.follow_count != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.follow_count);
      if (value.fans_count != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.fans_count);
      if (value.follow_status != null) FollowStatus.ADAPTER.encodeWithTag(writer, 14, value.follow_status);
      if (value.constellation != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.constellation);
      if (value.age != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.age);
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.vuid);
      if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.phone_number);
      if (value.regtime != null) ProtoAdapter.INT64.encodeWithTag(writer, 19, value.regtime);
      if (value.realname != null) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.realname);
      if (value.version != null) ProtoAdapter.INT64.encodeWithTag(writer, 21, value.version);
      if (value.account_status != null) AccountStatus.ADAPTER.encodeWithTag(writer, 22, value.account_status);
      if (value.region != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.region);
      if (value.user_use_assets_info != null) UserUseAssetsInfo.ADAPTER.encodeWithTag(writer, 24, value.user_use_assets_info);
      // Preserved unknown fields are written after all known ones, byte for byte as they were
      // read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a singular field that appears more than once, each setter call overwrites the
          // last, so the final occurrence in the input wins.
          case 1: builder.user_head(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_head_fake(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_nick(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_nick_fake(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.user_sex(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.user_birth(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.user_cover_pic(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.user_cover_pic_fake(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated field: each tag-9 record decodes one Tag and appends it to the list the
          // Builder constructor created, in input order.
          case 9: builder.tags.add(Tag.ADAPTER.decode(reader)); break;
          case 10: builder.owner(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.in_review(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.follow_count(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.fans_count(ProtoAdapter.INT32.decode(reader)); break;
          // An enum number with no FollowStatus constant throws EnumConstantNotFoundException. The
          // number is kept as a VARINT unknown field under tag 14 and follow_status stays null, so
          // re-encoding still emits the original number.
          case 14: {
            try {
              builder.follow_status(FollowStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.constellation(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.age(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 18: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.regtime(ProtoAdapter.INT64.decode(reader)); break;
          case 20: builder.realname(ProtoAdapter.BOOL.decode(reader)); break;
          case 21: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          // Same recovery as tag 14: an unrecognised AccountStatus number is kept as a tag-22
          // unknown varint and account_status is left null.
          case 22: {
            try {
              builder.account_status(AccountStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 23: builder.region(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.user_use_assets_info(UserUseAssetsInfo.ADAPTER.decode(reader)); break;
          // For any unlisted tag, the wire type is peeked and the value is read with the matching
          // raw adapter, then stored as an unknown field. This keeps fields from a newer schema
          // instead of discarding them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Runs only after endMessage succeeds. If input is truncated or malformed, the reader throws
      // an IOException and no partial message is returned.
      return builder.build();
    }

    @Override
    public UserInfo redact(UserInfo value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's copied list with its redacted form; the original
      // message's list is not touched.
      Internal.redactElements(builder.tags, Tag.ADAPTER);
      if (builder.user_use_assets_info != null) builder.user_use_assets_info = UserUseAssetsInfo.ADAPTER.redact(builder.user_use_assets_info);
      // Unknown fields are cleared because their contents cannot be inspected for values that
      // should be redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area with public fields. Decode fills it through the setters, and newBuilder()
   * fills the fields directly; nothing is validated until build() passes the values to the
   * constructor.
   */
  public static final class Builder extends Message.Builder<UserInfo, Builder> {
    public String user_head;

    public String user_head_fake;

    public String user_nick;

    public String user_nick_fake;

    public Integer user_sex;

    public Long user_birth;

    public String user_cover_pic;

    public String user_cover_pic_fake;

    /**
     * Must not be set to null through the public field, because build() would then fail in the
     * constructor's list check.
     */
    public List<Tag> tags;

    public Boolean owner;

    public Boolean in_review;

    public Integer follow_count;

    public Integer fans_count;

    public FollowStatus follow_status;

    public String constellation;

    public Integer age;

    public Long vuid;

    public String phone_number;

    public Long regtime;

    public Boolean realname;

    public Long version;

    public AccountStatus account_status;

    public String region;

    public UserUseAssetsInfo user_use_assets_info;

    public Builder() {
      // Starts with an empty mutable list, so decode can append tags straight away and build()
      // with no tags yields an empty list rather than null.
      tags = Internal.newMutableList();
    }

    /**
     * 头像
     */
    public Builder user_head(String user_head) {
      // Like the other single-value setters, this stores the argument as given and returns this
      // for chaining; passing null clears the field, so it is omitted on encode.
      this.user_head = user_head;
      return this;
    }

    /**
     * 假的用户头像
     */
    public Builder user_head_fake(String user_head_fake) {
      this.user_head_fake = user_head_fake;
      return this;
    }

    /**
     * 昵称
     */
    public Builder user_nick(String user_nick) {
      this.user_nick = user_nick;
      return this;
    }

    /**
     * 假的用户昵称
     */
    public Builder user_nick_fake(String user_nick_fake) {
      this.user_nick_fake = user_nick_fake;
      return this;
    }

    /**
     * 性别
     */
    public Builder user_sex(Integer user_sex) {
      this.user_sex = user_sex;
      return this;
    }

    /**
     * 出生日期
     */
    public Builder user_birth(Long user_birth) {
      this.user_birth = user_birth;
      return this;
    }

    public Builder user_cover_pic(String user_cover_pic) {
      this.user_cover_pic = user_cover_pic;
      return this;
    }

    public Builder user_cover_pic_fake(String user_cover_pic_fake) {
      this.user_cover_pic_fake = user_cover_pic_fake;
      return this;
    }

    /**
     * 用户标签列表
     */
    public Builder tags(List<Tag> tags) {
      // Rejects a null list or any null element before it is stored. The list is kept by
      // reference, so changes the caller makes to it before build() will appear in the built
      // message.
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    public Builder owner(Boolean owner) {
      this.owner = owner;
      return this;
    }

    public Builder in_review(Boolean in_review) {
      this.in_review = in_review;
      return this;
    }

    /**
     * 关注数
     */
    public Builder follow_count(Integer follow_count) {
      this.follow_count = follow_count;
      return this;
    }

    /**
     * 粉丝数
     */
    public Builder fans_count(Integer fans_count) {
      this.fans_count = fans_count;
      return this;
    }

    /**
     * 关注状态
     */
    public Builder follow_status(FollowStatus follow_status) {
      this.follow_status = follow_status;
      return this;
    }

    /**
     * 星座
     */
    public Builder constellation(String constellation) {
      this.constellation = constellation;
      return this;
    }

    /**
     * 年龄
     */
    public Builder age(Integer age) {
      this.age = age;
      return this;
    }

    /**
     * Accepts the raw 64-bit pattern for the UINT64 field, so a negative Long here is encoded as a
     * large unsigned value.
     */
    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    /**
     * 绑定手机号
     */
    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    /**
     * 注册时间
     */
    public Builder regtime(Long regtime) {
      this.regtime = regtime;
      return this;
    }

    /**
     * 是否实名认证
     */
    public Builder realname(Boolean realname) {
      this.realname = realname;
      return this;
    }

    /**
     * 版本号
     */
    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    /**
     * 账号状态
     */
    public Builder account_status(AccountStatus account_status) {
      this.account_status = account_status;
      return this;
    }

    /**
     * 地区
     */
    public Builder region(String region) {
      this.region = region;
      return this;
    }

    public Builder user_use_assets_info(UserUseAssetsInfo user_use_assets_info) {
      // Stores the nested message reference; its own fields are not checked at this point.
      this.user_use_assets_info = user_use_assets_info;
      return this;
    }

    @Override
    public UserInfo build() {
      // Passes every staged field and the collected unknown bytes to the full constructor. The
      // constructor makes tags unmodifiable, so later builder edits do not change the built
      // message.
      return new UserInfo(user_head, user_head_fake, user_nick, user_nick_fake, user_sex, user_birth, user_cover_pic, user_cover_pic_fake, tags, owner, in_review, follow_count, fans_count, follow_status, constellation, age, vuid, phone_number, regtime, realname, version, account_status, region, user_use_assets_info, super.buildUnknownFields());
    }
  }
}

/*
 * Defines an immutable protobuf message holding six optional user attributes, plus its Wire
 * builder and binary adapter. Two of the attributes are unsigned 64-bit integers and four are
 * strings. Instances come either from the Builder or from ADAPTER.decode, which reads tagged
 * fields into a Builder and then builds. ADAPTER.encode writes each non-null field under its tag,
 * then any unrecognized bytes kept from decoding, so fields this schema does not know survive a
 * decode-encode round trip. Any field may be null, meaning absent on the wire, and nothing here
 * substitutes the DEFAULT_ constants for null.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
  /**
   * A single shared adapter is passed to every instance's super constructor, and encoding,
   * decoding, size and redaction for this type all go through it.
   */
  public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_NICK_NAME = "";

  public static final String DEFAULT_LOGO = "";

  public static final String DEFAULT_QUN_NICK = "";

  public static final String DEFAULT_BUSINESS_UID = "";

  public static final Long DEFAULT_SOURCE_PLATFORM = 0L;

  /**
   * uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  /**
   * 昵称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nick_name;

  /**
   * 头像
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logo;

  /**
   * 群昵称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qun_nick;

  /**
   * 业务方uid
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String business_uid;

  /**
   * 来源平台
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long source_platform;

  /**
   * Convenience constructor for a message with no unknown fields, which delegates with an empty
   * byte string.
   */
  public UserInfo(Long uid, String nick_name, String logo, String qun_nick, String business_uid,
      Long source_platform) {
    this(uid, nick_name, logo, qun_nick, business_uid, source_platform, ByteString.EMPTY);
  }

  /**
   * Values are stored as given with no validation, so null arguments stay null and encode later
   * skips them.
   */
  public UserInfo(Long uid, String nick_name, String logo, String qun_nick, String business_uid,
      Long source_platform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.nick_name = nick_name;
    this.logo = logo;
    this.qun_nick = qun_nick;
    this.business_uid = business_uid;
    this.source_platform = source_platform;
  }

  /**
   * Copies every field plus the retained unknown bytes, so newBuilder().build() yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.nick_name = nick_name;
    builder.logo = logo;
    builder.qun_nick = qun_nick;
    builder.business_uid = business_uid;
    builder.source_platform = source_platform;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognized bytes from decoding are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(nick_name, o.nick_name)
        && Internal.equals(logo, o.logo)
        && Internal.equals(qun_nick, o.qun_nick)
        && Internal.equals(business_uid, o.business_uid)
        && Internal.equals(source_platform, o.source_platform);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash in the inherited hashCode field as not yet computed. A hash that
    // really is zero is simply recomputed on every call, which stays correct because the message
    // is immutable.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, if the unknown fields hash to h and only uid is set to 1, this line gives h*37+1,
      // and each later null field multiplies by 37 again.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (nick_name != null ? nick_name.hashCode() : 0);
      result = result * 37 + (logo != null ? logo.hashCode() : 0);
      result = result * 37 + (qun_nick != null ? qun_nick.hashCode() : 0);
      result = result * 37 + (business_uid != null ? business_uid.hashCode() : 0);
      result = result * 37 + (source_platform != null ? source_platform.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (nick_name != null) builder.append(", nick_name=").append(nick_name);
    if (logo != null) builder.append(", logo=").append(logo);
    if (qun_nick != null) builder.append(", qun_nick=").append(qun_nick);
    if (business_uid != null) builder.append(", business_uid=").append(business_uid);
    if (source_platform != null) builder.append(", source_platform=").append(source_platform);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // puts the type name in front. For example, uid=5 and logo="a" give "UserInfo{uid=5, logo=a}".
    // With every field null, the empty buffer becomes "UserInfo{}" because replace clamps the end
    // index to the length.
    return builder.replace(0, 2, "UserInfo{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields and chained setters accept null. build performs no checks,
   * so any mix of set and unset fields gives a valid message.
   */
  public static final class Builder extends Message.Builder<UserInfo, Builder> {
    public Long uid;

    public String nick_name;

    public String logo;

    public String qun_nick;

    public String business_uid;

    public Long source_platform;

    /**
     * uid
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 昵称
     */
    public Builder nick_name(String nick_name) {
      this.nick_name = nick_name;
      return this;
    }

    /**
     * 头像
     */
    public Builder logo(String logo) {
      this.logo = logo;
      return this;
    }

    /**
     * 群昵称
     */
    public Builder qun_nick(String qun_nick) {
      this.qun_nick = qun_nick;
      return this;
    }

    /**
     * 业务方uid
     */
    public Builder business_uid(String business_uid) {
      this.business_uid = business_uid;
      return this;
    }

    /**
     * 来源平台
     */
    public Builder source_platform(Long source_platform) {
      this.source_platform = source_platform;
      return this;
    }

    @Override
    public UserInfo build() {
      // Passes to the new message the unknown fields gathered through addUnknownField or
      // addUnknownFields.
      return new UserInfo(uid, nick_name, logo, qun_nick, business_uid, source_platform, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
    public ProtoAdapter_UserInfo() {
      // Declares the message as length-delimited, so when nested it is written as a byte length
      // followed by its encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    @Override
    public int encodedSize(UserInfo value) {
      // Must match encode byte for byte, because this figure serves as the length prefix when the
      // message is embedded. It sums the tag-plus-value sizes of exactly the non-null fields that
      // encode writes, plus the raw unknown bytes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + (value.nick_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nick_name) : 0)
          + (value.logo != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.logo) : 0)
          + (value.qun_nick != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.qun_nick) : 0)
          + (value.business_uid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.business_uid) : 0)
          + (value.source_platform != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.source_platform) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      // Fields are written in tag order, and a null field is omitted entirely, which is how an
      // unset field is represented on the wire.
      if (value.uid != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      }
      if (value.nick_name != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nick_name);
      }
      if (value.logo != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logo);
      }
      if (value.qun_nick != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.qun_nick);
      }
      if (value.business_uid != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.business_uid);
      }
      if (value.source_platform != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.source_platform);
      }
      // Unknown bytes are appended already in tag-and-value form, re-emitting the fields that
      // decode did not recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage limits reading to this message's own bytes and must be handed
      // back to endMessage once the loop finishes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag repeated in the input simply
      // overwrites the builder field, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.nick_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.logo(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.qun_nick(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.business_uid(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.source_platform(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept in the
            // builder as an unknown field instead of being dropped.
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
    public UserInfo redact(UserInfo value) {
      // No field here is marked for redaction, so redacting only discards the unknown fields and
      // keeps all six known values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

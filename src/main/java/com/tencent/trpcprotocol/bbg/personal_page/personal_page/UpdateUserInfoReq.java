/*
 * Immutable protobuf request message for updating a user's profile, holding six optional
 * wrapper-typed values (head, nick, sex, birth, cover picture, region), each left null when
 * absent. Callers build it through Builder or the constructors, and ADAPTER converts it to and
 * from the wire format using tags 1 to 6. Tags the adapter does not recognise are kept as raw
 * bytes in unknownFields and written back out on encode, so a message survives a decode/encode
 * round trip unchanged. The three PB_ constants name the RPC method, service and package that this
 * request belongs to.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.google.bbg.protobuf.Int32Value;
import com.google.bbg.protobuf.Int64Value;
import com.google.bbg.protobuf.StringValue;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateUserInfoReq extends Message<UpdateUserInfoReq, UpdateUserInfoReq.Builder> {
  /**
   * Shared codec instance that every constructor hands to the Message superclass; it must stay in
   * step with the tags declared on the fields below.
   */
  public static final ProtoAdapter<UpdateUserInfoReq> ADAPTER = new ProtoAdapter_UpdateUserInfoReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "UpdateUserInfo";

  public static final String PB_SERVICE_NAME = "PersonalPage";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.personal_page";

  /**
   * Each field's tag and adapter here must match the tag used for it in encodedSize, encode and
   * decode, or values will land in the wrong field or end up among the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue user_head;

  @WireField(
      tag = 2,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue user_nick;

  @WireField(
      tag = 3,
      adapter = "com.google.bbg.protobuf.Int32Value#ADAPTER"
  )
  public final Int32Value user_sex;

  @WireField(
      tag = 4,
      adapter = "com.google.bbg.protobuf.Int64Value#ADAPTER"
  )
  public final Int64Value user_birth;

  @WireField(
      tag = 5,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue user_cover_pic;

  @WireField(
      tag = 6,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue region;

  /**
   * Shortcut for callers building a fresh message, which has no unrecognised wire data to carry.
   */
  public UpdateUserInfoReq(StringValue user_head, StringValue user_nick, Int32Value user_sex,
      Int64Value user_birth, StringValue user_cover_pic, StringValue region) {
    this(user_head, user_nick, user_sex, user_birth, user_cover_pic, region, ByteString.EMPTY);
  }

  /**
   * Stores the given references as they are, with no null checks, because any of the six fields
   * may be absent.
   */
  public UpdateUserInfoReq(StringValue user_head, StringValue user_nick, Int32Value user_sex,
      Int64Value user_birth, StringValue user_cover_pic, StringValue region,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_head = user_head;
    this.user_nick = user_nick;
    this.user_sex = user_sex;
    this.user_birth = user_birth;
    this.user_cover_pic = user_cover_pic;
    this.region = region;
  }

  /**
   * Builder starts with the same field references and the same unknown-field bytes, so building it
   * again without changes gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_head = user_head;
    builder.user_nick = user_nick;
    builder.user_sex = user_sex;
    builder.user_birth = user_birth;
    builder.user_cover_pic = user_cover_pic;
    builder.region = region;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two requests whose known fields match but that
   * carried different unrecognised tags compare unequal; Internal.equals treats two nulls as
   * equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateUserInfoReq)) return false;
    UpdateUserInfoReq o = (UpdateUserInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_head, o.user_head)
        && Internal.equals(user_nick, o.user_nick)
        && Internal.equals(user_sex, o.user_sex)
        && Internal.equals(user_birth, o.user_birth)
        && Internal.equals(user_cover_pic, o.user_cover_pic)
        && Internal.equals(region, o.region);
  }

  /**
   * Result is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
   * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash or 0 for null; for example, with unknown-field hash h and only
   * user_nick set to hash n, the result is ((h*37+0)*37+n)*37*37*37*37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_head != null ? user_head.hashCode() : 0);
      result = result * 37 + (user_nick != null ? user_nick.hashCode() : 0);
      result = result * 37 + (user_sex != null ? user_sex.hashCode() : 0);
      result = result * 37 + (user_birth != null ? user_birth.hashCode() : 0);
      result = result * 37 + (user_cover_pic != null ? user_cover_pic.hashCode() : 0);
      result = result * 37 + (region != null ? region.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_head != null) builder.append(", user_head=").append(user_head);
    if (user_nick != null) builder.append(", user_nick=").append(user_nick);
    if (user_sex != null) builder.append(", user_sex=").append(user_sex);
    if (user_birth != null) builder.append(", user_birth=").append(user_birth);
    if (user_cover_pic != null) builder.append(", user_cover_pic=").append(user_cover_pic);
    if (region != null) builder.append(", region=").append(region);
    // Every present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class prefix. When no field is set the buffer is empty, replace clamps the
    // end index, and the result is "UpdateUserInfoReq{}".
    return builder.replace(0, 2, "UpdateUserInfoReq{").append('}').toString();
  }

  /**
   * Mutable collector whose public fields may be set directly or through the chaining setters;
   * decode and redact both fill one of these before building.
   */
  public static final class Builder extends Message.Builder<UpdateUserInfoReq, Builder> {
    public StringValue user_head;

    public StringValue user_nick;

    public Int32Value user_sex;

    public Int64Value user_birth;

    public StringValue user_cover_pic;

    public StringValue region;

    public Builder() {
    }

    public Builder user_head(StringValue user_head) {
      this.user_head = user_head;
      return this;
    }

    public Builder user_nick(StringValue user_nick) {
      this.user_nick = user_nick;
      return this;
    }

    public Builder user_sex(Int32Value user_sex) {
      this.user_sex = user_sex;
      return this;
    }

    public Builder user_birth(Int64Value user_birth) {
      this.user_birth = user_birth;
      return this;
    }

    public Builder user_cover_pic(StringValue user_cover_pic) {
      this.user_cover_pic = user_cover_pic;
      return this;
    }

    public Builder region(StringValue region) {
      this.region = region;
      return this;
    }

    @Override
    public UpdateUserInfoReq build() {
      // There are no required fields, so any mix of set and null fields builds without error, and
      // the unknown fields gathered so far are carried into the message.
      return new UpdateUserInfoReq(user_head, user_nick, user_sex, user_birth, user_cover_pic, region, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UpdateUserInfoReq extends ProtoAdapter<UpdateUserInfoReq> {
    public ProtoAdapter_UpdateUserInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUserInfoReq.class);
    }

    @Override
    public int encodedSize(UpdateUserInfoReq value) {
      return (value.user_head != null ? StringValue.ADAPTER.encodedSizeWithTag(1, value.user_head) : 0)
          + (value.user_nick != null ? StringValue.ADAPTER.encodedSizeWithTag(2, value.user_nick) : 0)
          + (value.user_sex != null ? Int32Value.ADAPTER.encodedSizeWithTag(3, value.user_sex) : 0)
          + (value.user_birth != null ? Int64Value.ADAPTER.encodedSizeWithTag(4, value.user_birth) : 0)
          + (value.user_cover_pic != null ? StringValue.ADAPTER.encodedSizeWithTag(5, value.user_cover_pic) : 0)
          + (value.region != null ? StringValue.ADAPTER.encodedSizeWithTag(6, value.region) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUserInfoReq value) throws IOException {
      if (value.user_head != null) StringValue.ADAPTER.encodeWithTag(writer, 1, value.user_head);
      if (value.user_nick != null) StringValue.ADAPTER.encodeWithTag(writer, 2, value.user_nick);
      if (value.user_sex != null) Int32Value.ADAPTER.encodeWithTag(writer, 3, value.user_sex);
      if (value.user_birth != null) Int64Value.ADAPTER.encodeWithTag(writer, 4, value.user_birth);
      if (value.user_cover_pic != null) StringValue.ADAPTER.encodeWithTag(writer, 5, value.user_cover_pic);
      if (value.region != null) StringValue.ADAPTER.encodeWithTag(writer, 6, value.region);
      // Unknown fields are written last, after the known tags, as the raw bytes kept at decode
      // time.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUserInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage so the reader returns to the
      // enclosing message's bounds.
      long token = reader.beginMessage();
      int tag;
      // nextTag gives -1 once this message's bytes are used up. A tag that appears twice is
      // decoded twice, and the setter keeps the later value.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.user_head(StringValue.ADAPTER.decode(reader)); break;
          case 2: builder.user_nick(StringValue.ADAPTER.decode(reader)); break;
          case 3: builder.user_sex(Int32Value.ADAPTER.decode(reader)); break;
          case 4: builder.user_birth(Int64Value.ADAPTER.decode(reader)); break;
          case 5: builder.user_cover_pic(StringValue.ADAPTER.decode(reader)); break;
          case 6: builder.region(StringValue.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the adapter for their wire encoding and kept,
            // instead of being skipped, so re-encoding preserves them.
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
    public UpdateUserInfoReq redact(UpdateUserInfoReq value) {
      // Each present field is passed through its own adapter's redact, and unknown fields are
      // dropped because their content cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.user_head != null) builder.user_head = StringValue.ADAPTER.redact(builder.user_head);
      if (builder.user_nick != null) builder.user_nick = StringValue.ADAPTER.redact(builder.user_nick);
      if (builder.user_sex != null) builder.user_sex = Int32Value.ADAPTER.redact(builder.user_sex);
      if (builder.user_birth != null) builder.user_birth = Int64Value.ADAPTER.redact(builder.user_birth);
      if (builder.user_cover_pic != null) builder.user_cover_pic = StringValue.ADAPTER.redact(builder.user_cover_pic);
      if (builder.region != null) builder.region = StringValue.ADAPTER.redact(builder.region);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

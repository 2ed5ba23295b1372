/*
 * Holds one page of a mutual-follow listing: a repeated list of FriendInfo entries and a flag
 * telling whether the listing is complete. The Builder starts with an empty mutable list that
 * decode appends to for each tag-1 entry, and build passes that list to the constructor, which
 * stores the result of Internal.immutableCopyOf. Encoding writes every list element under tag 1,
 * then finish when non-null, then retained unknown bytes. Redact also redacts each FriendInfo
 * through that type's own adapter.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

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

public final class GetTwoWayFollowListRsp extends Message<GetTwoWayFollowListRsp, GetTwoWayFollowListRsp.Builder> {
  public static final ProtoAdapter<GetTwoWayFollowListRsp> ADAPTER = new ProtoAdapter_GetTwoWayFollowListRsp();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_FINISH = false;

  /**
   * 互关的用户列表
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FriendInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FriendInfo> two_way_followers;

  /**
   * 是否已拉取完毕
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean finish;

  public GetTwoWayFollowListRsp(List<FriendInfo> two_way_followers, Boolean finish) {
    this(two_way_followers, finish, ByteString.EMPTY);
  }

  public GetTwoWayFollowListRsp(List<FriendInfo> two_way_followers, Boolean finish,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.two_way_followers = Internal.immutableCopyOf("two_way_followers", two_way_followers);
    this.finish = finish;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.two_way_followers = Internal.copyOf("two_way_followers", two_way_followers);
    builder.finish = finish;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTwoWayFollowListRsp)) return false;
    GetTwoWayFollowListRsp o = (GetTwoWayFollowListRsp) other;
    // The list is compared with equals without a null guard, unlike finish, and List equality is
    // positional, so the same entries in another order are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && two_way_followers.equals(o.two_way_followers)
        && Internal.equals(finish, o.finish);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + two_way_followers.hashCode();
      result = result * 37 + (finish != null ? finish.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text just as a null finish is, so a reply with neither
    // prints "GetTwoWayFollowListRsp{}".
    if (!two_way_followers.isEmpty()) builder.append(", two_way_followers=").append(two_way_followers);
    if (finish != null) builder.append(", finish=").append(finish);
    return builder.replace(0, 2, "GetTwoWayFollowListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTwoWayFollowListRsp, Builder> {
    public List<FriendInfo> two_way_followers;

    public Boolean finish;

    public Builder() {
      two_way_followers = Internal.newMutableList();
    }

    /**
     * 互关的用户列表
     */
    public Builder two_way_followers(List<FriendInfo> two_way_followers) {
      // The caller's list itself is stored after the element check, not a new one, so changing
      // that list before build changes what build receives.
      Internal.checkElementsNotNull(two_way_followers);
      this.two_way_followers = two_way_followers;
      return this;
    }

    /**
     * 是否已拉取完毕
     */
    public Builder finish(Boolean finish) {
      this.finish = finish;
      return this;
    }

    @Override
    public GetTwoWayFollowListRsp build() {
      return new GetTwoWayFollowListRsp(two_way_followers, finish, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetTwoWayFollowListRsp extends ProtoAdapter<GetTwoWayFollowListRsp> {
    public ProtoAdapter_GetTwoWayFollowListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTwoWayFollowListRsp.class);
    }

    @Override
    public int encodedSize(GetTwoWayFollowListRsp value) {
      // The repeated adapter sums each element's size under tag 1, so an empty list adds nothing,
      // while finish set to false still costs two bytes, one key and one value.
      return FriendInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.two_way_followers)
          + (value.finish != null ? BOOL.encodedSizeWithTag(2, value.finish) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTwoWayFollowListRsp value) throws IOException {
      FriendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.two_way_followers);
      if (value.finish != null) BOOL.encodeWithTag(writer, 2, value.finish);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTwoWayFollowListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one FriendInfo and appends it, so entries keep wire
          // order; this add relies on the Builder constructor having created the list.
          case 1: builder.two_way_followers.add(FriendInfo.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once, each read overwrites finish and the last value wins.
          case 2: builder.finish(BOOL.decode(reader)); break;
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
    public GetTwoWayFollowListRsp redact(GetTwoWayFollowListRsp value) {
      Builder builder = value.newBuilder();
      // Besides dropping unknown fields, each entry in the builder's list is redacted through
      // FriendInfo.ADAPTER, so that message's redaction applies to every entry.
      Internal.redactElements(builder.two_way_followers, FriendInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Models a protobuf response that carries a list of FriendInfo messages under tag 1, with a Wire
 * adapter for its byte form. Decoding appends each tag-1 record to the Builder's mutable list, and
 * build() freezes that list into the message. Encoding writes every element as its own
 * length-delimited tag-1 record, then the unknown bytes kept from decoding. Redaction applies
 * FriendInfo's own redaction to each element and drops the unknown bytes.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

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

public final class GetFriendListRsp extends Message<GetFriendListRsp, GetFriendListRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetFriendListRsp> ADAPTER = new ProtoAdapter_GetFriendListRsp();

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.FriendInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FriendInfo> friend_infos;

  public GetFriendListRsp(List<FriendInfo> friend_infos) {
    this(friend_infos, ByteString.EMPTY);
  }

  public GetFriendListRsp(List<FriendInfo> friend_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message owns this copy, so later changes to the caller's or the Builder's list do not
    // reach it.
    this.friend_infos = Internal.immutableCopyOf("friend_infos", friend_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so editing the Builder's list cannot change this message.
    builder.friend_infos = Internal.copyOf("friend_infos", friend_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFriendListRsp)) return false;
    GetFriendListRsp o = (GetFriendListRsp) other;
    // List equality checks the elements in order, so the same friends in another order make the
    // responses unequal.
    return unknownFields().equals(o.unknownFields())
        && friend_infos.equals(o.friend_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + friend_infos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, giving "GetFriendListRsp{}"; otherwise the ", " at the front
    // is later replaced by the prefix.
    if (!friend_infos.isEmpty()) builder.append(", friend_infos=").append(friend_infos);
    return builder.replace(0, 2, "GetFriendListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFriendListRsp, Builder> {
    public List<FriendInfo> friend_infos;

    public Builder() {
      // Starts mutable so decode can append straight into it without first calling the setter.
      friend_infos = Internal.newMutableList();
    }

    public Builder friend_infos(List<FriendInfo> friend_infos) {
      // The list is checked for null elements and then kept by reference, not copied; the copy
      // happens in build().
      Internal.checkElementsNotNull(friend_infos);
      this.friend_infos = friend_infos;
      return this;
    }

    @Override
    public GetFriendListRsp build() {
      return new GetFriendListRsp(friend_infos, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetFriendListRsp extends ProtoAdapter<GetFriendListRsp> {
    public ProtoAdapter_GetFriendListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFriendListRsp.class);
    }

    @Override
    public int encodedSize(GetFriendListRsp value) {
      // Each element costs a key byte, a length varint and its body: two friends whose bodies take
      // 5 bytes each give 7 + 7 = 14 bytes.
      return FriendInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.friend_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFriendListRsp value) throws IOException {
      FriendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.friend_infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFriendListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 record holds one FriendInfo and is appended in arrival order, so repeated
            // tags build up the list instead of replacing it.
            builder.friend_infos.add(FriendInfo.ADAPTER.decode(reader)); break;
          }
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
    public GetFriendListRsp redact(GetFriendListRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each element in place with FriendInfo's adapter, after newBuilder has made a
      // mutable copy.
      Internal.redactElements(builder.friend_infos, FriendInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

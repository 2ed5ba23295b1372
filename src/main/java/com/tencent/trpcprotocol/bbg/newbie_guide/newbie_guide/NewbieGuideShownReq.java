/*
 * Request message for the NewbieGuideShown RPC named by its PB_ constants, carrying a list of
 * uint64 uids under tag 1 and a game_id string under tag 2. Unlike game_id, uid is never null once
 * stored. The Builder starts with an empty list, decode appends one value per tag-1 entry, and the
 * constructor stores it through Internal.immutableCopyOf. equals, hashCode and toString rely on
 * this and use uid without null checks. The adapter writes every list element under its own tag,
 * and writes game_id only when it is non-null.
 */
package com.tencent.trpcprotocol.bbg.newbie_guide.newbie_guide;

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

public final class NewbieGuideShownReq extends Message<NewbieGuideShownReq, NewbieGuideShownReq.Builder> {
  public static final ProtoAdapter<NewbieGuideShownReq> ADAPTER = new ProtoAdapter_NewbieGuideShownReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "NewbieGuide";

  public static final String PB_METHOD_NAME = "NewbieGuideShown";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.newbie_guide";

  /**
   * Repeated, not packed: each element is written as its own tag-1 entry, and an empty list writes
   * nothing.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  public NewbieGuideShownReq(List<Long> uid, String game_id) {
    this(uid, game_id, ByteString.EMPTY);
  }

  public NewbieGuideShownReq(List<Long> uid, String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call uid without a null check, so they depend on this value
    // being non-null.
    this.uid = Internal.immutableCopyOf("uid", uid);
    this.game_id = game_id;
  }

  @java.lang.Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder needs a list it can add to, so it gets one from Internal.copyOf rather than the
    // message's own list.
    builder.uid = Internal.copyOf("uid", uid);
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @java.lang.Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewbieGuideShownReq)) return false;
    NewbieGuideShownReq o = (NewbieGuideShownReq) other;
    return unknownFields().equals(o.unknownFields())
        && uid.equals(o.uid)
        && Internal.equals(game_id, o.game_id);
  }

  @java.lang.Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list's hash depends on element order, so [1, 2] and [2, 1] hash differently.
      result = result * 37 + uid.hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @java.lang.Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out like a null field. A message with no uids and no game_id prints
    // NewbieGuideShownReq{}.
    if (!uid.isEmpty()) builder.append(", uid=").append(uid);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    return builder.replace(0, 2, "NewbieGuideShownReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewbieGuideShownReq, Builder> {
    public List<Long> uid;

    public String game_id;

    public Builder() {
      // Starts non-null so decode can call uid.add straight away.
      uid = Internal.newMutableList();
    }

    public Builder uid(List<Long> uid) {
      // Null elements are rejected here because they could not be encoded as uint64.
      Internal.checkElementsNotNull(uid);
      // The caller's list object itself is kept, so changes to it before build() show up in the
      // message.
      this.uid = uid;
      return this;
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public NewbieGuideShownReq build() {
      return new NewbieGuideShownReq(uid, game_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NewbieGuideShownReq extends ProtoAdapter<NewbieGuideShownReq> {
    public ProtoAdapter_NewbieGuideShownReq() {
      super(FieldEncoding.LENGTH_DELIMITED, NewbieGuideShownReq.class);
    }

    @Override
    public int encodedSize(NewbieGuideShownReq value) {
      // Example: uid [1, 300] costs (1+1) + (1+2) = 5 bytes, each element paying its own key byte.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.uid)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewbieGuideShownReq value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.uid);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewbieGuideShownReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one value. uids stay in wire order, and duplicates are kept.
          case 1: builder.uid.add(ProtoAdapter.UINT64.decode(reader)); break;
          // A repeated tag 2 keeps the last string read.
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public NewbieGuideShownReq redact(NewbieGuideShownReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

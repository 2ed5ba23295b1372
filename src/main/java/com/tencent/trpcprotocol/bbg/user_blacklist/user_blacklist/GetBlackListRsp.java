/*
 * Returns one batch of blocked peers' ids, along with a flag saying whether this is the last
 * batch, as an immutable Wire protobuf message. ADAPTER writes finish under tag 1, then each id
 * under tag 2, then any preserved unknown bytes. decode collects the ids in wire order into the
 * builder's list before building the message.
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
import java.util.List;

import okio.ByteString;

public final class GetBlackListRsp extends Message<GetBlackListRsp, GetBlackListRsp.Builder> {
  /**
   * 是否最后一批，结束翻页
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean finish;

  /**
   * 被拉黑对端
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> enemy_vuids;

  public GetBlackListRsp(Boolean finish, List<Long> enemy_vuids) {
    // With ByteString.EMPTY, the message holds no unknown bytes.
    this(finish, enemy_vuids, ByteString.EMPTY);
  }

  public GetBlackListRsp(Boolean finish, List<Long> enemy_vuids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.finish = finish;
    // The ids are held in an immutable copy, so later edits to the caller's or builder's list do
    // not reach this message.
    this.enemy_vuids = Internal.immutableCopyOf("enemy_vuids", enemy_vuids);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.finish = finish;
    // The builder receives its own mutable copy of the ids, so edits to it leave this message
    // unchanged.
    builder.enemy_vuids = Internal.copyOf("enemy_vuids", enemy_vuids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBlackListRsp)) return false;
    GetBlackListRsp o = (GetBlackListRsp) other;
    // List equality depends on order, so ids [1, 2] and [2, 1] make two messages unequal, as do
    // differing unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(finish, o.finish)
        && enemy_vuids.equals(o.enemy_vuids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (finish != null ? finish.hashCode() : 0);
      // The list's hash also depends on order, which keeps it in line with equals.
      result = result * 37 + enemy_vuids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (finish != null) builder.append(", finish=").append(finish);
    if (!enemy_vuids.isEmpty()) builder.append(", enemy_vuids=").append(enemy_vuids);
    // An empty id list is left out of the text; finish=false with ids [5] gives
    // "GetBlackListRsp{finish=false, enemy_vuids=[5]}".
    return builder.replace(0, 2, "GetBlackListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBlackListRsp, Builder> {
    public Boolean finish;

    public List<Long> enemy_vuids;

    public Builder() {
      // Starting with an empty mutable list lets decode append each id directly.
      enemy_vuids = Internal.newMutableList();
    }

    /**
     * 是否最后一批，结束翻页
     */
    public Builder finish(Boolean finish) {
      this.finish = finish;
      return this;
    }

    /**
     * 被拉黑对端
     */
    public Builder enemy_vuids(List<Long> enemy_vuids) {
      // The elements are checked for null, but the list is stored as given and only copied when
      // build() runs.
      Internal.checkElementsNotNull(enemy_vuids);
      this.enemy_vuids = enemy_vuids;
      return this;
    }

    @Override
    public GetBlackListRsp build() {
      return new GetBlackListRsp(finish, enemy_vuids, super.buildUnknownFields());
    }
  }

  public static final ProtoAdapter<GetBlackListRsp> ADAPTER = new ProtoAdapter_GetBlackListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder does not apply this value; without tag 1, finish stays null.
   */
  public static final Boolean DEFAULT_FINISH = false;

  public static final class ProtoAdapter_GetBlackListRsp extends ProtoAdapter<GetBlackListRsp> {
    public ProtoAdapter_GetBlackListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBlackListRsp.class);
    }

    @Override
    public int encodedSize(GetBlackListRsp value) {
      // Each id is sized as a 1-byte tag plus its varint, so ids [1, 300] add 1+1 + 1+2 = 5 bytes,
      // and an empty list adds 0; this total must match what encode writes.
      return (value.finish != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.finish) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.enemy_vuids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBlackListRsp value) throws IOException {
      if (value.finish != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.finish);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.enemy_vuids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBlackListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.finish(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 2: {
            // Each occurrence of tag 2 appends one id, so the ids keep their wire order.
            builder.enemy_vuids.add(ProtoAdapter.UINT64.decode(reader));
            break;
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
    public GetBlackListRsp redact(GetBlackListRsp value) {
      Builder builder = value.newBuilder();
      // The ids are kept as they are, so redaction only removes the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Immutable protobuf message, built on the Wire runtime, that carries a page of FriendInfo entries
 * together with a finished flag and a uint32 offset. Instances come from the nested Builder or
 * from the adapter's decode loop, which fills a Builder tag by tag and then calls build, where the
 * constructor freezes the list. encode and encodedSize walk tags 1 to 3 in the same order, skip
 * null scalars and append the kept unknown-field bytes, so a message read and written back keeps
 * tags this class does not know. newBuilder gives a mutable copy for edits, and redact redacts
 * each entry and drops unknown fields.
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

public final class GetFollowListRsp extends Message<GetFollowListRsp, GetFollowListRsp.Builder> {
  public static final ProtoAdapter<GetFollowListRsp> ADAPTER = new ProtoAdapter_GetFollowListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for is_finished and offset; decode never applies them, so a field missing on the wire
   * stays null and a reader wanting protobuf defaults has to substitute these.
   */
  public static final Boolean DEFAULT_IS_FINISHED = false;

  public static final Integer DEFAULT_OFFSET = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_finished;

  /**
   * Encoded as unsigned 32-bit but held in a signed Integer, so a wire value above 2147483647
   * reads back negative, e.g. 4294967295 becomes -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  /**
   * Repeated field: each element travels as its own tag-3 entry, in list order.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FriendInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FriendInfo> follow_infos;

  public GetFollowListRsp(Boolean is_finished, Integer offset, List<FriendInfo> follow_infos) {
    // Form for messages created in code, which start with no unknown fields.
    this(is_finished, offset, follow_infos, ByteString.EMPTY);
  }

  public GetFollowListRsp(Boolean is_finished, Integer offset, List<FriendInfo> follow_infos,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_finished = is_finished;
    this.offset = offset;
    // Stores an unmodifiable copy, so later changes to the caller's list or a builder's list never
    // reach this message or invalidate its cached hash.
    this.follow_infos = Internal.immutableCopyOf("follow_infos", follow_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_finished = is_finished;
    builder.offset = offset;
    // A mutable copy, so adding to or removing from the builder's list leaves this message
    // unchanged.
    builder.follow_infos = Internal.copyOf("follow_infos", follow_infos);
    // Unknown fields are carried over so a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFollowListRsp)) return false;
    GetFollowListRsp o = (GetFollowListRsp) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_finished, o.is_finished)
        && Internal.equals(offset, o.offset)
        && follow_infos.equals(o.follow_infos);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from the Message base, 0 until first computed; a result that
    // happens to be 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next part, with null counting as 0; starting from
      // unknown-fields hash h, is_finished true (hash 1231) and offset null give (h*37+1231)*37
      // before the list hash is mixed in.
      result = result * 37 + (is_finished != null ? is_finished.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + follow_infos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_finished != null) builder.append(", is_finished=").append(is_finished);
    if (offset != null) builder.append(", offset=").append(offset);
    if (!follow_infos.isEmpty()) builder.append(", follow_infos=").append(follow_infos);
    // Every part begins with ", ", so replacing the first two chars installs the header:
    // is_finished true and offset 5 give GetFollowListRsp{is_finished=true, offset=5}, and with
    // nothing set the result is GetFollowListRsp{}.
    return builder.replace(0, 2, "GetFollowListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFollowListRsp, Builder> {
    public Boolean is_finished;

    public Integer offset;

    public List<FriendInfo> follow_infos;

    public Builder() {
      // Starts with an empty mutable list so decode can append repeated entries to it directly.
      follow_infos = Internal.newMutableList();
    }

    public Builder is_finished(Boolean is_finished) {
      this.is_finished = is_finished;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder follow_infos(List<FriendInfo> follow_infos) {
      // Rejects null elements; the list is kept by reference here and only copied when build runs.
      Internal.checkElementsNotNull(follow_infos);
      this.follow_infos = follow_infos;
      return this;
    }

    @Override
    public GetFollowListRsp build() {
      // buildUnknownFields joins the bytes gathered by addUnknownField and addUnknownFields into
      // one ByteString.
      return new GetFollowListRsp(is_finished, offset, follow_infos, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetFollowListRsp extends ProtoAdapter<GetFollowListRsp> {
    public ProtoAdapter_GetFollowListRsp() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetFollowListRsp.class);
    }

    @Override
    public int encodedSize(GetFollowListRsp value) {
      // Must add up to exactly the bytes encode writes, since it supplies the length prefix when
      // this message is nested; null scalars and an empty list add 0.
      return (value.is_finished != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_finished) : 0)
          + (value.offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset) : 0)
          + FriendInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.follow_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFollowListRsp value) throws IOException {
      if (value.is_finished != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_finished);
      if (value.offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
      // One tag-3 entry per element; an empty list writes nothing.
      FriendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.follow_infos);
      // Unknown fields go last, as raw bytes that already hold their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFollowListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's fields; the token lets the reader
      // return to the enclosing limit afterwards.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.is_finished(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 occurrence appends one FriendInfo, keeping wire order.
          case 3: builder.follow_infos.add(FriendInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so it
            // survives a decode and encode round trip.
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
    public GetFollowListRsp redact(GetFollowListRsp value) {
      Builder builder = value.newBuilder();
      // Each FriendInfo is redacted by its own adapter; unknown fields are then dropped entirely,
      // while is_finished and offset are kept as they are.
      Internal.redactElements(builder.follow_infos, FriendInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Describes a room by a text id, two int32 values and a repeated list of AnchorInfo entries, and
 * converts it to and from protobuf wire bytes. The scalar fields may be null, meaning absent. The
 * list is never null in a built instance, because the constructor turns it into an immutable list
 * and rejects null. Builder holds a mutable list that decoding appends to, one element per tag 4,
 * and build() freezes it into the new instance. newBuilder() hands back a mutable copy, so edits
 * never reach the original.
 */
package trpc.bbg.common_proto;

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

public final class RoomInfo extends Message<RoomInfo, RoomInfo.Builder> {
  public static final ProtoAdapter<RoomInfo> ADAPTER = new ProtoAdapter_RoomInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UNI_ROOM_ID = "";

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Integer DEFAULT_USER_CNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uni_room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer room_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer user_cnt;

  /**
   * Each element of this repeated field is encoded as its own tag 4 entry, and an empty list
   * writes nothing.
   */
  @WireField(
      tag = 4,
      adapter = "trpc.bbg.common_proto.AnchorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AnchorInfo> user_list;

  public RoomInfo(String uni_room_id, Integer room_type, Integer user_cnt,
      List<AnchorInfo> user_list) {
    this(uni_room_id, room_type, user_cnt, user_list, ByteString.EMPTY);
  }

  public RoomInfo(String uni_room_id, Integer room_type, Integer user_cnt,
      List<AnchorInfo> user_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uni_room_id = uni_room_id;
    this.room_type = room_type;
    this.user_cnt = user_cnt;
    // Internal.immutableCopyOf throws on a null list or null elements and keeps an unmodifiable
    // copy. Later changes to the caller's list therefore do not reach this message.
    this.user_list = Internal.immutableCopyOf("user_list", user_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uni_room_id = uni_room_id;
    builder.room_type = room_type;
    builder.user_cnt = user_cnt;
    // This is a mutable copy, so adding to or removing from the builder's list leaves this
    // message's list unchanged.
    builder.user_list = Internal.copyOf("user_list", user_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomInfo)) return false;
    RoomInfo o = (RoomInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uni_room_id, o.uni_room_id)
        && Internal.equals(room_type, o.room_type)
        && Internal.equals(user_cnt, o.user_cnt)
        && user_list.equals(o.user_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uni_room_id != null ? uni_room_id.hashCode() : 0);
      result = result * 37 + (room_type != null ? room_type.hashCode() : 0);
      result = result * 37 + (user_cnt != null ? user_cnt.hashCode() : 0);
      // user_list is hashed without a null check because the constructor never stores null. An
      // empty list still adds its own hash.
      result = result * 37 + user_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uni_room_id != null) builder.append(", uni_room_id=").append(uni_room_id);
    if (room_type != null) builder.append(", room_type=").append(room_type);
    if (user_cnt != null) builder.append(", user_cnt=").append(user_cnt);
    // An empty list is left out of the text, just as null scalars are.
    if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
    return builder.replace(0, 2, "RoomInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomInfo, Builder> {
    public String uni_room_id;

    public Integer room_type;

    public Integer user_cnt;

    public List<AnchorInfo> user_list;

    public Builder() {
      // The builder starts with an empty mutable list, so decode can append to it directly and
      // build() always receives a non-null list.
      user_list = Internal.newMutableList();
    }

    public Builder uni_room_id(String uni_room_id) {
      this.uni_room_id = uni_room_id;
      return this;
    }

    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    public Builder user_cnt(Integer user_cnt) {
      this.user_cnt = user_cnt;
      return this;
    }

    /**
     * The given list is checked for null elements and then stored as is, not copied. Changes made
     * to it before build() show up in the built message.
     */
    public Builder user_list(List<AnchorInfo> user_list) {
      Internal.checkElementsNotNull(user_list);
      this.user_list = user_list;
      return this;
    }

    @Override
    public RoomInfo build() {
      return new RoomInfo(uni_room_id, room_type, user_cnt, user_list, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomInfo extends ProtoAdapter<RoomInfo> {
    public ProtoAdapter_RoomInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomInfo.class);
    }

    @Override
    public int encodedSize(RoomInfo value) {
      return (value.uni_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.uni_room_id) : 0)
          + (value.room_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.room_type) : 0)
          + (value.user_cnt != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.user_cnt) : 0)
          + AnchorInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.user_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomInfo value) throws IOException {
      if (value.uni_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uni_room_id);
      if (value.room_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.room_type);
      if (value.user_cnt != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.user_cnt);
      AnchorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.user_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uni_room_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.room_type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.user_cnt(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag 4 occurrence appends one decoded AnchorInfo, so elements keep their wire
          // order. Scalars, by contrast, are overwritten when their tag repeats.
          case 4: builder.user_list.add(AnchorInfo.ADAPTER.decode(reader)); break;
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
    public RoomInfo redact(RoomInfo value) {
      Builder builder = value.newBuilder();
      // Each list element is redacted in place with the AnchorInfo adapter before unknown fields
      // are cleared. The scalar fields are kept.
      Internal.redactElements(builder.user_list, AnchorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

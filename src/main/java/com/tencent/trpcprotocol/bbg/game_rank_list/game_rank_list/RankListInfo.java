/*
 * Defines an immutable protobuf message describing a rank list: a type, a name, a description, an
 * id, and a repeated list of nested RankListInfo children. Because the children use this same
 * class, a message forms a tree. Encoding, size calculation, decoding and redaction all recurse
 * through ADAPTER into every child. Decoding builds each level through its own Builder. An
 * unrecognised type number is kept as an unknown varint field so it is not lost.
 */
package com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list;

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

public final class RankListInfo extends Message<RankListInfo, RankListInfo.Builder> {
  public static final ProtoAdapter<RankListInfo> ADAPTER = new ProtoAdapter_RankListInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The shown code never applies the string defaults, so an absent name, desc or rank_list_id
   * stays null rather than "".
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_RANK_LIST_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListType#ADAPTER"
  )
  public final RankListType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rank_list_id;

  /**
   * The field refers to this class's own ADAPTER, so each child is a full RankListInfo with its
   * own children. The code sets no limit on nesting depth.
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RankListInfo> sub_rank_list_info;

  public RankListInfo(RankListType type, String name, String desc, String rank_list_id, List<RankListInfo> sub_rank_list_info) {
    this(type, name, desc, rank_list_id, sub_rank_list_info, ByteString.EMPTY);
  }

  public RankListInfo(RankListType type, String name, String desc, String rank_list_id, List<RankListInfo> sub_rank_list_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.name = name;
    this.desc = desc;
    this.rank_list_id = rank_list_id;
    // Takes an unmodifiable copy of the children list. Wire rejects a null list with an exception
    // that names sub_rank_list_info.
    this.sub_rank_list_info = Internal.immutableCopyOf("sub_rank_list_info", sub_rank_list_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.name = name;
    builder.desc = desc;
    builder.rank_list_id = rank_list_id;
    // A mutable copy, so adding children through the builder leaves this message unchanged.
    builder.sub_rank_list_info = Internal.copyOf("sub_rank_list_info", sub_rank_list_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RankListInfo)) return false;
    RankListInfo o = (RankListInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(name, o.name)
        && Internal.equals(desc, o.desc)
        && Internal.equals(rank_list_id, o.rank_list_id)
        && sub_rank_list_info.equals(o.sub_rank_list_info);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash is not yet computed. The children's hash folds in every
    // descendant, so the first call on a deep tree walks the whole tree.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (rank_list_id != null ? rank_list_id.hashCode() : 0);
      result = result * 37 + sub_rank_list_info.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (name != null) builder.append(", name=").append(name);
    if (desc != null) builder.append(", desc=").append(desc);
    if (rank_list_id != null) builder.append(", rank_list_id=").append(rank_list_id);
    if (!sub_rank_list_info.isEmpty()) builder.append(", sub_rank_list_info=").append(sub_rank_list_info);
    // Children print through their own toString(), so nested lists show as "RankListInfo{...}"
    // entries inside the outer braces. An empty list is left out entirely.
    return builder.replace(0, 2, "RankListInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RankListInfo, Builder> {
    public RankListType type;

    public String name;

    public String desc;

    public String rank_list_id;

    public List<RankListInfo> sub_rank_list_info = Internal.newMutableList();

    public Builder() {
    }

    public Builder type(RankListType type) {
      this.type = type;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder rank_list_id(String rank_list_id) {
      this.rank_list_id = rank_list_id;
      return this;
    }

    public Builder sub_rank_list_info(List<RankListInfo> sub_rank_list_info) {
      // Rejects a null list or null children. The list itself is stored uncopied until build()
      // copies it.
      Internal.checkElementsNotNull(sub_rank_list_info);
      this.sub_rank_list_info = sub_rank_list_info;
      return this;
    }

    @Override
    public RankListInfo build() {
      // Unknown bytes collected in the builder, including an unmatched type number, become part of
      // the built message.
      return new RankListInfo(type, name, desc, rank_list_id, sub_rank_list_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RankListInfo extends ProtoAdapter<RankListInfo> {
    public ProtoAdapter_RankListInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RankListInfo.class);
    }

    @Override
    public int encodedSize(RankListInfo value) {
      // Each child's size includes its whole subtree. Example: only name="ab" set gives 1 byte of
      // key, 1 byte of length and 2 bytes of text, for 4 bytes. type=RANK_LIST_TYPE_TEAM adds 2
      // bytes (key plus a varint 0), since a non-null enum is written even when its number is 0.
      return (value.type != null ? RankListType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc) : 0)
          + (value.rank_list_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rank_list_id) : 0)
          + (RankListInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.sub_rank_list_info))
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RankListInfo value) throws IOException {
      if (value.type != null) RankListType.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
      if (value.rank_list_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rank_list_id);
      // Children are written after the scalar fields, each with tag 5 and its own length prefix.
      // An empty list writes nothing.
      RankListInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sub_rank_list_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RankListInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the varint on tag 1 has no matching RankListType, the adapter throws. The raw
          // number is then stored as an unknown tag-1 varint, type stays null, and re-encoding
          // still emits the original number.
          case 1: {
            try {
              builder.type(RankListType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.rank_list_id(ProtoAdapter.STRING.decode(reader)); break;
          // Decodes one child recursively through this same adapter and appends it. Repeated tag-5
          // entries keep their order of arrival.
          case 5: builder.sub_rank_list_info.add(RankListInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so newer
            // fields survive a round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Passing the token back restores the parent's read limit, which matters when this call is
      // itself decoding a child.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RankListInfo redact(RankListInfo value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into every child before this level's unknown bytes are cleared. The
      // scalar fields are kept.
      Internal.redactElements(builder.sub_rank_list_info, RankListInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

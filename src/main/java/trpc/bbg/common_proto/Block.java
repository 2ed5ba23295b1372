/*
 * Holds one block as an immutable protobuf message on the Wire runtime, with a Builder that
 * assembles it and an adapter that moves it to and from wire bytes. Callers fill a Builder and
 * call build(), which copies the three maps into unmodifiable ones, and newBuilder() goes the
 * other way with mutable copies. The adapter's encode writes the set fields in tag order 1 to 11
 * and then the kept unknown bytes. Its decode walks tags back into a Builder, and its encodedSize
 * must add up exactly what encode writes.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import google.protobuf.Any;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class Block extends Message<Block, Block.Builder> {
  /**
   * Shared adapter for this message: the constructors hand it to Message, and encode, decode and
   * redact all go through it, as does BlockList through its WireField annotation.
   */
  public static final ProtoAdapter<Block> ADAPTER = new ProtoAdapter_Block();

  private static final long serialVersionUID = 0L;

  public static final BlockType DEFAULT_BLOCK_TYPE = BlockType.BLOCK_TYPE_UNSPECIFIED;

  public static final Integer DEFAULT_BLOCK_STYLE_TYPE = 0;

  public static final String DEFAULT_BLOCK_ID = "";

  public static final String DEFAULT_RELATED_ID = "";

  public static final String DEFAULT_PARENT_RELATED_ID = "";

  /**
   * Each tag number here must match the one used in ProtoAdapter_Block's encodedSize, encode and
   * decode, or the bytes written and read will no longer line up.
   */
  @WireField(
      tag = 1,
      adapter = "trpc.bbg.common_proto.BlockType#ADAPTER"
  )
  public final BlockType block_type;

  /**
   * 同一 block_type 下用来区分更细样式时使用
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer block_style_type;

  /**
   * css 样式
   */
  @WireField(
      tag = 3,
      adapter = "trpc.bbg.common_proto.CSSStruct#ADAPTER"
  )
  public final CSSStruct css_struct;

  /**
   * No default is applied on construction: an unset block_id stays null rather than
   * DEFAULT_BLOCK_ID, and encode then leaves tag 4 off the wire entirely.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String block_id;

  /**
   * block 序列化数据
   */
  @WireField(
      tag = 5,
      adapter = "google.protobuf.Any#ADAPTER"
  )
  public final Any data;

  /**
   * 每个 block 的操作列表
   */
  @WireField(
      tag = 6,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "trpc.bbg.common_proto.Operation#ADAPTER"
  )
  public final Map<Integer, Operation> operation_map;

  /**
   * mark 标记信息列表，按 mark 类型区分
   */
  @WireField(
      tag = 7,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "trpc.bbg.common_proto.MarkLabelList#ADAPTER"
  )
  public final Map<Integer, MarkLabelList> mark_label_list_map;

  /**
   * 上报的 key-value 内容
   */
  @WireField(
      tag = 8,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> report_dict;

  /**
   * 扩展信息
   */
  @WireField(
      tag = 9,
      adapter = "trpc.bbg.common_proto.ExtraData#ADAPTER"
  )
  public final ExtraData extra_data;

  /**
   * related_id 扩展字段
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String related_id;

  /**
   * parent block的id，如果当前block有父block，这里就是父block的id。
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String parent_related_id;

  public Block(BlockType block_type, Integer block_style_type, CSSStruct css_struct, String block_id,
      Any data, Map<Integer, Operation> operation_map,
      Map<Integer, MarkLabelList> mark_label_list_map, Map<String, String> report_dict,
      ExtraData extra_data, String related_id, String parent_related_id) {
    this(block_type, block_style_type, css_struct, block_id, data, operation_map, mark_label_list_map, report_dict, extra_data, related_id, parent_related_id, ByteString.EMPTY);
  }

  public Block(BlockType block_type, Integer block_style_type, CSSStruct css_struct, String block_id,
      Any data, Map<Integer, Operation> operation_map,
      Map<Integer, MarkLabelList> mark_label_list_map, Map<String, String> report_dict,
      ExtraData extra_data, String related_id, String parent_related_id, ByteString unknownFields) {
    // Message keeps unknownFields so that fields this schema does not know survive a decode and
    // re-encode round trip.
    super(ADAPTER, unknownFields);
    this.block_type = block_type;
    this.block_style_type = block_style_type;
    this.css_struct = css_struct;
    this.block_id = block_id;
    this.data = data;
    // The maps are copied into unmodifiable maps, so later edits to the builder's or caller's map
    // do not change this message.
    this.operation_map = Internal.immutableCopyOf("operation_map", operation_map);
    this.mark_label_list_map = Internal.immutableCopyOf("mark_label_list_map", mark_label_list_map);
    this.report_dict = Internal.immutableCopyOf("report_dict", report_dict);
    this.extra_data = extra_data;
    this.related_id = related_id;
    this.parent_related_id = parent_related_id;
  }

  /**
   * Seeds a Builder with this message's values; the maps get fresh mutable copies so builder edits
   * leave this message untouched, while nested messages and strings are shared by reference.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.block_type = block_type;
    builder.block_style_type = block_style_type;
    builder.css_struct = css_struct;
    builder.block_id = block_id;
    builder.data = data;
    builder.operation_map = Internal.copyOf("operation_map", operation_map);
    builder.mark_label_list_map = Internal.copyOf("mark_label_list_map", mark_label_list_map);
    builder.report_dict = Internal.copyOf("report_dict", report_dict);
    builder.extra_data = extra_data;
    builder.related_id = related_id;
    builder.parent_related_id = parent_related_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Block)) return false;
    Block o = (Block) other;
    // Unknown fields count toward equality, so two blocks with equal known fields but different
    // unrecognized bytes differ; singular fields use the null-safe Internal.equals, while the maps
    // are compared directly without a null check.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(block_type, o.block_type)
        && Internal.equals(block_style_type, o.block_style_type)
        && Internal.equals(css_struct, o.css_struct)
        && Internal.equals(block_id, o.block_id)
        && Internal.equals(data, o.data)
        && operation_map.equals(o.operation_map)
        && mark_label_list_map.equals(o.mark_label_list_map)
        && report_dict.equals(o.report_dict)
        && Internal.equals(extra_data, o.extra_data)
        && Internal.equals(related_id, o.related_id)
        && Internal.equals(parent_related_id, o.parent_related_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a field cached in Message where 0 means not yet computed, so a block whose real
    // hash is 0 is recomputed on every call. Each field folds in as result*37 plus its hash, null
    // counting as 0: an unknown-fields hash of 1 and a block_type hash of 5 give 1*37+5 = 42
    // before the next field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (block_type != null ? block_type.hashCode() : 0);
      result = result * 37 + (block_style_type != null ? block_style_type.hashCode() : 0);
      result = result * 37 + (css_struct != null ? css_struct.hashCode() : 0);
      result = result * 37 + (block_id != null ? block_id.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + operation_map.hashCode();
      result = result * 37 + mark_label_list_map.hashCode();
      result = result * 37 + report_dict.hashCode();
      result = result * 37 + (extra_data != null ? extra_data.hashCode() : 0);
      result = result * 37 + (related_id != null ? related_id.hashCode() : 0);
      result = result * 37 + (parent_related_id != null ? parent_related_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (block_type != null) builder.append(", block_type=").append(block_type);
    if (block_style_type != null) builder.append(", block_style_type=").append(block_style_type);
    if (css_struct != null) builder.append(", css_struct=").append(css_struct);
    if (block_id != null) builder.append(", block_id=").append(block_id);
    if (data != null) builder.append(", data=").append(data);
    if (!operation_map.isEmpty()) builder.append(", operation_map=").append(operation_map);
    if (!mark_label_list_map.isEmpty()) builder.append(", mark_label_list_map=").append(mark_label_list_map);
    if (!report_dict.isEmpty()) builder.append(", report_dict=").append(report_dict);
    if (extra_data != null) builder.append(", extra_data=").append(extra_data);
    if (related_id != null) builder.append(", related_id=").append(related_id);
    if (parent_related_id != null) builder.append(", parent_related_id=").append(parent_related_id);
    // Every appended field starts with ", ", so the first two characters are swapped for "Block{";
    // with nothing set the builder is empty, replace clamps the end to length 0, and the result is
    // "Block{}".
    return builder.replace(0, 2, "Block{").append('}').toString();
  }

  /**
   * Mutable staging area whose public fields may be set directly or through the chained setters;
   * singular fields are not checked before build().
   */
  public static final class Builder extends Message.Builder<Block, Builder> {
    public BlockType block_type;

    public Integer block_style_type;

    public CSSStruct css_struct;

    public String block_id;

    public Any data;

    public Map<Integer, Operation> operation_map;

    public Map<Integer, MarkLabelList> mark_label_list_map;

    public Map<String, String> report_dict;

    public ExtraData extra_data;

    public String related_id;

    public String parent_related_id;

    /**
     * Maps start empty rather than null so decode can putAll into them and build() always has a
     * map to copy.
     */
    public Builder() {
      operation_map = Internal.newMutableMap();
      mark_label_list_map = Internal.newMutableMap();
      report_dict = Internal.newMutableMap();
    }

    public Builder block_type(BlockType block_type) {
      this.block_type = block_type;
      return this;
    }

    public Builder block_style_type(Integer block_style_type) {
      this.block_style_type = block_style_type;
      return this;
    }

    public Builder css_struct(CSSStruct css_struct) {
      this.css_struct = css_struct;
      return this;
    }

    public Builder block_id(String block_id) {
      this.block_id = block_id;
      return this;
    }

    public Builder data(Any data) {
      this.data = data;
      return this;
    }

    /**
     * Rejects null keys or values, then keeps the caller's map itself rather than a copy, so
     * changes the caller makes to it before build() still show up in the built message.
     */
    public Builder operation_map(Map<Integer, Operation> operation_map) {
      Internal.checkElementsNotNull(operation_map);
      this.operation_map = operation_map;
      return this;
    }

    public Builder mark_label_list_map(Map<Integer, MarkLabelList> mark_label_list_map) {
      Internal.checkElementsNotNull(mark_label_list_map);
      this.mark_label_list_map = mark_label_list_map;
      return this;
    }

    public Builder report_dict(Map<String, String> report_dict) {
      Internal.checkElementsNotNull(report_dict);
      this.report_dict = report_dict;
      return this;
    }

    public Builder extra_data(ExtraData extra_data) {
      this.extra_data = extra_data;
      return this;
    }

    public Builder related_id(String related_id) {
      this.related_id = related_id;
      return this;
    }

    public Builder parent_related_id(String parent_related_id) {
      this.parent_related_id = parent_related_id;
      return this;
    }

    @Override
    public Block build() {
      // The constructor makes the unmodifiable copies, so the builder stays usable and repeated
      // build() calls give independent messages.
      return new Block(block_type, block_style_type, css_struct, block_id, data, operation_map, mark_label_list_map, report_dict, extra_data, related_id, parent_related_id, super.buildUnknownFields());
    }
  }

  /**
   * Converts Block to and from protobuf bytes; the three map adapters are made once here and
   * reused by every size, encode and decode call.
   */
  public static final class ProtoAdapter_Block extends ProtoAdapter<Block> {
    private final ProtoAdapter<Map<Integer, Operation>> operation_map;

    private final ProtoAdapter<Map<Integer, MarkLabelList>> mark_label_list_map;

    private final ProtoAdapter<Map<String, String>> report_dict;

    public ProtoAdapter_Block() {
      super(FieldEncoding.LENGTH_DELIMITED, Block.class);
      // Each map adapter writes every entry as its own length-delimited record holding the key as
      // field 1 and the value as field 2, the standard protobuf map encoding.
      this.operation_map = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, Operation.ADAPTER);
      this.mark_label_list_map = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, MarkLabelList.ADAPTER);
      this.report_dict = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
    }

    /**
     * Must total exactly what encode writes, trailing unknown bytes included, because the writer
     * uses this as the length prefix when a Block sits inside another message such as BlockList;
     * null fields and empty maps add 0.
     */
    @Override
    public int encodedSize(Block value) {
      return (value.block_type != null ? BlockType.ADAPTER.encodedSizeWithTag(1, value.block_type) : 0)
          + (value.block_style_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.block_style_type) : 0)
          + (value.css_struct != null ? CSSStruct.ADAPTER.encodedSizeWithTag(3, value.css_struct) : 0)
          + (value.block_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.block_id) : 0)
          + (value.data != null ? Any.ADAPTER.encodedSizeWithTag(5, value.data) : 0)
          + operation_map.encodedSizeWithTag(6, value.operation_map)
          + mark_label_list_map.encodedSizeWithTag(7, value.mark_label_list_map)
          + report_dict.encodedSizeWithTag(8, value.report_dict)
          + (value.extra_data != null ? ExtraData.ADAPTER.encodedSizeWithTag(9, value.extra_data) : 0)
          + (value.related_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.related_id) : 0)
          + (value.parent_related_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.parent_related_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Block value) throws IOException {
      if (value.block_type != null) BlockType.ADAPTER.encodeWithTag(writer, 1, value.block_type);
      if (value.block_style_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.block_style_type);
      if (value.css_struct != null) CSSStruct.ADAPTER.encodeWithTag(writer, 3, value.css_struct);
      if (value.block_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.block_id);
      if (value.data != null) Any.ADAPTER.encodeWithTag(writer, 5, value.data);
      operation_map.encodeWithTag(writer, 6, value.operation_map);
      mark_label_list_map.encodeWithTag(writer, 7, value.mark_label_list_map);
      report_dict.encodeWithTag(writer, 8, value.report_dict);
      if (value.extra_data != null) ExtraData.ADAPTER.encodeWithTag(writer, 9, value.extra_data);
      if (value.related_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.related_id);
      if (value.parent_related_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.parent_related_id);
      // Unknown fields always go last, so a decode then encode keeps them but may move them after
      // known fields they once preceded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Block decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; when a singular field appears
      // twice the later value replaces the earlier one, nested message fields included, with no
      // merging.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.block_type(BlockType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number the BlockType adapter does not recognize is kept as a varint unknown
              // field under tag 1 instead of failing the decode, so block_type stays null but the
              // number is written back on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.block_style_type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.css_struct(CSSStruct.ADAPTER.decode(reader)); break;
          case 4: builder.block_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.data(Any.ADAPTER.decode(reader)); break;
          // Each tag-6 record decodes to one entry that putAll merges in, so entries build up
          // across records and a repeated key keeps the last value read.
          case 6: builder.operation_map.putAll(operation_map.decode(reader)); break;
          case 7: builder.mark_label_list_map.putAll(mark_label_list_map.decode(reader)); break;
          case 8: builder.report_dict.putAll(report_dict.decode(reader)); break;
          case 9: builder.extra_data(ExtraData.ADAPTER.decode(reader)); break;
          case 10: builder.related_id(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.parent_related_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and buffered, so
            // fields from newer schemas are skipped without being lost.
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
    public Block redact(Block value) {
      // Nested messages are redacted through their own adapters and unknown fields dropped, while
      // ints, strings and report_dict pass through unchanged, as none of these fields is marked
      // redacted.
      Builder builder = value.newBuilder();
      if (builder.css_struct != null) builder.css_struct = CSSStruct.ADAPTER.redact(builder.css_struct);
      if (builder.data != null) builder.data = Any.ADAPTER.redact(builder.data);
      Internal.redactElements(builder.operation_map, Operation.ADAPTER);
      Internal.redactElements(builder.mark_label_list_map, MarkLabelList.ADAPTER);
      if (builder.extra_data != null) builder.extra_data = ExtraData.ADAPTER.redact(builder.extra_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Section is an immutable Wire protobuf message describing one section: its type, layout number,
 * style, id, block lists, extra data, four keyed maps, a merge id and a flag. Callers either fill
 * a Builder and call build(), or decode bytes through ADAPTER. Both paths end in the full
 * constructor. newBuilder() turns a message back into a Builder, and redact() uses that to clear
 * nested values and unknown fields. Encoding writes each set field under its tag and then the
 * retained unknown-field bytes, so tags this class does not recognise survive a decode and
 * re-encode.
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
import java.util.Map;

import okio.ByteString;

public final class Section extends Message<Section, Section.Builder> {
  /**
   * Single codec shared by all instances and handed to the superclass by the constructor. Other
   * messages refer to it by name in their WireField annotations, as this class does with
   * SectionType, CSSStruct and the others.
   */
  public static final ProtoAdapter<Section> ADAPTER = new ProtoAdapter_Section();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor, Builder or decode. An unset scalar
   * field therefore stays null and is skipped by encode, encodedSize and toString.
   */
  public static final SectionType DEFAULT_SECTION_TYPE = SectionType.SECTION_TYPE_UNSPECIFIED;

  public static final Integer DEFAULT_SECTION_LAYOUT_TYPE = 0;

  public static final String DEFAULT_SECTION_ID = "";

  public static final String DEFAULT_MERGE_ID = "";

  public static final Boolean DEFAULT_BLOCK_RELATED = false;

  /**
   * Null when absent. It is also null when the decoded number is not a SectionType constant,
   * because decode then files that number under unknown fields instead.
   */
  @WireField(
      tag = 1,
      adapter = "trpc.bbg.common_proto.SectionType#ADAPTER"
  )
  public final SectionType section_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer section_layout_type;

  @WireField(
      tag = 3,
      adapter = "trpc.bbg.common_proto.CSSStruct#ADAPTER"
  )
  public final CSSStruct css_struct;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String section_id;

  @WireField(
      tag = 5,
      adapter = "trpc.bbg.common_proto.BlockList#ADAPTER"
  )
  public final BlockList block_list;

  @WireField(
      tag = 6,
      adapter = "trpc.bbg.common_proto.ExtraData#ADAPTER"
  )
  public final ExtraData extra_any_data;

  /**
   * Encoded as one key/value entry per map element under tag 7. equals, hashCode and toString call
   * methods on it without a null check, so every instance must hold a non-null map.
   */
  @WireField(
      tag = 7,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> report_dict;

  /**
   * Entries are keyed by int32. Their BlockList values are redacted by redact(), unlike the values
   * of the string maps.
   */
  @WireField(
      tag = 8,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "trpc.bbg.common_proto.BlockList#ADAPTER"
  )
  public final Map<Integer, BlockList> special_blocks;

  @WireField(
      tag = 9,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "trpc.bbg.common_proto.Operation#ADAPTER"
  )
  public final Map<Integer, Operation> operation_map;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merge_id;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean block_related;

  /**
   * section 级别的一些额外字段
   */
  @WireField(
      tag = 12,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> extra_param;

  /**
   * Convenience form for callers with no unknown fields; it delegates with an empty ByteString.
   */
  public Section(SectionType section_type, Integer section_layout_type, CSSStruct css_struct,
      String section_id, BlockList block_list, ExtraData extra_any_data,
      Map<String, String> report_dict, Map<Integer, BlockList> special_blocks,
      Map<Integer, Operation> operation_map, String merge_id, Boolean block_related,
      Map<String, String> extra_param) {
    this(section_type, section_layout_type, css_struct, section_id, block_list, extra_any_data, report_dict, special_blocks, operation_map, merge_id, block_related, extra_param, ByteString.EMPTY);
  }

  /**
   * build() and decode() both end here. unknownFields carries raw bytes for tags outside 1 to 12
   * and for unrecognised section_type numbers, and encode writes them back after the known fields.
   */
  public Section(SectionType section_type, Integer section_layout_type, CSSStruct css_struct,
      String section_id, BlockList block_list, ExtraData extra_any_data,
      Map<String, String> report_dict, Map<Integer, BlockList> special_blocks,
      Map<Integer, Operation> operation_map, String merge_id, Boolean block_related,
      Map<String, String> extra_param, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.section_type = section_type;
    this.section_layout_type = section_layout_type;
    this.css_struct = css_struct;
    this.section_id = section_id;
    this.block_list = block_list;
    this.extra_any_data = extra_any_data;
    this.report_dict = Internal.immutableCopyOf("report_dict", report_dict);
    this.special_blocks = Internal.immutableCopyOf("special_blocks", special_blocks);
    this.operation_map = Internal.immutableCopyOf("operation_map", operation_map);
    this.merge_id = merge_id;
    this.block_related = block_related;
    this.extra_param = Internal.immutableCopyOf("extra_param", extra_param);
  }

  /**
   * Hands every field and the unknown fields to a new Builder, so calling build() on an unchanged
   * builder gives a message equal to this one. redact() relies on this to start from a full copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.section_type = section_type;
    builder.section_layout_type = section_layout_type;
    builder.css_struct = css_struct;
    builder.section_id = section_id;
    builder.block_list = block_list;
    builder.extra_any_data = extra_any_data;
    builder.report_dict = Internal.copyOf("report_dict", report_dict);
    builder.special_blocks = Internal.copyOf("special_blocks", special_blocks);
    builder.operation_map = Internal.copyOf("operation_map", operation_map);
    builder.merge_id = merge_id;
    builder.block_related = block_related;
    builder.extra_param = Internal.copyOf("extra_param", extra_param);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different retained unknown bytes are not equal. Nullable fields go through Internal.equals.
   * Maps are compared directly because they are never null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Section)) return false;
    Section o = (Section) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(section_type, o.section_type)
        && Internal.equals(section_layout_type, o.section_layout_type)
        && Internal.equals(css_struct, o.css_struct)
        && Internal.equals(section_id, o.section_id)
        && Internal.equals(block_list, o.block_list)
        && Internal.equals(extra_any_data, o.extra_any_data)
        && report_dict.equals(o.report_dict)
        && special_blocks.equals(o.special_blocks)
        && operation_map.equals(o.operation_map)
        && Internal.equals(merge_id, o.merge_id)
        && Internal.equals(block_related, o.block_related)
        && extra_param.equals(o.extra_param);
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning "not yet computed". A
   * message whose hash really comes out as 0 is recomputed on every call. Each field is folded in
   * as result = result * 37 + fieldHash, with 0 used for a null field.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (section_type != null ? section_type.hashCode() : 0);
      result = result * 37 + (section_layout_type != null ? section_layout_type.hashCode() : 0);
      result = result * 37 + (css_struct != null ? css_struct.hashCode() : 0);
      result = result * 37 + (section_id != null ? section_id.hashCode() : 0);
      result = result * 37 + (block_list != null ? block_list.hashCode() : 0);
      result = result * 37 + (extra_any_data != null ? extra_any_data.hashCode() : 0);
      result = result * 37 + report_dict.hashCode();
      result = result * 37 + special_blocks.hashCode();
      result = result * 37 + operation_map.hashCode();
      result = result * 37 + (merge_id != null ? merge_id.hashCode() : 0);
      result = result * 37 + (block_related != null ? block_related.hashCode() : 0);
      result = result * 37 + extra_param.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present field is appended with a leading ", ", and replace(0, 2, ...) then swaps the
   * first separator for "Section{". For example, with only section_id "a" set, ", section_id=a"
   * becomes "Section{section_id=a}". With nothing set, the empty buffer becomes "Section{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (section_type != null) builder.append(", section_type=").append(section_type);
    if (section_layout_type != null) builder.append(", section_layout_type=").append(section_layout_type);
    if (css_struct != null) builder.append(", css_struct=").append(css_struct);
    if (section_id != null) builder.append(", section_id=").append(section_id);
    if (block_list != null) builder.append(", block_list=").append(block_list);
    if (extra_any_data != null) builder.append(", extra_any_data=").append(extra_any_data);
    if (!report_dict.isEmpty()) builder.append(", report_dict=").append(report_dict);
    if (!special_blocks.isEmpty()) builder.append(", special_blocks=").append(special_blocks);
    if (!operation_map.isEmpty()) builder.append(", operation_map=").append(operation_map);
    if (merge_id != null) builder.append(", merge_id=").append(merge_id);
    if (block_related != null) builder.append(", block_related=").append(block_related);
    if (!extra_param.isEmpty()) builder.append(", extra_param=").append(extra_param);
    return builder.replace(0, 2, "Section{").append('}').toString();
  }

  /**
   * Holds one map adapter per map field, created once per adapter instance and reused by
   * encodedSize, encode and decode.
   */
  public static final class ProtoAdapter_Section extends ProtoAdapter<Section> {
    private final ProtoAdapter<Map<String, String>> report_dict = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
    private final ProtoAdapter<Map<Integer, BlockList>> special_blocks = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, BlockList.ADAPTER);
    private final ProtoAdapter<Map<Integer, Operation>> operation_map = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, Operation.ADAPTER);
    private final ProtoAdapter<Map<String, String>> extra_param = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_Section() {
      super(FieldEncoding.LENGTH_DELIMITED, Section.class);
    }

    /**
     * Must mirror encode() exactly, since the writer relies on this size for the length prefix.
     * Null fields add 0. Map fields always go through their map adapter. The raw unknown bytes are
     * added at the end, just as encode writes them.
     */
    @Override
    public int encodedSize(Section value) {
      return (value.section_type != null ? SectionType.ADAPTER.encodedSizeWithTag(1, value.section_type) : 0)
          + (value.section_layout_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.section_layout_type) : 0)
          + (value.css_struct != null ? CSSStruct.ADAPTER.encodedSizeWithTag(3, value.css_struct) : 0)
          + (value.section_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.section_id) : 0)
          + (value.block_list != null ? BlockList.ADAPTER.encodedSizeWithTag(5, value.block_list) : 0)
          + (value.extra_any_data != null ? ExtraData.ADAPTER.encodedSizeWithTag(6, value.extra_any_data) : 0)
          + report_dict.encodedSizeWithTag(7, value.report_dict)
          + special_blocks.encodedSizeWithTag(8, value.special_blocks)
          + operation_map.encodedSizeWithTag(9, value.operation_map)
          + (value.merge_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.merge_id) : 0)
          + (value.block_related != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.block_related) : 0)
          + extra_param.encodedSizeWithTag(12, value.extra_param)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order and then copies the unknown-field bytes verbatim.
     * Any field added here must also be added to encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, Section value) throws IOException {
      if (value.section_type != null) SectionType.ADAPTER.encodeWithTag(writer, 1, value.section_type);
      if (value.section_layout_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.section_layout_type);
      if (value.css_struct != null) CSSStruct.ADAPTER.encodeWithTag(writer, 3, value.css_struct);
      if (value.section_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.section_id);
      if (value.block_list != null) BlockList.ADAPTER.encodeWithTag(writer, 5, value.block_list);
      if (value.extra_any_data != null) ExtraData.ADAPTER.encodeWithTag(writer, 6, value.extra_any_data);
      report_dict.encodeWithTag(writer, 7, value.report_dict);
      special_blocks.encodeWithTag(writer, 8, value.special_blocks);
      operation_map.encodeWithTag(writer, 9, value.operation_map);
      if (value.merge_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.merge_id);
      if (value.block_related != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.block_related);
      extra_param.encodeWithTag(writer, 12, value.extra_param);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage bound the length-delimited region, and nextTag returns -1 at its
     * end. A repeated scalar tag ends with its last value, because each setter overwrites the
     * previous one. A repeated map tag adds entries through putAll, so a later duplicate key
     * overwrites an earlier one.
     */
    @Override
    public Section decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If SectionType.ADAPTER meets a number with no matching constant, it throws
          // EnumConstantNotFoundException. That number is then kept as a VARINT unknown field
          // under tag 1, leaving section_type unset but still re-encodable.
          case 1: {
            try {
              builder.section_type(SectionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.section_layout_type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.css_struct(CSSStruct.ADAPTER.decode(reader)); break;
          case 4: builder.section_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.block_list(BlockList.ADAPTER.decode(reader)); break;
          case 6: builder.extra_any_data(ExtraData.ADAPTER.decode(reader)); break;
          // Each map entry arrives as its own tag-7 record holding one key/value pair. putAll
          // merges it into the Builder's map, which the Builder constructor always creates.
          case 7: builder.report_dict.putAll(report_dict.decode(reader)); break;
          case 8: builder.special_blocks.putAll(special_blocks.decode(reader)); break;
          case 9: builder.operation_map.putAll(operation_map.decode(reader)); break;
          case 10: builder.merge_id(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.block_related(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.extra_param.putAll(extra_param.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and kept in the
          // Builder's unknown fields, together with that encoding.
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

    /**
     * Works on a copy from newBuilder(). It redacts the three nested message fields when present
     * and every value in special_blocks and operation_map, then drops unknown fields. Scalars,
     * strings and the two string maps pass through unchanged.
     */
    @Override
    public Section redact(Section value) {
      Builder builder = value.newBuilder();
      if (builder.css_struct != null) builder.css_struct = CSSStruct.ADAPTER.redact(builder.css_struct);
      if (builder.block_list != null) builder.block_list = BlockList.ADAPTER.redact(builder.block_list);
      if (builder.extra_any_data != null) builder.extra_any_data = ExtraData.ADAPTER.redact(builder.extra_any_data);
      Internal.redactElements(builder.special_blocks, BlockList.ADAPTER);
      Internal.redactElements(builder.operation_map, Operation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector with public fields. decode() fills these fields directly, while callers can
   * use the chained setters.
   */
  public static final class Builder extends Message.Builder<Section, Builder> {
    public SectionType section_type;

    public Integer section_layout_type;

    public CSSStruct css_struct;

    public String section_id;

    public BlockList block_list;

    public ExtraData extra_any_data;

    public Map<String, String> report_dict;

    public Map<Integer, BlockList> special_blocks;

    public Map<Integer, Operation> operation_map;

    public String merge_id;

    public Boolean block_related;

    /**
     * section 级别的一些额外字段
     */
    public Map<String, String> extra_param;

    /**
     * The four maps start empty rather than null. decode() can then putAll into them, and build()
     * always passes non-null maps to the constructor.
     */
    public Builder() {
      report_dict = Internal.newMutableMap();
      special_blocks = Internal.newMutableMap();
      operation_map = Internal.newMutableMap();
      extra_param = Internal.newMutableMap();
    }

    public Builder section_type(SectionType section_type) {
      this.section_type = section_type;
      return this;
    }

    public Builder section_layout_type(Integer section_layout_type) {
      this.section_layout_type = section_layout_type;
      return this;
    }

    public Builder css_struct(CSSStruct css_struct) {
      this.css_struct = css_struct;
      return this;
    }

    public Builder section_id(String section_id) {
      this.section_id = section_id;
      return this;
    }

    public Builder block_list(BlockList block_list) {
      this.block_list = block_list;
      return this;
    }

    public Builder extra_any_data(ExtraData extra_any_data) {
      this.extra_any_data = extra_any_data;
      return this;
    }

    /**
     * Runs Internal.checkElementsNotNull on the given map and then replaces the Builder's map with
     * it, rather than merging. Later changes the caller makes to that map before build() are
     * therefore picked up.
     */
    public Builder report_dict(Map<String, String> report_dict) {
      Internal.checkElementsNotNull(report_dict);
      this.report_dict = report_dict;
      return this;
    }

    public Builder special_blocks(Map<Integer, BlockList> special_blocks) {
      Internal.checkElementsNotNull(special_blocks);
      this.special_blocks = special_blocks;
      return this;
    }

    public Builder operation_map(Map<Integer, Operation> operation_map) {
      Internal.checkElementsNotNull(operation_map);
      this.operation_map = operation_map;
      return this;
    }

    public Builder merge_id(String merge_id) {
      this.merge_id = merge_id;
      return this;
    }

    public Builder block_related(Boolean block_related) {
      this.block_related = block_related;
      return this;
    }

    public Builder extra_param(Map<String, String> extra_param) {
      Internal.checkElementsNotNull(extra_param);
      this.extra_param = extra_param;
      return this;
    }

    /**
     * Adds the unknown fields gathered by decode() or addUnknownFields() to the new message.
     */
    @Override
    public Section build() {
      return new Section(section_type, section_layout_type, css_struct, section_id, block_list, extra_any_data, report_dict, special_blocks, operation_map, merge_id, block_related, extra_param, super.buildUnknownFields());
    }
  }
}

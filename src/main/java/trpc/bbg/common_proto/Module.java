/*
 * Immutable protobuf message for a module, with seven tagged fields: an id, a ModuleType, repeated
 * Section entries, a string-to-string report map, nested ExtraData, and merge and unique ids.
 * ProtoAdapter_Module decodes by filling a Builder whose list and map start empty, so repeated and
 * map entries can be appended as they arrive; build() then turns the builder's values into the
 * message. Encoding writes the non-null singular fields, every section and map entry, and then the
 * preserved unknown bytes. redact recurses into sections and extra data.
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
import java.util.Map;

import okio.ByteString;

public final class Module extends Message<Module, Module.Builder> {
  public static final ProtoAdapter<Module> ADAPTER = new ProtoAdapter_Module();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MODULE_ID = "";

  public static final ModuleType DEFAULT_MODULE_TYPE = ModuleType.MODULE_TYPE_UNSPECIFIED;

  public static final String DEFAULT_MERGE_ID = "";

  public static final String DEFAULT_UNIQUE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String module_id;

  @WireField(
      tag = 2,
      adapter = "trpc.bbg.common_proto.ModuleType#ADAPTER"
  )
  public final ModuleType module_type;

  /**
   * Repeated field: each tag-3 record on the wire is one Section, appended in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "trpc.bbg.common_proto.Section#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Section> sections;

  /**
   * Protobuf map field: on the wire, each entry is its own tag-4 record carrying one key and one
   * value.
   */
  @WireField(
      tag = 4,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> report_dict;

  @WireField(
      tag = 5,
      adapter = "trpc.bbg.common_proto.ExtraData#ADAPTER"
  )
  public final ExtraData extra_any_data;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merge_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unique_id;

  public Module(String module_id, ModuleType module_type, List<Section> sections,
      Map<String, String> report_dict, ExtraData extra_any_data, String merge_id,
      String unique_id) {
    this(module_id, module_type, sections, report_dict, extra_any_data, merge_id, unique_id, ByteString.EMPTY);
  }

  public Module(String module_id, ModuleType module_type, List<Section> sections,
      Map<String, String> report_dict, ExtraData extra_any_data, String merge_id,
      String unique_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.module_id = module_id;
    this.module_type = module_type;
    // Only these two fields go through Internal.immutableCopyOf; the rest are stored as given.
    // equals, hashCode and toString call methods on sections and report_dict directly, so they
    // rely on these never being null.
    this.sections = Internal.immutableCopyOf("sections", sections);
    this.report_dict = Internal.immutableCopyOf("report_dict", report_dict);
    this.extra_any_data = extra_any_data;
    this.merge_id = merge_id;
    this.unique_id = unique_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.module_id = module_id;
    builder.module_type = module_type;
    builder.sections = Internal.copyOf("sections", sections);
    builder.report_dict = Internal.copyOf("report_dict", report_dict);
    builder.extra_any_data = extra_any_data;
    builder.merge_id = merge_id;
    builder.unique_id = unique_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Module)) return false;
    Module o = (Module) other;
    // Lists and maps compare by content, so section order matters while map entry order does not.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(module_id, o.module_id)
        && Internal.equals(module_type, o.module_type)
        && sections.equals(o.sections)
        && report_dict.equals(o.report_dict)
        && Internal.equals(extra_any_data, o.extra_any_data)
        && Internal.equals(merge_id, o.merge_id)
        && Internal.equals(unique_id, o.unique_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, where 0 means not computed yet, so a
    // real hash of 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (module_id != null ? module_id.hashCode() : 0);
      result = result * 37 + (module_type != null ? module_type.hashCode() : 0);
      result = result * 37 + sections.hashCode();
      result = result * 37 + report_dict.hashCode();
      result = result * 37 + (extra_any_data != null ? extra_any_data.hashCode() : 0);
      result = result * 37 + (merge_id != null ? merge_id.hashCode() : 0);
      result = result * 37 + (unique_id != null ? unique_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (module_id != null) builder.append(", module_id=").append(module_id);
    if (module_type != null) builder.append(", module_type=").append(module_type);
    // Empty collections are left out just like null singular fields. The first ", " is later
    // replaced by "Module{", e.g. giving "Module{module_id=x}".
    if (!sections.isEmpty()) builder.append(", sections=").append(sections);
    if (!report_dict.isEmpty()) builder.append(", report_dict=").append(report_dict);
    if (extra_any_data != null) builder.append(", extra_any_data=").append(extra_any_data);
    if (merge_id != null) builder.append(", merge_id=").append(merge_id);
    if (unique_id != null) builder.append(", unique_id=").append(unique_id);
    return builder.replace(0, 2, "Module{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Module, Builder> {
    public String module_id;

    public ModuleType module_type;

    public List<Section> sections;

    public Map<String, String> report_dict;

    public ExtraData extra_any_data;

    public String merge_id;

    public String unique_id;

    /**
     * Starting with empty mutable collections lets decode add sections and map entries one at a
     * time without null checks.
     */
    public Builder() {
      sections = Internal.newMutableList();
      report_dict = Internal.newMutableMap();
    }

    public Builder module_id(String module_id) {
      this.module_id = module_id;
      return this;
    }

    public Builder module_type(ModuleType module_type) {
      this.module_type = module_type;
      return this;
    }

    /**
     * This runs Internal.checkElementsNotNull and then stores the caller's list itself, so edits
     * the caller makes to it before build() show up in the built message.
     */
    public Builder sections(List<Section> sections) {
      Internal.checkElementsNotNull(sections);
      this.sections = sections;
      return this;
    }

    /**
     * Like sections, this keeps the caller's map object as the builder's map.
     */
    public Builder report_dict(Map<String, String> report_dict) {
      Internal.checkElementsNotNull(report_dict);
      this.report_dict = report_dict;
      return this;
    }

    public Builder extra_any_data(ExtraData extra_any_data) {
      this.extra_any_data = extra_any_data;
      return this;
    }

    public Builder merge_id(String merge_id) {
      this.merge_id = merge_id;
      return this;
    }

    public Builder unique_id(String unique_id) {
      this.unique_id = unique_id;
      return this;
    }

    @Override
    public Module build() {
      return new Module(module_id, module_type, sections, report_dict, extra_any_data, merge_id, unique_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Module extends ProtoAdapter<Module> {
    /**
     * A single map adapter is created per Module adapter and reused for sizing, encoding and
     * decoding tag 4.
     */
    private final ProtoAdapter<Map<String, String>> report_dict = ProtoAdapter.newMapAdapter(STRING, STRING);

    public ProtoAdapter_Module() {
      super(FieldEncoding.LENGTH_DELIMITED, Module.class);
    }

    @Override
    public int encodedSize(Module value) {
      // This must match encode field for field: the same null checks, the same adapters and tags,
      // plus the length of the unknown bytes.
      return (value.module_id != null ? STRING.encodedSizeWithTag(1, value.module_id) : 0)
          + (value.module_type != null ? ModuleType.ADAPTER.encodedSizeWithTag(2, value.module_type) : 0)
          + Section.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sections)
          + report_dict.encodedSizeWithTag(4, value.report_dict)
          + (value.extra_any_data != null ? ExtraData.ADAPTER.encodedSizeWithTag(5, value.extra_any_data) : 0)
          + (value.merge_id != null ? STRING.encodedSizeWithTag(6, value.merge_id) : 0)
          + (value.unique_id != null ? STRING.encodedSizeWithTag(7, value.unique_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Module value) throws IOException {
      if (value.module_id != null) STRING.encodeWithTag(writer, 1, value.module_id);
      if (value.module_type != null) ModuleType.ADAPTER.encodeWithTag(writer, 2, value.module_type);
      Section.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sections);
      report_dict.encodeWithTag(writer, 4, value.report_dict);
      if (value.extra_any_data != null) ExtraData.ADAPTER.encodeWithTag(writer, 5, value.extra_any_data);
      if (value.merge_id != null) STRING.encodeWithTag(writer, 6, value.merge_id);
      if (value.unique_id != null) STRING.encodeWithTag(writer, 7, value.unique_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Module decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.module_id(STRING.decode(reader)); break;
          // An enum number with no ModuleType constant is not treated as an error. For example,
          // number 7 leaves module_type unset and is stored as tag 2, varint 7, which encode later
          // appends with the other unknown bytes.
          case 2: {
            try {
              builder.module_type(ModuleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each occurrence appends one Section, so the list keeps wire order.
          case 3: builder.sections.add(Section.ADAPTER.decode(reader)); break;
          // Each tag-4 record decodes to a map holding that entry and is merged with putAll, so a
          // key seen twice keeps the later value.
          case 4: builder.report_dict.putAll(report_dict.decode(reader)); break;
          case 5: builder.extra_any_data(ExtraData.ADAPTER.decode(reader)); break;
          case 6: builder.merge_id(STRING.decode(reader)); break;
          case 7: builder.unique_id(STRING.decode(reader)); break;
          // Unrecognised tags are read with the encoding the reader reports and preserved as
          // unknown fields.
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
    public Module redact(Module value) {
      Builder builder = value.newBuilder();
      // Redaction recurses: each Section, and the ExtraData if present, goes through its own
      // adapter's redact before the unknown fields are cleared.
      Internal.redactElements(builder.sections, Section.ADAPTER);
      if (builder.extra_any_data != null) builder.extra_any_data = ExtraData.ADAPTER.redact(builder.extra_any_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

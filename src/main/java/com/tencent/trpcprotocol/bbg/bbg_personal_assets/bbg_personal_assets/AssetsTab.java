/*
 * Holds one tab of personal assets as an immutable protobuf message: an AssetsType, three strings
 * and a repeated list of Assets under tags 1 to 5. Builder gathers values and build() passes them,
 * with any preserved unknown fields, to the full constructor, while newBuilder() copies a message
 * back into a builder. ProtoAdapter_AssetsTab encodes from the public fields and decodes by
 * filling a Builder, so the tags in the annotations, encode, encodedSize and decode must agree.
 */
package com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets;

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

public final class AssetsTab extends Message<AssetsTab, AssetsTab.Builder> {
  public static final ProtoAdapter<AssetsTab> ADAPTER = new ProtoAdapter_AssetsTab();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors store whatever is passed, so an unset field stays null rather than taking
   * these default values.
   */
  public static final AssetsType DEFAULT_TYPE = AssetsType.UNKNOWN;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_USE_IMG_URL = "";

  public static final String DEFAULT_USER_HEAD = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.AssetsType#ADAPTER"
  )
  public final AssetsType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String use_img_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_head;

  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.Assets#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Assets> assets;

  public AssetsTab(AssetsType type, String title, String use_img_url, String user_head,
      List<Assets> assets) {
    this(type, title, use_img_url, user_head, assets, ByteString.EMPTY);
  }

  public AssetsTab(AssetsType type, String title, String use_img_url, String user_head,
      List<Assets> assets, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.title = title;
    this.use_img_url = use_img_url;
    this.user_head = user_head;
    // equals, hashCode and toString call methods on assets with no null check, so this field is
    // expected to hold a list even when tag 5 had no elements.
    this.assets = Internal.immutableCopyOf("assets", assets);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.title = title;
    builder.use_img_url = use_img_url;
    builder.user_head = user_head;
    // The builder gets its own mutable list, so adding to builder.assets cannot change this
    // message.
    builder.assets = Internal.copyOf("assets", assets);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetsTab)) return false;
    AssetsTab o = (AssetsTab) other;
    // Preserved unknown bytes count toward equality, so two tabs with the same known fields but
    // different unknown data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(title, o.title)
        && Internal.equals(use_img_url, o.use_img_url)
        && Internal.equals(user_head, o.user_head)
        && assets.equals(o.assets);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is just recomputed on each call. Fields fold in declaration
    // order, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (use_img_url != null ? use_img_url.hashCode() : 0);
      result = result * 37 + (user_head != null ? user_head.hashCode() : 0);
      result = result * 37 + assets.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (title != null) builder.append(", title=").append(title);
    if (use_img_url != null) builder.append(", use_img_url=").append(use_img_url);
    if (user_head != null) builder.append(", user_head=").append(user_head);
    if (!assets.isEmpty()) builder.append(", assets=").append(assets);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. With nothing set the buffer is empty, replace clamps to length 0, and the result
    // is "AssetsTab{}".
    return builder.replace(0, 2, "AssetsTab{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AssetsTab, Builder> {
    public AssetsType type;

    public String title;

    public String use_img_url;

    public String user_head;

    public List<Assets> assets;

    public Builder() {
      assets = Internal.newMutableList();
    }

    public Builder type(AssetsType type) {
      this.type = type;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder use_img_url(String use_img_url) {
      this.use_img_url = use_img_url;
      return this;
    }

    public Builder user_head(String user_head) {
      this.user_head = user_head;
      return this;
    }

    /**
     * Elements are checked for null, then the caller's list is kept by reference, so edits to it
     * before build() still show up.
     */
    public Builder assets(List<Assets> assets) {
      Internal.checkElementsNotNull(assets);
      this.assets = assets;
      return this;
    }

    @Override
    public AssetsTab build() {
      return new AssetsTab(type, title, use_img_url, user_head, assets, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AssetsTab extends ProtoAdapter<AssetsTab> {
    public ProtoAdapter_AssetsTab() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetsTab.class);
    }

    @Override
    public int encodedSize(AssetsTab value) {
      // Must mirror encode: optional fields count only when non-null, every list element carries
      // its own tag 5, and unknown bytes add their raw length.
      return (value.type != null ? AssetsType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.use_img_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.use_img_url) : 0)
          + (value.user_head != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_head) : 0)
          + Assets.ADAPTER.asRepeated().encodedSizeWithTag(5, value.assets)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssetsTab value) throws IOException {
      if (value.type != null) AssetsType.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.use_img_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.use_img_url);
      if (value.user_head != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_head);
      Assets.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.assets);
      // Unknown fields are written after the known ones, so a decode and encode round trip keeps
      // data for tags this class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssetsTab decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(AssetsType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number outside AssetsType is kept rather than failing the parse. For
              // example, 7 on tag 1 leaves type null but is stored as a varint unknown field and
              // written back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.use_img_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_head(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 5 appends one element, so entries build up in wire order.
          case 5: builder.assets.add(Assets.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is decoded with the raw adapter for its wire type and saved with that
            // type for re-encoding.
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
    public AssetsTab redact(AssetsTab value) {
      Builder builder = value.newBuilder();
      // Each Assets element is redacted by its own adapter and unknown fields are dropped; this
      // message's own scalar fields are kept as they are.
      Internal.redactElements(builder.assets, Assets.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

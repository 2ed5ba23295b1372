/*
 * Describes a tag as an id, a title, a background image URL and a selected flag, and converts it
 * to and from protobuf bytes with Wire under field numbers 1 to 4. The adapter decodes into a
 * Builder and builds the message. It encodes each non-null field in tag order and then the
 * unknown-field bytes. newBuilder() copies the fields back for edits. Every field is optional: an
 * unset field stays null, is left out of encoding, size and toString, and adds 0 to the hash.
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

import okio.ByteString;

public final class TagInfo extends Message<TagInfo, TagInfo.Builder> {
  public static final ProtoAdapter<TagInfo> ADAPTER = new ProtoAdapter_TagInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TAG_ID = "";

  public static final String DEFAULT_TAG_TITLE = "";

  public static final String DEFAULT_BG_IMAGE_URL = "";

  public static final Boolean DEFAULT_SELECTED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bg_image_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean selected;

  public TagInfo(String tag_id, String tag_title, String bg_image_url, Boolean selected) {
    this(tag_id, tag_title, bg_image_url, selected, ByteString.EMPTY);
  }

  public TagInfo(String tag_id, String tag_title, String bg_image_url, Boolean selected,
      ByteString unknownFields) {
    // unknownFields holds the raw bytes of tags other than 1 to 4, and encode writes them back
    // unchanged.
    super(ADAPTER, unknownFields);
    this.tag_id = tag_id;
    this.tag_title = tag_title;
    this.bg_image_url = bg_image_url;
    this.selected = selected;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tag_id = tag_id;
    builder.tag_title = tag_title;
    builder.bg_image_url = bg_image_url;
    builder.selected = selected;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TagInfo)) return false;
    TagInfo o = (TagInfo) other;
    // Unknown fields count in equality, and each of the four fields is compared with
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tag_id, o.tag_id)
        && Internal.equals(tag_title, o.tag_title)
        && Internal.equals(bg_image_url, o.bg_image_url)
        && Internal.equals(selected, o.selected);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tag_id != null ? tag_id.hashCode() : 0);
      result = result * 37 + (tag_title != null ? tag_title.hashCode() : 0);
      result = result * 37 + (bg_image_url != null ? bg_image_url.hashCode() : 0);
      // For example, with unknown-field hash u, all strings null and selected true, the result is
      // u*37*37*37*37 + 1231, since Boolean.TRUE hashes to 1231. The int arithmetic wraps on
      // overflow.
      result = result * 37 + (selected != null ? selected.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tag_id != null) builder.append(", tag_id=").append(tag_id);
    if (tag_title != null) builder.append(", tag_title=").append(tag_title);
    if (bg_image_url != null) builder.append(", bg_image_url=").append(bg_image_url);
    if (selected != null) builder.append(", selected=").append(selected);
    // For example, if only tag_title "x" is set, the builder holds ", tag_title=x". Its leading ",
    // " becomes "TagInfo{", which gives "TagInfo{tag_title=x}".
    return builder.replace(0, 2, "TagInfo{").append('}').toString();
  }

  public static final class ProtoAdapter_TagInfo extends ProtoAdapter<TagInfo> {
    public ProtoAdapter_TagInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
    }

    @Override
    public int encodedSize(TagInfo value) {
      // This must match encode byte for byte, and each null field counts 0 because encode skips
      // it.
      return (value.tag_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag_id) : 0)
          + (value.tag_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.tag_title) : 0)
          + (value.bg_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.bg_image_url) : 0)
          + (value.selected != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.selected) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagInfo value) throws IOException {
      if (value.tag_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag_id);
      if (value.tag_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_title);
      if (value.bg_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bg_image_url);
      if (value.selected != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.selected);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the builder field, so the last value read wins.
          case 1: builder.tag_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.tag_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.bg_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.selected(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags other than 1 to 4 are kept as unknown fields, so a re-encode preserves them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token passed here must be the one returned by beginMessage, so that the nested
      // message's bounds are closed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TagInfo redact(TagInfo value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, and all four fields, the URL included, are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public fields can be set directly or through the chaining setters, and build() passes them
   * on as they are, nulls included.
   */
  public static final class Builder extends Message.Builder<TagInfo, Builder> {
    public String tag_id;

    public String tag_title;

    public String bg_image_url;

    public Boolean selected;

    public Builder() {
    }

    public Builder tag_id(String tag_id) {
      this.tag_id = tag_id;
      return this;
    }

    public Builder tag_title(String tag_title) {
      this.tag_title = tag_title;
      return this;
    }

    public Builder bg_image_url(String bg_image_url) {
      this.bg_image_url = bg_image_url;
      return this;
    }

    public Builder selected(Boolean selected) {
      this.selected = selected;
      return this;
    }

    @Override
    public TagInfo build() {
      return new TagInfo(tag_id, tag_title, bg_image_url, selected, super.buildUnknownFields());
    }
  }
}

/*
 * Immutable protobuf message holding a mark's three optional strings (tags 1–3), with a Builder
 * for assembling one and ProtoAdapter_MarkInfo for converting it to and from the wire format.
 * decode fills a Builder tag by tag and calls build(); newBuilder goes the other way so a copy can
 * be edited. Encoding writes only non-null fields and then the unknown-field bytes kept from
 * decoding, so fields this class does not declare survive a decode/encode round trip.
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

public final class MarkInfo extends Message<MarkInfo, MarkInfo.Builder> {
  /**
   * The one shared adapter; the constructor hands it to the superclass, so every MarkInfo encodes
   * through it.
   */
  public static final ProtoAdapter<MarkInfo> ADAPTER = new ProtoAdapter_MarkInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MARK_ID = "";

  public static final String DEFAULT_MARK_TEXT = "";

  public static final String DEFAULT_BG_IMAGE_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mark_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mark_text;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bg_image_url;

  public MarkInfo(String mark_id, String mark_text, String bg_image_url) {
    this(mark_id, mark_text, bg_image_url, ByteString.EMPTY);
  }

  public MarkInfo(String mark_id, String mark_text, String bg_image_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mark_id = mark_id;
    this.mark_text = mark_text;
    this.bg_image_url = bg_image_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mark_id = mark_id;
    builder.mark_text = mark_text;
    builder.bg_image_url = bg_image_url;
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MarkInfo)) return false;
    MarkInfo o = (MarkInfo) other;
    // Unknown fields take part in equality, so two messages with the same three strings but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(mark_id, o.mark_id)
        && Internal.equals(mark_text, o.mark_text)
        && Internal.equals(bg_image_url, o.bg_image_url);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mark_id != null ? mark_id.hashCode() : 0);
      result = result * 37 + (mark_text != null ? mark_text.hashCode() : 0);
      result = result * 37 + (bg_image_url != null ? bg_image_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mark_id != null) builder.append(", mark_id=").append(mark_id);
    if (mark_text != null) builder.append(", mark_text=").append(mark_text);
    if (bg_image_url != null) builder.append(", bg_image_url=").append(bg_image_url);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the type name. For example, mark_id "a" alone gives ", mark_id=a", which
    // becomes "MarkInfo{mark_id=a}", and all-null fields give "MarkInfo{}".
    return builder.replace(0, 2, "MarkInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MarkInfo, Builder> {
    public String mark_id;

    public String mark_text;

    public String bg_image_url;

    public Builder() {
    }

    public Builder mark_id(String mark_id) {
      this.mark_id = mark_id;
      return this;
    }

    public Builder mark_text(String mark_text) {
      this.mark_text = mark_text;
      return this;
    }

    public Builder bg_image_url(String bg_image_url) {
      this.bg_image_url = bg_image_url;
      return this;
    }

    @Override
    public MarkInfo build() {
      return new MarkInfo(mark_id, mark_text, bg_image_url, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MarkInfo extends ProtoAdapter<MarkInfo> {
    public ProtoAdapter_MarkInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, MarkInfo.class);
    }

    @Override
    public int encodedSize(MarkInfo value) {
      // This must stay in step with encode: the same null checks decide which fields count, plus
      // the raw unknown bytes that encode appends.
      return (value.mark_id != null ? STRING.encodedSizeWithTag(1, value.mark_id) : 0)
          + (value.mark_text != null ? STRING.encodedSizeWithTag(2, value.mark_text) : 0)
          + (value.bg_image_url != null ? STRING.encodedSizeWithTag(3, value.bg_image_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarkInfo value) throws IOException {
      if (value.mark_id != null) STRING.encodeWithTag(writer, 1, value.mark_id);
      if (value.mark_text != null) STRING.encodeWithTag(writer, 2, value.mark_text);
      if (value.bg_image_url != null) STRING.encodeWithTag(writer, 3, value.bg_image_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarkInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice goes through the setter
      // again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mark_id(STRING.decode(reader)); break;
          case 2: builder.mark_text(STRING.decode(reader)); break;
          case 3: builder.bg_image_url(STRING.decode(reader)); break;
          // Tags other than 1–3 are read using the encoding the reader reports and kept as unknown
          // fields rather than dropped.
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
    public MarkInfo redact(MarkInfo value) {
      // No field is marked for redaction, so redacting only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

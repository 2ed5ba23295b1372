/*
 * Carries one entrance entry as an immutable protobuf message of five optional strings under tags
 * 1 to 5. Builder gathers values, and build() passes them with preserved unknown fields to the
 * full constructor, while newBuilder() copies a message back into a fresh builder.
 * ProtoAdapter_Entrance writes each non-null string with its tag and rebuilds a message by filling
 * a Builder tag by tag. The tags used in encode, encodedSize and decode must therefore stay in
 * step with the annotations.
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

import okio.ByteString;

public final class Entrance extends Message<Entrance, Entrance.Builder> {
  public static final ProtoAdapter<Entrance> ADAPTER = new ProtoAdapter_Entrance();

  private static final long serialVersionUID = 0L;

  /**
   * These empty-string defaults are not applied by the constructors; a string left unset stays
   * null and its tag is not written.
   */
  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_SUB_TITLE = "";

  public static final String DEFAULT_ICON_URL = "";

  public static final String DEFAULT_ACT_URL = "";

  public static final String DEFAULT_SUB_TITLE_COLOR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String act_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_title_color;

  public Entrance(String title, String sub_title, String icon_url, String act_url,
      String sub_title_color) {
    this(title, sub_title, icon_url, act_url, sub_title_color, ByteString.EMPTY);
  }

  public Entrance(String title, String sub_title, String icon_url, String act_url,
      String sub_title_color, ByteString unknownFields) {
    // The unknown-field bytes go to the Message base class, which returns them from
    // unknownFields() for equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    this.title = title;
    this.sub_title = sub_title;
    this.icon_url = icon_url;
    this.act_url = act_url;
    this.sub_title_color = sub_title_color;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.sub_title = sub_title;
    builder.icon_url = icon_url;
    builder.act_url = act_url;
    builder.sub_title_color = sub_title_color;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Entrance)) return false;
    Entrance o = (Entrance) other;
    // Unknown bytes are compared first, so entries with equal strings but different preserved
    // extra fields are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(sub_title, o.sub_title)
        && Internal.equals(icon_url, o.icon_url)
        && Internal.equals(act_url, o.act_url)
        && Internal.equals(sub_title_color, o.sub_title_color);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited field, with 0 meaning not computed yet. A null
    // string adds 0 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (sub_title != null ? sub_title.hashCode() : 0);
      result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
      result = result * 37 + (act_url != null ? act_url.hashCode() : 0);
      result = result * 37 + (sub_title_color != null ? sub_title_color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (sub_title != null) builder.append(", sub_title=").append(sub_title);
    if (icon_url != null) builder.append(", icon_url=").append(icon_url);
    if (act_url != null) builder.append(", act_url=").append(act_url);
    if (sub_title_color != null) builder.append(", sub_title_color=").append(sub_title_color);
    // With only title "A" set, the buffer holds ", title=A", and replace turns it into
    // "Entrance{title=A}". With nothing set, the result is "Entrance{}".
    return builder.replace(0, 2, "Entrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Entrance, Builder> {
    public String title;

    public String sub_title;

    public String icon_url;

    public String act_url;

    public String sub_title_color;

    public Builder() {
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder sub_title(String sub_title) {
      this.sub_title = sub_title;
      return this;
    }

    public Builder icon_url(String icon_url) {
      this.icon_url = icon_url;
      return this;
    }

    public Builder act_url(String act_url) {
      this.act_url = act_url;
      return this;
    }

    public Builder sub_title_color(String sub_title_color) {
      this.sub_title_color = sub_title_color;
      return this;
    }

    @Override
    public Entrance build() {
      // Builder fields that were never set stay null in the message, and the adapter then leaves
      // their tags out.
      return new Entrance(title, sub_title, icon_url, act_url, sub_title_color, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Entrance extends ProtoAdapter<Entrance> {
    public ProtoAdapter_Entrance() {
      super(FieldEncoding.LENGTH_DELIMITED, Entrance.class);
    }

    @Override
    public int encodedSize(Entrance value) {
      // Sizes each present string with its key and length prefix. For title "ab" that is 1 key
      // byte, 1 length byte and 2 data bytes, 4 in total, plus the raw unknown bytes.
      return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + (value.sub_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub_title) : 0)
          + (value.icon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon_url) : 0)
          + (value.act_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.act_url) : 0)
          + (value.sub_title_color != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sub_title_color) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Entrance value) throws IOException {
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.sub_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub_title);
      if (value.icon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon_url);
      if (value.act_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.act_url);
      if (value.sub_title_color != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sub_title_color);
      // Unknown bytes go last, so fields this class does not know survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Entrance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes this message so the
      // caller's reader continues after it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence of a string field
          // wins.
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sub_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.act_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sub_title_color(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and kept as unknown
            // fields.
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
    public Entrance redact(Entrance value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting only drops unknown fields and leaves
      // the five strings unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

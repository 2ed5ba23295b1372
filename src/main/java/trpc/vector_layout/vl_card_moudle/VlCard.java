/*
 * Defines an immutable protobuf message with one enum field and seven string fields, tagged 1 to
 * 8, built on the Wire runtime. Instances are made either through the constructors or through
 * Builder, whose setters fill public fields that build() passes to the full constructor together
 * with any collected unknown fields. The nested adapter turns instances into wire bytes and back.
 * decode feeds each parsed tag into a Builder, while encode and encodedSize walk the same tags in
 * the same order and skip null fields. Unknown tags and unrecognised enum numbers are kept as
 * unknown fields, so they survive a decode and re-encode round trip.
 */
package trpc.vector_layout.vl_card_moudle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 卡片结构描述
 */
public final class VlCard extends Message<VlCard, VlCard.Builder> {

  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter handed to every instance through the superclass constructor and used for all
   * encoding and decoding of this type.
   */
  public static final ProtoAdapter<VlCard> ADAPTER = new ProtoAdapter_VlCard();

  /**
   * The constructors and Builder do not apply these defaults. A field that is never set stays null
   * and is left out when encoding.
   */
  public static final CardType DEFAULT_CARD_TYPE = CardType.SINGLE_CARD;

  public static final String DEFAULT_BUNDLE_ID = "";

  public static final String DEFAULT_SDK_SRCKEY = "";

  public static final String DEFAULT_SIGN_MD5 = "";

  public static final String DEFAULT_RESOURCE_VERSION = "";

  public static final String DEFAULT_EXTEN_INFO = "";

  public static final String DEFAULT_CARD_NAME = "";

  public static final String DEFAULT_RESOURCE_DOWNLOAD_URL = "";

  /**
   * 卡片形态
   */
  @WireField(
      tag = 1,
      adapter = "trpc.vector_layout.vl_card_moudle.CardType#ADAPTER"
  )
  public final CardType card_type;

  /**
   * Each string field is optional on the wire: null means absent. An empty string is still
   * written, because encode checks only for null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bundle_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sdk_srckey;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sign_md5;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resource_version;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String exten_Info;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_name;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resource_download_url;

  /**
   * Convenience constructor for new messages that carry no unknown fields. It delegates to the
   * full constructor with an empty byte string.
   */
  public VlCard(CardType card_type, String bundle_id, String sdk_srckey, String sign_md5,
      String resource_version, String exten_Info, String card_name,
      String resource_download_url) {
    this(card_type, bundle_id, sdk_srckey, sign_md5, resource_version, exten_Info, card_name, resource_download_url, ByteString.EMPTY);
  }

  public VlCard(CardType card_type, String bundle_id, String sdk_srckey, String sign_md5,
      String resource_version, String exten_Info, String card_name, String resource_download_url,
      ByteString unknownFields) {
    // The superclass keeps unknownFields so that encode can re-emit them and equals and hashCode
    // can include them.
    super(ADAPTER, unknownFields);
    this.card_type = card_type;
    this.bundle_id = bundle_id;
    this.sdk_srckey = sdk_srckey;
    this.sign_md5 = sign_md5;
    this.resource_version = resource_version;
    this.exten_Info = exten_Info;
    this.card_name = card_name;
    this.resource_download_url = resource_download_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies every declared field and the unknown fields into a fresh Builder, so later changes to
    // the builder never touch this instance.
    Builder builder = new Builder();
    builder.card_type = card_type;
    builder.bundle_id = bundle_id;
    builder.sdk_srckey = sdk_srckey;
    builder.sign_md5 = sign_md5;
    builder.resource_version = resource_version;
    builder.exten_Info = exten_Info;
    builder.card_name = card_name;
    builder.resource_download_url = resource_download_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VlCard)) return false;
    VlCard o = (VlCard) other;
    // Unknown fields are compared first, so two cards with identical declared fields but different
    // preserved unknown bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(card_type, o.card_type)
        && Internal.equals(bundle_id, o.bundle_id)
        && Internal.equals(sdk_srckey, o.sdk_srckey)
        && Internal.equals(sign_md5, o.sign_md5)
        && Internal.equals(resource_version, o.resource_version)
        && Internal.equals(exten_Info, o.exten_Info)
        && Internal.equals(card_name, o.card_name)
        && Internal.equals(resource_download_url, o.resource_download_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed. A
    // result that happens to be zero is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order affects the result.
      result = result * 37 + (card_type != null ? card_type.hashCode() : 0);
      result = result * 37 + (bundle_id != null ? bundle_id.hashCode() : 0);
      result = result * 37 + (sdk_srckey != null ? sdk_srckey.hashCode() : 0);
      result = result * 37 + (sign_md5 != null ? sign_md5.hashCode() : 0);
      result = result * 37 + (resource_version != null ? resource_version.hashCode() : 0);
      result = result * 37 + (exten_Info != null ? exten_Info.hashCode() : 0);
      result = result * 37 + (card_name != null ? card_name.hashCode() : 0);
      result = result * 37 + (resource_download_url != null ? resource_download_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading comma and space, which the final replace removes.
    StringBuilder builder = new StringBuilder();
    if (card_type != null) builder.append(", card_type=").append(card_type);
    if (bundle_id != null) builder.append(", bundle_id=").append(bundle_id);
    if (sdk_srckey != null) builder.append(", sdk_srckey=").append(sdk_srckey);
    if (sign_md5 != null) builder.append(", sign_md5=").append(sign_md5);
    if (resource_version != null) builder.append(", resource_version=").append(resource_version);
    if (exten_Info != null) builder.append(", exten_Info=").append(exten_Info);
    if (card_name != null) builder.append(", card_name=").append(card_name);
    if (resource_download_url != null) builder.append(", resource_download_url=").append(resource_download_url);
    // Swaps the first two characters for the class prefix. With only card_name set to x, ",
    // card_name=x" becomes "VlCard{card_name=x}". With nothing set, the empty buffer becomes
    // "VlCard{}".
    return builder.replace(0, 2, "VlCard{").append('}').toString();
  }

  /**
   * Mutable collector whose public fields and chained setters mirror the message fields one to
   * one.
   */
  public static final class Builder extends Message.Builder<VlCard, Builder> {
    public CardType card_type;

    public String bundle_id;

    public String sdk_srckey;

    public String sign_md5;

    public String resource_version;

    public String exten_Info;

    public String card_name;

    public String resource_download_url;

    public Builder() {
    }

    /**
     * 卡片形态
     */
    public Builder card_type(CardType card_type) {
      this.card_type = card_type;
      return this;
    }

    public Builder bundle_id(String bundle_id) {
      this.bundle_id = bundle_id;
      return this;
    }

    public Builder sdk_srckey(String sdk_srckey) {
      this.sdk_srckey = sdk_srckey;
      return this;
    }

    public Builder sign_md5(String sign_md5) {
      this.sign_md5 = sign_md5;
      return this;
    }

    public Builder resource_version(String resource_version) {
      this.resource_version = resource_version;
      return this;
    }

    public Builder exten_Info(String exten_Info) {
      this.exten_Info = exten_Info;
      return this;
    }

    public Builder card_name(String card_name) {
      this.card_name = card_name;
      return this;
    }

    public Builder resource_download_url(String resource_download_url) {
      this.resource_download_url = resource_download_url;
      return this;
    }

    @Override
    public VlCard build() {
      // Unknown fields gathered through addUnknownField, for example during decode, are attached
      // to the new message here.
      return new VlCard(card_type, bundle_id, sdk_srckey, sign_md5, resource_version, exten_Info, card_name, resource_download_url, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_VlCard extends ProtoAdapter<VlCard> {
    public ProtoAdapter_VlCard() {
      // Length-delimited encoding means a VlCard nested in another message is written as a length
      // prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, VlCard.class);
    }

    @Override
    public int encodedSize(VlCard value) {
      // Must agree with encode byte for byte. Each non-null field costs its tag key, and a string
      // also costs a length varint and its UTF-8 bytes. For bundle_id "ab" that is one key byte,
      // one length byte and two data bytes, 4 in total, plus the raw size of the unknown fields.
      return (value.card_type != null ? CardType.ADAPTER.encodedSizeWithTag(1, value.card_type) : 0)
          + (value.bundle_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.bundle_id) : 0)
          + (value.sdk_srckey != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sdk_srckey) : 0)
          + (value.sign_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sign_md5) : 0)
          + (value.resource_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.resource_version) : 0)
          + (value.exten_Info != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.exten_Info) : 0)
          + (value.card_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.card_name) : 0)
          + (value.resource_download_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.resource_download_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VlCard value) throws IOException {
      // Fields are written in tag order, and the preserved unknown bytes are appended last,
      // unchanged.
      if (value.card_type != null) CardType.ADAPTER.encodeWithTag(writer, 1, value.card_type);
      if (value.bundle_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bundle_id);
      if (value.sdk_srckey != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sdk_srckey);
      if (value.sign_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sign_md5);
      if (value.resource_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.resource_version);
      if (value.exten_Info != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.exten_Info);
      if (value.card_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.card_name);
      if (value.resource_download_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.resource_download_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VlCard decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader knows where this message ends.
      // nextTag returns -1 once that limit is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number that CardType does not know is not dropped. The catch stores it as
              // a varint unknown field under tag 1 so that re-encoding restores it, while
              // card_type itself stays unset.
              builder.card_type(CardType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag appears twice, the later value wins, because each setter overwrites the
          // field.
          case 2: builder.bundle_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sdk_srckey(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sign_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.resource_version(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.exten_Info(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.card_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.resource_download_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored as
            // unknown fields rather than skipped.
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
    public VlCard redact(VlCard value) {
      // Only the unknown fields are cleared. Every declared field is copied as it is, since none
      // of the WireField annotations here marks a field as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

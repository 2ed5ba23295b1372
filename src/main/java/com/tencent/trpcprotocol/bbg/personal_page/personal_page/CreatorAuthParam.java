/*
 * Immutable protobuf message built on the Wire runtime. It holds two 32-bit numbers (client_type,
 * version_code), five strings (device, account_id, auth_key, auth_appid, ext_data) and one
 * boolean, together with its binary codec and a builder. Instances come from Builder.build() or
 * from ProtoAdapter_CreatorAuthParam.decode, which fills a Builder tag by tag. encode and
 * encodedSize walk the same eight tags in ascending order and must agree on the byte count. Any
 * field may be null; a null field is left off the wire and out of toString. Tags the decoder does
 * not recognise are kept as unknown fields and written back, so they survive a decode-then-encode
 * round trip.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreatorAuthParam extends Message<CreatorAuthParam, CreatorAuthParam.Builder> {
  /**
   * One codec shared by every instance. The constructor passes it to Message, so the base class's
   * serialisation goes through it.
   */
  public static final ProtoAdapter<CreatorAuthParam> ADAPTER = new ProtoAdapter_CreatorAuthParam();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold proto3 zero values for reference only. Neither the constructors
   * nor build() substitute them, so an unset field stays null rather than becoming 0, "" or false.
   */
  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_VERSION_CODE = 0;

  public static final String DEFAULT_DEVICE = "";

  public static final String DEFAULT_ACCOUNT_ID = "";

  public static final String DEFAULT_AUTH_KEY = "";

  public static final String DEFAULT_AUTH_APPID = "";

  public static final String DEFAULT_EXT_DATA = "";

  public static final Boolean DEFAULT_IS_NEED_UNION_STATE = false;

  /**
   * This field is unsigned 32-bit on the wire but held in a signed Integer, so a value above
   * 2147483647 comes back negative after decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_key;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_appid;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext_data;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_need_union_state;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with an empty
   * ByteString.
   */
  public CreatorAuthParam(Integer client_type, Integer version_code, String device,
      String account_id, String auth_key, String auth_appid, String ext_data,
      Boolean is_need_union_state) {
    this(client_type, version_code, device, account_id, auth_key, auth_appid, ext_data, is_need_union_state, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, nulls included. unknownFields is the raw bytes of tags this
   * class does not model, and encode writes them out again.
   */
  public CreatorAuthParam(Integer client_type, Integer version_code, String device,
      String account_id, String auth_key, String auth_appid, String ext_data,
      Boolean is_need_union_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_type = client_type;
    this.version_code = version_code;
    this.device = device;
    this.account_id = account_id;
    this.auth_key = auth_key;
    this.auth_appid = auth_appid;
    this.ext_data = ext_data;
    this.is_need_union_state = is_need_union_state;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so editing the builder
   * yields a new message and leaves this one untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_type = client_type;
    builder.version_code = version_code;
    builder.device = device;
    builder.account_id = account_id;
    builder.auth_key = auth_key;
    builder.auth_appid = auth_appid;
    builder.ext_data = ext_data;
    builder.is_need_union_state = is_need_union_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognised tags are not equal. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreatorAuthParam)) return false;
    CreatorAuthParam o = (CreatorAuthParam) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(version_code, o.version_code)
        && Internal.equals(device, o.device)
        && Internal.equals(account_id, o.account_id)
        && Internal.equals(auth_key, o.auth_key)
        && Internal.equals(auth_appid, o.auth_appid)
        && Internal.equals(ext_data, o.ext_data)
        && Internal.equals(is_need_union_state, o.is_need_union_state);
  }

  /**
   * The hash is computed lazily and cached in the inherited hashCode field, with 0 meaning "not
   * yet computed", so a message whose hash really is 0 recomputes it on every call. For example,
   * with unknown-field hash h and only client_type 5 set, the result after client_type is 37h+5,
   * and each of the seven later fields then multiplies it by 37 again.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (version_code != null ? version_code.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (account_id != null ? account_id.hashCode() : 0);
      result = result * 37 + (auth_key != null ? auth_key.hashCode() : 0);
      result = result * 37 + (auth_appid != null ? auth_appid.hashCode() : 0);
      result = result * 37 + (ext_data != null ? ext_data.hashCode() : 0);
      result = result * 37 + (is_need_union_state != null ? is_need_union_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is prefixed with ", ", and the first two characters are then replaced by
   * the class name and a brace, giving "CreatorAuthParam{client_type=1, device=x}". With every
   * field null, the empty buffer becomes "CreatorAuthParam{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (version_code != null) builder.append(", version_code=").append(version_code);
    if (device != null) builder.append(", device=").append(device);
    if (account_id != null) builder.append(", account_id=").append(account_id);
    if (auth_key != null) builder.append(", auth_key=").append(auth_key);
    if (auth_appid != null) builder.append(", auth_appid=").append(auth_appid);
    if (ext_data != null) builder.append(", ext_data=").append(ext_data);
    if (is_need_union_state != null) builder.append(", is_need_union_state=").append(is_need_union_state);
    return builder.replace(0, 2, "CreatorAuthParam{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
   * length-prefixed blob.
   */
  public static final class ProtoAdapter_CreatorAuthParam extends ProtoAdapter<CreatorAuthParam> {
    public ProtoAdapter_CreatorAuthParam() {
      super(FieldEncoding.LENGTH_DELIMITED, CreatorAuthParam.class);
    }

    /**
     * Must equal the number of bytes encode writes. Each non-null field adds its tag plus its
     * value size, and a null adds nothing. The unknown-field bytes count at their raw size because
     * encode copies them verbatim.
     */
    @Override
    public int encodedSize(CreatorAuthParam value) {
      return (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.client_type) : 0)
          + (value.version_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.version_code) : 0)
          + (value.device != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.device) : 0)
          + (value.account_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_id) : 0)
          + (value.auth_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.auth_key) : 0)
          + (value.auth_appid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.auth_appid) : 0)
          + (value.ext_data != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ext_data) : 0)
          + (value.is_need_union_state != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_need_union_state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreatorAuthParam value) throws IOException {
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.client_type);
      if (value.version_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version_code);
      if (value.device != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device);
      if (value.account_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_id);
      if (value.auth_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.auth_key);
      if (value.auth_appid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.auth_appid);
      if (value.ext_data != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ext_data);
      if (value.is_need_union_state != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_need_union_state);
      // Unknown fields are appended after all known tags, whatever their position in the original
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreatorAuthParam decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message's
      // bytes stop; nextTag returns -1 at that boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence wins.
          case 1: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.version_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.device(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.account_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.auth_key(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.auth_appid(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ext_data(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.is_need_union_state(ProtoAdapter.BOOL.decode(reader)); break;
          // An unrecognised tag is read raw, using the wire encoding it declares, and stored on
          // the builder so encode can write the same value back.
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
     * Strips only the unknown fields; every known field, auth_key included, is kept as is.
     */
    @Override
    public CreatorAuthParam redact(CreatorAuthParam value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area. Public fields and chaining setters can be mixed, and nothing is
   * validated, so build() accepts any combination, including all nulls.
   */
  public static final class Builder extends Message.Builder<CreatorAuthParam, Builder> {
    public Integer client_type;

    public Integer version_code;

    public String device;

    public String account_id;

    public String auth_key;

    public String auth_appid;

    public String ext_data;

    public Boolean is_need_union_state;

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder version_code(Integer version_code) {
      this.version_code = version_code;
      return this;
    }

    public Builder device(String device) {
      this.device = device;
      return this;
    }

    public Builder account_id(String account_id) {
      this.account_id = account_id;
      return this;
    }

    public Builder auth_key(String auth_key) {
      this.auth_key = auth_key;
      return this;
    }

    public Builder auth_appid(String auth_appid) {
      this.auth_appid = auth_appid;
      return this;
    }

    public Builder ext_data(String ext_data) {
      this.ext_data = ext_data;
      return this;
    }

    public Builder is_need_union_state(Boolean is_need_union_state) {
      this.is_need_union_state = is_need_union_state;
      return this;
    }

    @Override
    public CreatorAuthParam build() {
      // Combines the field values with any unknown fields added through addUnknownField(s) into a
      // new immutable message.
      return new CreatorAuthParam(client_type, version_code, device, account_id, auth_key, auth_appid, ext_data, is_need_union_state, super.buildUnknownFields());
    }
  }
}

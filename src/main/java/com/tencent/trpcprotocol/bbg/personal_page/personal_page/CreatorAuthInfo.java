/*
 * Holds a creator's authentication record as an immutable protobuf message on the Wire runtime:
 * two numeric auth statuses, identity-card number, name and phone strings, two AuthState values
 * and a 64-bit live uid. Values are gathered in the Builder and frozen by build(), which also
 * carries any unknown fields collected while parsing. The nested adapter turns instances into wire
 * bytes and back, writing only non-null fields by tag number and re-emitting unknown bytes after
 * them. A null field means "not present": equality, hashing, printing, sizing and encoding all
 * null-check each field the same way.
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

/**
 * Every field is final, so a changed copy is made through newBuilder(), edited, then build().
 */
public final class CreatorAuthInfo extends Message<CreatorAuthInfo, CreatorAuthInfo.Builder> {
  /**
   * One adapter shared by all instances and passed to the superclass in the constructor; field
   * annotations name adapters in this Class#FIELD form.
   */
  public static final ProtoAdapter<CreatorAuthInfo> ADAPTER = new ProtoAdapter_CreatorAuthInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_IDCARD_AUTH_STATUS = 0;

  public static final Integer DEFAULT_PHONE_AUTH_STATUS = 0;

  public static final String DEFAULT_ID_CARD = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PHONE = "";

  public static final AuthState DEFAULT_NAME_AUTH_STATE = AuthState.UNKONOW_AUTH;

  public static final AuthState DEFAULT_UNION_AUTH_STATE = AuthState.UNKONOW_AUTH;

  public static final Long DEFAULT_LIVE_UID = 0L;

  /**
   * Tag numbers 1 to 8 are each field's identity on the wire; changing one breaks reading bytes
   * already written, while renaming the Java field does not.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer idcard_auth_status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer phone_auth_status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id_card;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 6,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.AuthState#ADAPTER"
  )
  public final AuthState name_auth_state;

  @WireField(
      tag = 7,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.AuthState#ADAPTER"
  )
  public final AuthState union_auth_state;

  /**
   * UINT32 and UINT64 values sit in signed Integer and Long, so a value above the signed maximum
   * reads as negative in Java yet encodes back to the same varint bytes.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long live_uid;

  /**
   * Starts with no unknown fields (ByteString.EMPTY), for messages built in code rather than
   * parsed.
   */
  public CreatorAuthInfo(Integer idcard_auth_status, Integer phone_auth_status, String id_card,
      String name, String phone, AuthState name_auth_state, AuthState union_auth_state,
      Long live_uid) {
    this(idcard_auth_status, phone_auth_status, id_card, name, phone, name_auth_state, union_auth_state, live_uid, ByteString.EMPTY);
  }

  public CreatorAuthInfo(Integer idcard_auth_status, Integer phone_auth_status, String id_card,
      String name, String phone, AuthState name_auth_state, AuthState union_auth_state,
      Long live_uid, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; unknownFields() returns these later
    // for equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.idcard_auth_status = idcard_auth_status;
    this.phone_auth_status = phone_auth_status;
    this.id_card = id_card;
    this.name = name;
    this.phone = phone;
    this.name_auth_state = name_auth_state;
    this.union_auth_state = union_auth_state;
    this.live_uid = live_uid;
  }

  @Override
  public Builder newBuilder() {
    // Copies all eight fields plus the unknown bytes, so build() on an untouched builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.idcard_auth_status = idcard_auth_status;
    builder.phone_auth_status = phone_auth_status;
    builder.id_card = id_card;
    builder.name = name;
    builder.phone = phone;
    builder.name_auth_state = name_auth_state;
    builder.union_auth_state = union_auth_state;
    builder.live_uid = live_uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreatorAuthInfo)) return false;
    CreatorAuthInfo o = (CreatorAuthInfo) other;
    // Unknown bytes are compared first, so two messages with the same eight fields but different
    // preserved unknown data are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idcard_auth_status, o.idcard_auth_status)
        && Internal.equals(phone_auth_status, o.phone_auth_status)
        && Internal.equals(id_card, o.id_card)
        && Internal.equals(name, o.name)
        && Internal.equals(phone, o.phone)
        && Internal.equals(name_auth_state, o.name_auth_state)
        && Internal.equals(union_auth_state, o.union_auth_state)
        && Internal.equals(live_uid, o.live_uid);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message where 0 means "not computed", so a message
    // whose hash truly comes out 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the field's hash, with null counting as 0: starting from unknown-field hash h,
    // idcard_auth_status = 1 gives h*37+1, and each later null field only multiplies by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idcard_auth_status != null ? idcard_auth_status.hashCode() : 0);
      result = result * 37 + (phone_auth_status != null ? phone_auth_status.hashCode() : 0);
      result = result * 37 + (id_card != null ? id_card.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (name_auth_state != null ? name_auth_state.hashCode() : 0);
      result = result * 37 + (union_auth_state != null ? union_auth_state.hashCode() : 0);
      result = result * 37 + (live_uid != null ? live_uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator, and null fields are left out
    // of the text entirely.
    if (idcard_auth_status != null) builder.append(", idcard_auth_status=").append(idcard_auth_status);
    if (phone_auth_status != null) builder.append(", phone_auth_status=").append(phone_auth_status);
    if (id_card != null) builder.append(", id_card=").append(id_card);
    if (name != null) builder.append(", name=").append(name);
    if (phone != null) builder.append(", phone=").append(phone);
    if (name_auth_state != null) builder.append(", name_auth_state=").append(name_auth_state);
    if (union_auth_state != null) builder.append(", union_auth_state=").append(union_auth_state);
    if (live_uid != null) builder.append(", live_uid=").append(live_uid);
    // The first two characters are the first ", ", swapped for the class prefix: only name="a"
    // gives ", name=a" and then "CreatorAuthInfo{name=a}"; with every field null the builder is
    // empty, the replace just inserts the prefix, and the result is "CreatorAuthInfo{}".
    return builder.replace(0, 2, "CreatorAuthInfo{").append('}').toString();
  }

  public static final class ProtoAdapter_CreatorAuthInfo extends ProtoAdapter<CreatorAuthInfo> {
    public ProtoAdapter_CreatorAuthInfo() {
      // LENGTH_DELIMITED because a nested message of this type is written as a length-prefixed
      // block inside its parent.
      super(FieldEncoding.LENGTH_DELIMITED, CreatorAuthInfo.class);
    }

    @Override
    public int encodedSize(CreatorAuthInfo value) {
      // Must equal exactly what encode writes, using the same null checks and tags plus the raw
      // unknown bytes, since a parent's length prefix is taken from this sum.
      return (value.idcard_auth_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.idcard_auth_status) : 0)
          + (value.phone_auth_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.phone_auth_status) : 0)
          + (value.id_card != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.id_card) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.phone) : 0)
          + (value.name_auth_state != null ? AuthState.ADAPTER.encodedSizeWithTag(6, value.name_auth_state) : 0)
          + (value.union_auth_state != null ? AuthState.ADAPTER.encodedSizeWithTag(7, value.union_auth_state) : 0)
          + (value.live_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.live_uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreatorAuthInfo value) throws IOException {
      if (value.idcard_auth_status != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.idcard_auth_status);
      }
      if (value.phone_auth_status != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.phone_auth_status);
      }
      if (value.id_card != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id_card);
      }
      if (value.name != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      }
      if (value.phone != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phone);
      }
      if (value.name_auth_state != null) {
        AuthState.ADAPTER.encodeWithTag(writer, 6, value.name_auth_state);
      }
      if (value.union_auth_state != null) {
        AuthState.ADAPTER.encodeWithTag(writer, 7, value.union_auth_state);
      }
      if (value.live_uid != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.live_uid);
      }
      // Unknown bytes go out after the known fields, so data this class doesn't model survives a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreatorAuthInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token brackets this message's bytes so nextTag returns -1 at its own end rather than
      // reading into the parent.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence in the input wins.
          case 1: builder.idcard_auth_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.phone_auth_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.id_card(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.name_auth_state(AuthState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.union_auth_state(AuthState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.live_uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any unrecognised tag is read with the raw adapter for its wire type and kept
            // verbatim with that encoding.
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
    public CreatorAuthInfo redact(CreatorAuthInfo value) {
      // Redaction here only clears unknown fields; all eight declared fields, including id_card,
      // name and phone, come back with their values unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and settable directly or through the chaining setters, with no checks; any
   * left null passes through build() as an absent field.
   */
  public static final class Builder extends Message.Builder<CreatorAuthInfo, Builder> {
    public Integer idcard_auth_status;

    public Integer phone_auth_status;

    public String id_card;

    public String name;

    public String phone;

    public AuthState name_auth_state;

    public AuthState union_auth_state;

    public Long live_uid;

    public Builder() {
    }

    public Builder idcard_auth_status(Integer idcard_auth_status) {
      this.idcard_auth_status = idcard_auth_status;
      return this;
    }

    public Builder phone_auth_status(Integer phone_auth_status) {
      this.phone_auth_status = phone_auth_status;
      return this;
    }

    public Builder id_card(String id_card) {
      this.id_card = id_card;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder name_auth_state(AuthState name_auth_state) {
      this.name_auth_state = name_auth_state;
      return this;
    }

    public Builder union_auth_state(AuthState union_auth_state) {
      this.union_auth_state = union_auth_state;
      return this;
    }

    public Builder live_uid(Long live_uid) {
      this.live_uid = live_uid;
      return this;
    }

    @Override
    public CreatorAuthInfo build() {
      // buildUnknownFields() collects the bytes added by addUnknownFields in newBuilder or by
      // addUnknownField during decode, so the built message re-emits them when encoded.
      return new CreatorAuthInfo(idcard_auth_status, phone_auth_status, id_card, name, phone, name_auth_state, union_auth_state, live_uid, super.buildUnknownFields());
    }
  }
}

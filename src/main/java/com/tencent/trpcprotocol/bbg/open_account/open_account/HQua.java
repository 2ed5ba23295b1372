/*
 * Holds the idfa, imei, platform and client_ip values as an immutable Protocol Buffers message,
 * and converts it to and from the wire format through the Wire library. A message is made either
 * through a constructor or through Builder, whose build() passes the collected fields and unknown
 * fields to the full constructor. newBuilder() copies a message back into a Builder so it can be
 * edited. ProtoAdapter_HQua, exposed as ADAPTER and handed to the superclass, sizes and writes
 * each non-null field under tags 1 to 4 and then writes the unknown-field bytes. Its decode()
 * reads tags in a loop and routes unmatched ones into the builder's unknown fields, so they
 * survive a decode-encode round trip.
 */
package com.tencent.trpcprotocol.bbg.open_account.open_account;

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
 * 设备信息
 */
public final class HQua extends Message<HQua, HQua.Builder> {
  /**
   * One adapter instance is shared by every HQua and passed to the Message constructor, so
   * Message's own encode calls also go through ProtoAdapter_HQua.
   */
  public static final ProtoAdapter<HQua> ADAPTER = new ProtoAdapter_HQua();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors, the Builder or decode(). A field that is
   * unset or absent from the input stays null.
   */
  public static final String DEFAULT_IDFA = "";

  public static final String DEFAULT_IMEI = "";

  public static final Integer DEFAULT_PLATFORM = 0;

  public static final String DEFAULT_CLIENT_IP = "";

  /**
   * idfa
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idfa;

  /**
   * imei
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imei;

  /**
   * 平台
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer platform;

  /**
   * client ip
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_ip;

  public HQua(String idfa, String imei, Integer platform, String client_ip) {
    this(idfa, imei, platform, client_ip, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the encoded bytes of tags this class does not model. The shorter
   * constructor passes ByteString.EMPTY.
   */
  public HQua(String idfa, String imei, Integer platform, String client_ip,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idfa = idfa;
    this.imei = imei;
    this.platform = platform;
    this.client_ip = client_ip;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idfa = idfa;
    builder.imei = imei;
    builder.platform = platform;
    builder.client_ip = client_ip;
    // Copying the unknown fields keeps them through an edit-and-rebuild cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HQua)) return false;
    HQua o = (HQua) other;
    // Unknown-field bytes take part in equality, so two messages with the same named fields but
    // different unrecognized data are not equal. Each field comparison treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idfa, o.idfa)
        && Internal.equals(imei, o.imei)
        && Internal.equals(platform, o.platform)
        && Internal.equals(client_ip, o.client_ip);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed, so a
    // message whose hash works out to 0 recomputes it on every call. The cache stays correct
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idfa != null ? idfa.hashCode() : 0);
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (client_ip != null ? client_ip.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idfa != null) builder.append(", idfa=").append(idfa);
    if (imei != null) builder.append(", imei=").append(imei);
    if (platform != null) builder.append(", platform=").append(platform);
    if (client_ip != null) builder.append(", client_ip=").append(client_ip);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the prefix. For example, idfa="a" and platform=1 give "HQua{idfa=a,
    // platform=1}". With every field null the builder is empty and the result is "HQua{}".
    return builder.replace(0, 2, "HQua{").append('}').toString();
  }

  public static final class ProtoAdapter_HQua extends ProtoAdapter<HQua> {
    public ProtoAdapter_HQua() {
      super(FieldEncoding.LENGTH_DELIMITED, HQua.class);
    }

    @Override
    public int encodedSize(HQua value) {
      // The result must match encode() byte for byte. Each present field costs a key plus its
      // payload: idfa "abc" takes 1 key byte, 1 length byte and 3 data bytes, which is 5. A
      // platform of 5 takes 2 bytes, but a negative platform takes 11, because INT32 sign-extends
      // to a ten-byte varint.
      return (value.idfa != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.idfa) : 0)
          + (value.imei != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.imei) : 0)
          + (value.platform != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.platform) : 0)
          + (value.client_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_ip) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HQua value) throws IOException {
      if (value.idfa != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idfa);
      if (value.imei != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei);
      if (value.platform != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.platform);
      if (value.client_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_ip);
      // Unknown fields are written after the known tags, as their raw already-encoded bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HQua decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once they
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.idfa(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.imei(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.platform(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.client_ip(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept instead
            // of being dropped.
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
    public HQua redact(HQua value) {
      // Named fields are kept as they are, and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable holder with no validation: any field may stay null. build() can be called again and
   * again, and each call makes a new message from the current values.
   */
  public static final class Builder extends Message.Builder<HQua, Builder> {
    public String idfa;

    public String imei;

    public Integer platform;

    public String client_ip;

    public Builder() {
    }

    public Builder idfa(String idfa) {
      this.idfa = idfa;
      return this;
    }

    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    public Builder platform(Integer platform) {
      this.platform = platform;
      return this;
    }

    public Builder client_ip(String client_ip) {
      this.client_ip = client_ip;
      return this;
    }

    @Override
    public HQua build() {
      return new HQua(idfa, imei, platform, client_ip, super.buildUnknownFields());
    }
  }
}

/*
 * Defines the request for checking one user's authorization for a third game: an unsigned 64-bit
 * vuid (tag 1) and a game_id (tag 2). Callers set the fields on a Builder and call build(). The
 * nested adapter, shared through ADAPTER, writes each field only when it is non-null and reads
 * fields back through the builder setters. Unrecognised tags are kept as unknown fields for
 * re-encoding and dropped by redact.
 */
package com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CheckThirdGameAuthReq extends Message<CheckThirdGameAuthReq, CheckThirdGameAuthReq.Builder> {
  public static final String PB_METHOD_NAME = "CheckThirdGameAuth";

  public static final String PB_SERVICE_NAME = "ThirdGameLicence";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.third_game_licence";

  public static final ProtoAdapter<CheckThirdGameAuthReq> ADAPTER = new ProtoAdapter_CheckThirdGameAuthReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply these defaults, so an absent field stays null rather
   * than taking 0L or "".
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  public CheckThirdGameAuthReq(Long vuid, String game_id) {
    this(vuid, game_id, ByteString.EMPTY);
  }

  public CheckThirdGameAuthReq(Long vuid, String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both fields are stored as given; null is allowed and means the field is absent.
    this.vuid = vuid;
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckThirdGameAuthReq)) return false;
    CheckThirdGameAuthReq o = (CheckThirdGameAuthReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each null field adds 0 before the next step of the multiply-by-37 chain, so equal messages
      // hash equally.
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed. With vuid 7 and a null game_id the result is
    // "CheckThirdGameAuthReq{vuid=7}".
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    return builder.replace(0, 2, "CheckThirdGameAuthReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckThirdGameAuthReq, Builder> {
    public Long vuid;

    public String game_id;

    /**
     * Both fields start as null, so unset fields are left out of the encoded bytes.
     */
    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public CheckThirdGameAuthReq build() {
      return new CheckThirdGameAuthReq(vuid, game_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CheckThirdGameAuthReq extends ProtoAdapter<CheckThirdGameAuthReq> {
    public ProtoAdapter_CheckThirdGameAuthReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckThirdGameAuthReq.class);
    }

    @Override
    public int encodedSize(CheckThirdGameAuthReq value) {
      // Null fields count 0 bytes, but a vuid of 0L is non-null and is still sized: 1 byte of tag
      // plus 1 byte of varint gives 2.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckThirdGameAuthReq value) throws IOException {
      // The order matches encodedSize: tag 1, then tag 2, then the unknown bytes.
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckThirdGameAuthReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Setting the field again means a repeated tag 1 leaves only the last vuid read.
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The value is read by the wire type peeked just above so that the reader moves past
            // the whole unknown field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckThirdGameAuthReq redact(CheckThirdGameAuthReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps vuid and game_id and clears only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

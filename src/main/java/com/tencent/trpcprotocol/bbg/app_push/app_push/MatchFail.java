/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries a room number, a
 * failure code and a string-to-string extension map. Callers create instances through Builder or
 * the constructors. ProtoAdapter_MatchFail writes tags 1 to 3 and then any preserved unknown
 * bytes, and it reads a stream back into a Builder one tag at a time. Fields left null are left
 * off the wire. Unknown tags and unrecognised failure-code numbers are kept as unknown fields, so
 * encoding the message again still emits them.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class MatchFail extends Message<MatchFail, MatchFail.Builder> {
  /**
   * Shared codec instance that the constructor passes to Message, so encoding and decoding an
   * instance both go through ProtoAdapter_MatchFail.
   */
  public static final ProtoAdapter<MatchFail> ADAPTER = new ProtoAdapter_MatchFail();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in this class: when tag 1 is absent, room_id decodes to null rather than
   * to this value.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final MatchFailCode DEFAULT_CODE = MatchFailCode.DEFAULT;

  /**
   * 房间号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 错误码
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.app_push.app_push.MatchFailCode#ADAPTER"
  )
  public final MatchFailCode code;

  /**
   * 拓展字段
   */
  @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> extra;

  public MatchFail(Long room_id, MatchFailCode code, Map<String, String> extra) {
    this(room_id, code, extra, ByteString.EMPTY);
  }

  public MatchFail(Long room_id, MatchFailCode code, Map<String, String> extra,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.code = code;
    // Stores an unmodifiable copy, so later changes to the caller's map or the Builder's map do
    // not reach this message.
    this.extra = Internal.immutableCopyOf("extra", extra);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.code = code;
    // Gives the Builder its own mutable copy, so edits made through the Builder never touch this
    // message's map.
    builder.extra = Internal.copyOf("extra", extra);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MatchFail)) return false;
    MatchFail o = (MatchFail) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(code, o.code)
        && extra.equals(o.extra);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means it has not been computed yet. A
    // message whose real hash is 0 is therefore recomputed on every call. The fold starts from the
    // unknown-field hash and, for each field, multiplies by 37 and adds that field's hash (0 when
    // the field is null).
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + extra.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (code != null) builder.append(", code=").append(code);
    if (!extra.isEmpty()) builder.append(", extra=").append(extra);
    // Each present field adds a ", name=value" segment, and the leading ", " is then replaced by
    // the prefix. For example, room_id=5 and code=NO_AI give "MatchFail{room_id=5, code=NO_AI}".
    // With nothing set, the empty buffer becomes "MatchFail{}".
    return builder.replace(0, 2, "MatchFail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MatchFail, Builder> {
    public Long room_id;

    public MatchFailCode code;

    public Map<String, String> extra;

    public Builder() {
      // Starts with an empty mutable map, so decode can putAll entries for tag 3 without a null
      // check.
      extra = Internal.newMutableMap();
    }

    /**
     * 房间号
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 错误码
     */
    public Builder code(MatchFailCode code) {
      this.code = code;
      return this;
    }

    /**
     * 拓展字段
     */
    public Builder extra(Map<String, String> extra) {
      // Rejects maps that hold null keys or values. It keeps the caller's map itself rather than a
      // copy, replaces any entries gathered so far, and leaves the copying to build().
      Internal.checkElementsNotNull(extra);
      this.extra = extra;
      return this;
    }

    @Override
    public MatchFail build() {
      // Attaches the unknown fields collected through addUnknownField during decoding or copied in
      // by newBuilder.
      return new MatchFail(room_id, code, extra, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MatchFail extends ProtoAdapter<MatchFail> {
    /**
     * Built once per adapter; it writes each map entry as its own length-delimited record under
     * tag 3.
     */
    private final ProtoAdapter<Map<String, String>> extra;

    public ProtoAdapter_MatchFail() {
      super(FieldEncoding.LENGTH_DELIMITED, MatchFail.class);
      extra = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
    }

    @Override
    public int encodedSize(MatchFail value) {
      // Must equal exactly the number of bytes encode writes. Null fields add 0 bytes, and the raw
      // unknown bytes are added at their full length.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.code != null ? MatchFailCode.ADAPTER.encodedSizeWithTag(2, value.code) : 0)
          + extra.encodedSizeWithTag(3, value.extra)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MatchFail value) throws IOException {
      // Writes the known fields in tag order, then appends the preserved unknown bytes unchanged.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.code != null) MatchFailCode.ADAPTER.encodeWithTag(writer, 2, value.code);
      extra.encodeWithTag(writer, 3, value.extra);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MatchFail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader stops at this
      // message's end.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.code(MatchFailCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number outside 0 to 2 throws instead of mapping to a constant. It is then kept
              // as an unknown varint under tag 2, so code stays null but re-encoding still emits
              // the number. For example, a wire value of 7 becomes the unknown field (2, VARINT,
              // 7).
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Entries from repeated occurrences of tag 3 are merged, and a repeated key takes the
          // later value.
          case 3: builder.extra.putAll(extra.decode(reader)); break;
          default: {
            // Reads the unrecognised value according to its wire type, so the stream stays aligned
            // for the next tag.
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
    public MatchFail redact(MatchFail value) {
      // Only the unknown fields are dropped, because no field in this message is marked for
      // redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Holds a request to remove a follow relation between two users identified by unsigned 64-bit ids,
 * the one following and the one followed. It is immutable, built through its Builder, and moved to
 * and from the wire by its nested adapter. That adapter writes only non-null fields and keeps
 * unknown tags for re-encoding until redact clears them.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UnfollowReq extends Message<UnfollowReq, UnfollowReq.Builder> {
  public static final ProtoAdapter<UnfollowReq> ADAPTER = new ProtoAdapter_UnfollowReq();

  private static final long serialVersionUID = 0L;

  /**
   * Absent ids stay null after construction or decode; DEFAULT_VUID and DEFAULT_BE_FOLLOWED are
   * not filled in by this class.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final Long DEFAULT_BE_FOLLOWED = 0L;

  /**
   * 关注人
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * 被关注人
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long be_followed;

  public UnfollowReq(Long vuid, Long be_followed) {
    this(vuid, be_followed, ByteString.EMPTY);
  }

  public UnfollowReq(Long vuid, Long be_followed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.be_followed = be_followed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.be_followed = be_followed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnfollowReq)) return false;
    UnfollowReq o = (UnfollowReq) other;
    // Retained unknown fields are compared too, so the same pair of ids decoded from bytes
    // carrying an extra unknown tag is not equal to one built directly.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(be_followed, o.be_followed);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its hash, so field order matters and swapping vuid
      // and be_followed generally changes the hash.
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (be_followed != null ? be_followed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (be_followed != null) builder.append(", be_followed=").append(be_followed);
    // With only be_followed 7 set, the leading ", " is replaced and the text is
    // "UnfollowReq{be_followed=7}".
    return builder.replace(0, 2, "UnfollowReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnfollowReq, Builder> {
    public Long vuid;

    public Long be_followed;

    public Builder() {
    }

    /**
     * 关注人
     */
    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    /**
     * 被关注人
     */
    public Builder be_followed(Long be_followed) {
      this.be_followed = be_followed;
      return this;
    }

    @Override
    public UnfollowReq build() {
      return new UnfollowReq(vuid, be_followed, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UnfollowReq extends ProtoAdapter<UnfollowReq> {
    public ProtoAdapter_UnfollowReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UnfollowReq.class);
    }

    @Override
    public int encodedSize(UnfollowReq value) {
      // Both ids are UINT64 varints; an id of 300 needs two varint bytes plus a one-byte key,
      // three bytes in all.
      return (value.vuid != null ? UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.be_followed != null ? UINT64.encodedSizeWithTag(2, value.be_followed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnfollowReq value) throws IOException {
      // An id set to 0 is still written, because the check is for null, not for zero.
      if (value.vuid != null) UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.be_followed != null) UINT64.encodeWithTag(writer, 2, value.be_followed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnfollowReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Ids at or above 2^63 arrive as negative Longs, since the unsigned varint is read into
          // a signed 64-bit type, and they encode back to the same bytes.
          case 1: builder.vuid(UINT64.decode(reader)); break;
          case 2: builder.be_followed(UINT64.decode(reader)); break;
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
    public UnfollowReq redact(UnfollowReq value) {
      // Both ids survive redaction; only unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Immutable protobuf request that holds a single optional unsigned 64-bit id in be_followed (tag
 * 1) plus any preserved unknown fields. Builder collects the value and the unknown bytes, and
 * build() hands both to the full constructor; newBuilder() copies them back.
 * ProtoAdapter_AppFollowReq, exposed as ADAPTER, writes the id only when it is non-null, followed
 * by the unknown bytes. It decodes into a Builder, so a missing tag leaves be_followed null
 * instead of DEFAULT_BE_FOLLOWED.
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

public final class AppFollowReq extends Message<AppFollowReq, AppFollowReq.Builder> {
  public static final ProtoAdapter<AppFollowReq> ADAPTER = new ProtoAdapter_AppFollowReq();

  private static final long serialVersionUID = 0L;

  /**
   * Only declared; nothing here puts it in place of a null be_followed.
   */
  public static final Long DEFAULT_BE_FOLLOWED = 0L;

  /**
   * UINT64 held in a signed Long, so wire values above Long.MAX_VALUE read back negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long be_followed;

  public AppFollowReq(Long be_followed) {
    this(be_followed, ByteString.EMPTY);
  }

  public AppFollowReq(Long be_followed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.be_followed = be_followed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.be_followed = be_followed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality also compares the unknown bytes, so equal ids with different extras are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppFollowReq)) return false;
    AppFollowReq o = (AppFollowReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(be_followed, o.be_followed);
  }

  /**
   * Cached in the inherited hashCode field; a result of 0 looks uncomputed and is recalculated on
   * each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (be_followed != null ? be_followed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With be_followed null the buffer is empty and replace clamps, which gives "AppFollowReq{}";
   * unknown fields are not printed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (be_followed != null) builder.append(", be_followed=").append(be_followed);
    return builder.replace(0, 2, "AppFollowReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppFollowReq, Builder> {
    public Long be_followed;

    public Builder() {
    }

    public Builder be_followed(Long be_followed) {
      this.be_followed = be_followed;
      return this;
    }

    @Override
    public AppFollowReq build() {
      return new AppFollowReq(be_followed, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AppFollowReq extends ProtoAdapter<AppFollowReq> {
    public ProtoAdapter_AppFollowReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AppFollowReq.class);
    }

    /**
     * For example, be_followed = 1 takes one key byte and one value byte, so 2 plus the unknown
     * bytes; an empty message is 0.
     */
    @Override
    public int encodedSize(AppFollowReq value) {
      int size = 0;
      size += value.be_followed != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.be_followed) : 0;
      size += value.unknownFields().size();
      return size;
    }

    /**
     * The unknown bytes follow the id as they are, so unrecognised data survives re-encoding.
     */
    @Override
    public void encode(ProtoWriter writer, AppFollowReq value) throws IOException {
      if (value.be_followed != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.be_followed);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Any tag other than 1 is read raw and kept, and a repeated tag 1 keeps the last value.
     */
    @Override
    public AppFollowReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.be_followed(ProtoAdapter.UINT64.decode(reader)); break;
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
     * Removes only the unknown fields; be_followed is kept unchanged.
     */
    @Override
    public AppFollowReq redact(AppFollowReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

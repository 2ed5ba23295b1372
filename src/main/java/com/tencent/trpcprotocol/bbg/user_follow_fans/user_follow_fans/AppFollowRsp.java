/*
 * Immutable protobuf response that holds one optional FollowStatus at tag 1 plus any preserved
 * unknown fields. Builder and newBuilder() move the status and the unknown bytes between the
 * mutable and immutable forms, and build() passes both to the full constructor.
 * ProtoAdapter_AppFollowRsp, exposed as ADAPTER, encodes the status through FollowStatus.ADAPTER
 * only when it is non-null, then appends the unknown bytes. On decode, a status number that
 * FollowStatus.ADAPTER rejects is kept as an unknown varint, so re-encoding writes it back
 * unchanged.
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

public final class AppFollowRsp extends Message<AppFollowRsp, AppFollowRsp.Builder> {
  public static final ProtoAdapter<AppFollowRsp> ADAPTER = new ProtoAdapter_AppFollowRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Only declared; a response with no status decodes to null, not to this value.
   */
  public static final FollowStatus DEFAULT_STATUS = FollowStatus.DEFAULT;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus#ADAPTER"
  )
  public final FollowStatus status;

  public AppFollowRsp(FollowStatus status) {
    this(status, ByteString.EMPTY);
  }

  public AppFollowRsp(FollowStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes count here, so a response carrying an unrecognised status number differs from
   * one with a null status and no extras.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppFollowRsp)) return false;
    AppFollowRsp o = (AppFollowRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  /**
   * Cached like the other messages: 0 means not yet computed, so a true hash of 0 is recalculated
   * on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * An unset status prints "AppFollowRsp{}"; unknown fields, including an unrecognised status
   * number, are not shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "AppFollowRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppFollowRsp, Builder> {
    public FollowStatus status;

    public Builder() {
    }

    public Builder status(FollowStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public AppFollowRsp build() {
      return new AppFollowRsp(status, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AppFollowRsp extends ProtoAdapter<AppFollowRsp> {
    public ProtoAdapter_AppFollowRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AppFollowRsp.class);
    }

    /**
     * The unknown bytes are counted at their full length, since encode copies them as they are
     * after the status.
     */
    @Override
    public int encodedSize(AppFollowRsp value) {
      int size = 0;
      size += value.status != null ? FollowStatus.ADAPTER.encodedSizeWithTag(1, value.status) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AppFollowRsp value) throws IOException {
      if (value.status != null) FollowStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppFollowRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An unrecognised number leaves status null and is stored under tag 1 as a VARINT
              // unknown field.
              builder.status(FollowStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other tags are read raw with their own wire encoding and kept for re-encoding.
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
     * Dropping the unknown fields also throws away any unrecognised status number that decode
     * kept.
     */
    @Override
    public AppFollowRsp redact(AppFollowRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

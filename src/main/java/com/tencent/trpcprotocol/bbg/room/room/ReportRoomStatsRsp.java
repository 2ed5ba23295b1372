/*
 * Response to the room statistics report; it has no fields of its own, so an instance holds only
 * the unknown fields received, which are carried through newBuilder and build and written back out
 * by the adapter. Equality and hashing depend on those bytes alone.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 上报房间统计数据应答
 */
public final class ReportRoomStatsRsp extends Message<ReportRoomStatsRsp, ReportRoomStatsRsp.Builder> {
  public static final ProtoAdapter<ReportRoomStatsRsp> ADAPTER = new ProtoAdapter_ReportRoomStatsRsp();

  private static final long serialVersionUID = 0L;

  public ReportRoomStatsRsp() {
    this(ByteString.EMPTY);
  }

  public ReportRoomStatsRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two responses are equal exactly when their retained unknown bytes are equal; two freshly
    // built ones are always equal.
    return other instanceof ReportRoomStatsRsp
        && unknownFields().equals(((ReportRoomStatsRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached; a hash that comes out as 0 is recalculated on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder stays empty, so replace merely inserts the name and the output is always
    // "ReportRoomStatsRsp{}".
    return builder.replace(0, 2, "ReportRoomStatsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportRoomStatsRsp, Builder> {
    @Override
    public ReportRoomStatsRsp build() {
      return new ReportRoomStatsRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportRoomStatsRsp extends ProtoAdapter<ReportRoomStatsRsp> {
    public ProtoAdapter_ReportRoomStatsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportRoomStatsRsp.class);
    }

    @Override
    public int encodedSize(ReportRoomStatsRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportRoomStatsRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportRoomStatsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // All tags fall into this path: the raw value is read according to its peeked encoding and
        // kept, rather than skipped, so nothing is lost on re-encode.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReportRoomStatsRsp redact(ReportRoomStatsRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redaction always yields an empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

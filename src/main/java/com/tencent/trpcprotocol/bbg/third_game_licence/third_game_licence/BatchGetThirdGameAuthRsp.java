/*
 * Defines the response to the batch authorization check: a map from unsigned 64-bit vuid to
 * ThirdGameAuthStatus (tag 1). Building, equality, hashing and toString follow the request's
 * pattern. The nested adapter encodes the map through a map adapter built from the UINT64 and
 * ThirdGameAuthStatus adapters. Tags it does not recognise are kept as unknown fields, written
 * back on encode and cleared by redact.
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
import java.util.Map;

import okio.ByteString;

public final class BatchGetThirdGameAuthRsp extends Message<BatchGetThirdGameAuthRsp, BatchGetThirdGameAuthRsp.Builder> {
  public static final ProtoAdapter<BatchGetThirdGameAuthRsp> ADAPTER = new ProtoAdapter_BatchGetThirdGameAuthRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#UINT64",
      adapter = "com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.ThirdGameAuthStatus#ADAPTER"
  )
  public final Map<Long, ThirdGameAuthStatus> statuses;

  public BatchGetThirdGameAuthRsp(Map<Long, ThirdGameAuthStatus> statuses) {
    this(statuses, ByteString.EMPTY);
  }

  public BatchGetThirdGameAuthRsp(Map<Long, ThirdGameAuthStatus> statuses, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own unmodifiable map, so later changes to the caller's map do not
    // affect it.
    this.statuses = Internal.immutableCopyOf("statuses", statuses);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable map, so decode and callers can add entries without touching this
    // message.
    builder.statuses = Internal.copyOf("statuses", statuses);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetThirdGameAuthRsp)) return false;
    BatchGetThirdGameAuthRsp o = (BatchGetThirdGameAuthRsp) other;
    return unknownFields().equals(o.unknownFields())
        && statuses.equals(o.statuses);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + statuses.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map leaves the builder empty, and the replace still works, giving
    // "BatchGetThirdGameAuthRsp{}".
    if (!statuses.isEmpty()) builder.append(", statuses=").append(statuses);
    return builder.replace(0, 2, "BatchGetThirdGameAuthRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetThirdGameAuthRsp, Builder> {
    public Map<Long, ThirdGameAuthStatus> statuses;

    public Builder() {
      statuses = Internal.newMutableMap();
    }

    public Builder statuses(Map<Long, ThirdGameAuthStatus> statuses) {
      // The map is stored by reference and copied only when build() runs.
      Internal.checkElementsNotNull(statuses);
      this.statuses = statuses;
      return this;
    }

    @Override
    public BatchGetThirdGameAuthRsp build() {
      return new BatchGetThirdGameAuthRsp(statuses, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BatchGetThirdGameAuthRsp extends ProtoAdapter<BatchGetThirdGameAuthRsp> {
    /**
     * Writes each map entry as a separate tag-1 record holding the key and value, as protobuf map
     * fields require.
     */
    private final ProtoAdapter<Map<Long, ThirdGameAuthStatus>> statuses = ProtoAdapter.newMapAdapter(ProtoAdapter.UINT64, ThirdGameAuthStatus.ADAPTER);

    public ProtoAdapter_BatchGetThirdGameAuthRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetThirdGameAuthRsp.class);
    }

    @Override
    public int encodedSize(BatchGetThirdGameAuthRsp value) {
      // Kept in step with encode: the map records plus the raw unknown bytes. An empty map adds 0.
      return statuses.encodedSizeWithTag(1, value.statuses) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetThirdGameAuthRsp value) throws IOException {
      statuses.encodeWithTag(writer, 1, value.statuses);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetThirdGameAuthRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes to one entry and putAll merges it in, so a key seen twice
          // keeps the later status.
          case 1: builder.statuses.putAll(statuses.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and kept as an unknown field.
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
    public BatchGetThirdGameAuthRsp redact(BatchGetThirdGameAuthRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the statuses map is carried over as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

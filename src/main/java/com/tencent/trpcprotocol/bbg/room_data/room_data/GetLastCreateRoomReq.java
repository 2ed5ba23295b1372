package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetLastCreateRoomReq extends Message<GetLastCreateRoomReq, GetLastCreateRoomReq.Builder> {
  /**
   * The three PB_ constants name the service, package and method this request belongs to. They are
   * only declared here.
   */
  public static final String PB_SERVICE_NAME = "UserLastRoom";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

  public static final String PB_METHOD_NAME = "GetLastCreateRoom";

  public static final ProtoAdapter<GetLastCreateRoomReq> ADAPTER = new ProtoAdapter_GetLastCreateRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing applies this default. A uid that is never set stays null and is left out of the
   * encoding rather than written as 0.
   */
  public static final Long DEFAULT_UID = 0L;

  /**
   * 查询的uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public GetLastCreateRoomReq(Long uid) {
    this(uid, ByteString.EMPTY);
  }

  /**
   * Decode passes the unknown bytes it collected here. The one-argument form above starts with
   * none.
   */
  public GetLastCreateRoomReq(Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLastCreateRoomReq)) return false;
    GetLastCreateRoomReq o = (GetLastCreateRoomReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message. A computed value of 0
    // looks the same as "not yet computed", so in that case it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is appended with a leading ", ", which replace(0, 2, ...) then overwrites with
    // the class prefix. For uid 5, ", uid=5" becomes "GetLastCreateRoomReq{uid=5}". With a null
    // uid the builder is empty, replace clamps to length 0, and the result is
    // "GetLastCreateRoomReq{}".
    if (uid != null) builder.append(", uid=").append(uid);
    return builder.replace(0, 2, "GetLastCreateRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLastCreateRoomReq, Builder> {
    public Long uid;

    @Override
    public GetLastCreateRoomReq build() {
      return new GetLastCreateRoomReq(uid, super.buildUnknownFields());
    }

    /**
     * 查询的uid
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }
  }

  public static final class ProtoAdapter_GetLastCreateRoomReq extends ProtoAdapter<GetLastCreateRoomReq> {
    public ProtoAdapter_GetLastCreateRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLastCreateRoomReq.class);
    }

    @Override
    public int encodedSize(GetLastCreateRoomReq value) {
      int size = 0;
      // For uid 5 this is one tag byte plus one varint byte, so 2 bytes. A null uid adds 0,
      // matching encode, which also skips it.
      size += value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetLastCreateRoomReq value) throws IOException {
      if (value.uid != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      }
      // Unknown bytes are always written after tag 1, so their original position relative to uid
      // is not preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLastCreateRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message opened by beginMessage is exhausted. The token is then
      // handed back to endMessage to close that scope.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 occurs more than once, each occurrence overwrites the builder's uid, so the
            // last value wins.
            builder.uid(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetLastCreateRoomReq redact(GetLastCreateRoomReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped. uid carries no redaction marker, so it survives
      // redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

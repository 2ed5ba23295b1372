/*
 * Holds a response made of an ErrCode result and a message string, and encodes it in protobuf form
 * through Wire. Builder gathers the two values and build() creates the immutable message;
 * newBuilder() copies one back for changes. ADAPTER decodes tag by tag into a Builder, and encodes
 * each non-null field followed by the retained unknown bytes. A code number that ErrCode has no
 * constant for is kept as an unknown varint instead of being lost, so it still round-trips.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;

import java.io.IOException;

import okio.ByteString;

public final class GameChoiceNotifyRsp extends Message<GameChoiceNotifyRsp, GameChoiceNotifyRsp.Builder> {
  public static final ProtoAdapter<GameChoiceNotifyRsp> ADAPTER = new ProtoAdapter_GameChoiceNotifyRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding does not apply this default: a missing tag 1 leaves code null rather than SUCC.
   */
  public static final ErrCode DEFAULT_CODE = ErrCode.SUCC;

  public static final String DEFAULT_MSG = "";

  /**
   * 错误码SUCC表示成功
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode#ADAPTER"
  )
  public final ErrCode code;

  /**
   * 错误信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public GameChoiceNotifyRsp(ErrCode code, String msg) {
    this(code, msg, ByteString.EMPTY);
  }

  /**
   * unknownFields is stored as given and later compared, hashed and re-encoded along with code and
   * msg.
   */
  public GameChoiceNotifyRsp(ErrCode code, String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameChoiceNotifyRsp)) return false;
    GameChoiceNotifyRsp o = (GameChoiceNotifyRsp) other;
    // The retained unknown bytes count toward equality, so two responses with the same code and
    // msg can still differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as "not computed", so a hash that is truly 0
    // is rebuilt on each call. Null fields add 0 after the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    // Every part is prefixed with ", "; replacing the first two characters turns that into the
    // class name. A response with both fields null prints GameChoiceNotifyRsp{}.
    return builder.replace(0, 2, "GameChoiceNotifyRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameChoiceNotifyRsp, Builder> {
    /**
     * 错误码SUCC表示成功
     */
    public ErrCode code;

    /**
     * 错误信息
     */
    public String msg;

    public Builder() {
    }

    /**
     * 错误码SUCC表示成功
     */
    public Builder code(ErrCode code) {
      this.code = code;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public GameChoiceNotifyRsp build() {
      // Builds whatever was set, including nulls; neither field is required.
      return new GameChoiceNotifyRsp(code, msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GameChoiceNotifyRsp extends ProtoAdapter<GameChoiceNotifyRsp> {
    public ProtoAdapter_GameChoiceNotifyRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GameChoiceNotifyRsp.class);
    }

    @Override
    public int encodedSize(GameChoiceNotifyRsp value) {
      // Only non-null fields are counted, each as tag plus body, plus the raw size of the retained
      // unknown bytes. That matches exactly what encode writes.
      return (value.code != null ? ErrCode.ADAPTER.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameChoiceNotifyRsp value) throws IOException {
      if (value.code != null) ErrCode.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameChoiceNotifyRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.code(ErrCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised number leaves code null and is stored as a varint unknown field
              // under tag 1. Encode then writes it back after msg instead of in its original
              // position.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unmapped tags are read with their own wire type and retained, not skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GameChoiceNotifyRsp redact(GameChoiceNotifyRsp value) {
      Builder builder = value.newBuilder();
      // Drops only the unknown bytes, including any unrecognised code number kept there; code and
      // msg stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

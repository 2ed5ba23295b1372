/*
 * Holds the protobuf message nested in EndGame, with an EndGameIsWin enum value and a round id
 * string. It follows the same path as the enclosing message: Builder for construction,
 * ProtoAdapter_EndGameInfo in ADAPTER for bytes, nulls skipped on write and unknown tags kept as
 * raw bytes. Decoding also accepts enum numbers that EndGameIsWin does not define and keeps them
 * as unknown fields rather than failing.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.EndGameIsWin;

import java.io.IOException;

import okio.ByteString;

public final class EndGameInfo extends Message<EndGameInfo, EndGameInfo.Builder> {
  public static final ProtoAdapter<EndGameInfo> ADAPTER = new ProtoAdapter_EndGameInfo();

  private static final long serialVersionUID = 0L;

  /**
   * E_DRAW is only the declared default; the constructors and the Builder do not apply it, so an
   * unset iswin stays null and is not encoded.
   */
  public static final EndGameIsWin DEFAULT_ISWIN = EndGameIsWin.E_DRAW;

  public static final String DEFAULT_ROUNDID = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.EndGameIsWin#ADAPTER"
  )
  public final EndGameIsWin iswin;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roundid;

  public EndGameInfo(EndGameIsWin iswin, String roundid) {
    this(iswin, roundid, ByteString.EMPTY);
  }

  /**
   * Every instance, whether from the Builder or the decoder, passes through this constructor with
   * its unknown bytes attached.
   */
  public EndGameInfo(EndGameIsWin iswin, String roundid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.iswin = iswin;
    this.roundid = roundid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.iswin = iswin;
    builder.roundid = roundid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EndGameInfo)) return false;
    EndGameInfo o = (EndGameInfo) other;
    // Unknown bytes take part in equality, so a message that kept an unrecognised enum number
    // differs from one where iswin was simply unset.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(iswin, o.iswin)
        && Internal.equals(roundid, o.roundid);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field; 0 means not computed, so a true hash
    // of 0 is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (iswin != null ? iswin.hashCode() : 0);
      result = result * 37 + (roundid != null ? roundid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (iswin != null) builder.append(", iswin=").append(iswin);
    if (roundid != null) builder.append(", roundid=").append(roundid);
    // With only roundid "r9" set, the leading ", " is replaced and the result is
    // "EndGameInfo{roundid=r9}".
    return builder.replace(0, 2, "EndGameInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EndGameInfo, Builder> {
    public EndGameIsWin iswin;

    public String roundid;

    public Builder() {
    }

    public Builder iswin(EndGameIsWin iswin) {
      this.iswin = iswin;
      return this;
    }

    public Builder roundid(String roundid) {
      this.roundid = roundid;
      return this;
    }

    @Override
    public EndGameInfo build() {
      return new EndGameInfo(iswin, roundid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_EndGameInfo extends ProtoAdapter<EndGameInfo> {
    public ProtoAdapter_EndGameInfo() {
      // LENGTH_DELIMITED makes an enclosing adapter such as EndGame's write this message with a
      // length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, EndGameInfo.class);
    }

    @Override
    public int encodedSize(EndGameInfo value) {
      // Each present field costs its tag key plus value, and the enum is sized as a varint;
      // roundid "r9" alone costs 1 key + 1 length + 2 chars = 4 bytes.
      return (value.iswin != null ? EndGameIsWin.ADAPTER.encodedSizeWithTag(1, value.iswin) : 0)
          + (value.roundid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.roundid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EndGameInfo value) throws IOException {
      if (value.iswin != null) EndGameIsWin.ADAPTER.encodeWithTag(writer, 1, value.iswin);
      if (value.roundid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roundid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EndGameInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.iswin(EndGameIsWin.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number missing from EndGameIsWin raises EnumConstantNotFoundException. Its raw
              // value is kept as an unknown varint under tag 1, so iswin stays null, yet
              // re-encoding still writes the number, after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.roundid(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag is decoded in its raw wire encoding and kept, so bytes from fields
            // this class lacks are not lost.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EndGameInfo redact(EndGameInfo value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are removed; iswin and roundid are copied as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

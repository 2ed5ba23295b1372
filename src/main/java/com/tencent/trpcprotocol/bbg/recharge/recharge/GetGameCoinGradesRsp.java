/*
 * Carries a response holding a list of game-coin grade entries and one protocol URL string, and
 * converts it to and from protobuf bytes. Instances are immutable; the nested Builder is the
 * mutable form used to assemble one, and newBuilder goes the other way. The nested adapter reads
 * bytes into a Builder and then calls build. It writes a message by emitting field 1 once per list
 * element, then field 2, then any unknown fields kept from decoding. equals, hashCode and toString
 * all call methods on the list directly, so they rely on it being non-null.
 */
package com.tencent.trpcprotocol.bbg.recharge.recharge;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetGameCoinGradesRsp extends Message<GetGameCoinGradesRsp, GetGameCoinGradesRsp.Builder> {
  /**
   * Created when the class loads, before any instance exists, because every constructor hands it
   * to the Message superclass.
   */
  public static final ProtoAdapter<GetGameCoinGradesRsp> ADAPTER = new ProtoAdapter_GetGameCoinGradesRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding leaves an absent coin_protocol_url null; nothing in this class substitutes this
   * empty-string constant.
   */
  public static final String DEFAULT_COIN_PROTOCOL_URL = "";

  /**
   * 游戏币档位列表
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.recharge.recharge.GameCoinGrade#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GameCoinGrade> game_coin_grades;

  /**
   * 游戏币协议地址
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coin_protocol_url;

  public GetGameCoinGradesRsp(List<GameCoinGrade> game_coin_grades, String coin_protocol_url) {
    this(game_coin_grades, coin_protocol_url, ByteString.EMPTY);
  }

  public GetGameCoinGradesRsp(List<GameCoinGrade> game_coin_grades, String coin_protocol_url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored through Internal.immutableCopyOf; equals, hashCode and toString call methods on this
    // list directly, so it must not end up null.
    this.game_coin_grades = Internal.immutableCopyOf("game_coin_grades", game_coin_grades);
    this.coin_protocol_url = coin_protocol_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Taken through Internal.copyOf, so edits to the builder's list leave this message's list as
    // it is.
    builder.game_coin_grades = Internal.copyOf("game_coin_grades", game_coin_grades);
    builder.coin_protocol_url = coin_protocol_url;
    // Unknown fields travel with the builder, so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGameCoinGradesRsp)) return false;
    GetGameCoinGradesRsp o = (GetGameCoinGradesRsp) other;
    return unknownFields().equals(o.unknownFields())
        && game_coin_grades.equals(o.game_coin_grades)
        && Internal.equals(coin_protocol_url, o.coin_protocol_url);
  }

  @Override
  public int hashCode() {
    // The result is cached in a Message field where 0 means not yet computed, so a message whose
    // real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + game_coin_grades.hashCode();
      result = result * 37 + (coin_protocol_url != null ? coin_protocol_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!game_coin_grades.isEmpty()) builder.append(", game_coin_grades=").append(game_coin_grades);
    if (coin_protocol_url != null) builder.append(", coin_protocol_url=").append(coin_protocol_url);
    // Each appended part starts with ", ", and replace swaps those first two characters for the
    // class prefix. For example, only a URL "u" gives GetGameCoinGradesRsp{coin_protocol_url=u},
    // and an empty buffer becomes GetGameCoinGradesRsp{}.
    return builder.replace(0, 2, "GetGameCoinGradesRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGameCoinGradesRsp, Builder> {
    public List<GameCoinGrade> game_coin_grades;

    public String coin_protocol_url;

    public Builder() {
      // Starts with a mutable list so that decode can add each tag-1 element straight to it.
      game_coin_grades = Internal.newMutableList();
    }

    /**
     * 游戏币档位列表
     */
    public Builder game_coin_grades(List<GameCoinGrade> game_coin_grades) {
      // Rejects null elements here, since the list is kept as given and later passed to the
      // message constructor.
      Internal.checkElementsNotNull(game_coin_grades);
      this.game_coin_grades = game_coin_grades;
      return this;
    }

    /**
     * 游戏币协议地址
     */
    public Builder coin_protocol_url(String coin_protocol_url) {
      this.coin_protocol_url = coin_protocol_url;
      return this;
    }

    @Override
    public GetGameCoinGradesRsp build() {
      return new GetGameCoinGradesRsp(game_coin_grades, coin_protocol_url, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetGameCoinGradesRsp extends ProtoAdapter<GetGameCoinGradesRsp> {
    public ProtoAdapter_GetGameCoinGradesRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameCoinGradesRsp.class);
    }

    @Override
    public int encodedSize(GetGameCoinGradesRsp value) {
      int size = 0;
      // Must match encode byte for byte: the list sizes each element with its own tag, and a null
      // URL adds nothing, just as encode skips it.
      size += GameCoinGrade.ADAPTER.asRepeated().encodedSizeWithTag(1, value.game_coin_grades);
      size += value.coin_protocol_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.coin_protocol_url) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetGameCoinGradesRsp value) throws IOException {
      GameCoinGrade.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.game_coin_grades);
      if (value.coin_protocol_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coin_protocol_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameCoinGradesRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. beginMessage and endMessage bracket the
      // loop using the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, so grades keep their wire order. A repeated
          // tag 2 instead overwrites the earlier value, leaving the last one.
          case 1: builder.game_coin_grades.add(GameCoinGrade.ADAPTER.decode(reader)); break;
          case 2: builder.coin_protocol_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded raw according to their wire type and kept, so encode
            // writes them back after the known fields.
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
    public GetGameCoinGradesRsp redact(GetGameCoinGradesRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each grade with GameCoinGrade's own adapter and then drops unknown fields; the URL
      // is kept unchanged.
      Internal.redactElements(builder.game_coin_grades, GameCoinGrade.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Wraps one repeated list of GameCfg entries as a Wire protobuf message, with a Builder for
 * assembly and an adapter for encoding, decoding and redaction. decode starts from the builder's
 * empty list and appends one GameCfg per tag-1 record. build then copies that list into the
 * immutable field. newBuilder hands back a mutable copy, so edits to it never reach the original.
 * An empty list is valid and adds no bytes for that field.
 */
package com.tencent.trpcprotocol.bbg.game_lib.game_lib;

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

/**
 * Answer to GetGameListFromModReq: the games that rooms may be created with.
 */
public final class GetGameListFromModRsp extends Message<GetGameListFromModRsp, GetGameListFromModRsp.Builder> {
  public static final ProtoAdapter<GetGameListFromModRsp> ADAPTER = new ProtoAdapter_GetGameListFromModRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.game_lib.game_lib.GameCfg#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GameCfg> game_cfgs;

  public GetGameListFromModRsp(List<GameCfg> game_cfgs) {
    this(game_cfgs, ByteString.EMPTY);
  }

  public GetGameListFromModRsp(List<GameCfg> game_cfgs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list throws here. Any other list is frozen into an immutable copy, so the field is
    // never null.
    this.game_cfgs = Internal.immutableCopyOf("game_cfgs", game_cfgs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_cfgs = Internal.copyOf(game_cfgs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGameListFromModRsp)) return false;
    GetGameListFromModRsp o = (GetGameListFromModRsp) other;
    // List equality compares elements in order, so the same configs in a different order make the
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && game_cfgs.equals(o.game_cfgs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached after the first call, and 0 means not yet computed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + game_cfgs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, which gives GetGameListFromModRsp{}.
    if (!game_cfgs.isEmpty()) builder.append(", game_cfgs=").append(game_cfgs);
    return builder.replace(0, 2, "GetGameListFromModRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGameListFromModRsp, Builder> {
    public List<GameCfg> game_cfgs;

    public Builder() {
      game_cfgs = Internal.newMutableList();
    }

    /**
     * The list is checked for null elements but kept by reference, so changes the caller makes
     * before build still appear in the built message.
     */
    public Builder game_cfgs(List<GameCfg> game_cfgs) {
      Internal.checkElementsNotNull(game_cfgs);
      this.game_cfgs = game_cfgs;
      return this;
    }

    @Override
    public GetGameListFromModRsp build() {
      return new GetGameListFromModRsp(game_cfgs, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGameListFromModRsp extends ProtoAdapter<GetGameListFromModRsp> {
    ProtoAdapter_GetGameListFromModRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameListFromModRsp.class);
    }

    @Override
    public int encodedSize(GetGameListFromModRsp value) {
      // asRepeated adds up the tagged size of each element, so an empty list counts 0. The result
      // must match what encode writes.
      return GameCfg.ADAPTER.asRepeated().encodedSizeWithTag(1, value.game_cfgs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameListFromModRsp value) throws IOException {
      GameCfg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.game_cfgs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameListFromModRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record becomes one element, appended in wire order, and repeated records
          // accumulate.
          case 1: builder.game_cfgs.add(GameCfg.ADAPTER.decode(reader)); break;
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
    public GetGameListFromModRsp redact(GetGameListFromModRsp value) {
      // newBuilder supplies a separate mutable copy, so redacting the elements in place leaves the
      // original message unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.game_cfgs, GameCfg.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

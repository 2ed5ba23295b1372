/*
 * Immutable Wire protobuf request message that carries a list of client id strings (repeated tag
 * 1), an optional HeartScene (tag 2) and any unknown fields. The Builder starts with an empty
 * mutable list that decode appends to, and build() hands that list to the constructor, which
 * stores an immutable copy. Encoding writes one tag 1 entry per list element and writes the scene
 * only when it is set. A scene number with no HeartScene constant is kept as an unknown field, so
 * it survives re-encoding.
 */
package com.tencent.trpcprotocol.bbg.heart_beat_report;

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

public final class WsConnDetailReq extends Message<WsConnDetailReq, WsConnDetailReq.Builder> {
  public static final ProtoAdapter<WsConnDetailReq> ADAPTER = new ProtoAdapter_WsConnDetailReq();

  /**
   * Schema default scene; decode leaves heart_scene null when tag 2 is absent rather than
   * substituting this value.
   */
  public static final HeartScene DEFAULT_HEART_SCENE = HeartScene.BBG;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> client_id;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.heart_beat_report.HeartScene#ADAPTER"
  )
  public final HeartScene heart_scene;

  public WsConnDetailReq(List<String> client_id, HeartScene heart_scene) {
    this(client_id, heart_scene, ByteString.EMPTY);
  }

  public WsConnDetailReq(List<String> client_id, HeartScene heart_scene, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list do not show through and the
    // message's list cannot be modified.
    this.client_id = Internal.immutableCopyOf("client_id", client_id);
    this.heart_scene = heart_scene;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Takes a mutable copy, so edits made through the builder leave this message's list untouched.
    builder.client_id = Internal.copyOf("client_id", client_id);
    builder.heart_scene = heart_scene;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WsConnDetailReq)) return false;
    WsConnDetailReq o = (WsConnDetailReq) other;
    // List equality is element-wise and ordered, so ids [a, b] and [b, a] make the messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && client_id.equals(o.client_id)
        && Internal.equals(heart_scene, o.heart_scene);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + client_id.hashCode();
      result = result * 37 + (heart_scene != null ? heart_scene.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted, so a message with nothing set prints WsConnDetailReq{}.
    if (!client_id.isEmpty()) builder.append(", client_id=").append(client_id);
    if (heart_scene != null) builder.append(", heart_scene=").append(heart_scene);
    return builder.replace(0, 2, "WsConnDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WsConnDetailReq, Builder> {
    public List<String> client_id;

    public HeartScene heart_scene;

    public Builder() {
      // Starts non-null so decode can append ids one at a time.
      client_id = Internal.newMutableList();
    }

    public Builder client_id(List<String> client_id) {
      // Rejects a list that contains null elements. The list itself is stored as given, not
      // copied, until build copies it.
      Internal.checkElementsNotNull(client_id);
      this.client_id = client_id;
      return this;
    }

    public Builder heart_scene(HeartScene heart_scene) {
      this.heart_scene = heart_scene;
      return this;
    }

    @Override
    public WsConnDetailReq build() {
      return new WsConnDetailReq(client_id, heart_scene, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_WsConnDetailReq extends ProtoAdapter<WsConnDetailReq> {
    public ProtoAdapter_WsConnDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, WsConnDetailReq.class);
    }

    @Override
    public int encodedSize(WsConnDetailReq value) {
      // The repeated adapter sizes each element with its own tag. For example, ids "a" and "bc"
      // take (1+1+1)+(1+1+2)=7 bytes, and an empty list contributes 0.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.client_id)
          + (value.heart_scene != null ? HeartScene.ADAPTER.encodedSizeWithTag(2, value.heart_scene) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WsConnDetailReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.client_id);
      if (value.heart_scene != null) HeartScene.ADAPTER.encodeWithTag(writer, 2, value.heart_scene);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WsConnDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one id, in wire order.
          case 1: builder.client_id.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // The enum adapter throws for a number with no HeartScene constant, such as 2; the raw
            // number is then kept as a varint unknown field, so re-encoding writes it back.
            try {
              builder.heart_scene(HeartScene.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are kept as unknown fields, using their own wire encoding.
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
    public WsConnDetailReq redact(WsConnDetailReq value) {
      // Nothing is marked redacted, so the ids and the scene are kept and only the unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

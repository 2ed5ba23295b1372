/*
 * Defines the request message for the GetUserInfo call of the PersonalPage service as an immutable
 * Wire protobuf message. It holds a user id, a scene, three opt-in flags and a nested auth
 * parameter. Callers fill a Builder and call build(). The nested adapter turns instances into
 * tagged protobuf bytes and back. Fields it does not know are kept as raw unknown fields, so
 * re-encoding a decoded message writes them back out.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetUserInfoReq extends Message<GetUserInfoReq, GetUserInfoReq.Builder> {
  /**
   * These three constants together name the RPC target (package, service, method) that this
   * request belongs to.
   */
  public static final String PB_SERVICE_NAME = "PersonalPage";

  public static final String PB_METHOD_NAME = "GetUserInfo";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.personal_page";

  private static final long serialVersionUID = 0L;

  /**
   * The single shared adapter instance; the constructor hands it to Message, so encoding any
   * instance goes through it.
   */
  public static final ProtoAdapter<GetUserInfoReq> ADAPTER = new ProtoAdapter_GetUserInfoReq();

  /**
   * None of the DEFAULT_ constants is applied by the Builder or by decode. A field that is never
   * set stays null and is left out on encode.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final Scene DEFAULT_SCENE = Scene.PERSONAL_PAGE;

  public static final Boolean DEFAULT_NEED_TAG = false;

  public static final Boolean DEFAULT_NEED_FOLLOW_FANS_COUNT = false;

  public static final Boolean DEFAULT_NEED_REAL_NAME = false;

  /**
   * Tag 1 is read and written as an unsigned 64-bit varint. The value is held in a signed Long, so
   * ids above Long.MAX_VALUE appear negative in Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * Decoded through the Scene enum adapter. A wire number with no matching constant does not land
   * here; decode stores it as an unknown field instead.
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.Scene#ADAPTER"
  )
  public final Scene scene;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean need_tag;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean need_follow_fans_count;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean need_real_name;

  /**
   * Nested message at tag 6; redact() recurses into it.
   */
  @WireField(
      tag = 6,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthParam#ADAPTER"
  )
  public final CreatorAuthParam creator_auth_param;

  /**
   * Convenience constructor for messages built in code, which carry no unknown fields.
   */
  public GetUserInfoReq(Long vuid, Scene scene, Boolean need_tag,
      Boolean need_follow_fans_count, Boolean need_real_name, CreatorAuthParam creator_auth_param) {
    this(vuid, scene, need_tag, need_follow_fans_count, need_real_name, creator_auth_param, ByteString.EMPTY);
  }

  public GetUserInfoReq(Long vuid, Scene scene, Boolean need_tag,
      Boolean need_follow_fans_count, Boolean need_real_name, CreatorAuthParam creator_auth_param,
      ByteString unknownFields) {
    // Message keeps the adapter and the raw unknown-field bytes; every field below may be null,
    // meaning "not present".
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.scene = scene;
    this.need_tag = need_tag;
    this.need_follow_fans_count = need_follow_fans_count;
    this.need_real_name = need_real_name;
    this.creator_auth_param = creator_auth_param;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.scene = scene;
    builder.need_tag = need_tag;
    builder.need_follow_fans_count = need_follow_fans_count;
    builder.need_real_name = need_real_name;
    builder.creator_auth_param = creator_auth_param;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserInfoReq)) return false;
    GetUserInfoReq o = (GetUserInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(scene, o.scene)
        && Internal.equals(need_tag, o.need_tag)
        && Internal.equals(need_follow_fans_count, o.need_follow_fans_count)
        && Internal.equals(need_real_name, o.need_real_name)
        && Internal.equals(creator_auth_param, o.creator_auth_param);
  }

  /**
   * The hash is cached in Message's hashCode field, where 0 means "not computed yet". A hash that
   * really comes out as 0 is simply recomputed on every call. Each null field adds 0 before the
   * next multiply by 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (scene != null ? scene.hashCode() : 0);
      result = result * 37 + (need_tag != null ? need_tag.hashCode() : 0);
      result = result * 37 + (need_follow_fans_count != null ? need_follow_fans_count.hashCode() : 0);
      result = result * 37 + (need_real_name != null ? need_real_name.hashCode() : 0);
      result = result * 37 + (creator_auth_param != null ? creator_auth_param.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields are listed. Each entry starts with ", ", and the replace swaps the first
   * two characters for the class name. For example, with vuid=7 alone this prints
   * "GetUserInfoReq{vuid=7}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (scene != null) builder.append(", scene=").append(scene);
    if (need_tag != null) builder.append(", need_tag=").append(need_tag);
    if (need_follow_fans_count != null) builder.append(", need_follow_fans_count=").append(need_follow_fans_count);
    if (need_real_name != null) builder.append(", need_real_name=").append(need_real_name);
    if (creator_auth_param != null) builder.append(", creator_auth_param=").append(creator_auth_param);
    // With no fields set the buffer is empty, and replace(0, 2, ...) clamps to its length, giving
    // "GetUserInfoReq{}".
    return builder.replace(0, 2, "GetUserInfoReq{").append('}').toString();
  }

  /**
   * A mutable, unsynchronized holder whose setters return this for chaining. The unknown fields it
   * collects come from Message.Builder.
   */
  public static final class Builder extends Message.Builder<GetUserInfoReq, Builder> {
    public Long vuid;

    public Scene scene;

    public Boolean need_tag;

    public Boolean need_follow_fans_count;

    public Boolean need_real_name;

    public CreatorAuthParam creator_auth_param;

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder scene(Scene scene) {
      this.scene = scene;
      return this;
    }

    public Builder need_tag(Boolean need_tag) {
      this.need_tag = need_tag;
      return this;
    }

    public Builder need_follow_fans_count(Boolean need_follow_fans_count) {
      this.need_follow_fans_count = need_follow_fans_count;
      return this;
    }

    public Builder need_real_name(Boolean need_real_name) {
      this.need_real_name = need_real_name;
      return this;
    }

    public Builder creator_auth_param(CreatorAuthParam creator_auth_param) {
      this.creator_auth_param = creator_auth_param;
      return this;
    }

    @Override
    public GetUserInfoReq build() {
      // Fields go over as they stand, with no null checks or defaults, along with any unknown
      // fields gathered during decode.
      return new GetUserInfoReq(vuid, scene, need_tag, need_follow_fans_count, need_real_name, creator_auth_param, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetUserInfoReq extends ProtoAdapter<GetUserInfoReq> {
    public ProtoAdapter_GetUserInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoReq.class);
    }

    /**
     * Must agree byte for byte with encode(). The same null checks skip absent fields, and the raw
     * unknown bytes are counted as they stand.
     */
    @Override
    public int encodedSize(GetUserInfoReq value) {
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.scene != null ? Scene.ADAPTER.encodedSizeWithTag(2, value.scene) : 0)
          + (value.need_tag != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.need_tag) : 0)
          + (value.need_follow_fans_count != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.need_follow_fans_count) : 0)
          + (value.need_real_name != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.need_real_name) : 0)
          + (value.creator_auth_param != null ? CreatorAuthParam.ADAPTER.encodedSizeWithTag(6, value.creator_auth_param) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserInfoReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.scene != null) Scene.ADAPTER.encodeWithTag(writer, 2, value.scene);
      if (value.need_tag != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.need_tag);
      if (value.need_follow_fans_count != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.need_follow_fans_count);
      if (value.need_real_name != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.need_real_name);
      if (value.creator_auth_param != null) CreatorAuthParam.ADAPTER.encodeWithTag(writer, 6, value.creator_auth_param);
      // Unknown fields are appended after the known tags, so a decode-then-encode round trip keeps
      // data from newer schemas.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once nextTag() returns -1. That
      // marks the end of this length-delimited message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          // Fields may arrive in any order or repeat; a later value for the same tag overwrites
          // the earlier one.
          case 2: {
            try {
              builder.scene(Scene.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized enum number is kept as a varint unknown field under tag 2, so it
              // is written back on encode instead of being lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.need_tag(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.need_follow_fans_count(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.need_real_name(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.creator_auth_param(CreatorAuthParam.ADAPTER.decode(reader)); break;
          // Any other tag is read raw, using its wire encoding, and kept in the builder's unknown
          // fields.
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
     * No scalar field here is marked redacted, so vuid, scene and the flags are kept.
     */
    @Override
    public GetUserInfoReq redact(GetUserInfoReq value) {
      Builder builder = value.newBuilder();
      // Only the nested auth parameter is redacted, through its own adapter.
      if (builder.creator_auth_param != null) builder.creator_auth_param = CreatorAuthParam.ADAPTER.redact(builder.creator_auth_param);
      // Unknown fields are dropped, since their content cannot be checked for data that should be
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

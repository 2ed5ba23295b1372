/*
 * Holds a response that carries a return code, an error message and two string-keyed maps of
 * VlCard values, and converts it to and from the protobuf wire format. Instances are immutable.
 * They are made either by the constructors or by Builder, whose build() passes its fields plus any
 * gathered unknown fields into the full constructor. The nested adapter encodes fields 1 to 4 in
 * tag order, followed by retained unknown bytes, and decodes by filling a fresh Builder tag by
 * tag. newBuilder and redact go the other way, copying a message back into a mutable Builder.
 */
package trpc.vector_layout.vl_card_moudle;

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

/**
 * 获取全量卡片
 */
public final class GetFullCardPackageResponse extends Message<GetFullCardPackageResponse, GetFullCardPackageResponse.Builder> {
  /**
   * Shared codec instance. The constructor hands it to Message, so encoding and serialization of
   * every instance route through the nested adapter class.
   */
  public static final ProtoAdapter<GetFullCardPackageResponse> ADAPTER = new ProtoAdapter_GetFullCardPackageResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET_CODE = 0;

  public static final String DEFAULT_ERR_MSG = "";

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret_code;

  /**
   * 错误信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * 成功获取的全量卡片包
   */
  @WireField(
      tag = 3,
      adapter = "trpc.vector_layout.vl_card_moudle.VlCard#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, VlCard> succ_full_card_packages;

  /**
   * 获取失败的全量卡片包
   */
  @WireField(
      tag = 4,
      adapter = "trpc.vector_layout.vl_card_moudle.VlCard#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, VlCard> fail_full_card_packages;

  public GetFullCardPackageResponse(Integer ret_code, String err_msg,
      Map<String, VlCard> succ_full_card_packages, Map<String, VlCard> fail_full_card_packages) {
    // Convenience form for messages built in code. No unknown fields are carried, so re-encoding
    // emits only the declared tags.
    this(ret_code, err_msg, succ_full_card_packages, fail_full_card_packages, ByteString.EMPTY);
  }

  public GetFullCardPackageResponse(Integer ret_code, String err_msg,
      Map<String, VlCard> succ_full_card_packages, Map<String, VlCard> fail_full_card_packages,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
    this.err_msg = err_msg;
    // Both maps are stored as unmodifiable copies, so changing a builder or caller map later does
    // not alter this message. A null map is rejected here, so equals, hashCode and toString can
    // call methods on these fields directly.
    this.succ_full_card_packages = Internal.immutableCopyOf("succ_full_card_packages", succ_full_card_packages);
    this.fail_full_card_packages = Internal.immutableCopyOf("fail_full_card_packages", fail_full_card_packages);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    builder.err_msg = err_msg;
    // Mutable copies are handed out, so edits made on the builder leave this immutable message
    // unchanged.
    builder.succ_full_card_packages = Internal.copyOf("succ_full_card_packages", succ_full_card_packages);
    builder.fail_full_card_packages = Internal.copyOf("fail_full_card_packages", fail_full_card_packages);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFullCardPackageResponse)) return false;
    GetFullCardPackageResponse o = (GetFullCardPackageResponse) other;
    // Unknown fields take part in equality. Two messages with the same declared fields but
    // different retained unknown bytes are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret_code, o.ret_code)
        && Internal.equals(err_msg, o.err_msg)
        && succ_full_card_packages.equals(o.succ_full_card_packages)
        && fail_full_card_packages.equals(o.fail_full_card_packages);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed lazily and cached in the inherited hashCode field, where 0 means not
    // yet computed. A message whose real hash is 0 is simply recomputed on each call. Fields are
    // folded in with multiplier 37 in declaration order.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + succ_full_card_packages.hashCode();
      result = result * 37 + fail_full_card_packages.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret_code != null) builder.append(", ret_code=").append(ret_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (!succ_full_card_packages.isEmpty()) builder.append(", succ_full_card_packages=").append(succ_full_card_packages);
    if (!fail_full_card_packages.isEmpty()) builder.append(", fail_full_card_packages=").append(fail_full_card_packages);
    // Each present field is prefixed with ", ", and replacing the first two characters with the
    // class name and a brace drops the leading separator. For example, only ret_code=5 gives
    // GetFullCardPackageResponse{ret_code=5}. With nothing present, the replace on an empty buffer
    // yields GetFullCardPackageResponse{}.
    return builder.replace(0, 2, "GetFullCardPackageResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFullCardPackageResponse, Builder> {
    public Integer ret_code;

    public String err_msg;

    public Map<String, VlCard> succ_full_card_packages;

    public Map<String, VlCard> fail_full_card_packages;

    /**
     * Maps start empty rather than null, so decode can putAll into them and build can copy them
     * without a null check.
     */
    public Builder() {
      succ_full_card_packages = Internal.newMutableMap();
      fail_full_card_packages = Internal.newMutableMap();
    }

    /**
     * 返回码
     */
    public Builder ret_code(Integer ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    /**
     * 成功获取的全量卡片包
     */
    public Builder succ_full_card_packages(Map<String, VlCard> succ_full_card_packages) {
      // Rejects null keys or values before the map is adopted. The map itself is held by reference
      // until build copies it.
      Internal.checkElementsNotNull(succ_full_card_packages);
      this.succ_full_card_packages = succ_full_card_packages;
      return this;
    }

    /**
     * 获取失败的全量卡片包
     */
    public Builder fail_full_card_packages(Map<String, VlCard> fail_full_card_packages) {
      Internal.checkElementsNotNull(fail_full_card_packages);
      this.fail_full_card_packages = fail_full_card_packages;
      return this;
    }

    @Override
    public GetFullCardPackageResponse build() {
      return new GetFullCardPackageResponse(ret_code, err_msg, succ_full_card_packages, fail_full_card_packages, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetFullCardPackageResponse extends ProtoAdapter<GetFullCardPackageResponse> {
    /**
     * Map adapters encode each entry as a separate tag-3 or tag-4 record with a string key and a
     * VlCard value.
     */
    private final ProtoAdapter<Map<String, VlCard>> succ_full_card_packages;

    private final ProtoAdapter<Map<String, VlCard>> fail_full_card_packages;

    public ProtoAdapter_GetFullCardPackageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFullCardPackageResponse.class);
      this.succ_full_card_packages = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, VlCard.ADAPTER);
      this.fail_full_card_packages = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, VlCard.ADAPTER);
    }

    @Override
    public int encodedSize(GetFullCardPackageResponse value) {
      // Must agree with encode. Null scalars add nothing, and an empty map adds zero bytes because
      // no entry records are written for it.
      return (value.ret_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + succ_full_card_packages.encodedSizeWithTag(3, value.succ_full_card_packages)
          + fail_full_card_packages.encodedSizeWithTag(4, value.fail_full_card_packages)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFullCardPackageResponse value) throws IOException {
      if (value.ret_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      succ_full_card_packages.encodeWithTag(writer, 3, value.succ_full_card_packages);
      fail_full_card_packages.encodeWithTag(writer, 4, value.fail_full_card_packages);
      // Unknown fields are appended raw after the declared ones, which keeps data from senders
      // that know more tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFullCardPackageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Tags may arrive in any order and
      // may repeat.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 decodes one entry, and putAll merges it, so a key sent twice
          // keeps its last value.
          case 3: builder.succ_full_card_packages.putAll(succ_full_card_packages.decode(reader)); break;
          case 4: builder.fail_full_card_packages.putAll(fail_full_card_packages.decode(reader)); break;
          default: {
            // Unrecognized tags are read according to their wire type and stored on the builder,
            // so build carries them into unknownFields for later re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested scope opened by beginMessage; the two calls must be paired.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFullCardPackageResponse redact(GetFullCardPackageResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into every VlCard value of both maps. ret_code and err_msg are kept,
      // and unknown fields are dropped because their content cannot be inspected.
      Internal.redactElements(builder.succ_full_card_packages, VlCard.ADAPTER);
      Internal.redactElements(builder.fail_full_card_packages, VlCard.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines an immutable protobuf response message on the Wire runtime. It holds two repeated lists
 * of nested messages (channel items and categories), two int32 and two string scalars, and a
 * nested Action. Decoding fills a Builder whose lists start empty and gain one element for each
 * tag-1 or tag-2 record; build then passes those lists through an immutable copy into the message.
 * encode and encodedSize walk the same fields in tag order and append the preserved unknown bytes,
 * so adding a field means updating both, as well as decode, equals, hashCode, toString and
 * newBuilder. redact recurses into the nested messages and drops unknown fields.
 */
package com.tencent.qqlive.modules.vb.pbdata;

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

public final class ChannelListResponse extends Message<ChannelListResponse, ChannelListResponse.Builder> {
  public static final ProtoAdapter<ChannelListResponse> ADAPTER = new ProtoAdapter_ChannelListResponse();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is applied by the code here. An absent scalar tag decodes to
   * null, and an absent list decodes to an empty list.
   */
  public static final Integer DEFAULT_SERVER_SORT_TYPE = 0;

  public static final String DEFAULT_DEFAULT_CHANNEL_ID = "";

  public static final Integer DEFAULT_AREA_TYPE = 0;

  public static final String DEFAULT_NAV_BUCKET_ID = "";

  /**
   * 频道内容列表
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.qqlive.modules.vb.pbdata.ChannelItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ChannelItem> channel_item_list;

  /**
   * 分类列表
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.qqlive.modules.vb.pbdata.ChannelCategory#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ChannelCategory> category_list;

  /**
   * 服务端排序方式
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer server_sort_type;

  /**
   * 默认选中频道ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String default_channel_id;

  /**
   * 频道地区类型
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer area_type;

  /**
   * 频道分桶id
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nav_bucket_id;

  /**
   * This field is null when tag 7 is absent, and encode then writes nothing for it.
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.qqlive.modules.vb.pbdata.Action#ADAPTER"
  )
  public final Action action;

  public ChannelListResponse(List<ChannelItem> channel_item_list, List<ChannelCategory> category_list, Integer server_sort_type, String default_channel_id, Integer area_type, String nav_bucket_id, Action action) {
    this(channel_item_list, category_list, server_sort_type, default_channel_id, area_type, nav_bucket_id, action, ByteString.EMPTY);
  }

  public ChannelListResponse(List<ChannelItem> channel_item_list, List<ChannelCategory> category_list, Integer server_sort_type, String default_channel_id, Integer area_type, String nav_bucket_id, Action action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf rejects a null list with a NullPointerException, so callers of this
    // constructor must pass empty lists rather than null. Because of that the lists are never
    // null, and equals, hashCode and toString rely on this by calling them without null checks.
    this.channel_item_list = Internal.immutableCopyOf("channel_item_list", channel_item_list);
    this.category_list = Internal.immutableCopyOf("category_list", category_list);
    this.server_sort_type = server_sort_type;
    this.default_channel_id = default_channel_id;
    this.area_type = area_type;
    this.nav_bucket_id = nav_bucket_id;
    this.action = action;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder mutable lists. This lets redact replace elements in place on the
    // copy while this message stays unchanged.
    builder.channel_item_list = Internal.copyOf("channel_item_list", channel_item_list);
    builder.category_list = Internal.copyOf("category_list", category_list);
    builder.server_sort_type = server_sort_type;
    builder.default_channel_id = default_channel_id;
    builder.area_type = area_type;
    builder.nav_bucket_id = nav_bucket_id;
    builder.action = action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChannelListResponse)) return false;
    ChannelListResponse o = (ChannelListResponse) other;
    // Lists are compared element by element through their own equals, and unknown bytes count
    // toward equality as well.
    return unknownFields().equals(o.unknownFields())
        && channel_item_list.equals(o.channel_item_list)
        && category_list.equals(o.category_list)
        && Internal.equals(server_sort_type, o.server_sort_type)
        && Internal.equals(default_channel_id, o.default_channel_id)
        && Internal.equals(area_type, o.area_type)
        && Internal.equals(nav_bucket_id, o.nav_bucket_id)
        && Internal.equals(action, o.action);
  }

  @Override
  public int hashCode() {
    // Same lazy caching as the request, with 0 meaning "not computed". The list hashes are folded
    // in without guards because the constructor guarantees non-null lists.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + channel_item_list.hashCode();
      result = result * 37 + category_list.hashCode();
      result = result * 37 + (server_sort_type != null ? server_sort_type.hashCode() : 0);
      result = result * 37 + (default_channel_id != null ? default_channel_id.hashCode() : 0);
      result = result * 37 + (area_type != null ? area_type.hashCode() : 0);
      result = result * 37 + (nav_bucket_id != null ? nav_bucket_id.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out just like null scalars. The first field's ", " becomes the prefix,
    // so a response whose only set field is area_type=2 prints "ChannelListResponse{area_type=2}".
    if (!channel_item_list.isEmpty()) builder.append(", channel_item_list=").append(channel_item_list);
    if (!category_list.isEmpty()) builder.append(", category_list=").append(category_list);
    if (server_sort_type != null) builder.append(", server_sort_type=").append(server_sort_type);
    if (default_channel_id != null) builder.append(", default_channel_id=").append(default_channel_id);
    if (area_type != null) builder.append(", area_type=").append(area_type);
    if (nav_bucket_id != null) builder.append(", nav_bucket_id=").append(nav_bucket_id);
    if (action != null) builder.append(", action=").append(action);
    return builder.replace(0, 2, "ChannelListResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChannelListResponse, Builder> {
    public List<ChannelItem> channel_item_list;

    public List<ChannelCategory> category_list;

    public Integer server_sort_type;

    public String default_channel_id;

    public Integer area_type;

    public String nav_bucket_id;

    public Action action;

    /**
     * The lists start empty and mutable because decode appends to them directly instead of going
     * through the setters.
     */
    public Builder() {
      channel_item_list = Internal.newMutableList();
      category_list = Internal.newMutableList();
    }

    /**
     * 频道内容列表
     */
    public Builder channel_item_list(List<ChannelItem> channel_item_list) {
      // This throws if the list is null or contains a null element. The list is kept by reference,
      // so changes the caller makes before build appear in the built message.
      Internal.checkElementsNotNull(channel_item_list);
      this.channel_item_list = channel_item_list;
      return this;
    }

    /**
     * 分类列表
     */
    public Builder category_list(List<ChannelCategory> category_list) {
      Internal.checkElementsNotNull(category_list);
      this.category_list = category_list;
      return this;
    }

    /**
     * 服务端排序方式
     */
    public Builder server_sort_type(Integer server_sort_type) {
      this.server_sort_type = server_sort_type;
      return this;
    }

    /**
     * 默认选中频道ID
     */
    public Builder default_channel_id(String default_channel_id) {
      this.default_channel_id = default_channel_id;
      return this;
    }

    /**
     * 频道地区类型
     */
    public Builder area_type(Integer area_type) {
      this.area_type = area_type;
      return this;
    }

    /**
     * 频道分桶id
     */
    public Builder nav_bucket_id(String nav_bucket_id) {
      this.nav_bucket_id = nav_bucket_id;
      return this;
    }

    public Builder action(Action action) {
      this.action = action;
      return this;
    }

    @Override
    public ChannelListResponse build() {
      // The constructor's immutable copy separates the built message from the builder's lists, so
      // the builder can keep being changed and built again without affecting earlier messages.
      return new ChannelListResponse(channel_item_list, category_list, server_sort_type, default_channel_id, area_type, nav_bucket_id, action, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ChannelListResponse extends ProtoAdapter<ChannelListResponse> {
    public ProtoAdapter_ChannelListResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ChannelListResponse.class);
    }

    @Override
    public int encodedSize(ChannelListResponse value) {
      // A repeated adapter gives 0 for an empty list and otherwise sums one
      // key-plus-length-prefixed record per element. For example, two items whose bodies are 10
      // and 20 bytes cost (1+1+10)+(1+1+20)=34 bytes. This must match what encode writes exactly.
      return ChannelItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.channel_item_list)
          + ChannelCategory.ADAPTER.asRepeated().encodedSizeWithTag(2, value.category_list)
          + (value.server_sort_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.server_sort_type) : 0)
          + (value.default_channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.default_channel_id) : 0)
          + (value.area_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.area_type) : 0)
          + (value.nav_bucket_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.nav_bucket_id) : 0)
          + (value.action != null ? Action.ADAPTER.encodedSizeWithTag(7, value.action) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelListResponse value) throws IOException {
      // Elements are written in list order, each as a separate tag-1 record, and an empty list
      // writes nothing.
      ChannelItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.channel_item_list);
      ChannelCategory.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.category_list);
      if (value.server_sort_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.server_sort_type);
      if (value.default_channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.default_channel_id);
      if (value.area_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.area_type);
      if (value.nav_bucket_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nav_bucket_id);
      if (value.action != null) Action.ADAPTER.encodeWithTag(writer, 7, value.action);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChannelListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 or tag-2 record appends one decoded element, so list order follows wire
          // order. Adding directly to the lists bypasses the setters' element null checks.
          case 1: builder.channel_item_list.add(ChannelItem.ADAPTER.decode(reader)); break;
          case 2: builder.category_list.add(ChannelCategory.ADAPTER.decode(reader)); break;
          // Scalars go through the setters, so when a tag repeats, the last value read wins.
          case 3: builder.server_sort_type(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.default_channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.area_type(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.nav_bucket_id(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 7 likewise keeps only the last Action read; the two are not merged.
          case 7: builder.action(Action.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is stored with its wire encoding so that re-encoding reproduces it.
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
    public ChannelListResponse redact(ChannelListResponse value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's copied list is replaced with its redacted form, and the
      // original message is left untouched.
      Internal.redactElements(builder.channel_item_list, ChannelItem.ADAPTER);
      Internal.redactElements(builder.category_list, ChannelCategory.ADAPTER);
      // The null guard keeps an absent action absent, while a present one is replaced by its
      // recursively redacted form.
      if (builder.action != null) builder.action = Action.ADAPTER.redact(builder.action);
      // Unknown fields are cleared last, so the rebuilt message carries only known, redacted data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

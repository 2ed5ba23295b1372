/*
 * Assembles a request head as a Wire protobuf message of sixteen optional fields: scalars under
 * tags 1 to 4, two repeated message lists (tags 5 and 11), a string-to-string map (tag 14) and
 * nested messages under the other tags. Nested values are encoded and decoded through each type's
 * own ADAPTER, so the adapter here only frames them by tag and length. Collections are never null
 * on a built instance: the Builder starts with empty mutable ones, and the constructor stores
 * immutable copies. encodedSize must agree with encode field by field, and redact works
 * recursively through the nested adapters.
 */
package com.tencent.qqlive.protocol.vb.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import okio.ByteString;

/**
 * PB 请求包头
 */
public final class RequestHead extends Message<RequestHead, RequestHead.Builder> {
  /**
   * Codec for the whole head, passed to the superclass by the constructor; unlike the nested
   * types, its adapter keeps per-instance state for the map field.
   */
  public static final ProtoAdapter<RequestHead> ADAPTER = new ProtoAdapter_RequestHead();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer request_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String callee;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String func;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unique_id;

  /**
   * Each element is a full LoginToken encoded as its own length-delimited tag-5 record; the list
   * keeps input order and may hold duplicates.
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.qqlive.protocol.vb.pb.LoginToken#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LoginToken> login_token;

  /**
   * Nested message fields such as this one are null when their tag was absent, and encode skips
   * them.
   */
  @WireField(
      tag = 6,
      adapter = "com.tencent.qqlive.protocol.vb.pb.LocationInfo#ADAPTER"
  )
  public final LocationInfo location_info;

  @WireField(
      tag = 7,
      adapter = "com.tencent.qqlive.protocol.vb.pb.DeviceInfo#ADAPTER"
  )
  public final DeviceInfo device_info;

  @WireField(
      tag = 8,
      adapter = "com.tencent.qqlive.protocol.vb.pb.VersionInfo#ADAPTER"
  )
  public final VersionInfo version_info;

  @WireField(
      tag = 9,
      adapter = "com.tencent.qqlive.protocol.vb.pb.NetworkInfo#ADAPTER"
  )
  public final NetworkInfo network_info;

  @WireField(
      tag = 10,
      adapter = "com.tencent.qqlive.protocol.vb.pb.FlagInfo#ADAPTER"
  )
  public final FlagInfo flag_info;

  @WireField(
      tag = 11,
      adapter = "com.tencent.qqlive.protocol.vb.pb.PortraitInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PortraitInfo> portrait_info;

  @WireField(
      tag = 12,
      adapter = "com.tencent.qqlive.protocol.vb.pb.BucketInfo#ADAPTER"
  )
  public final BucketInfo bucket_info;

  @WireField(
      tag = 13,
      adapter = "com.tencent.qqlive.protocol.vb.pb.UserStatusInfo#ADAPTER"
  )
  public final UserStatusInfo user_status_info;

  /**
   * Wire-encoded as repeated tag-14 entries, each an embedded record with the key under tag 1 and
   * the value under tag 2; map order on the wire follows the map's iteration order.
   */
  @WireField(
      tag = 14,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> extra_request_head;

  @WireField(
      tag = 15,
      adapter = "com.tencent.qqlive.protocol.vb.pb.EnvInfo#ADAPTER"
  )
  public final EnvInfo env_info;

  @WireField(
      tag = 16,
      adapter = "com.tencent.qqlive.protocol.vb.pb.ClientReportInfo#ADAPTER"
  )
  public final ClientReportInfo client_report_info;

  /**
   * Convenience form that starts with no unknown fields; all three collection arguments are copied
   * by the delegated constructor.
   */
  public RequestHead(Integer request_id, String callee, String func, String unique_id, List<LoginToken> login_token, LocationInfo location_info, DeviceInfo device_info, VersionInfo version_info, NetworkInfo network_info, FlagInfo flag_info, List<PortraitInfo> portrait_info, BucketInfo bucket_info, UserStatusInfo user_status_info, Map<String, String> extra_request_head, EnvInfo env_info, ClientReportInfo client_report_info) {
    this(request_id, callee, func, unique_id, login_token, location_info, device_info, version_info, network_info, flag_info, portrait_info, bucket_info, user_status_info, extra_request_head, env_info, client_report_info, ByteString.EMPTY);
  }

  public RequestHead(Integer request_id, String callee, String func, String unique_id, List<LoginToken> login_token, LocationInfo location_info, DeviceInfo device_info, VersionInfo version_info, NetworkInfo network_info, FlagInfo flag_info, List<PortraitInfo> portrait_info, BucketInfo bucket_info, UserStatusInfo user_status_info, Map<String, String> extra_request_head, EnvInfo env_info, ClientReportInfo client_report_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_id = request_id;
    this.callee = callee;
    this.func = func;
    this.unique_id = unique_id;
    // The lists and the map are stored as immutable copies, so callers cannot change a built head
    // through the collections they passed in.
    this.login_token = Internal.immutableCopyOf("login_token", login_token);
    this.location_info = location_info;
    this.device_info = device_info;
    this.version_info = version_info;
    this.network_info = network_info;
    this.flag_info = flag_info;
    this.portrait_info = Internal.immutableCopyOf("portrait_info", portrait_info);
    this.bucket_info = bucket_info;
    this.user_status_info = user_status_info;
    this.extra_request_head = Internal.immutableCopyOf("extra_request_head", extra_request_head);
    this.env_info = env_info;
    this.client_report_info = client_report_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_id = request_id;
    builder.callee = callee;
    builder.func = func;
    builder.unique_id = unique_id;
    // Collections are copied into mutable ones for the builder, while nested message objects are
    // shared by reference.
    builder.login_token = Internal.copyOf("login_token", login_token);
    builder.location_info = location_info;
    builder.device_info = device_info;
    builder.version_info = version_info;
    builder.network_info = network_info;
    builder.flag_info = flag_info;
    builder.portrait_info = Internal.copyOf("portrait_info", portrait_info);
    builder.bucket_info = bucket_info;
    builder.user_status_info = user_status_info;
    builder.extra_request_head = Internal.copyOf("extra_request_head", extra_request_head);
    builder.env_info = env_info;
    builder.client_report_info = client_report_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestHead)) return false;
    RequestHead o = (RequestHead) other;
    // Lists compare element by element in order, the map compares by entries regardless of order,
    // and nested messages use their own equals; any difference in unknown bytes also makes the
    // result false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(callee, o.callee)
        && Internal.equals(func, o.func)
        && Internal.equals(unique_id, o.unique_id)
        && login_token.equals(o.login_token)
        && Internal.equals(location_info, o.location_info)
        && Internal.equals(device_info, o.device_info)
        && Internal.equals(version_info, o.version_info)
        && Internal.equals(network_info, o.network_info)
        && Internal.equals(flag_info, o.flag_info)
        && portrait_info.equals(o.portrait_info)
        && Internal.equals(bucket_info, o.bucket_info)
        && Internal.equals(user_status_info, o.user_status_info)
        && extra_request_head.equals(o.extra_request_head)
        && Internal.equals(env_info, o.env_info)
        && Internal.equals(client_report_info, o.client_report_info);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // The fold runs in field order with a factor of 37; null nested fields add 0, while
      // collections are always hashed, with an empty list adding 1 and an empty map adding 0 under
      // the Java collection contracts. The cached result sits in super.hashCode until it is
      // computed.
      result = unknownFields().hashCode();
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (callee != null ? callee.hashCode() : 0);
      result = result * 37 + (func != null ? func.hashCode() : 0);
      result = result * 37 + (unique_id != null ? unique_id.hashCode() : 0);
      result = result * 37 + login_token.hashCode();
      result = result * 37 + (location_info != null ? location_info.hashCode() : 0);
      result = result * 37 + (device_info != null ? device_info.hashCode() : 0);
      result = result * 37 + (version_info != null ? version_info.hashCode() : 0);
      result = result * 37 + (network_info != null ? network_info.hashCode() : 0);
      result = result * 37 + (flag_info != null ? flag_info.hashCode() : 0);
      result = result * 37 + portrait_info.hashCode();
      result = result * 37 + (bucket_info != null ? bucket_info.hashCode() : 0);
      result = result * 37 + (user_status_info != null ? user_status_info.hashCode() : 0);
      result = result * 37 + extra_request_head.hashCode();
      result = result * 37 + (env_info != null ? env_info.hashCode() : 0);
      result = result * 37 + (client_report_info != null ? client_report_info.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_id != null) builder.append(", request_id=").append(request_id);
    if (callee != null) builder.append(", callee=").append(callee);
    if (func != null) builder.append(", func=").append(func);
    if (unique_id != null) builder.append(", unique_id=").append(unique_id);
    if (!login_token.isEmpty()) builder.append(", login_token=").append(login_token);
    if (location_info != null) builder.append(", location_info=").append(location_info);
    if (device_info != null) builder.append(", device_info=").append(device_info);
    if (version_info != null) builder.append(", version_info=").append(version_info);
    if (network_info != null) builder.append(", network_info=").append(network_info);
    if (flag_info != null) builder.append(", flag_info=").append(flag_info);
    if (!portrait_info.isEmpty()) builder.append(", portrait_info=").append(portrait_info);
    if (bucket_info != null) builder.append(", bucket_info=").append(bucket_info);
    if (user_status_info != null) builder.append(", user_status_info=").append(user_status_info);
    if (!extra_request_head.isEmpty()) builder.append(", extra_request_head=").append(extra_request_head);
    if (env_info != null) builder.append(", env_info=").append(env_info);
    if (client_report_info != null) builder.append(", client_report_info=").append(client_report_info);
    // Nested messages print through their own toString, so the text nests recursively; empty
    // collections and null fields are omitted, and a head with nothing set prints "RequestHead{}".
    return builder.replace(0, 2, "RequestHead{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RequestHead, Builder> {
    public Integer request_id;

    public String callee;

    public String func;

    public String unique_id;

    public List<LoginToken> login_token;

    public LocationInfo location_info;

    public DeviceInfo device_info;

    public VersionInfo version_info;

    public NetworkInfo network_info;

    public FlagInfo flag_info;

    public List<PortraitInfo> portrait_info;

    public BucketInfo bucket_info;

    public UserStatusInfo user_status_info;

    public Map<String, String> extra_request_head;

    public EnvInfo env_info;

    public ClientReportInfo client_report_info;

    /**
     * Collections start empty and mutable so decode can add and putAll straight into them.
     */
    public Builder() {
      login_token = Internal.newMutableList();
      portrait_info = Internal.newMutableList();
      extra_request_head = Internal.newMutableMap();
    }

    public Builder request_id(Integer request_id) {
      this.request_id = request_id;
      return this;
    }

    public Builder callee(String callee) {
      this.callee = callee;
      return this;
    }

    public Builder func(String func) {
      this.func = func;
      return this;
    }

    public Builder unique_id(String unique_id) {
      this.unique_id = unique_id;
      return this;
    }

    /**
     * The given list is checked for null elements and then kept by reference until build() copies
     * it.
     */
    public Builder login_token(List<LoginToken> login_token) {
      Internal.checkElementsNotNull(login_token);
      this.login_token = login_token;
      return this;
    }

    public Builder location_info(LocationInfo location_info) {
      this.location_info = location_info;
      return this;
    }

    public Builder device_info(DeviceInfo device_info) {
      this.device_info = device_info;
      return this;
    }

    public Builder version_info(VersionInfo version_info) {
      this.version_info = version_info;
      return this;
    }

    public Builder network_info(NetworkInfo network_info) {
      this.network_info = network_info;
      return this;
    }

    public Builder flag_info(FlagInfo flag_info) {
      this.flag_info = flag_info;
      return this;
    }

    public Builder portrait_info(List<PortraitInfo> portrait_info) {
      Internal.checkElementsNotNull(portrait_info);
      this.portrait_info = portrait_info;
      return this;
    }

    public Builder bucket_info(BucketInfo bucket_info) {
      this.bucket_info = bucket_info;
      return this;
    }

    public Builder user_status_info(UserStatusInfo user_status_info) {
      this.user_status_info = user_status_info;
      return this;
    }

    public Builder extra_request_head(Map<String, String> extra_request_head) {
      // Entries are checked for nulls before the map is stored by reference; build() later makes
      // the immutable copy.
      Internal.checkElementsNotNull(extra_request_head);
      this.extra_request_head = extra_request_head;
      return this;
    }

    public Builder env_info(EnvInfo env_info) {
      this.env_info = env_info;
      return this;
    }

    public Builder client_report_info(ClientReportInfo client_report_info) {
      this.client_report_info = client_report_info;
      return this;
    }

    @Override
    public RequestHead build() {
      return new RequestHead(request_id, callee, func, unique_id, login_token, location_info, device_info, version_info, network_info, flag_info, portrait_info, bucket_info, user_status_info, extra_request_head, env_info, client_report_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestHead extends ProtoAdapter<RequestHead> {
    /**
     * Built once per adapter and reused for every size, encode and decode call on tag 14.
     */
    private final ProtoAdapter<Map<String, String>> extra_request_head = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_RequestHead() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestHead.class);
    }

    @Override
    public int encodedSize(RequestHead value) {
      int size = 0;
      // Every line here has a matching line in encode with the same null test and tag; if one is
      // changed without the other, a nested length prefix stops matching the written bytes.
      if (value.request_id != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.request_id);
      if (value.callee != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.callee);
      if (value.func != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.func);
      if (value.unique_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.unique_id);
      // Each list element is sized as a separate tag-5 record, including its own length prefix; an
      // empty list adds 0.
      size += LoginToken.ADAPTER.asRepeated().encodedSizeWithTag(5, value.login_token);
      if (value.location_info != null) size += LocationInfo.ADAPTER.encodedSizeWithTag(6, value.location_info);
      if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(7, value.device_info);
      if (value.version_info != null) size += VersionInfo.ADAPTER.encodedSizeWithTag(8, value.version_info);
      if (value.network_info != null) size += NetworkInfo.ADAPTER.encodedSizeWithTag(9, value.network_info);
      if (value.flag_info != null) size += FlagInfo.ADAPTER.encodedSizeWithTag(10, value.flag_info);
      size += PortraitInfo.ADAPTER.asRepeated().encodedSizeWithTag(11, value.portrait_info);
      if (value.bucket_info != null) size += BucketInfo.ADAPTER.encodedSizeWithTag(12, value.bucket_info);
      if (value.user_status_info != null) size += UserStatusInfo.ADAPTER.encodedSizeWithTag(13, value.user_status_info);
      // The map adapter sizes each entry as one tag-14 record; an empty map adds nothing.
      size += extra_request_head.encodedSizeWithTag(14, value.extra_request_head);
      if (value.env_info != null) size += EnvInfo.ADAPTER.encodedSizeWithTag(15, value.env_info);
      if (value.client_report_info != null) size += ClientReportInfo.ADAPTER.encodedSizeWithTag(16, value.client_report_info);
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestHead value) throws IOException {
      // Output order is ascending by tag, with the unknown bytes written last, so a head that is
      // decoded and re-encoded places its unknown fields after all declared ones.
      if (value.request_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.request_id);
      if (value.callee != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.callee);
      if (value.func != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.func);
      if (value.unique_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unique_id);
      // Repeated and map fields are written without a null check because a built instance always
      // holds non-null collections.
      LoginToken.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.login_token);
      if (value.location_info != null) LocationInfo.ADAPTER.encodeWithTag(writer, 6, value.location_info);
      if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 7, value.device_info);
      if (value.version_info != null) VersionInfo.ADAPTER.encodeWithTag(writer, 8, value.version_info);
      if (value.network_info != null) NetworkInfo.ADAPTER.encodeWithTag(writer, 9, value.network_info);
      if (value.flag_info != null) FlagInfo.ADAPTER.encodeWithTag(writer, 10, value.flag_info);
      PortraitInfo.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.portrait_info);
      if (value.bucket_info != null) BucketInfo.ADAPTER.encodeWithTag(writer, 12, value.bucket_info);
      if (value.user_status_info != null) UserStatusInfo.ADAPTER.encodeWithTag(writer, 13, value.user_status_info);
      extra_request_head.encodeWithTag(writer, 14, value.extra_request_head);
      if (value.env_info != null) EnvInfo.ADAPTER.encodeWithTag(writer, 15, value.env_info);
      if (value.client_report_info != null) ClientReportInfo.ADAPTER.encodeWithTag(writer, 16, value.client_report_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestHead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message; beginMessage and
      // endMessage bracket the loop so nested reads stay inside this message's bounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.callee(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.func(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.unique_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 record appends one decoded LoginToken, so two records yield a two-element
          // list in input order.
          case 5: builder.login_token.add(LoginToken.ADAPTER.decode(reader)); break;
          // For nested single fields, a later record replaces the earlier decoded object through
          // the setter rather than merging with it.
          case 6: builder.location_info(LocationInfo.ADAPTER.decode(reader)); break;
          case 7: builder.device_info(DeviceInfo.ADAPTER.decode(reader)); break;
          case 8: builder.version_info(VersionInfo.ADAPTER.decode(reader)); break;
          case 9: builder.network_info(NetworkInfo.ADAPTER.decode(reader)); break;
          case 10: builder.flag_info(FlagInfo.ADAPTER.decode(reader)); break;
          case 11: builder.portrait_info.add(PortraitInfo.ADAPTER.decode(reader)); break;
          case 12: builder.bucket_info(BucketInfo.ADAPTER.decode(reader)); break;
          case 13: builder.user_status_info(UserStatusInfo.ADAPTER.decode(reader)); break;
          // Each tag-14 record decodes to a single entry that is merged with putAll, so for
          // entries ("k", "1") followed by ("k", "2") the map ends with k mapped to "2".
          case 14: builder.extra_request_head.putAll(extra_request_head.decode(reader)); break;
          case 15: builder.env_info(EnvInfo.ADAPTER.decode(reader)); break;
          case 16: builder.client_report_info(ClientReportInfo.ADAPTER.decode(reader)); break;
          // Unknown tags are kept by wire type so that encode can write them back after tag 16.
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
    public RequestHead redact(RequestHead value) {
      Builder builder = value.newBuilder();
      // newBuilder() already gave the builder its own list, so replacing each element with its
      // redacted form leaves the original head's list untouched.
      Internal.redactElements(builder.login_token, LoginToken.ADAPTER);
      // Each nested message is replaced by the result of its own adapter's redact, and null fields
      // are skipped.
      if (builder.location_info != null) builder.location_info = LocationInfo.ADAPTER.redact(builder.location_info);
      if (builder.device_info != null) builder.device_info = DeviceInfo.ADAPTER.redact(builder.device_info);
      if (builder.version_info != null) builder.version_info = VersionInfo.ADAPTER.redact(builder.version_info);
      if (builder.network_info != null) builder.network_info = NetworkInfo.ADAPTER.redact(builder.network_info);
      if (builder.flag_info != null) builder.flag_info = FlagInfo.ADAPTER.redact(builder.flag_info);
      Internal.redactElements(builder.portrait_info, PortraitInfo.ADAPTER);
      if (builder.bucket_info != null) builder.bucket_info = BucketInfo.ADAPTER.redact(builder.bucket_info);
      if (builder.user_status_info != null) builder.user_status_info = UserStatusInfo.ADAPTER.redact(builder.user_status_info);
      if (builder.env_info != null) builder.env_info = EnvInfo.ADAPTER.redact(builder.env_info);
      if (builder.client_report_info != null) builder.client_report_info = ClientReportInfo.ADAPTER.redact(builder.client_report_info);
      // The scalar strings and the extra_request_head entries pass through redact as they are;
      // only unknown bytes and what the nested adapters remove are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines the request message for the dispatch method of DispServiceV1, with four optional
 * strings, a repeated list of dispatch units and a string-to-string map of extras. It converts to
 * and from protobuf bytes through the Wire runtime. The Builder starts with an empty mutable list
 * and map. decode() appends to those directly, and build() passes them to the constructor, which
 * stores copies that the message cannot change. newBuilder() reverses this by handing out mutable
 * copies. The adapter keeps one map adapter for the extras field, and unrecognised tags are kept
 * as unknown fields.
 */
package trpc.ias.accessDispQuery;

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

public final class DispatchRequest extends Message<DispatchRequest, DispatchRequest.Builder> {
  public static final ProtoAdapter<DispatchRequest> ADAPTER = new ProtoAdapter_DispatchRequest();

  /**
   * Package, service and method names that identify the RPC this request belongs to.
   */
  public static final String PB_PACKAGE_NAME = "trpc.ias.accessDispQuery";

  public static final String PB_SERVICE_NAME = "DispServiceV1";

  public static final String PB_METHOD_NAME = "dispatch";

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APPKEY = "";

  public static final String DEFAULT_REQUESTID = "";

  public static final String DEFAULT_UUID = "";

  public static final String DEFAULT_OPER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appKey;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String requestId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  /**
   * Encoded as one tag-4 string per element rather than packed; an empty list writes nothing.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> dispUnits;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String oper;

  /**
   * Each map entry is sent as its own tag-6 entry message.
   */
  @WireField(
      tag = 6,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> extra;

  public DispatchRequest(String appKey, String requestId, String uuid, List<String> dispUnits, String oper, Map<String, String> extra) {
    this(appKey, requestId, uuid, dispUnits, oper, extra, ByteString.EMPTY);
  }

  public DispatchRequest(String appKey, String requestId, String uuid, List<String> dispUnits, String oper, Map<String, String> extra, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appKey = appKey;
    this.requestId = requestId;
    this.uuid = uuid;
    // The message keeps its own copies of the list and map, so later edits to the builder's
    // collections do not reach it.
    this.dispUnits = Internal.immutableCopyOf("dispUnits", dispUnits);
    this.oper = oper;
    this.extra = Internal.immutableCopyOf("extra", extra);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appKey = appKey;
    builder.requestId = requestId;
    builder.uuid = uuid;
    // Mutable copies, because the message's own list and map cannot be changed.
    builder.dispUnits = Internal.copyOf("dispUnits", dispUnits);
    builder.oper = oper;
    builder.extra = Internal.copyOf("extra", extra);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DispatchRequest)) return false;
    DispatchRequest o = (DispatchRequest) other;
    // The list and map are compared with their own equals. Element order matters for dispUnits,
    // but entry order does not matter for extra.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(appKey, o.appKey)
        && Internal.equals(requestId, o.requestId)
        && Internal.equals(uuid, o.uuid)
        && dispUnits.equals(o.dispUnits)
        && Internal.equals(oper, o.oper)
        && extra.equals(o.extra);
  }

  @Override
  public int hashCode() {
    // The cached hash is reused unless it is 0. The list and map are added without null checks
    // because the constructor always stores copies of them.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appKey != null ? appKey.hashCode() : 0);
      result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + dispUnits.hashCode();
      result = result * 37 + (oper != null ? oper.hashCode() : 0);
      result = result * 37 + extra.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appKey != null) builder.append(", appKey=").append(appKey);
    if (requestId != null) builder.append(", requestId=").append(requestId);
    if (uuid != null) builder.append(", uuid=").append(uuid);
    // Empty collections are left out, in the same way null scalar fields are.
    if (!dispUnits.isEmpty()) builder.append(", dispUnits=").append(dispUnits);
    if (oper != null) builder.append(", oper=").append(oper);
    if (!extra.isEmpty()) builder.append(", extra=").append(extra);
    return builder.replace(0, 2, "DispatchRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DispatchRequest, Builder> {
    public String appKey;

    public String requestId;

    public String uuid;

    public List<String> dispUnits;

    public String oper;

    public Map<String, String> extra;

    public Builder() {
      // The builder starts with empty mutable collections, so decode can add to them directly and
      // build() never receives null for them.
      dispUnits = Internal.newMutableList();
      extra = Internal.newMutableMap();
    }

    public Builder appKey(String appKey) {
      this.appKey = appKey;
      return this;
    }

    public Builder requestId(String requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder dispUnits(List<String> dispUnits) {
      // Rejects lists containing null elements. The caller's list is then stored as it is, and
      // build() copies it.
      Internal.checkElementsNotNull(dispUnits);
      this.dispUnits = dispUnits;
      return this;
    }

    public Builder oper(String oper) {
      this.oper = oper;
      return this;
    }

    public Builder extra(Map<String, String> extra) {
      // The same null check applied to the map, before storing the caller's map.
      Internal.checkElementsNotNull(extra);
      this.extra = extra;
      return this;
    }

    @Override
    public DispatchRequest build() {
      return new DispatchRequest(appKey, requestId, uuid, dispUnits, oper, extra, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_DispatchRequest extends ProtoAdapter<DispatchRequest> {
    /**
     * Map adapter built once in the constructor and reused for every size, encode and decode call.
     */
    private final ProtoAdapter<Map<String, String>> extra;

    public ProtoAdapter_DispatchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DispatchRequest.class);
      this.extra = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
    }

    @Override
    public int encodedSize(DispatchRequest value) {
      // Scalars count only when non-null, while the repeated and map adapters contribute nothing
      // for an empty collection. For example, dispUnits ["a","b"] adds 2 × (1 + 1 + 1) = 6 bytes.
      return (value.appKey != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.appKey) : 0)
          + (value.requestId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.requestId) : 0)
          + (value.uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.dispUnits)
          + (value.oper != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.oper) : 0)
          + this.extra.encodedSizeWithTag(6, value.extra)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DispatchRequest value) throws IOException {
      if (value.appKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appKey);
      if (value.requestId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.requestId);
      if (value.uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.dispUnits);
      if (value.oper != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.oper);
      // Writes one tagged entry message for each map entry.
      this.extra.encodeWithTag(writer, 6, value.extra);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DispatchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.appKey(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.requestId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 occurrence appends one element, so the elements come out in wire order.
          case 4: builder.dispUnits.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.oper(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-6 occurrence decodes one entry and merges it in, so a repeated key keeps its
          // last value.
          case 6: builder.extra.putAll(this.extra.decode(reader)); break;
          default: {
            // Unknown tags are kept with their wire encoding, so re-encoding writes them back.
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
    public DispatchRequest redact(DispatchRequest value) {
      // Only unknown fields are removed; all declared fields, including the list and map, carry
      // over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

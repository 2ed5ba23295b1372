/*
 * Holds one immutable request message of 23 optional fields and converts it to and from the
 * protobuf wire format using Square Wire. A caller fills a Builder through its chained setters,
 * and build() passes every field plus any collected unknown-field bytes to the full constructor.
 * ADAPTER encodes each non-null field under its tag number and then appends the unknown bytes
 * unchanged. Decoding runs the other way: it reads tags into a fresh Builder and keeps any
 * unrecognized tag as an unknown field. newBuilder() copies a message back into a Builder, which
 * is how redact() and callers produce modified copies. hashCode() caches its result in the
 * hashCode field inherited from Message.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Every field is a nullable boxed value, and null means "absent on the wire". Two messages are
 * equal only when their known fields and their preserved unknown bytes all match.
 */
public final class VirtualAnchorRecycleReq extends Message<VirtualAnchorRecycleReq, VirtualAnchorRecycleReq.Builder> {
  /**
   * These three strings name the package, service and method that the request belongs to. Nothing
   * in this class reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_METHOD_NAME = "VirtualAnchorRecycle";

  /**
   * This single adapter instance is handed to every instance through super(ADAPTER, ...), so all
   * encoding, decoding and size computation for this type runs through it.
   */
  public static final ProtoAdapter<VirtualAnchorRecycleReq> ADAPTER = new ProtoAdapter_VirtualAnchorRecycleReq();

  /**
   * Kept fixed so the Java-serialized form stays stable when fields are added or reordered.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the zero value of each field. Nothing in this class applies them,
   * so a field that is never set or never decoded stays null rather than taking its default.
   */
  public static final Integer DEFAULT_EVENT = 0;

  public static final String DEFAULT_BUSSID = "";

  public static final String DEFAULT_CHANNEL = "";

  public static final String DEFAULT_DEVICE = "";

  public static final String DEFAULT_IDENTITY = "";

  public static final String DEFAULT_SESSION = "";

  public static final String DEFAULT_TAG = "";

  public static final String DEFAULT_APK = "";

  public static final Long DEFAULT_START_TIME = 0L;

  public static final Long DEFAULT_USER_LOST_TIME = 0L;

  public static final Integer DEFAULT_ONLINE_TIME = 0;

  public static final Integer DEFAULT_TOTAL_TIME = 0;

  public static final Integer DEFAULT_CONSUME_TIME = 0;

  public static final Long DEFAULT_FREE_TIME = 0L;

  public static final String DEFAULT_META = "";

  public static final Integer DEFAULT_EXIT_CODE = 0;

  public static final String DEFAULT_FATHERGAMEID = "";

  public static final Integer DEFAULT_HEIGHT = 0;

  public static final Integer DEFAULT_WIDTH = 0;

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_CLUSTER = "";

  public static final Boolean DEFAULT_VIP = false;

  public static final String DEFAULT_ORIGIN_GAME_ID = "";

  /**
   * The tag number, not the Java field name or its position, identifies this value on the wire.
   * Changing a tag breaks compatibility with every peer that encodes or decodes this message.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer event;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bussid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String identity;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apk;

  /**
   * INT64 is a plain varint, so a negative start_time always costs 10 bytes on the wire.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long start_time;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long user_lost_time;

  /**
   * UINT32 values live in a signed Integer, so anything above 2147483647 shows up negative in
   * Java. For example, the wire value 4294967295 decodes as -1, and encoding -1 writes it back as
   * 4294967295.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer online_time;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer total_time;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer consume_time;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long free_time;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String meta;

  /**
   * INT32 sign-extends negative values to 64 bits before varint encoding, so an exit_code of -1
   * takes 10 bytes rather than 1.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer exit_code;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fatherGameId;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cluster;

  /**
   * A Boolean rather than a boolean, so that "not sent" (null) stays distinguishable from false.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean vip;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String origin_game_id;

  /**
   * Convenience form for callers that have no unknown fields to carry. It delegates with
   * ByteString.EMPTY.
   */
  public VirtualAnchorRecycleReq(Integer event, String bussid, String channel, String device,
      String identity, String session, String tag, String apk, Long start_time,
      Long user_lost_time, Integer online_time, Integer total_time, Integer consume_time,
      Long free_time, String meta, Integer exit_code, String fatherGameId, Integer height,
      Integer width, String city, String cluster, Boolean vip, String origin_game_id) {
    this(event, bussid, channel, device, identity, session, tag, apk, start_time, user_lost_time, online_time, total_time, consume_time, free_time, meta, exit_code, fatherGameId, height, width, city, cluster, vip, origin_game_id, ByteString.EMPTY);
  }

  /**
   * Performs no validation or null checks: each argument is stored as given, and null fields are
   * simply skipped by the adapter. unknownFields must not be null because equals, hashCode and
   * encoding all call methods on it.
   */
  public VirtualAnchorRecycleReq(Integer event, String bussid, String channel, String device,
      String identity, String session, String tag, String apk, Long start_time,
      Long user_lost_time, Integer online_time, Integer total_time, Integer consume_time,
      Long free_time, String meta, Integer exit_code, String fatherGameId, Integer height,
      Integer width, String city, String cluster, Boolean vip, String origin_game_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event = event;
    this.bussid = bussid;
    this.channel = channel;
    this.device = device;
    this.identity = identity;
    this.session = session;
    this.tag = tag;
    this.apk = apk;
    this.start_time = start_time;
    this.user_lost_time = user_lost_time;
    this.online_time = online_time;
    this.total_time = total_time;
    this.consume_time = consume_time;
    this.free_time = free_time;
    this.meta = meta;
    this.exit_code = exit_code;
    this.fatherGameId = fatherGameId;
    this.height = height;
    this.width = width;
    this.city = city;
    this.cluster = cluster;
    this.vip = vip;
    this.origin_game_id = origin_game_id;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on the result right away yields a
   * message equal to this one. Changes made on the Builder never touch this instance, because its
   * fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event = event;
    builder.bussid = bussid;
    builder.channel = channel;
    builder.device = device;
    builder.identity = identity;
    builder.session = session;
    builder.tag = tag;
    builder.apk = apk;
    builder.start_time = start_time;
    builder.user_lost_time = user_lost_time;
    builder.online_time = online_time;
    builder.total_time = total_time;
    builder.consume_time = consume_time;
    builder.free_time = free_time;
    builder.meta = meta;
    builder.exit_code = exit_code;
    builder.fatherGameId = fatherGameId;
    builder.height = height;
    builder.width = width;
    builder.city = city;
    builder.cluster = cluster;
    builder.vip = vip;
    builder.origin_game_id = origin_game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Internal.equals treats two nulls as equal. Unknown fields are compared first, so a decoded
   * message that carried an extra unrecognized tag differs from an otherwise identical one without
   * it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VirtualAnchorRecycleReq)) return false;
    VirtualAnchorRecycleReq o = (VirtualAnchorRecycleReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event, o.event)
        && Internal.equals(bussid, o.bussid)
        && Internal.equals(channel, o.channel)
        && Internal.equals(device, o.device)
        && Internal.equals(identity, o.identity)
        && Internal.equals(session, o.session)
        && Internal.equals(tag, o.tag)
        && Internal.equals(apk, o.apk)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(user_lost_time, o.user_lost_time)
        && Internal.equals(online_time, o.online_time)
        && Internal.equals(total_time, o.total_time)
        && Internal.equals(consume_time, o.consume_time)
        && Internal.equals(free_time, o.free_time)
        && Internal.equals(meta, o.meta)
        && Internal.equals(exit_code, o.exit_code)
        && Internal.equals(fatherGameId, o.fatherGameId)
        && Internal.equals(height, o.height)
        && Internal.equals(width, o.width)
        && Internal.equals(city, o.city)
        && Internal.equals(cluster, o.cluster)
        && Internal.equals(vip, o.vip)
        && Internal.equals(origin_game_id, o.origin_game_id);
  }

  /**
   * Zero marks "not computed yet". If the combined value itself happens to be 0, it is simply
   * recomputed on every call, which is slower but still correct. Each step multiplies by 37 and
   * adds the next field's hash, with null contributing 0. Field order therefore matters: event=1
   * with bussid null gives a different hash from event null with bussid's hash equal to 1.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event != null ? event.hashCode() : 0);
      result = result * 37 + (bussid != null ? bussid.hashCode() : 0);
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (identity != null ? identity.hashCode() : 0);
      result = result * 37 + (session != null ? session.hashCode() : 0);
      result = result * 37 + (tag != null ? tag.hashCode() : 0);
      result = result * 37 + (apk != null ? apk.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (user_lost_time != null ? user_lost_time.hashCode() : 0);
      result = result * 37 + (online_time != null ? online_time.hashCode() : 0);
      result = result * 37 + (total_time != null ? total_time.hashCode() : 0);
      result = result * 37 + (consume_time != null ? consume_time.hashCode() : 0);
      result = result * 37 + (free_time != null ? free_time.hashCode() : 0);
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + (exit_code != null ? exit_code.hashCode() : 0);
      result = result * 37 + (fatherGameId != null ? fatherGameId.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (cluster != null ? cluster.hashCode() : 0);
      result = result * 37 + (vip != null ? vip.hashCode() : 0);
      result = result * 37 + (origin_game_id != null ? origin_game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields appear, each prefixed by ", ". The replace(0, 2, ...) call then swaps the
   * leading ", " for the class name. For example, event=3 and vip=true build ", event=3,
   * vip=true", which becomes "VirtualAnchorRecycleReq{event=3, vip=true}". With every field null
   * the buffer is empty, replace clamps its end to length 0, and the result is
   * "VirtualAnchorRecycleReq{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event != null) builder.append(", event=").append(event);
    if (bussid != null) builder.append(", bussid=").append(bussid);
    if (channel != null) builder.append(", channel=").append(channel);
    if (device != null) builder.append(", device=").append(device);
    if (identity != null) builder.append(", identity=").append(identity);
    if (session != null) builder.append(", session=").append(session);
    if (tag != null) builder.append(", tag=").append(tag);
    if (apk != null) builder.append(", apk=").append(apk);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (user_lost_time != null) builder.append(", user_lost_time=").append(user_lost_time);
    if (online_time != null) builder.append(", online_time=").append(online_time);
    if (total_time != null) builder.append(", total_time=").append(total_time);
    if (consume_time != null) builder.append(", consume_time=").append(consume_time);
    if (free_time != null) builder.append(", free_time=").append(free_time);
    if (meta != null) builder.append(", meta=").append(meta);
    if (exit_code != null) builder.append(", exit_code=").append(exit_code);
    if (fatherGameId != null) builder.append(", fatherGameId=").append(fatherGameId);
    if (height != null) builder.append(", height=").append(height);
    if (width != null) builder.append(", width=").append(width);
    if (city != null) builder.append(", city=").append(city);
    if (cluster != null) builder.append(", cluster=").append(cluster);
    if (vip != null) builder.append(", vip=").append(vip);
    if (origin_game_id != null) builder.append(", origin_game_id=").append(origin_game_id);
    return builder.replace(0, 2, "VirtualAnchorRecycleReq{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED tells Wire to write this type with a length prefix when it is nested inside
   * another message.
   */
  public static final class ProtoAdapter_VirtualAnchorRecycleReq extends ProtoAdapter<VirtualAnchorRecycleReq> {
    public ProtoAdapter_VirtualAnchorRecycleReq() {
      super(FieldEncoding.LENGTH_DELIMITED, VirtualAnchorRecycleReq.class);
    }

    /**
     * This must agree byte for byte with encode(), because Wire relies on it for length prefixes.
     * For example, event=1 alone costs 2 bytes (key 0x08 plus value 0x01). Adding bussid="ab" adds
     * 4 more: a key byte, a length byte and two characters. Unknown bytes count at their raw size.
     */
    @Override
    public int encodedSize(VirtualAnchorRecycleReq value) {
      return (value.event != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.event) : 0)
          + (value.bussid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.bussid) : 0)
          + (value.channel != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel) : 0)
          + (value.device != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.device) : 0)
          + (value.identity != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.identity) : 0)
          + (value.session != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.session) : 0)
          + (value.tag != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.tag) : 0)
          + (value.apk != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.apk) : 0)
          + (value.start_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.start_time) : 0)
          + (value.user_lost_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.user_lost_time) : 0)
          + (value.online_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.online_time) : 0)
          + (value.total_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.total_time) : 0)
          + (value.consume_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.consume_time) : 0)
          + (value.free_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(14, value.free_time) : 0)
          + (value.meta != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.meta) : 0)
          + (value.exit_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.exit_code) : 0)
          + (value.fatherGameId != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.fatherGameId) : 0)
          + (value.height != null ? ProtoAdapter.INT32.encodedSizeWithTag(18, value.height) : 0)
          + (value.width != null ? ProtoAdapter.INT32.encodedSizeWithTag(19, value.width) : 0)
          + (value.city != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.city) : 0)
          + (value.cluster != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.cluster) : 0)
          + (value.vip != null ? ProtoAdapter.BOOL.encodedSizeWithTag(22, value.vip) : 0)
          + (value.origin_game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.origin_game_id) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in ascending tag order, and only when non-null. An empty string or a zero
     * is still written, whereas null is omitted. Unknown fields go out last as raw bytes, exactly
     * as they were captured.
     */
    @Override
    public void encode(ProtoWriter writer, VirtualAnchorRecycleReq value) throws IOException {
      if (value.event != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.event);
      if (value.bussid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bussid);
      if (value.channel != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel);
      if (value.device != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device);
      if (value.identity != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.identity);
      if (value.session != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.session);
      if (value.tag != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.tag);
      if (value.apk != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.apk);
      if (value.start_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.start_time);
      if (value.user_lost_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.user_lost_time);
      if (value.online_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.online_time);
      if (value.total_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.total_time);
      if (value.consume_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.consume_time);
      if (value.free_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.free_time);
      if (value.meta != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.meta);
      if (value.exit_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.exit_code);
      if (value.fatherGameId != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.fatherGameId);
      if (value.height != null) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.height);
      if (value.width != null) ProtoAdapter.INT32.encodeWithTag(writer, 19, value.width);
      if (value.city != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.city);
      if (value.cluster != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.cluster);
      if (value.vip != null) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.vip);
      if (value.origin_game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.origin_game_id);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage returns a token that endMessage later needs in order to check that the reader
     * stopped at this message's boundary. nextTag returns -1 once the message's bytes are
     * exhausted. If a tag appears twice, the later value overwrites the earlier one, because each
     * setter only assigns.
     */
    @Override
    public VirtualAnchorRecycleReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.event(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.bussid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.channel(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.identity(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.session(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.tag(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.apk(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.user_lost_time(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.online_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.total_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.consume_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.free_time(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.meta(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.exit_code(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.fatherGameId(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          case 19: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 20: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.cluster(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.vip(ProtoAdapter.BOOL.decode(reader)); break;
          case 23: builder.origin_game_id(ProtoAdapter.STRING.decode(reader)); break;
          // Keeps an unrecognized tag together with its wire encoding. Re-encoding the message
          // then writes it back out, so fields added by newer peers survive a decode and encode
          // round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must come after the tag loop and use the same token. Skipping this call would leave the
      // reader positioned inside this message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * The only change is dropping unknown fields. No known field is cleared or masked, so every
     * value, including session and identity, passes through unchanged.
     */
    @Override
    public VirtualAnchorRecycleReq redact(VirtualAnchorRecycleReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public and mutable, and each setter returns this so calls can be chained.
   * build() can be called repeatedly and creates a new message each time from the Builder's
   * current state.
   */
  public static final class Builder extends Message.Builder<VirtualAnchorRecycleReq, Builder> {
    public Integer event;

    public String bussid;

    public String channel;

    public String device;

    public String identity;

    public String session;

    public String tag;

    public String apk;

    public Long start_time;

    public Long user_lost_time;

    public Integer online_time;

    public Integer total_time;

    public Integer consume_time;

    public Long free_time;

    public String meta;

    public Integer exit_code;

    public String fatherGameId;

    public Integer height;

    public Integer width;

    public String city;

    public String cluster;

    public Boolean vip;

    public String origin_game_id;

    public Builder() {
    }

    public Builder event(Integer event) {
      this.event = event;
      return this;
    }

    public Builder bussid(String bussid) {
      this.bussid = bussid;
      return this;
    }

    public Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    public Builder device(String device) {
      this.device = device;
      return this;
    }

    public Builder identity(String identity) {
      this.identity = identity;
      return this;
    }

    public Builder session(String session) {
      this.session = session;
      return this;
    }

    public Builder tag(String tag) {
      this.tag = tag;
      return this;
    }

    public Builder apk(String apk) {
      this.apk = apk;
      return this;
    }

    public Builder start_time(Long start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder user_lost_time(Long user_lost_time) {
      this.user_lost_time = user_lost_time;
      return this;
    }

    public Builder online_time(Integer online_time) {
      this.online_time = online_time;
      return this;
    }

    public Builder total_time(Integer total_time) {
      this.total_time = total_time;
      return this;
    }

    public Builder consume_time(Integer consume_time) {
      this.consume_time = consume_time;
      return this;
    }

    public Builder free_time(Long free_time) {
      this.free_time = free_time;
      return this;
    }

    public Builder meta(String meta) {
      this.meta = meta;
      return this;
    }

    public Builder exit_code(Integer exit_code) {
      this.exit_code = exit_code;
      return this;
    }

    public Builder fatherGameId(String fatherGameId) {
      this.fatherGameId = fatherGameId;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder cluster(String cluster) {
      this.cluster = cluster;
      return this;
    }

    public Builder vip(Boolean vip) {
      this.vip = vip;
      return this;
    }

    public Builder origin_game_id(String origin_game_id) {
      this.origin_game_id = origin_game_id;
      return this;
    }

    /**
     * buildUnknownFields() collects whatever was added through addUnknownField or addUnknownFields
     * (for example, a copy from newBuilder() or tags skipped during decode). No required-field
     * check is made, so a Builder with nothing set still builds a message whose fields are all
     * null.
     */
    @Override
    public VirtualAnchorRecycleReq build() {
      return new VirtualAnchorRecycleReq(event, bussid, channel, device, identity, session, tag, apk, start_time, user_lost_time, online_time, total_time, consume_time, free_time, meta, exit_code, fatherGameId, height, width, city, cluster, vip, origin_game_id, super.buildUnknownFields());
    }
  }
}

/*
 * Immutable protobuf request message built on the Wire runtime, with five optional fields: string
 * context and user_id, int32 fact_type and duration, and a nested Device message. Instances come
 * from the nested Builder or from ADAPTER.decode, and ADAPTER sizes and writes tags 1 to 5 in
 * annotation order. The Device field is encoded, decoded and redacted by delegating to
 * Device.ADAPTER, so it travels as a length-delimited embedded message. Unset fields stay null and
 * are omitted. Unrecognised tags are kept as unknown fields and written back unchanged.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class JudgeTimingReq extends Message<JudgeTimingReq, JudgeTimingReq.Builder>{
	private static final long serialVersionUID = 0L;
	public static final String PB_METHOD_NAME = "JudgeTiming";
	public static final String PB_SERVICE_NAME = "GameHope";
	public static final String PB_PACKAGE_NAME = "trpc.bbg.game_hope";
	/**
	 * Shared adapter passed to the base Message by every constructor; it does all reading, writing
	 * and redaction for this type.
	 */
	public static final ProtoAdapter<JudgeTimingReq> ADAPTER = new ProtoAdapter_JudgeTimingReq();
	public static final String DEFAULT_CONTEXT = "";
	public static final Integer DEFAULT_FACT_TYPE = 0;
	public static final String DEFAULT_USER_ID = "";
	/**
	 * DEFAULT_DURATION reuses DEFAULT_FACT_TYPE, so both are 0; build does not apply any of these
	 * defaults, so unset fields remain null.
	 */
	public static final Integer DEFAULT_DURATION = DEFAULT_FACT_TYPE;

	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			tag = 1
	)
	public final String context;

	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#INT32",
			tag = 2
	)
	public final Integer fact_type;

	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			tag = 3
	)
	public final String user_id;

	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#INT32",
			tag = 4
	)
	public final Integer duration;

	/**
	 * The adapter string points at Device.ADAPTER, which does the encoding work for this nested
	 * field.
	 */
	@WireField(
			adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.Device#ADAPTER",
			tag = 5
	)
	public final Device device;

	public JudgeTimingReq(String context, Integer fact_type, String user_id, Integer duration, Device device) {
		this(context, fact_type, user_id, duration, device, ByteString.EMPTY);
	}

	/**
	 * unknownFields holds raw bytes of unrecognised tags; the five-argument form passes
	 * ByteString.EMPTY.
	 */
	public JudgeTimingReq(String context, Integer fact_type, String user_id, Integer duration, Device device, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.context = context;
		this.fact_type = fact_type;
		this.user_id = user_id;
		this.duration = duration;
		this.device = device;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.context = context;
		builder.fact_type = fact_type;
		builder.user_id = user_id;
		builder.duration = duration;
		builder.device = device;
		// Carrying unknown fields into the builder keeps them through an edit-and-rebuild cycle.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof JudgeTimingReq)) return false;
		JudgeTimingReq o = (JudgeTimingReq) other;
		// Unknown bytes count toward equality; device is compared through Device's own equals, and
		// two nulls match.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(context, o.context)
				&& Internal.equals(fact_type, o.fact_type)
				&& Internal.equals(user_id, o.user_id)
				&& Internal.equals(duration, o.duration)
				&& Internal.equals(device, o.device);
	}

	@Override
	public int hashCode() {
		// Inherited cache where 0 means not computed; a real hash of 0 is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (context != null ? context.hashCode() : 0);
			result = result * 37 + (fact_type != null ? fact_type.hashCode() : 0);
			result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
			result = result * 37 + (duration != null ? duration.hashCode() : 0);
			result = result * 37 + (device != null ? device.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (context != null) builder.append(", context=").append(context);
		if (fact_type != null) builder.append(", fact_type=").append(fact_type);
		if (user_id != null) builder.append(", user_id=").append(user_id);
		if (duration != null) builder.append(", duration=").append(duration);
		if (device != null) builder.append(", device=").append(device);
		// Each field starts with ", " and replace turns the first two characters into the prefix,
		// e.g. only user_id "u1" gives "JudgeTimingReq{user_id=u1}"; with all fields null the
		// output is "JudgeTimingReq{}". device is shown through Device's toString.
		return builder.replace(0, 2, "JudgeTimingReq{").append('}').toString();
	}

	public static final class ProtoAdapter_JudgeTimingReq extends ProtoAdapter<JudgeTimingReq> {
		public ProtoAdapter_JudgeTimingReq() {
			super(FieldEncoding.LENGTH_DELIMITED, JudgeTimingReq.class);
		}

		@Override
		public int encodedSize(JudgeTimingReq value) {
			// Must count exactly what encode writes, since this size is the length prefix when the
			// message is embedded. Example: user_id "u1" costs 1 + 1 + 2 = 4 bytes and duration 30
			// costs 2, giving 6. device adds its tag, its length varint and Device's own encoded
			// size.
			return (value.context != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.context) : 0)
					+ (value.fact_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.fact_type) : 0)
					+ (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
					+ (value.duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.duration) : 0)
					+ (value.device != null ? Device.ADAPTER.encodedSizeWithTag(5, value.device) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, JudgeTimingReq value) throws IOException {
			if (value.context != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.context);
			if (value.fact_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.fact_type);
			if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
			if (value.duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.duration);
			// Device.ADAPTER writes tag 5, then the nested message's length, then its body, after
			// the four scalar fields.
			if (value.device != null) Device.ADAPTER.encodeWithTag(writer, 5, value.device);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public JudgeTimingReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// beginMessage and endMessage bracket the read; nextTag returns -1 once this message's
			// bytes are consumed.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.context(ProtoAdapter.STRING.decode(reader)); break;
					case 2: builder.fact_type(ProtoAdapter.INT32.decode(reader)); break;
					case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
					case 4: builder.duration(ProtoAdapter.INT32.decode(reader)); break;
					// A second tag 5 replaces the earlier Device instead of merging with it, as
					// with every repeated tag here.
					case 5: builder.device(Device.ADAPTER.decode(reader)); break;
					default: {
						// Any tag other than 1 to 5 is read by its wire encoding and kept, so it
						// survives re-encoding.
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
		public JudgeTimingReq redact(JudgeTimingReq value) {
			Builder builder = value.newBuilder();
			// Redaction recurses into device so Device.ADAPTER can strip what it strips; the four
			// scalar fields are kept, and a null device is left as is.
			if (builder.device != null) builder.device = Device.ADAPTER.redact(builder.device);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<JudgeTimingReq, Builder> {
		public String context;

		public Integer fact_type;

		public String user_id;

		public Integer duration;

		public Device device;

		public Builder() {
		}

		public Builder context(String context) {
			this.context = context;
			return this;
		}

		public Builder fact_type(Integer fact_type) {
			this.fact_type = fact_type;
			return this;
		}

		public Builder user_id(String user_id) {
			this.user_id = user_id;
			return this;
		}

		public Builder duration(Integer duration) {
			this.duration = duration;
			return this;
		}

		public Builder device(Device device) {
			this.device = device;
			return this;
		}

		@Override
		public JudgeTimingReq build() {
			// Gathers everything added through addUnknownField and addUnknownFields into one
			// ByteString for the new message.
			return new JudgeTimingReq(context, fact_type, user_id, duration, device, super.buildUnknownFields());
		}
	}
}

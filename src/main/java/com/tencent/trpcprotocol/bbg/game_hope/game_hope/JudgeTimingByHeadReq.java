/*
 * Immutable protobuf request message built on the Wire runtime, with three optional fields: a
 * string context and two int32 values. Instances come from the nested Builder or from
 * ADAPTER.decode. ADAPTER also sizes and writes them, and both paths keep tags 1 to 3 in step with
 * the @WireField annotations. Unset fields stay null and are left out of the encoding.
 * Unrecognised tags read from the wire are held as unknown fields and written back out unchanged.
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

public final class JudgeTimingByHeadReq extends Message<JudgeTimingByHeadReq, JudgeTimingByHeadReq.Builder>{
	private static final long serialVersionUID = 0L;
	public static final String PB_METHOD_NAME = "JudgeTimingByHead";
	public static final String PB_SERVICE_NAME = "GameHope";
	public static final String PB_PACKAGE_NAME = "trpc.bbg.game_hope";
	/**
	 * Shared adapter handed to the base Message in every constructor; it does all encoding,
	 * decoding and redaction for this type.
	 */
	public static final ProtoAdapter<JudgeTimingByHeadReq> ADAPTER = new ProtoAdapter_JudgeTimingByHeadReq();
	public static final String DEFAULT_CONTEXT = "";
	/**
	 * These zero and empty defaults are not applied by build, so a field never set stays null
	 * rather than taking this value.
	 */
	public static final Integer DEFAULT_FACT_TYPE = 0;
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
			adapter = "com.squareup.wire.ProtoAdapter#INT32",
			tag = 3
	)
	public final Integer duration;

	public JudgeTimingByHeadReq(String context, Integer fact_type, Integer duration) {
		this(context, fact_type, duration, ByteString.EMPTY);
	}

	/**
	 * unknownFields holds the raw bytes of tags this class does not know; the three-argument form
	 * passes ByteString.EMPTY.
	 */
	public JudgeTimingByHeadReq(String context, Integer fact_type, Integer duration, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.context = context;
		this.fact_type = fact_type;
		this.duration = duration;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.context = context;
		builder.fact_type = fact_type;
		builder.duration = duration;
		// Copying unknown fields lets a message be edited through the builder and re-encoded
		// without losing tags it could not decode.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof JudgeTimingByHeadReq)) return false;
		JudgeTimingByHeadReq o = (JudgeTimingByHeadReq) other;
		// Unknown fields take part in equality, so messages with equal known fields but different
		// unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(context, o.context)
				&& Internal.equals(fact_type, o.fact_type)
				&& Internal.equals(duration, o.duration);
	}

	@Override
	public int hashCode() {
		// hashCode is a cache field inherited from Message where 0 means not yet computed; a hash
		// that really works out to 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (context != null ? context.hashCode() : 0);
			result = result * 37 + (fact_type != null ? fact_type.hashCode() : 0);
			result = result * 37 + (duration != null ? duration.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (context != null) builder.append(", context=").append(context);
		if (fact_type != null) builder.append(", fact_type=").append(fact_type);
		if (duration != null) builder.append(", duration=").append(duration);
		// Each present field was appended with a leading ", " and replace swaps those first two
		// characters for the class prefix, e.g. only fact_type 3 gives
		// "JudgeTimingByHeadReq{fact_type=3}". With every field null the builder is empty, replace
		// clamps its end to the length, and the result is "JudgeTimingByHeadReq{}".
		return builder.replace(0, 2, "JudgeTimingByHeadReq{").append('}').toString();
	}

	public static final class ProtoAdapter_JudgeTimingByHeadReq extends ProtoAdapter<JudgeTimingByHeadReq> {
		public ProtoAdapter_JudgeTimingByHeadReq() {
			super(FieldEncoding.LENGTH_DELIMITED, JudgeTimingByHeadReq.class);
		}

		@Override
		public int encodedSize(JudgeTimingByHeadReq value) {
			// Must count exactly what encode writes, because this size becomes the length prefix
			// when the message is embedded. Example: context "ab" costs 1 tag byte + 1 length byte
			// + 2 = 4, fact_type 5 costs 2, total 6 plus unknown bytes; a negative int32 takes 10
			// varint bytes.
			return (value.context != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.context) : 0)
					+ (value.fact_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.fact_type) : 0)
					+ (value.duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, JudgeTimingByHeadReq value) throws IOException {
			if (value.context != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.context);
			if (value.fact_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.fact_type);
			if (value.duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public JudgeTimingByHeadReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// beginMessage and endMessage bracket the read; nextTag returns -1 once this message's
			// bytes are used up.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// A tag seen twice overwrites the earlier builder value, so the last one read
					// wins.
					case 1: builder.context(ProtoAdapter.STRING.decode(reader)); break;
					case 2: builder.fact_type(ProtoAdapter.INT32.decode(reader)); break;
					case 3: builder.duration(ProtoAdapter.INT32.decode(reader)); break;
					default: {
						// Any tag other than 1 to 3 is read by its wire encoding and stored, so it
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
		public JudgeTimingByHeadReq redact(JudgeTimingByHeadReq value) {
			Builder builder = value.newBuilder();
			// No field here is marked redacted, so all three values are kept and only unknown
			// fields are dropped.
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<JudgeTimingByHeadReq, Builder> {
		public String context;

		public Integer fact_type;

		public Integer duration;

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

		public Builder duration(Integer duration) {
			this.duration = duration;
			return this;
		}

		@Override
		public JudgeTimingByHeadReq build() {
			return new JudgeTimingByHeadReq(context, fact_type, duration, super.buildUnknownFields());
		}
	}
}

/*
 * Holds one quick-voice config record as an immutable Wire protobuf message with ten optional
 * fields, tags 1 to 10. Callers fill a Builder, and build() passes its fields plus any buffered
 * unknown fields to the full constructor. The nested adapter writes only non-null fields, in tag
 * order, followed by the raw unknown-field bytes. Decoding loops over tags into a fresh Builder.
 * Because equals and hashCode include unknown fields, two records with the same known fields but
 * different unknown bytes are not equal.
 */
package com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QuickVoiceCfgBackend extends Message<QuickVoiceCfgBackend, QuickVoiceCfgBackend.Builder> {
    /**
     * Shared codec for this type; each instance hands it to the superclass constructor, and it is
     * used for every encode, decode and redact call.
     */
    public static final ProtoAdapter<QuickVoiceCfgBackend> ADAPTER = new ProtoAdapter_QuickVoiceCfgBackend();

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_* constants are never applied by the constructor or by decode, so a field
     * missing on the wire stays null. Callers that want proto3-style defaults must fall back to
     * these values themselves.
     */
    public static final Integer DEFAULT_ID = 0;

    public static final VoiceScene DEFAULT_SCENE = VoiceScene.SCENE_DEFAULT;

    public static final Gender DEFAULT_GENDER = Gender.GENDER_DEFAULT;

    public static final String DEFAULT_TEXT = "";

    public static final String DEFAULT_VOICE_URL = "";

    public static final Long DEFAULT_BEGIN_TIME = 0L;

    public static final Long DEFAULT_END_TIME = 0L;

    public static final Integer DEFAULT_IDX_WEIGHT = 0;

    public static final String DEFAULT_IN_ROOM_STAGE = "";

    public static final String DEFAULT_IN_GAME_STAGE = "";

    /**
     * 快捷语唯一id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer id;

    /**
     * 快捷语场景
     */
    @WireField(
            adapter = "com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.VoiceScene#ADAPTER",
            tag = 2
    )
    public final VoiceScene scene;

    /**
     * 快捷语性别
     */
    @WireField(
            adapter = "com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.Gender#ADAPTER",
            tag = 3
    )
    public final Gender gender;

    /**
     * 快捷语文字
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String text;

    /**
     * 快捷语语音url
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String voice_url;

    /**
     * 开始生效时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 6
    )
    public final Long begin_time;

    /**
     * 失效时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 7
    )
    public final Long end_time;

    /**
     * 快捷语权重
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 8
    )
    public final Integer idx_weight;

    /**
     * 快捷语房间子场景
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String in_room_stage;

    /**
     * 快捷语游戏子场景
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String in_game_stage;

    public QuickVoiceCfgBackend(Integer id, VoiceScene scene, Gender gender, String text,
                                String voice_url, Long begin_time, Long end_time, Integer idx_weight,
                                String in_room_stage, String in_game_stage) {
        // Convenience form for new messages, with no unknown fields, so equality then depends only
        // on the ten known fields.
        this(id, scene, gender, text, voice_url, begin_time, end_time, idx_weight, in_room_stage, in_game_stage, ByteString.EMPTY);
    }

    public QuickVoiceCfgBackend(Integer id, VoiceScene scene, Gender gender, String text,
                                String voice_url, Long begin_time, Long end_time, Integer idx_weight,
                                String in_room_stage, String in_game_stage, ByteString unknownFields) {
        // No field is null-checked, so any of the ten may be null. Every method below treats null
        // as "absent" rather than as the default value.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.scene = scene;
        this.gender = gender;
        this.text = text;
        this.voice_url = voice_url;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.idx_weight = idx_weight;
        this.in_room_stage = in_room_stage;
        this.in_game_stage = in_game_stage;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field reference and the unknown fields, so calling build() on an untouched
        // builder yields a message equal to this one.
        Builder builder = new Builder();
        builder.id = id;
        builder.scene = scene;
        builder.gender = gender;
        builder.text = text;
        builder.voice_url = voice_url;
        builder.begin_time = begin_time;
        builder.end_time = end_time;
        builder.idx_weight = idx_weight;
        builder.in_room_stage = in_room_stage;
        builder.in_game_stage = in_game_stage;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuickVoiceCfgBackend)) return false;
        QuickVoiceCfgBackend o = (QuickVoiceCfgBackend) other;
        // Internal.equals is null-safe, so two null fields compare equal. Unknown fields are
        // compared first and must match byte for byte.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(scene, o.scene)
                && Internal.equals(gender, o.gender)
                && Internal.equals(text, o.text)
                && Internal.equals(voice_url, o.voice_url)
                && Internal.equals(begin_time, o.begin_time)
                && Internal.equals(end_time, o.end_time)
                && Internal.equals(idx_weight, o.idx_weight)
                && Internal.equals(in_room_stage, o.in_room_stage)
                && Internal.equals(in_game_stage, o.in_game_stage);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". Each
        // step folds the next field in as result*37 + fieldHash, with 0 for a null field. Field
        // order matters, so reordering these lines changes every hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (scene != null ? scene.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (voice_url != null ? voice_url.hashCode() : 0);
            result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (idx_weight != null ? idx_weight.hashCode() : 0);
            result = result * 37 + (in_room_stage != null ? in_room_stage.hashCode() : 0);
            result = result * 37 + (in_game_stage != null ? in_game_stage.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a ", name=value" piece and null fields are left out entirely.
        if (id != null) builder.append(", id=").append(id);
        if (scene != null) builder.append(", scene=").append(scene);
        if (gender != null) builder.append(", gender=").append(gender);
        if (text != null) builder.append(", text=").append(text);
        if (voice_url != null) builder.append(", voice_url=").append(voice_url);
        if (begin_time != null) builder.append(", begin_time=").append(begin_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (idx_weight != null) builder.append(", idx_weight=").append(idx_weight);
        if (in_room_stage != null) builder.append(", in_room_stage=").append(in_room_stage);
        if (in_game_stage != null) builder.append(", in_game_stage=").append(in_game_stage);
        // Replaces the leading ", " with the type name. For example id=5 alone gives ", id=5" and
        // then "QuickVoiceCfgBackend{id=5}". With every field null the builder is empty, and
        // replace(0, 2, ...) still works, giving "QuickVoiceCfgBackend{}".
        return builder.replace(0, 2, "QuickVoiceCfgBackend{").append('}').toString();
    }

    /**
     * Mutable collector with public fields. Setters just store the value and return this for
     * chaining, with no validation, so nulls and out-of-range times or weights pass through to the
     * message.
     */
    public static final class Builder extends Message.Builder<QuickVoiceCfgBackend, Builder> {
        public Integer id;

        public VoiceScene scene;

        public Gender gender;

        public String text;

        public String voice_url;

        public Long begin_time;

        public Long end_time;

        public Integer idx_weight;

        public String in_room_stage;

        public String in_game_stage;

        public Builder() {
        }

        /**
         * 快捷语唯一id
         */
        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        /**
         * 快捷语场景
         */
        public Builder scene(VoiceScene scene) {
            this.scene = scene;
            return this;
        }

        /**
         * 快捷语性别
         */
        public Builder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        /**
         * 快捷语文字
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * 快捷语语音url
         */
        public Builder voice_url(String voice_url) {
            this.voice_url = voice_url;
            return this;
        }

        /**
         * 开始生效时间
         */
        public Builder begin_time(Long begin_time) {
            this.begin_time = begin_time;
            return this;
        }

        /**
         * 失效时间
         */
        public Builder end_time(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        /**
         * 快捷语权重
         */
        public Builder idx_weight(Integer idx_weight) {
            this.idx_weight = idx_weight;
            return this;
        }

        /**
         * 快捷语房间子场景
         */
        public Builder in_room_stage(String in_room_stage) {
            this.in_room_stage = in_room_stage;
            return this;
        }

        /**
         * 快捷语游戏子场景
         */
        public Builder in_game_stage(String in_game_stage) {
            this.in_game_stage = in_game_stage;
            return this;
        }

        @Override
        public QuickVoiceCfgBackend build() {
            // Attaches any unknown fields gathered during decode or copied by newBuilder, so they
            // survive a decode-then-encode round trip.
            return new QuickVoiceCfgBackend(id, scene, gender, text, voice_url, begin_time, end_time, idx_weight, in_room_stage, in_game_stage, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_QuickVoiceCfgBackend extends ProtoAdapter<QuickVoiceCfgBackend> {
        public ProtoAdapter_QuickVoiceCfgBackend() {
            // LENGTH_DELIMITED marks this as an embedded message on the wire, written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, QuickVoiceCfgBackend.class);
        }

        @Override
        public int encodedSize(QuickVoiceCfgBackend value) {
            // Must agree exactly with encode, skipping the same null fields and adding the raw
            // unknown-field byte count. For example, id=1 alone costs 2 bytes: one tag byte for
            // field 1 as a varint plus one varint byte for the value.
            int size = 0;
            if (value.id != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id);
            if (value.scene != null) size += VoiceScene.ADAPTER.encodedSizeWithTag(2, value.scene);
            if (value.gender != null) size += Gender.ADAPTER.encodedSizeWithTag(3, value.gender);
            if (value.text != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.text);
            if (value.voice_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.voice_url);
            if (value.begin_time != null) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.begin_time);
            if (value.end_time != null) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.end_time);
            if (value.idx_weight != null) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.idx_weight);
            if (value.in_room_stage != null) size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.in_room_stage);
            if (value.in_game_stage != null) size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.in_game_stage);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, QuickVoiceCfgBackend value) throws IOException {
            // Fields go out in ascending tag order. Unknown fields are appended verbatim
            // afterwards, so tags the current schema does not know are passed on unchanged.
            if (value.id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
            if (value.scene != null) VoiceScene.ADAPTER.encodeWithTag(writer, 2, value.scene);
            if (value.gender != null) Gender.ADAPTER.encodeWithTag(writer, 3, value.gender);
            if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
            if (value.voice_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.voice_url);
            if (value.begin_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.begin_time);
            if (value.end_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.end_time);
            if (value.idx_weight != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.idx_weight);
            if (value.in_room_stage != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.in_room_stage);
            if (value.in_game_stage != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.in_game_stage);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuickVoiceCfgBackend decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage. nextTag returns -1
            // once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag repeats in the input, the later value replaces the earlier one,
                    // because the setters simply overwrite.
                    case 1: builder.id(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: {
                        try {
                            // An enum number outside VoiceScene makes the adapter throw
                            // EnumConstantNotFoundException. The number is then kept as an unknown
                            // varint under tag 2, and scene keeps any earlier value or stays null.
                            // For example, scene 7 is re-emitted by encode through writeBytes.
                            builder.scene(VoiceScene.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        try {
                            // Handled the same way as scene: an unrecognised gender number is kept
                            // as an unknown varint under tag 3 rather than failing the whole
                            // decode.
                            builder.gender(Gender.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.text(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.voice_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.begin_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 7: builder.end_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 8: builder.idx_weight(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.in_room_stage(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.in_game_stage(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // For tags outside 1 to 10, the field is read with the raw adapter for its
                        // wire type and stored as an unknown field, so it is kept rather than
                        // dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QuickVoiceCfgBackend redact(QuickVoiceCfgBackend value) {
            // No field here is marked as redacted, so redaction keeps all ten known fields and
            // only strips unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Immutable Wire protobuf message with two uint64 ids, a boolean and two strings under tags 1 to
 * 5; any of them may be null, meaning absent on the wire. A Builder gathers values and build()
 * freezes them, with any unknown fields, into a BeginGame, while newBuilder goes the other way to
 * make changed copies. ProtoAdapter_BeginGame converts instances to bytes and back: encodedSize
 * and encode must cover the same non-null fields, and decode feeds each tag it reads into a
 * Builder.
 */
package com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BeginGame
  extends Message<BeginGame, BeginGame.Builder>
{
  public static final ProtoAdapter<BeginGame> ADAPTER = new ProtoAdapter_BeginGame();
  
  private static final long serialVersionUID = 0L;
  
  /**
   * The DEFAULT_ constants hold zero values, but nothing here applies them: a field left unset in
   * the Builder stays null and is skipped when encoding.
   */
  public static final Boolean DEFAULT_IS_OWNER = Boolean.valueOf(false);
  
  public static final String DEFAULT_GAME_ID = "";
  
  public static final String DEFAULT_ROUND_ID = "";
  
  public static final Long DEFAULT_UID = Long.valueOf(0L);
  
  /**
   * Reuses the DEFAULT_UID object, so both defaults are the same Long 0.
   */
  public static final Long DEFAULT_ROOM_ID = DEFAULT_UID;
  
  /**
   * Read as uint64 into a signed Long, so a wire value of 2^63 or more shows up as negative;
   * room_id behaves the same.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=1)
  public final Long uid;
  
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=2)
  public final Long room_id;
  
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=3)
  public final Boolean is_owner;
  
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=4)
  public final String game_id;
  
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=5)
  public final String round_id;
  
  /**
   * For messages with no unknown fields: passes ByteString.EMPTY to the full constructor.
   */
  public BeginGame(Long paramLong1, Long paramLong2, Boolean paramBoolean, String paramString1, String paramString2)
  {
    this(paramLong1, paramLong2, paramBoolean, paramString1, paramString2, ByteString.EMPTY);
  }
  
  public BeginGame(Long paramLong1, Long paramLong2, Boolean paramBoolean, String paramString1, String paramString2, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.uid = paramLong1;
    this.room_id = paramLong2;
    this.is_owner = paramBoolean;
    this.game_id = paramString1;
    this.round_id = paramString2;
  }
  
  /**
   * Copies all five fields and the unknown-field bytes, so calling build() on the untouched
   * Builder gives an equal message.
   */
  public Builder newBuilder()
  {
    Builder localBuilder = new Builder();
    localBuilder.uid = this.uid;
    localBuilder.room_id = this.room_id;
    localBuilder.is_owner = this.is_owner;
    localBuilder.game_id = this.game_id;
    localBuilder.round_id = this.round_id;
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
  
  /**
   * Equal only when the unknown-field bytes match and every field matches under Internal.equals,
   * where two nulls count as equal; checking stops at the first difference.
   */
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BeginGame)) {
      return false;
    }
    obj = (BeginGame)obj;
    if ((!unknownFields().equals(((BeginGame)obj).unknownFields())) || (!Internal.equals(this.uid, ((BeginGame)obj).uid)) || (!Internal.equals(this.room_id, ((BeginGame)obj).room_id))) {
      return false;
    }
    if (!Internal.equals(this.is_owner, ((BeginGame)obj).is_owner)) {
      return false;
    }
    if (!Internal.equals(this.game_id, ((BeginGame)obj).game_id)) {
      return false;
    }
    return Internal.equals(this.round_id, ((BeginGame)obj).round_id);
  }
  
  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that truly
   * comes out 0 is recomputed on each call. Starting from the unknown-field hash U, each field
   * folds in as acc*37 + h with null as 0; uid 5 and all else null gives U*37^5 + 5*37^4 = U*37^5
   * + 9370805.
   */
  public int hashCode()
  {
    int m = this.hashCode;
    int k = m;
    if (m == 0)
    {
      k = unknownFields().hashCode();
      Long localLong = this.uid;
      int i;
      if (localLong != null) {
        i = localLong.hashCode();
      } else {
        i = 0;
      }
      int j = (k * 37 + i) * 37;
      localLong = this.room_id;
      if (localLong != null) {
        i = localLong.hashCode();
      } else {
        i = 0;
      }
      k = (j + i) * 37;
      Boolean localBoolean = this.is_owner;
      if (localBoolean != null) {
        i = localBoolean.hashCode();
      } else {
        i = 0;
      }
      k = (k + i) * 37;
      String str = this.game_id;
      if (str != null) {
        i = str.hashCode();
      } else {
        i = 0;
      }
      j = (k + i) * 37;
      str = this.round_id;
      k = 0;
      if (str != null) {
        k = str.hashCode();
      }
      k = j + k;
      this.hashCode = k;
    }
    return k;
  }
  
  /**
   * Each non-null field is appended after ", ", then the first two characters become "BeginGame{":
   * uid 5 and is_owner true gives "BeginGame{uid=5, is_owner=true}". With all fields null the
   * buffer is empty, replace clamps its end to the length, and the result is "BeginGame{}".
   */
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.uid != null)
    {
      localStringBuilder.append(", uid=");
      localStringBuilder.append(this.uid);
    }
    if (this.room_id != null)
    {
      localStringBuilder.append(", room_id=");
      localStringBuilder.append(this.room_id);
    }
    if (this.is_owner != null)
    {
      localStringBuilder.append(", is_owner=");
      localStringBuilder.append(this.is_owner);
    }
    if (this.game_id != null)
    {
      localStringBuilder.append(", game_id=");
      localStringBuilder.append(this.game_id);
    }
    if (this.round_id != null)
    {
      localStringBuilder.append(", round_id=");
      localStringBuilder.append(this.round_id);
    }
    StringBuilder localStringBuilder2 = localStringBuilder.replace(0, 2, "BeginGame{");
    localStringBuilder2.append('}');
    return localStringBuilder2.toString();
  }
  
  /**
   * Fields are public and may be set directly or through the setters, each returning this for
   * chaining; build() takes whatever is set, nulls included.
   */
  public static final class Builder
    extends Message.Builder<BeginGame, Builder>
  {
    public String game_id;
    
    public Boolean is_owner;
    
    public Long room_id;
    
    public String round_id;
    
    public Long uid;
    
    public BeginGame build()
    {
      // buildUnknownFields carries over tags this type does not know, so they survive a
      // decode-then-encode round trip.
      return new BeginGame(this.uid, this.room_id, this.is_owner, this.game_id, this.round_id, super.buildUnknownFields());
    }
    
    public Builder game_id(String paramString)
    {
      this.game_id = paramString;
      return this;
    }
    
    public Builder is_owner(Boolean paramBoolean)
    {
      this.is_owner = paramBoolean;
      return this;
    }
    
    public Builder room_id(Long paramLong)
    {
      this.room_id = paramLong;
      return this;
    }
    
    public Builder round_id(String paramString)
    {
      this.round_id = paramString;
      return this;
    }
    
    public Builder uid(Long paramLong)
    {
      this.uid = paramLong;
      return this;
    }
  }
  
  public static final class ProtoAdapter_BeginGame
    extends ProtoAdapter<BeginGame>
  {
    public ProtoAdapter_BeginGame()
    {
      super(FieldEncoding.LENGTH_DELIMITED, BeginGame.class);
    }
    
    /**
     * Must equal the byte count encode writes: tag-plus-value sizes of the non-null fields plus
     * the raw unknown bytes. For example uid 5 takes 2 bytes (tag byte, one varint byte) and
     * game_id "ab" takes 4 (tag, length, two characters).
     */
    public int encodedSize(BeginGame paramBeginGame)
    {
      int i;
      if (paramBeginGame.uid != null) {
        i = ProtoAdapter.UINT64.encodedSizeWithTag(1, paramBeginGame.uid);
      } else {
        i = 0;
      }
      int m = i;
      if (paramBeginGame.room_id != null) {
        m = i + ProtoAdapter.UINT64.encodedSizeWithTag(2, paramBeginGame.room_id);
      }
      i = m;
      if (paramBeginGame.is_owner != null) {
        i = m + ProtoAdapter.BOOL.encodedSizeWithTag(3, paramBeginGame.is_owner);
      }
      m = i;
      if (paramBeginGame.game_id != null) {
        m = i + ProtoAdapter.STRING.encodedSizeWithTag(4, paramBeginGame.game_id);
      }
      i = m;
      if (paramBeginGame.round_id != null) {
        i = m + ProtoAdapter.STRING.encodedSizeWithTag(5, paramBeginGame.round_id);
      }
      return i + paramBeginGame.unknownFields().size();
    }
    
    /**
     * The token from beginMessage is needed by endMessage to close this message's bounds, and
     * nextTag returns -1 at its end. Known tags go through the Builder setters, so a repeated tag
     * keeps its last value; other tags are read with the raw adapter for their wire encoding and
     * kept as unknown fields.
     */
    public BeginGame decode(ProtoReader paramProtoReader)
      throws IOException
    {
      BeginGame.Builder localBuilder = new BeginGame.Builder();
      long l = paramProtoReader.beginMessage();
      for (;;)
      {
        int i = paramProtoReader.nextTag();
        if (i == -1) {
          break;
        }
        if (i != 1)
        {
          if (i != 2)
          {
            if (i != 3)
            {
              if (i != 4)
              {
                if (i != 5)
                {
                  FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
                  localBuilder.addUnknownField(i, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
                }
                else
                {
                  localBuilder.round_id(ProtoAdapter.STRING.decode(paramProtoReader));
                }
              }
              else {
                localBuilder.game_id(ProtoAdapter.STRING.decode(paramProtoReader));
              }
            }
            else {
              localBuilder.is_owner(ProtoAdapter.BOOL.decode(paramProtoReader));
            }
          }
          else {
            localBuilder.room_id(ProtoAdapter.UINT64.decode(paramProtoReader));
          }
        }
        else {
          localBuilder.uid(ProtoAdapter.UINT64.decode(paramProtoReader));
        }
      }
      paramProtoReader.endMessage(l);
      return localBuilder.build();
    }
    
    /**
     * Writes the non-null fields in tag order 1 to 5, then appends the unknown bytes unchanged.
     */
    public void encode(ProtoWriter paramProtoWriter, BeginGame paramBeginGame)
      throws IOException
    {
      if (paramBeginGame.uid != null) {
        ProtoAdapter.UINT64.encodeWithTag(paramProtoWriter, 1, paramBeginGame.uid);
      }
      if (paramBeginGame.room_id != null) {
        ProtoAdapter.UINT64.encodeWithTag(paramProtoWriter, 2, paramBeginGame.room_id);
      }
      if (paramBeginGame.is_owner != null) {
        ProtoAdapter.BOOL.encodeWithTag(paramProtoWriter, 3, paramBeginGame.is_owner);
      }
      if (paramBeginGame.game_id != null) {
        ProtoAdapter.STRING.encodeWithTag(paramProtoWriter, 4, paramBeginGame.game_id);
      }
      if (paramBeginGame.round_id != null) {
        ProtoAdapter.STRING.encodeWithTag(paramProtoWriter, 5, paramBeginGame.round_id);
      }
      paramProtoWriter.writeBytes(paramBeginGame.unknownFields());
    }
    
    /**
     * No field is marked redacted, so every known value is kept and only the unknown fields are
     * dropped.
     */
    public BeginGame redact(BeginGame paramBeginGame)
    {
      BeginGame.Builder localBuilder = paramBeginGame.newBuilder();
      localBuilder.clearUnknownFields();
      return localBuilder.build();
    }
  }
}

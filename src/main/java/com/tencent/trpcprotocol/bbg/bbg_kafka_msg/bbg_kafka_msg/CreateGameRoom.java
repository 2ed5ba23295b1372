/*
 * Immutable Wire protobuf message holding two uint64 values, uid under tag 1 and room_id under tag
 * 2, either of which may be null to mean absent. Values go into a Builder and build() freezes them
 * together with any unknown fields; newBuilder copies a message back into a Builder.
 * ProtoAdapter_CreateGameRoom encodes and decodes the bytes, and its encodedSize has to agree with
 * what encode writes.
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

public final class CreateGameRoom
  extends Message<CreateGameRoom, CreateGameRoom.Builder>
{
  public static final ProtoAdapter<CreateGameRoom> ADAPTER = new ProtoAdapter_CreateGameRoom();
  
  private static final long serialVersionUID = 0L;
  
  /**
   * Zero defaults that the Builder never fills in; unset fields stay null. DEFAULT_ROOM_ID is the
   * same Long object as DEFAULT_UID.
   */
  public static final Long DEFAULT_UID = Long.valueOf(0L);
  
  public static final Long DEFAULT_ROOM_ID = DEFAULT_UID;
  
  /**
   * uint64 stored in a signed Long, so wire values of 2^63 and above read back as negative
   * numbers.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=1)
  public final Long uid;
  
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=2)
  public final Long room_id;
  
  /**
   * Starts with no unknown fields by passing ByteString.EMPTY.
   */
  public CreateGameRoom(Long paramLong1, Long paramLong2)
  {
    this(paramLong1, paramLong2, ByteString.EMPTY);
  }
  
  public CreateGameRoom(Long paramLong1, Long paramLong2, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.uid = paramLong1;
    this.room_id = paramLong2;
  }
  
  public Builder newBuilder()
  {
    Builder localBuilder = new Builder();
    localBuilder.uid = this.uid;
    localBuilder.room_id = this.room_id;
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
  
  /**
   * True only if unknown-field bytes, uid and room_id all match; Internal.equals lets two nulls
   * compare equal.
   */
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof CreateGameRoom)) {
      return false;
    }
    paramObject = (CreateGameRoom)paramObject;
    return (unknownFields().equals(((CreateGameRoom)paramObject).unknownFields())) && (Internal.equals(this.uid, ((CreateGameRoom)paramObject).uid)) && (Internal.equals(this.room_id, ((CreateGameRoom)paramObject).room_id));
  }
  
  /**
   * Stored in the inherited hashCode field with 0 meaning not computed. From unknown-field hash U
   * it returns (U*37 + h(uid))*37 + h(room_id), nulls counting 0; uid 5 and room_id 7 give 1369U +
   * 192.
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
      k = j + i;
      this.hashCode = k;
    }
    return k;
  }
  
  /**
   * Fields are appended after ", " and the leading two characters are swapped for
   * "CreateGameRoom{", so uid 5 alone prints "CreateGameRoom{uid=5}" and no fields prints
   * "CreateGameRoom{}".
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
    StringBuilder localStringBuilder2 = localStringBuilder.replace(0, 2, "CreateGameRoom{");
    localStringBuilder2.append('}');
    return localStringBuilder2.toString();
  }
  
  public static final class Builder
    extends Message.Builder<CreateGameRoom, Builder>
  {
    public Long room_id;
    
    public Long uid;
    
    public CreateGameRoom build()
    {
      return new CreateGameRoom(this.uid, this.room_id, super.buildUnknownFields());
    }
    
    public Builder room_id(Long paramLong)
    {
      this.room_id = paramLong;
      return this;
    }
    
    public Builder uid(Long paramLong)
    {
      this.uid = paramLong;
      return this;
    }
  }
  
  public static final class ProtoAdapter_CreateGameRoom
    extends ProtoAdapter<CreateGameRoom>
  {
    public ProtoAdapter_CreateGameRoom()
    {
      super(FieldEncoding.LENGTH_DELIMITED, CreateGameRoom.class);
    }
    
    /**
     * Sum of tag-plus-varint sizes of the non-null fields plus the unknown byte length; uid 5 with
     * room_id 300 needs 2 + 3 = 5 bytes.
     */
    public int encodedSize(CreateGameRoom paramCreateGameRoom)
    {
      int i;
      if (paramCreateGameRoom.uid != null) {
        i = ProtoAdapter.UINT64.encodedSizeWithTag(1, paramCreateGameRoom.uid);
      } else {
        i = 0;
      }
      int j = i;
      if (paramCreateGameRoom.room_id != null) {
        j = i + ProtoAdapter.UINT64.encodedSizeWithTag(2, paramCreateGameRoom.room_id);
      }
      return j + paramCreateGameRoom.unknownFields().size();
    }
    
    /**
     * Loops until nextTag returns -1 and closes with the token from beginMessage. A repeated tag
     * overwrites the earlier value; unrecognised tags are decoded by their wire encoding and
     * stored as unknown fields.
     */
    public CreateGameRoom decode(ProtoReader paramProtoReader)
      throws IOException
    {
      CreateGameRoom.Builder localBuilder = new CreateGameRoom.Builder();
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
            FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
            localBuilder.addUnknownField(i, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
          }
          else
          {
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
     * Skips null fields and appends unknown bytes last, matching encodedSize.
     */
    public void encode(ProtoWriter paramProtoWriter, CreateGameRoom paramCreateGameRoom)
      throws IOException
    {
      if (paramCreateGameRoom.uid != null) {
        ProtoAdapter.UINT64.encodeWithTag(paramProtoWriter, 1, paramCreateGameRoom.uid);
      }
      if (paramCreateGameRoom.room_id != null) {
        ProtoAdapter.UINT64.encodeWithTag(paramProtoWriter, 2, paramCreateGameRoom.room_id);
      }
      paramProtoWriter.writeBytes(paramCreateGameRoom.unknownFields());
    }
    
    /**
     * Keeps uid and room_id, since neither is marked redacted, and drops only the unknown fields.
     */
    public CreateGameRoom redact(CreateGameRoom paramCreateGameRoom)
    {
      CreateGameRoom.Builder localBuilder = paramCreateGameRoom.newBuilder();
      localBuilder.clearUnknownFields();
      return localBuilder.build();
    }
  }
}

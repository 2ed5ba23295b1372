/*
 * Serializes seven fields to and from a tagged stream, using tags 0 through 6 in the same order in
 * writeTo and readFrom, so changing a tag means changing it in both methods.
 */
package com.tencent.turingcam;

public final class ReportItem extends SerializableStruct {
    public String label = "";
    public int type = 0;
    public static byte[] ZERO;
    public byte[] data = null;
    public int start = 0;
    public int end = 0;
    public int flags = 0;
    public String extra = "";

    static {
        ZERO = new byte[1];
        ZERO[0] = 0;
    }

    @Override
    public void writeTo(TlvWriter writer) {
        writer.writeString(label, 0);
        writer.writeInt(type, 1);
        writer.writeBytes(data, 2);
        writer.writeInt(start, 3);
        writer.writeInt(end, 4);
        writer.writeInt(flags, 5);
        // A null extra writes nothing for tag 6.
        if (extra != null) {
            writer.writeString(extra, 6);
        }
    }

    @Override
    public void readFrom(TlvReader reader) {
        label = reader.readString(0, true);
        type = reader.readInt(type, 1, true);
        // The int reads pass in the field's current value, but this bytes read passes the shared
        // one-byte ZERO array instead.
        data = reader.readBytes(ZERO, 2, true);
        start = reader.readInt(start, 3, true);
        end = reader.readInt(end, 4, true);
        flags = reader.readInt(flags, 5, false);
        extra = reader.readString(6, false);
    }
}

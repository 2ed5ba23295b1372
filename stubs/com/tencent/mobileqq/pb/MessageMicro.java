/*
 * Stand-in for the QQ "PB micro" protobuf runtime (com.tencent.mobileqq.pb), not served by any
 * registry. Written from its callers in com.tencent.ilivesdk: messages declare their fields as
 * public PB*Field members and parse the protobuf wire format with mergeFrom.
 */
package com.tencent.mobileqq.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * A message. Each message class declares a static FieldMap naming which public field holds which
 * field number; mergeFrom reads the wire data into those fields and skips numbers it does not
 * know. A message used as a field of another message reads itself from a length-delimited value.
 */
public abstract class MessageMicro<T extends MessageMicro<T>> extends PBField<T> {

    /** Field number to the name of the public member that holds it. */
    public static final class FieldMap {
        private final Map<Integer, String> names = new HashMap<>();
    }

    public static FieldMap initFieldMap(int[] fieldNumbers, String[] names, Class<?> messageClass) {
        FieldMap map = new FieldMap();
        for (int i = 0; i < fieldNumbers.length; i++) {
            map.names.put(fieldNumbers[i], names[i]);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) this;
    }

    public T mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        try {
            mergeFrom(CodedInputStream.newInstance(data));
        } catch (InvalidProtocolBufferMicroException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferMicroException(e.getMessage());
        }
        return get();
    }

    private void mergeFrom(CodedInputStream input) throws IOException {
        FieldMap fieldMap = fieldMap();
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return;
            }
            String name = fieldMap.names.get(WireFormat.getTagFieldNumber(tag));
            PBField<?> field = name == null ? null : field(name);
            if (field == null) {
                if (!input.skipField(tag)) {
                    return;
                }
            } else {
                field.readFrom(input);
            }
        }
    }

    @Override
    protected void readFrom(CodedInputStream input) throws IOException {
        mergeFrom(input.readByteArray());
        setHasFlag(true);
    }

    private FieldMap fieldMap() {
        try {
            Field f = getClass().getDeclaredField("__fieldMap__");
            f.setAccessible(true);
            return (FieldMap) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " declares no __fieldMap__", e);
        }
    }

    private PBField<?> field(String name) {
        try {
            return (PBField<?>) getClass().getField(name).get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " has no field " + name, e);
        }
    }
}

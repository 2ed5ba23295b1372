/*
 * Lists the value kinds a field may have: eight primitives, then string, serializable, parcelable
 * and a catch-all object.
 */
package com.evvira.rogers.vrouter.enums;

public enum TypeKind {
    //基本类型
    BOOLEAN,

    BYTE,

    SHORT,

    INT,

    LONG,

    CHAR,

    FLOAT,

    DOUBLE,

    //实现了Serializable类型
    STRING,

    SERIALIZABLE,

    PARCELABLE,

    OBJECT;
}

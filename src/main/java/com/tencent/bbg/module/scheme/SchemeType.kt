package com.tencent.bbg.module.scheme

/**
 * Each type carries the string that schemeTypeOf matches against.
 */
enum class SchemeType(val value: String) {

    /**
     * Unknown type.
     */
    UNKNOWN("unknown"),

    /**
     * Page type.
     */
    PAGE("page"),

    /**
     * Service type.
     */
    SERVICE("service"),

    /**
     * Dialog type.
     */
    DIALOG("dialog")
}

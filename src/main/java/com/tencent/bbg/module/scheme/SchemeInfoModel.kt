package com.tencent.bbg.module.scheme

import android.os.Bundle

/**
 * Parsed scheme URL. Each query key maps to a list because a key may repeat; type and from default
 * to UNKNOWN.
 */
data class SchemeInfoModel(

    /**
     * The scheme's full url.
     */
    val url: String,

    /**
     * The scheme.
     */
    val scheme: String,

    /**
     * The authority of the scheme.
     */
    val authority: String,

    /**
     * The path of the scheme.
     */
    val path: String,

    /**
     * The queries of the scheme.
     */
    val queries: Map<String, List<String>>,

    /**
     * Data extras from the launch scheme task.
     */
    val extras: Bundle? = null,

    /**
     * Type of the scheme.
     */
    val type: SchemeType = SchemeType.UNKNOWN,

    /**
     * Does scheme from local or remote.
     */
    val from: SchemeFrom = SchemeFrom.UNKNOWN
)

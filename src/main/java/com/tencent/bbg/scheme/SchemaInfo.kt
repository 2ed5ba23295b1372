/*
 * Pairs the URI accessor with the intent that carried the link.
 */
package com.tencent.bbg.scheme

import android.content.Intent

data class SchemaInfo(val schemeHandler: SchemeHandler, val intent: Intent?)

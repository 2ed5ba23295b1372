package com.tencent.gatherer.core.internal.component;

/**
 * The HTTP channel used when the host gives none.
 */
public class GathererDefaultHTTPImpl implements GathererHTTP {
}

package com.tencent.qqlive.modules.vb.baseun.adapter.universal.base;

/**
 * Constant key names for extras stored on an AdapterContext; the class holds only constants and
 * cannot be instantiated.
 */
public final class AdapterContextExtraKeys {
    /**
     * 存放 CellLayoutParams
     */
    public static final String KEY_LAYOUT_CONFIG = "key_layout_config";

    /**
     * 存放 Boolean类型  是否需要过滤未填充的Cell
     * true：  过滤
     * false： 不过滤
     */
    public static final String KEY_FILTER_NOT_FILLED_CELLS = "key_filter_not_filled_cells";

    private AdapterContextExtraKeys() {
    }
}

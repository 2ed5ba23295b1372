package com.tencent.bbg.view.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tencent.bbg.base.framework.view.TabView

class MenuItemModel(@StringRes var menuText: Int,
                    @DrawableRes var menuIconSelector: Int = 0,
                    var menuIconJson: String? = ""
) {
    /**
     * Holds the view built for this item, so the model can reach its TabView later; null until one
     * is attached.
     */
    var menuItemView: TabView? = null
}

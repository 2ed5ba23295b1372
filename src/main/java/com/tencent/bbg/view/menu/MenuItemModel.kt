package com.tencent.bbg.view.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class MenuItemModel(@StringRes var menuText: Int,
                    @DrawableRes var menuIconSelector: Int = 0,
                    var menuIconJson: String? = ""
) {
    /**
     * Holds the view built for this item, so the model can reach its MenuItemView later; null until one
     * is attached.
     */
    var menuItemView: MenuItemView? = null
}

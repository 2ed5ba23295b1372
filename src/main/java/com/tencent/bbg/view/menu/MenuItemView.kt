/*
 * Row view for one menu entry. It inflates its layout into itself and fills the text and icon
 * whenever a MenuItemModel is assigned.
 */
package com.tencent.bbg.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.bbg.databinding.MenuItemLayoutBinding

class MenuItemView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var binding: MenuItemLayoutBinding = MenuItemLayoutBinding.inflate(LayoutInflater.from(context), this)


    var menuItemModel: MenuItemModel? = null
        set(value) {
            field = value
            // Assigning null clears only the stored model; the old text and icon stay on screen.
            if (value != null) {
                binding.menuItemText.text = getContext().getText(value.menuText)
                binding.menuItemIcon.setImageResource(value.menuIconSelector)
            }
        }

    /**
     * Only sets the icon's selected flag, so a selector drawable shows its selected image.
     */
    fun setIconSelectedNoAnim(selected: Boolean) {
        binding.menuItemIcon.isSelected = selected
    }
}

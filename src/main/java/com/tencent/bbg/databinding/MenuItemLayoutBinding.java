/*
 * Binds the icon and text label of a menu item layout. Callers either inflate the layout into an
 * existing parent, which then serves as the root, or call bind on a view that already holds both
 * children. Lookups run icon first and then text, and the first one that is absent stops binding
 * with an exception.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;

import java.util.Objects;

public final class MenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView menuItemIcon;

  @NonNull
  public final TextView menuItemText;

  private MenuItemLayoutBinding(@NonNull View rootView, @NonNull ImageView menuItemIcon,
      @NonNull TextView menuItemText) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // bind searches from the parent, so if an earlier child of the parent carries the same ID, it
    // is found before the newly added view.
    inflater.inflate(R.layout.menu_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_item_icon;
      ImageView menuItemIcon = (ImageView) rootView.findViewById(id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_text;
      TextView menuItemText = (TextView) rootView.findViewById(id);
      if (menuItemText == null) {
        break missingId;
      }

      return new MenuItemLayoutBinding(rootView, menuItemIcon, menuItemText);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

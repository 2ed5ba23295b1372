/*
 * Binds five required views of a menu layout into public fields: three BbgImageView and two
 * MenuItemView. inflate places the layout in a supplied parent and binds from that parent. bind
 * can also wrap a view that was inflated elsewhere. bind checks the views in declaration order,
 * and the first absent one aborts binding with its resource name.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;
import com.tencent.bbg.view.menu.MenuItemView;
import com.tencent.bbg.base.framework.widget.BbgImageView;

import java.util.Objects;

public final class MenuLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BbgImageView itemCreateRoom;

  @NonNull
  public final MenuItemView itemGame;

  @NonNull
  public final BbgImageView itemOpenRoom;

  @NonNull
  public final BbgImageView itemOpenTelegramPopup;

  @NonNull
  public final MenuItemView itemPlayTogether;

  private MenuLayoutBinding(@NonNull View rootView, @NonNull BbgImageView itemCreateRoom,
      @NonNull MenuItemView itemGame, @NonNull BbgImageView itemOpenRoom,
      @NonNull BbgImageView itemOpenTelegramPopup, @NonNull MenuItemView itemPlayTogether) {
    this.rootView = rootView;
    this.itemCreateRoom = itemCreateRoom;
    this.itemGame = itemGame;
    this.itemOpenRoom = itemOpenRoom;
    this.itemOpenTelegramPopup = itemOpenTelegramPopup;
    this.itemPlayTogether = itemPlayTogether;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent never reaches the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.menu_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order itemCreateRoom, itemGame, itemOpenRoom, itemOpenTelegramPopup,
      // itemPlayTogether. If both itemOpenRoom and itemPlayTogether are absent, the message names
      // only itemOpenRoom's resource.
      id = R.id.itemCreateRoom;
      BbgImageView itemCreateRoom = (BbgImageView) rootView.findViewById(id);
      if (itemCreateRoom == null) {
        break missingId;
      }

      id = R.id.itemGame;
      MenuItemView itemGame = (MenuItemView) rootView.findViewById(id);
      if (itemGame == null) {
        break missingId;
      }

      id = R.id.itemOpenRoom;
      BbgImageView itemOpenRoom = (BbgImageView) rootView.findViewById(id);
      if (itemOpenRoom == null) {
        break missingId;
      }

      id = R.id.itemOpenTelegramPopup;
      BbgImageView itemOpenTelegramPopup = (BbgImageView) rootView.findViewById(id);
      if (itemOpenTelegramPopup == null) {
        break missingId;
      }

      id = R.id.itemPlayTogether;
      MenuItemView itemPlayTogether = (MenuItemView) rootView.findViewById(id);
      if (itemPlayTogether == null) {
        break missingId;
      }

      // Construction happens only after every lookup has succeeded, so no field of a returned
      // binding is null.
      return new MenuLayoutBinding(rootView, itemCreateRoom, itemGame, itemOpenRoom,
          itemOpenTelegramPopup, itemPlayTogether);
    }
    // The failure surfaces as a NullPointerException, so callers that want to catch it must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

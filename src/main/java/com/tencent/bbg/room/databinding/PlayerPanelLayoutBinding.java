/*
 * Wraps the player list RecyclerView for a layout inflated directly into a caller's parent, which
 * then serves as the binding root.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class PlayerPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView playerList;

  private PlayerPanelLayoutBinding(@NonNull View rootView, @NonNull RecyclerView playerList) {
    this.rootView = rootView;
    this.playerList = playerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's children to parent. bind then searches parent, so the list only has to end
    // up somewhere in parent's subtree.
    inflater.inflate(R.layout.player_panel_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerPanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one view, the labeled block has a single failure exit: a null player_list, which is
    // reported by its resource name.
    missingId: {
      RecyclerView playerList = rootView.findViewById(R.id.player_list);
      if (playerList == null) {
        id = R.id.player_list;
        break missingId;
      }
      return new PlayerPanelLayoutBinding(rootView, playerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cell_home_banner_promotion layout, exposing its poster image, game mark and promotion
 * name as typed fields. inflate adds the layout's views straight into the given parent and binds
 * against that parent, so the parent itself becomes the root. bind looks the three children up in
 * a fixed order and throws, naming the first one it cannot find.
 */
package com.tencent.bbg.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.universal.R;

import java.util.Objects;

public final class CellHomeBannerPromotionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bannerPoster;

  @NonNull
  public final TextView gameMark;

  @NonNull
  public final TextView promotionName;

  private CellHomeBannerPromotionBinding(@NonNull View rootView, @NonNull ImageView bannerPoster,
      @NonNull TextView gameMark, @NonNull TextView promotionName) {
    this.rootView = rootView;
    this.bannerPoster = bannerPoster;
    this.gameMark = gameMark;
    this.promotionName = promotionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeBannerPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, because the layout is attached into parent and parent then serves
    // as the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_home_banner_promotion, parent);
    return bind(parent);
  }

  @NonNull
  public static CellHomeBannerPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bannerPoster;
      ImageView bannerPoster = rootView.findViewById(id);
      if (bannerPoster == null) {
        break missingId;
      }

      id = R.id.gameMark;
      TextView gameMark = rootView.findViewById(id);
      if (gameMark == null) {
        break missingId;
      }

      id = R.id.promotionName;
      TextView promotionName = rootView.findViewById(id);
      if (promotionName == null) {
        break missingId;
      }

      return new CellHomeBannerPromotionBinding(rootView, bannerPoster, gameMark, promotionName);
    }
    // Example: if bannerPoster is found but gameMark is not, id still holds R.id.gameMark. The
    // message then names gameMark, and promotionName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

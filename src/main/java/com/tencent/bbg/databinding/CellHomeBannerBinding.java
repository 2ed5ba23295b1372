/*
 * Binds a banner cell whose views are inflated straight into a caller-supplied container, so the
 * container itself becomes the binding's root. bind only checks for the Banner child and keeps the
 * root as a plain View.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;
import com.tencent.bbg.ui_component.banner.Banner;

import java.util.Objects;

public final class CellHomeBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  private CellHomeBannerBinding(@NonNull View rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent. That
    // is why parent, not the returned view, is bound next.
    inflater.inflate(R.layout.cell_home_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static CellHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      return new CellHomeBannerBinding(rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

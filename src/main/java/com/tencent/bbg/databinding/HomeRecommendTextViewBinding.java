/*
 * Holds a typed reference to a single TextViewWithWeight button in a layout inflated into a
 * caller's parent. inflate adds the layout to the parent and binds against that parent. bind
 * throws if no view with the button's ID is found.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

import java.util.Objects;

public final class HomeRecommendTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextViewWithWeight homeRecommendTabButton;

  private HomeRecommendTextViewBinding(@NonNull View rootView,
      @NonNull TextViewWithWeight homeRecommendTabButton) {
    this.rootView = rootView;
    this.homeRecommendTabButton = homeRecommendTabButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before any inflation, with "parent" as the message.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.home_recommend_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeRecommendTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_recommend_tab_button;
      // findViewById checks rootView and its descendants. The cast throws ClassCastException if
      // the matching view is of another type.
      TextViewWithWeight homeRecommendTabButton = (TextViewWithWeight) rootView.findViewById(id);
      if (homeRecommendTabButton == null) {
        break missingId;
      }

      return new HomeRecommendTextViewBinding(rootView, homeRecommendTabButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ranking tab item layout, whose root view is itself the only bound view, a
 * TextViewWithWeight. Inflation hands the root to bind, which does no id lookups.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

import java.util.Objects;

/**
 * A view binding for the {@code ranking_list_tab_item_layout} layout file.
 */
public final class RankingListTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextViewWithWeight rootView;

  @NonNull
  public final TextViewWithWeight tabText;

  private RankingListTabItemLayoutBinding(@NonNull TextViewWithWeight rootView,
      @NonNull TextViewWithWeight tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextViewWithWeight getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranking_list_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListTabItemLayoutBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying the message rootView, since no findViewById
    // call here would otherwise dereference it.
    Objects.requireNonNull(rootView, "rootView");

    // The root and tabText are the same object, so text set through tabText changes the root. A
    // root of any other type throws ClassCastException.
    return new RankingListTabItemLayoutBinding((TextViewWithWeight) rootView,
        (TextViewWithWeight) rootView);
  }
}

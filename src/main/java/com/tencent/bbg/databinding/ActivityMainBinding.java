/*
 * Binds the main screen layout, rooted at a BlurParentConstraintLayout, to typed fields for a
 * BlurBehindMenuView, a FrameLayout popup container and a ViewPager2. Callers either use one of
 * the two inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * resolves the three views in turn and builds the instance only when all of them are found.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.bbg.R;
import com.tencent.bbg.base.framework.widget.BlurParentConstraintLayout;
import com.tencent.bbg.view.menu.BlurBehindMenuView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final BlurParentConstraintLayout rootView;

  @NonNull
  public final BlurBehindMenuView menuView;

  @NonNull
  public final FrameLayout telegramPopupContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMainBinding(@NonNull BlurParentConstraintLayout rootView,
      @NonNull BlurBehindMenuView menuView, @NonNull FrameLayout telegramPopupContainer,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.menuView = menuView;
    this.telegramPopupContainer = telegramPopupContainer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public BlurParentConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and has to
    // be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails the break leaves it naming the
    // missing view. Lookups stop at the first miss.
    int id;
    missingId: {
      id = R.id.menuView;
      BlurBehindMenuView menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.telegramPopupContainer;
      FrameLayout telegramPopupContainer = rootView.findViewById(id);
      if (telegramPopupContainer == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast succeeds only if the root view is a BlurParentConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityMainBinding((BlurParentConstraintLayout) rootView, menuView,
          telegramPopupContainer, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

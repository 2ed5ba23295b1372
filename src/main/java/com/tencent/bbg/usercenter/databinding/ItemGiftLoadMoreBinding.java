/*
 * Binds the item_gift_load_more layout, a LinearLayout root holding one LottieAnimationView under
 * load_more_animation. Inflating goes through bind, which throws a NullPointerException naming
 * load_more_animation when that view is not found. A returned binding therefore always carries the
 * animation view.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.bbg.usercenter.R;

public final class ItemGiftLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadMoreAnimation;

  private ItemGiftLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadMoreAnimation) {
    this.rootView = rootView;
    this.loadMoreAnimation = loadMoreAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout params, and the addView
    // below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_gift_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLoadMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.load_more_animation;
      // The lookup searches the root and all its descendants, so the animation view may sit at any
      // depth.
      LottieAnimationView loadMoreAnimation = rootView.findViewById(id);
      if (loadMoreAnimation == null) {
        break missingId;
      }

      return new ItemGiftLoadMoreBinding((LinearLayout) rootView, loadMoreAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_main_discovery layout, whose root is a BbgConstraintLayout, and exposes nine
 * of its descendants as final non-null fields, among them a BbgRecyclerView, a LoudspeakerView, a
 * DrawableIndicator and a LottieAnimationView. Callers either use one of the two inflate overloads
 * or pass an existing tree to bind, and both routes end in bind. bind resolves each view by id, in
 * the same order as the fields, and throws naming the first id it cannot find. The binding only
 * holds references; it neither reads nor changes any view state.
 */
package com.tencent.bbg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.bbg.R;
import com.tencent.bbg.base.framework.widget.BbgConstraintLayout;
import com.tencent.bbg.base.framework.widget.BbgLottieImageView;
import com.tencent.bbg.base.framework.widget.BbgRecyclerView;
import com.tencent.bbg.loudspeaker.LoudspeakerView;
import com.tencent.bbg.ui_component.banner.DrawableIndicator;

public final class FragmentMainDiscoveryBinding implements ViewBinding {
  @NonNull
  private final BbgConstraintLayout rootView;

  @NonNull
  public final DrawableIndicator drawableIndicator;

  @NonNull
  public final LoudspeakerView loudspeaker;

  @NonNull
  public final ImageView mainBg;

  @NonNull
  public final BbgRecyclerView recyclerView;

  @NonNull
  public final LottieAnimationView taskIcon;

  @NonNull
  public final ImageView topBarBg;

  /**
   * A ConstraintLayout found by id top_bar_bg0, separate from the ImageView topBarBg above.
   */
  @NonNull
  public final ConstraintLayout topBarBg0;

  @NonNull
  public final ConstraintLayout user;

  @NonNull
  public final BbgLottieImageView userHeader;

  private FragmentMainDiscoveryBinding(@NonNull BbgConstraintLayout rootView,
      @NonNull DrawableIndicator drawableIndicator, @NonNull LoudspeakerView loudspeaker,
      @NonNull ImageView mainBg, @NonNull BbgRecyclerView recyclerView,
      @NonNull LottieAnimationView taskIcon, @NonNull ImageView topBarBg,
      @NonNull ConstraintLayout topBarBg0, @NonNull ConstraintLayout user,
      @NonNull BbgLottieImageView userHeader) {
    this.rootView = rootView;
    this.drawableIndicator = drawableIndicator;
    this.loudspeaker = loudspeaker;
    this.mainBg = mainBg;
    this.recyclerView = recyclerView;
    this.taskIcon = taskIcon;
    this.topBarBg = topBarBg;
    this.topBarBg0 = topBarBg0;
    this.user = user;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public BbgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. With no parent, the
    // root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToParent false, the inflater builds layout params for the root from
    // parent without adding it. The root view, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_main_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.drawable_indicator;
      DrawableIndicator drawableIndicator = rootView.findViewById(id);
      if (drawableIndicator == null) {
        break missingId;
      }

      id = R.id.loudspeaker;
      LoudspeakerView loudspeaker = rootView.findViewById(id);
      if (loudspeaker == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ImageView mainBg = rootView.findViewById(id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BbgRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.taskIcon;
      LottieAnimationView taskIcon = rootView.findViewById(id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.top_bar_bg;
      ImageView topBarBg = rootView.findViewById(id);
      if (topBarBg == null) {
        break missingId;
      }

      id = R.id.top_bar_bg0;
      ConstraintLayout topBarBg0 = rootView.findViewById(id);
      if (topBarBg0 == null) {
        break missingId;
      }

      id = R.id.user;
      ConstraintLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.userHeader;
      BbgLottieImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is of any other type.
      return new FragmentMainDiscoveryBinding((BbgConstraintLayout) rootView, drawableIndicator,
          loudspeaker, mainBg, recyclerView, taskIcon, topBarBg, topBarBg0, user, userHeader);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

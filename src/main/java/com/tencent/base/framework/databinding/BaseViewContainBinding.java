/*
 * Holds typed references to the views of the base_view_contain layout, which has a RelativeLayout
 * root. Both inflate methods build the view tree and end in bind, which can also take a root that
 * is already inflated. bind finds five FrameLayout children by id and reuses the root itself as
 * baseBg. It then either returns a binding with every field set or throws naming the first id it
 * cannot find.
 */
package com.tencent.base.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.base.framework.R;

public final class BaseViewContainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout aboveContainer;

  @NonNull
  public final FrameLayout barContainer;

  @NonNull
  public final RelativeLayout baseBg;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout floatBarContainer;

  @NonNull
  public final FrameLayout stateViewContainer;

  private BaseViewContainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout aboveContainer, @NonNull FrameLayout barContainer,
      @NonNull RelativeLayout baseBg, @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout floatBarContainer, @NonNull FrameLayout stateViewContainer) {
    this.rootView = rootView;
    this.aboveContainer = aboveContainer;
    this.barContainer = barContainer;
    this.baseBg = baseBg;
    this.contentContainer = contentContainer;
    this.floatBarContainer = floatBarContainer;
    this.stateViewContainer = stateViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as baseBg, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static BaseViewContainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are derived for the root and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters, and attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_view_contain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewContainBinding bind(@NonNull View rootView) {
    // Each missing view jumps out of the block to report its id.
    int id;
    missingId: {
      id = R.id.above_container;
      FrameLayout aboveContainer = rootView.findViewById(id);
      if (aboveContainer == null) {
        break missingId;
      }

      id = R.id.bar_container;
      FrameLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      // baseBg needs no lookup because it is the root itself; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout baseBg = (RelativeLayout) rootView;

      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.floatBarContainer;
      FrameLayout floatBarContainer = rootView.findViewById(id);
      if (floatBarContainer == null) {
        break missingId;
      }

      id = R.id.stateView_container;
      FrameLayout stateViewContainer = rootView.findViewById(id);
      if (stateViewContainer == null) {
        break missingId;
      }

      return new BaseViewContainBinding((RelativeLayout) rootView, aboveContainer, barContainer,
          baseBg, contentContainer, floatBarContainer, stateViewContainer);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order; for example, it names bar_container when above_container exists but bar_container
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

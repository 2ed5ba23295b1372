/*
 * Binds the countdown layout, a RelativeLayout root with one TextView, countdown_tv, found by ID.
 * The one-argument inflate delegates to the full one, which inflates detached, adds the root to
 * parent when attachToParent is true and passes it to bind.
 */
package com.tencent.bbg.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.ui_component.R;

public final class LayoutCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countdownTv;

  private LayoutCountDownBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdownTv) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_count_down, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes addView throw NullPointerException; the
      // one-argument overload avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countdown_tv;
      TextView countdownTv = rootView.findViewById(id);
      if (countdownTv == null) {
        break missingId;
      }

      return new LayoutCountDownBinding((RelativeLayout) rootView, countdownTv);
    }
    // Only countdown_tv can be missing here; its resource name is resolved through the root's
    // Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

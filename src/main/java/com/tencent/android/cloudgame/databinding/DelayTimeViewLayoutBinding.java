/*
 * Binds delay_time_view_layout, a ConstraintLayout holding a plain View and a TextView. Callers
 * inflate through inflate or hand an existing root to bind, which resolves both children by id and
 * returns an object whose fields never hold null.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.android.cloudgame.R;

public final class DelayTimeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delayImage;

  @NonNull
  public final TextView delayTxt;

  private DelayTimeViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View delayImage,
      @NonNull TextView delayTxt) {
    this.rootView = rootView;
    this.delayImage = delayImage;
    this.delayTxt = delayTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayTimeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayTimeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of the parent. Attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.delay_time_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayTimeViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block without returning means a lookup failed; id then holds
    // delay_image or delay_txt, whichever came back null first.
    missingId: {
      id = R.id.delay_image;
      View delayImage = rootView.findViewById(id);
      if (delayImage == null) {
        break missingId;
      }

      id = R.id.delay_txt;
      TextView delayTxt = rootView.findViewById(id);
      if (delayTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DelayTimeViewLayoutBinding((ConstraintLayout) rootView, delayImage, delayTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

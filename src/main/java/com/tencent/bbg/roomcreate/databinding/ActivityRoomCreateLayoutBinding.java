/*
 * Gives typed access to a layout whose ConstraintLayout root holds one required FrameLayout child.
 * Both inflate overloads build the view tree, attach it to a parent only when asked, and then hand
 * it to bind. bind is also the entry point for a view that is already inflated. It looks up the
 * child by id and throws instead of returning a binding that is missing a view.
 */
package com.tencent.bbg.roomcreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.roomcreate.R;

public final class ActivityRoomCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentRoomCreateLayout;

  private ActivityRoomCreateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentRoomCreateLayout) {
    this.rootView = rootView;
    this.fragmentRoomCreateLayout = fragmentRoomCreateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater can read layout params from parent while the attach
    // step stays under this method's own control below.
    View root = inflater.inflate(R.layout.activity_room_create_layout, parent, false);
    // When true, parent must be non-null, since addView is called on it, and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomCreateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id that was not
    // found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.fragment_room_create_layout;
      FrameLayout fragmentRoomCreateLayout = rootView.findViewById(id);
      if (fragmentRoomCreateLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and any other root type
      // throws ClassCastException.
      return new ActivityRoomCreateLayoutBinding((ConstraintLayout) rootView,
          fragmentRoomCreateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the room live activity layout, a ConstraintLayout root
 * with one required FrameLayout container. Callers get an instance from inflate, which inflates
 * the layout and delegates to bind, or call bind directly on a view tree that is already inflated;
 * bind fails fast with the resource name if the container id is absent.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class ActivityRoomLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentRoomLiveLayout;

  private ActivityRoomLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentRoomLiveLayout) {
    this.rootView = rootView;
    this.fragmentRoomLiveLayout = fragmentRoomLiveLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_room_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id holding the lookup that
    // failed, which the error message then names.
    missingId: {
      id = R.id.fragment_room_live_layout;
      FrameLayout fragmentRoomLiveLayout = rootView.findViewById(id);
      if (fragmentRoomLiveLayout == null) {
        break missingId;
      }

      return new ActivityRoomLiveLayoutBinding((ConstraintLayout) rootView,
          fragmentRoomLiveLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

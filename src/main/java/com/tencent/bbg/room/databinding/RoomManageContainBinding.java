package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

/**
 * A view binding for views that use the {@code room_manage_contain} layout file. This binding can be
 * used via one of these methods:
 *
 * <ul>
 *<li>{@link #inflate(LayoutInflater)}
 *<li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}
 *<li>{@link #bind(View)}
 *</ul>
 */
 public final class RoomManageContainBinding implements ViewBinding {
  /**
   * The root view of this binding, the root of the inflated layout.
   */
  @NonNull
 private final FrameLayout rootView;

  /**
   * The container inside the root. It is non-null once bind returns.
   */
  @NonNull
 public final FrameLayout fragmentContain;

  private RoomManageContainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContain) {
   this.rootView = rootView;
   this.fragmentContain = fragmentContain;
  }

  @Override
  @NonNull
 public FrameLayout getRoot() {
  return rootView;
  }

  /**
   * Inflates the View and returns the binding.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The ViewBinding for the inflated View.
   */
  @NonNull
 public static RoomManageContainBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
  }

  /**
   * Inflates the View with an optional attachment to its parent, and returns the binding.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent used for layout parameters, and the one the View is added to if attachToParent is true.
   * @param attachToParent Whether to add the inflated View to the parent.
   * @return The ViewBinding for the inflated View.
   */
  @NonNull
 public static RoomManageContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // parent only supplies layout params here and the view is added by hand below. So
   // attachToParent true needs a non-null parent, or addView throws NullPointerException.
   View root = inflater.inflate(R.layout.room_manage_contain, parent, false);
   if (attachToParent) {
    parent.addView(root);
  }
   return bind(root);
 }
  /**
   * Binds the given <code>View</code> to the associated fields.
   *
   * @param rootView The root view of the layout.
   * @return The binding for the given View.
   */
  @NonNull
 public static RoomManageContainBinding bind(@NonNull View rootView) {
      // Only one view is required, so the failure is thrown inline without a labeled block. The
      // message still gives the full resource name.
      int id = R.id.fragmentContain;
      FrameLayout fragmentContain = (FrameLayout) rootView.findViewById(id);
   if (fragmentContain == null) {
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

  // The root cast requires the layout's root to be a FrameLayout; any other type throws
  // ClassCastException.
  return new RoomManageContainBinding((FrameLayout) rootView, fragmentContain);
 }
}

package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;
import com.tencent.bbg.ui_component.CommonLoadingView;

/**
 * A view binding for views that use the {@code room_video_loading_view} layout file. This binding can be
 * used via one of these methods:
 *
 * <ul>
 *<li>{@link #inflate(LayoutInflater)}
 *<li>{@link #inflate(LayoutInflater, ViewGroup, boolean)}
 *<li>{@link #bind(View)}
 *</ul>
 */
 public final class RoomVideoLoadingViewBinding implements ViewBinding {
  /**
   * The root view of this binding, the root of the inflated layout.
   */
  @NonNull
 private final FrameLayout rootView;

  @NonNull
 public final CommonLoadingView loadingLottie;

  @NonNull
 public final TextView titleTemplate;

  private RoomVideoLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull CommonLoadingView loadingLottie, @NonNull TextView titleTemplate) {
   this.rootView = rootView;
   this.loadingLottie = loadingLottie;
   this.titleTemplate = titleTemplate;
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
 public static RoomVideoLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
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
 public static RoomVideoLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflated unattached, so parent, if given, only supplies layout params. attachToParent true
   // with a null parent throws at addView.
   View root = inflater.inflate(R.layout.room_video_loading_view, parent, false);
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
 public static RoomVideoLoadingViewBinding bind(@NonNull View rootView) {
   // On the first missing view, id holds the id that was not found.
   int id;
   // id is set before each lookup, so a break leaves it on the missing view. loadingLottie is
   // checked first and wins when both are absent.
   missingId: {
    id = R.id.loadingLottie;
    CommonLoadingView loadingLottie = (CommonLoadingView) rootView.findViewById(id);
   if (loadingLottie == null) {
    break missingId;
   }

    id = R.id.title_template;
    TextView titleTemplate = (TextView) rootView.findViewById(id);
   if (titleTemplate == null) {
    break missingId;
   }

   // The root cast requires a FrameLayout root. Another root type throws ClassCastException, but
   // only after both lookups succeed.
   return new RoomVideoLoadingViewBinding((FrameLayout) rootView, loadingLottie, titleTemplate);
  }
   // Reached only through a break. The message gives the full resource name of the missing view.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}

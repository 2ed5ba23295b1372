/*
 * Binds the layout_load_more_footer layout, a LinearLayout root holding an ll_end linear layout
 * and a tv_loading text view. Both inflate overloads end in bind, which finds ll_end and then
 * tv_loading and returns a binding only when both exist.
 */
package com.tencent.bbg.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.usercenter.R;

public final class LayoutLoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final TextView tvLoading;

  private LayoutLoadMoreFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEnd,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.llEnd = llEnd;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated footer, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_end;
      // The lookup types ll_end as a LinearLayout, so a view of another class under that ID fails
      // here with ClassCastException.
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LayoutLoadMoreFooterBinding((LinearLayout) rootView, llEnd, tvLoading);
    }
    // id is whichever of the two lookups came back null; with both absent it is ll_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

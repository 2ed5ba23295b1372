/*
 * Holds the four controls of the unipay_view_header layout under a LinearLayout root: back, close
 * and refresh image buttons and a title text. The web layout bindings call bind on their
 * midas_header_layout view, so a failure here surfaces while binding those screens. bind finds
 * each ID in field order and throws a NullPointerException naming the first one absent.
 */
package com.tencent.bbg.midas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.midas.R;

public final class UnipayViewHeaderBinding implements ViewBinding {
  /**
   * The header root; for a nested header this is the view found under midas_header_layout in the
   * outer layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton midasHeaderBack;

  @NonNull
  public final ImageButton midasHeaderClose;

  @NonNull
  public final ImageButton midasHeaderRefresh;

  @NonNull
  public final TextView midasHeaderTitle;

  private UnipayViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton midasHeaderBack, @NonNull ImageButton midasHeaderClose,
      @NonNull ImageButton midasHeaderRefresh, @NonNull TextView midasHeaderTitle) {
    this.rootView = rootView;
    this.midasHeaderBack = midasHeaderBack;
    this.midasHeaderClose = midasHeaderClose;
    this.midasHeaderRefresh = midasHeaderRefresh;
    this.midasHeaderTitle = midasHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnipayViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; nested headers skip inflate and go straight to bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnipayViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.unipay_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnipayViewHeaderBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    // Lookups run back, close, refresh, then title; the first null skips the rest and leaves id
    // set to that lookup's ID.
    missingId: {
      id = R.id.midas_header_back;
      ImageButton midasHeaderBack = (ImageButton) rootView.findViewById(id);
      if (midasHeaderBack == null) {
        break missingId;
      }

      id = R.id.midas_header_close;
      ImageButton midasHeaderClose = (ImageButton) rootView.findViewById(id);
      if (midasHeaderClose == null) {
        break missingId;
      }

      id = R.id.midas_header_refresh;
      ImageButton midasHeaderRefresh = (ImageButton) rootView.findViewById(id);
      if (midasHeaderRefresh == null) {
        break missingId;
      }

      id = R.id.midas_header_title;
      TextView midasHeaderTitle = (TextView) rootView.findViewById(id);
      if (midasHeaderTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, both for a standalone header and for a nested
      // one.
      return new UnipayViewHeaderBinding((LinearLayout) rootView, midasHeaderBack, midasHeaderClose,
          midasHeaderRefresh, midasHeaderTitle);
    }
    // The resource name in package:type/entry form becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

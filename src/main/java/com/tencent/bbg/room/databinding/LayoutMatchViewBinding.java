/*
 * Binds the match layout's animation image and text view to typed fields. The layout is inflated
 * straight into a parent that the caller must supply. inflate adds the layout's children to that
 * parent and then calls bind on it, so the parent itself becomes the binding root.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class LayoutMatchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView matchAnimView;

  @NonNull
  public final TextView matchTextView;

  private LayoutMatchViewBinding(@NonNull View rootView, @NonNull ImageView matchAnimView,
      @NonNull TextView matchTextView) {
    this.rootView = rootView;
    this.matchAnimView = matchAnimView;
    this.matchTextView = matchTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is the only root this binding can use, so a null parent is rejected here, before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_match_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMatchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and leaves the block, so only the first missing view is
    // named in the exception.
    missingId: {
      ImageView matchAnimView = rootView.findViewById(R.id.match_anim_view);
      if (matchAnimView == null) {
        id = R.id.match_anim_view;
        break missingId;
      }
      TextView matchTextView = rootView.findViewById(R.id.match_text_view);
      if (matchTextView == null) {
        id = R.id.match_text_view;
        break missingId;
      }
      return new LayoutMatchViewBinding((View) rootView, matchAnimView, matchTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

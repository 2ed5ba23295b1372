/*
 * Wraps the pop_player_manager layout: a RelativeLayout root plus four child views found by id,
 * exposed as fields. Both inflate overloads build the view tree and pass it to bind, which does
 * every lookup. bind can also wrap a tree that was inflated elsewhere. All fields are final and
 * are set once in the private constructor.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class PopPlayerManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeMic;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView kickSeat;

  @NonNull
  public final ImageView popArrowTop;

  private PopPlayerManagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeMic,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView kickSeat,
      @NonNull ImageView popArrowTop) {
    this.rootView = rootView;
    this.closeMic = closeMic;
    this.contentLayout = contentLayout;
    this.kickSeat = kickSeat;
    this.popArrowTop = popArrowTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlayerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlayerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but passing false for attach lets it build layout params from
    // the parent without adding the view. Attaching is done by hand just below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_player_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlayerManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the constructor and leaves id on the lookup that
    // failed. For example, if closeMic is found but contentLayout is not, id stays
    // R.id.contentLayout, and kickSeat and popArrowTop are never searched.
    missingId: {
      id = R.id.closeMic;
      TextView closeMic = rootView.findViewById(id);
      if (closeMic == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.kickSeat;
      TextView kickSeat = rootView.findViewById(id);
      if (kickSeat == null) {
        break missingId;
      }

      id = R.id.popArrowTop;
      ImageView popArrowTop = rootView.findViewById(id);
      if (popArrowTop == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new PopPlayerManagerBinding((RelativeLayout) rootView, closeMic, contentLayout,
          kickSeat, popArrowTop);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one privacy permission row, a LinearLayout whose description, switch_state and title
 * TextViews bind resolves once, with inflate building the row and then calling bind.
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

public final class PrivacySettingsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Same object as rootView, since bind passes the one cast value for both, so root and getRoot()
   * always return the same view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView switchState;

  @NonNull
  public final TextView title;

  private PrivacySettingsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout root, @NonNull TextView switchState,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.root = root;
    this.switchState = switchState;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_settings_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a row already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The cast sits between the description and switch_state checks, so a root that is not a
      // LinearLayout but has a description throws ClassCastException before switch_state and title
      // are looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.switch_state;
      TextView switchState = rootView.findViewById(id);
      if (switchState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PrivacySettingsItemLayoutBinding((LinearLayout) rootView, description, root,
          switchState, title);
    }
    // id holds whichever of description, switch_state or title was null first, in that order, and
    // only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

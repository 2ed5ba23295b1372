/*
 * Binds the fragment_room_live_input_layout tree: an EditText, two TextViews and the
 * ConstraintLayout root. The inflate overloads create the views and delegate to bind. bind
 * requires every child to be present, in the order the fields are declared, before it builds the
 * binding through the private constructor. The same three view references stay on the instance for
 * as long as the caller keeps it.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class FragmentRoomLiveInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText roomLiveInputText;

  @NonNull
  public final TextView roomLiveInputTextFinish;

  @NonNull
  public final TextView roomLiveInputTextTip;

  private FragmentRoomLiveInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText roomLiveInputText, @NonNull TextView roomLiveInputTextFinish,
      @NonNull TextView roomLiveInputTextTip) {
    this.rootView = rootView;
    this.roomLiveInputText = roomLiveInputText;
    this.roomLiveInputTextFinish = roomLiveInputTextFinish;
    this.roomLiveInputTextTip = roomLiveInputTextTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLiveInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLiveInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params at inflation. Attaching is a separate
    // step, so bind always sees this layout's root, and a true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.fragment_room_live_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLiveInputLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run text field, finish view, tip view; a null from any of them breaks out with id
    // naming that view. If the finish and tip views are both missing, the finish view's id is
    // reported.
    missingId: {
      id = R.id.room_live_input_text;
      EditText roomLiveInputText = rootView.findViewById(id);
      if (roomLiveInputText == null) {
        break missingId;
      }

      id = R.id.room_live_input_text_finish;
      TextView roomLiveInputTextFinish = rootView.findViewById(id);
      if (roomLiveInputTextFinish == null) {
        break missingId;
      }

      id = R.id.room_live_input_text_tip;
      TextView roomLiveInputTextTip = rootView.findViewById(id);
      if (roomLiveInputTextTip == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentRoomLiveInputLayoutBinding((ConstraintLayout) rootView, roomLiveInputText,
          roomLiveInputTextFinish, roomLiveInputTextTip);
    }
    // The id of the first missing view is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

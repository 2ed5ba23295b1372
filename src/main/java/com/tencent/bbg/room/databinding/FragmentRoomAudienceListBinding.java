/*
 * Binds the room audience list layout: a ConstraintLayout root with a TextView for the anonymous
 * people count and a RecyclerView for the list. The inflate overloads produce the tree and call
 * bind. bind finds both children and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class FragmentRoomAudienceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anonymousPeopleCount;

  @NonNull
  public final RecyclerView audienceListRecyclerview;

  private FragmentRoomAudienceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anonymousPeopleCount, @NonNull RecyclerView audienceListRecyclerview) {
    this.rootView = rootView;
    this.anonymousPeopleCount = anonymousPeopleCount;
    this.audienceListRecyclerview = audienceListRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params, so
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomAudienceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // anonymous_people_count is checked first, so if both children are missing the message names
      // it rather than the recycler.
      id = R.id.anonymous_people_count;
      TextView anonymousPeopleCount = rootView.findViewById(id);
      if (anonymousPeopleCount == null) {
        break missingId;
      }

      id = R.id.audience_list_recyclerview;
      RecyclerView audienceListRecyclerview = rootView.findViewById(id);
      if (audienceListRecyclerview == null) {
        break missingId;
      }

      // bind fails with a ClassCastException if rootView is not a ConstraintLayout, even when both
      // children were found.
      return new FragmentRoomAudienceListBinding((ConstraintLayout) rootView,
          anonymousPeopleCount, audienceListRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

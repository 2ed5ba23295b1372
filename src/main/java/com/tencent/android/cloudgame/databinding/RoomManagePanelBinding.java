/*
 * Binds the room management panel layout and exposes eight text views, three checkboxes, a seek
 * bar, a RecyclerView, a LinearLayout and a ScrollView as typed public fields. inflate builds the
 * layout and hands its root to bind, and only bind runs the lookups, in a fixed order, stopping at
 * the first ID it cannot find. A binding therefore exists only when all fifteen child views were
 * found and the root is an ImmersiveConstraintLayout. Every field is final, so a binding stays
 * tied to one view tree for its whole lifetime.
 */
package com.tencent.android.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.android.cloudgame.R;
import com.tencent.bbg.base.framework.widget.ImmersiveConstraintLayout;

public final class RoomManagePanelBinding implements ViewBinding {
  /**
   * This field is kept private and returned by getRoot with its concrete type, so callers need no
   * cast to reach ImmersiveConstraintLayout.
   */
  @NonNull
  private final ImmersiveConstraintLayout rootView;

  @NonNull
  public final TextView exitGame;

  @NonNull
  public final TextView gameMicrophone;

  @NonNull
  public final AppCompatCheckBox gameMicrophoneCheckbox;

  @NonNull
  public final TextView gameMuteAll;

  @NonNull
  public final AppCompatCheckBox gameMuteAllCheckbox;

  @NonNull
  public final TextView gameNetworkDelay;

  @NonNull
  public final TextView gameResolution;

  @NonNull
  public final TextView gameResolutionChoose;

  @NonNull
  public final TextView gameVolume;

  @NonNull
  public final SeekBar gameVolumeSeekBar;

  @NonNull
  public final LinearLayout internalLi;

  @NonNull
  public final AppCompatCheckBox pingCheckbox;

  @NonNull
  public final TextView pingText;

  @NonNull
  public final RecyclerView playerRecycle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The parameters come in the same order in which bind finds the views. The constructor is
   * private, so only bind can call it, after its null checks.
   */
  private RoomManagePanelBinding(@NonNull ImmersiveConstraintLayout rootView,
      @NonNull TextView exitGame, @NonNull TextView gameMicrophone,
      @NonNull AppCompatCheckBox gameMicrophoneCheckbox, @NonNull TextView gameMuteAll,
      @NonNull AppCompatCheckBox gameMuteAllCheckbox, @NonNull TextView gameNetworkDelay,
      @NonNull TextView gameResolution, @NonNull TextView gameResolutionChoose,
      @NonNull TextView gameVolume, @NonNull SeekBar gameVolumeSeekBar,
      @NonNull LinearLayout internalLi, @NonNull AppCompatCheckBox pingCheckbox,
      @NonNull TextView pingText, @NonNull RecyclerView playerRecycle,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.exitGame = exitGame;
    this.gameMicrophone = gameMicrophone;
    this.gameMicrophoneCheckbox = gameMicrophoneCheckbox;
    this.gameMuteAll = gameMuteAll;
    this.gameMuteAllCheckbox = gameMuteAllCheckbox;
    this.gameNetworkDelay = gameNetworkDelay;
    this.gameResolution = gameResolution;
    this.gameResolutionChoose = gameResolutionChoose;
    this.gameVolume = gameVolume;
    this.gameVolumeSeekBar = gameVolumeSeekBar;
    this.internalLi = internalLi;
    this.pingCheckbox = pingCheckbox;
    this.pingText = pingText;
    this.playerRecycle = playerRecycle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ImmersiveConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomManagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params derived from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomManagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. With attachToParent true, a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.room_manage_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomManagePanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of the
    // block, id names exactly that view. For example, if the layout lacks game_resolution, the
    // first six lookups succeed, id is left at R.id.game_resolution, and the exception names that
    // resource.
    missingId: {
      id = R.id.exit_game;
      // findViewById is generic, so each result is assigned to its declared type without an
      // explicit cast. A view of a different class under the same ID fails with ClassCastException
      // at the assignment instead of reaching the null check.
      TextView exitGame = rootView.findViewById(id);
      if (exitGame == null) {
        break missingId;
      }

      id = R.id.game_microphone;
      TextView gameMicrophone = rootView.findViewById(id);
      if (gameMicrophone == null) {
        break missingId;
      }

      id = R.id.game_microphone_checkbox;
      AppCompatCheckBox gameMicrophoneCheckbox = rootView.findViewById(id);
      if (gameMicrophoneCheckbox == null) {
        break missingId;
      }

      id = R.id.game_mute_all;
      TextView gameMuteAll = rootView.findViewById(id);
      if (gameMuteAll == null) {
        break missingId;
      }

      id = R.id.game_mute_all_checkbox;
      AppCompatCheckBox gameMuteAllCheckbox = rootView.findViewById(id);
      if (gameMuteAllCheckbox == null) {
        break missingId;
      }

      id = R.id.game_network_delay;
      TextView gameNetworkDelay = rootView.findViewById(id);
      if (gameNetworkDelay == null) {
        break missingId;
      }

      id = R.id.game_resolution;
      TextView gameResolution = rootView.findViewById(id);
      if (gameResolution == null) {
        break missingId;
      }

      id = R.id.game_resolution_choose;
      TextView gameResolutionChoose = rootView.findViewById(id);
      if (gameResolutionChoose == null) {
        break missingId;
      }

      id = R.id.game_volume;
      TextView gameVolume = rootView.findViewById(id);
      if (gameVolume == null) {
        break missingId;
      }

      id = R.id.game_volume_seek_bar;
      SeekBar gameVolumeSeekBar = rootView.findViewById(id);
      if (gameVolumeSeekBar == null) {
        break missingId;
      }

      id = R.id.internal_li;
      LinearLayout internalLi = rootView.findViewById(id);
      if (internalLi == null) {
        break missingId;
      }

      id = R.id.ping_checkbox;
      AppCompatCheckBox pingCheckbox = rootView.findViewById(id);
      if (pingCheckbox == null) {
        break missingId;
      }

      id = R.id.ping_text;
      TextView pingText = rootView.findViewById(id);
      if (pingText == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is referenced in camel case as R.id.playerRecycle, so the
      // layout's ID must match it exactly for the lookup to succeed.
      id = R.id.playerRecycle;
      RecyclerView playerRecycle = rootView.findViewById(id);
      if (playerRecycle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups have passed. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new RoomManagePanelBinding((ImmersiveConstraintLayout) rootView, exitGame,
          gameMicrophone, gameMicrophoneCheckbox, gameMuteAll, gameMuteAllCheckbox,
          gameNetworkDelay, gameResolution, gameResolutionChoose, gameVolume, gameVolumeSeekBar,
          internalLi, pingCheckbox, pingText, playerRecycle, scrollView);
    }
    // This code is reached only through a break, so id always holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the crash report shows which view the
    // inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

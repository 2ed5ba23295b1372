/*
 * Holds typed references to the views of the mini live management panel: the AGC and audio quality
 * radio groups and their buttons, two seek bars with title and value labels, an info text, and a
 * checkbox. Callers get an instance from inflate, which builds the layout and may attach it, or
 * from bind on a view that is already inflated. Both paths end in bind. It resolves each id under
 * the root in a fixed order, fails on the first one that is absent, and requires the root to be a
 * ConstraintLayout.
 */
package com.tencent.bbg.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.room.R;

public final class MiniLiveManagePanelBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five agc_* buttons are declared in alphabetical field order, so agc100 and agc150 come
   * before agc30. Their numbers appear only in the ids, and nothing in this class maps them to
   * values.
   */
  @NonNull
  public final RadioButton agc0;

  @NonNull
  public final RadioButton agc100;

  @NonNull
  public final RadioButton agc150;

  @NonNull
  public final RadioButton agc30;

  @NonNull
  public final RadioButton agc60;

  @NonNull
  public final RadioGroup audioQualityGroup;

  @NonNull
  public final TextView audioQualityType;

  @NonNull
  public final RadioGroup autoAgcGroup;

  @NonNull
  public final TextView autoAgcTitle;

  @NonNull
  public final SeekBar captureVolumeSeekBar;

  @NonNull
  public final TextView captureVolumeTitle;

  @NonNull
  public final TextView captureVolumeValue;

  @NonNull
  public final TextView miniLiveInfo;

  @NonNull
  public final TextView miniLiveInfoTitle;

  @NonNull
  public final RadioButton qualityMusic;

  @NonNull
  public final RadioButton qualitySpeech;

  @NonNull
  public final TextView trtcDevEnv;

  @NonNull
  public final AppCompatCheckBox trtcDevEnvCheckBox;

  @NonNull
  public final SeekBar voiceThresholdSeekBar;

  @NonNull
  public final TextView voiceThresholdTitle;

  @NonNull
  public final TextView voiceThresholdValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MiniLiveManagePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton agc0, @NonNull RadioButton agc100, @NonNull RadioButton agc150,
      @NonNull RadioButton agc30, @NonNull RadioButton agc60, @NonNull RadioGroup audioQualityGroup,
      @NonNull TextView audioQualityType, @NonNull RadioGroup autoAgcGroup,
      @NonNull TextView autoAgcTitle, @NonNull SeekBar captureVolumeSeekBar,
      @NonNull TextView captureVolumeTitle, @NonNull TextView captureVolumeValue,
      @NonNull TextView miniLiveInfo, @NonNull TextView miniLiveInfoTitle,
      @NonNull RadioButton qualityMusic, @NonNull RadioButton qualitySpeech,
      @NonNull TextView trtcDevEnv, @NonNull AppCompatCheckBox trtcDevEnvCheckBox,
      @NonNull SeekBar voiceThresholdSeekBar, @NonNull TextView voiceThresholdTitle,
      @NonNull TextView voiceThresholdValue) {
    this.rootView = rootView;
    this.agc0 = agc0;
    this.agc100 = agc100;
    this.agc150 = agc150;
    this.agc30 = agc30;
    this.agc60 = agc60;
    this.audioQualityGroup = audioQualityGroup;
    this.audioQualityType = audioQualityType;
    this.autoAgcGroup = autoAgcGroup;
    this.autoAgcTitle = autoAgcTitle;
    this.captureVolumeSeekBar = captureVolumeSeekBar;
    this.captureVolumeTitle = captureVolumeTitle;
    this.captureVolumeValue = captureVolumeValue;
    this.miniLiveInfo = miniLiveInfo;
    this.miniLiveInfoTitle = miniLiveInfoTitle;
    this.qualityMusic = qualityMusic;
    this.qualitySpeech = qualitySpeech;
    this.trtcDevEnv = trtcDevEnv;
    this.trtcDevEnvCheckBox = trtcDevEnvCheckBox;
    this.voiceThresholdSeekBar = voiceThresholdSeekBar;
    this.voiceThresholdTitle = voiceThresholdTitle;
    this.voiceThresholdValue = voiceThresholdValue;
  }

  /**
   * Returns the narrowed ConstraintLayout type, so callers can use constraint APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_* attributes then produce no
   * layout params, so the caller sets them when it adds the view.
   */
  @NonNull
  public static MiniLiveManagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniLiveManagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is still used to build the root's layout params from its
    // layout_* attributes. The call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.mini_live_manage_panel, parent, false);
    // Attachment is done by hand after inflating. Passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniLiveManagePanelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup stores its id and breaks out to the throw below, so only
    // the first missing id in this order is reported. For example, if both agc_30 and
    // voiceThresholdValue are absent, the message names agc_30.
    missingId: {
      // findViewById searches the whole tree under rootView. A view with the right id but a
      // different class makes the assignment throw ClassCastException, so the null check is never
      // reached.
      RadioButton agc0 = rootView.findViewById(R.id.agc_0);
      if (agc0 == null) {
        id = R.id.agc_0;
        break missingId;
      }
      RadioButton agc100 = rootView.findViewById(R.id.agc_100);
      if (agc100 == null) {
        id = R.id.agc_100;
        break missingId;
      }
      RadioButton agc150 = rootView.findViewById(R.id.agc_150);
      if (agc150 == null) {
        id = R.id.agc_150;
        break missingId;
      }
      RadioButton agc30 = rootView.findViewById(R.id.agc_30);
      if (agc30 == null) {
        id = R.id.agc_30;
        break missingId;
      }
      RadioButton agc60 = rootView.findViewById(R.id.agc_60);
      if (agc60 == null) {
        id = R.id.agc_60;
        break missingId;
      }
      RadioGroup audioQualityGroup = rootView.findViewById(R.id.audioQualityGroup);
      if (audioQualityGroup == null) {
        id = R.id.audioQualityGroup;
        break missingId;
      }
      TextView audioQualityType = rootView.findViewById(R.id.audioQualityType);
      if (audioQualityType == null) {
        id = R.id.audioQualityType;
        break missingId;
      }
      RadioGroup autoAgcGroup = rootView.findViewById(R.id.autoAgcGroup);
      if (autoAgcGroup == null) {
        id = R.id.autoAgcGroup;
        break missingId;
      }
      TextView autoAgcTitle = rootView.findViewById(R.id.autoAgcTitle);
      if (autoAgcTitle == null) {
        id = R.id.autoAgcTitle;
        break missingId;
      }
      // Each seek bar has its own title and value TextView. This class only stores them and sets
      // no listeners or text.
      SeekBar captureVolumeSeekBar = rootView.findViewById(R.id.captureVolumeSeekBar);
      if (captureVolumeSeekBar == null) {
        id = R.id.captureVolumeSeekBar;
        break missingId;
      }
      TextView captureVolumeTitle = rootView.findViewById(R.id.captureVolumeTitle);
      if (captureVolumeTitle == null) {
        id = R.id.captureVolumeTitle;
        break missingId;
      }
      TextView captureVolumeValue = rootView.findViewById(R.id.captureVolumeValue);
      if (captureVolumeValue == null) {
        id = R.id.captureVolumeValue;
        break missingId;
      }
      TextView miniLiveInfo = rootView.findViewById(R.id.mini_live_info);
      if (miniLiveInfo == null) {
        id = R.id.mini_live_info;
        break missingId;
      }
      TextView miniLiveInfoTitle = rootView.findViewById(R.id.mini_live_info_title);
      if (miniLiveInfoTitle == null) {
        id = R.id.mini_live_info_title;
        break missingId;
      }
      RadioButton qualityMusic = rootView.findViewById(R.id.quality_music);
      if (qualityMusic == null) {
        id = R.id.quality_music;
        break missingId;
      }
      RadioButton qualitySpeech = rootView.findViewById(R.id.quality_speech);
      if (qualitySpeech == null) {
        id = R.id.quality_speech;
        break missingId;
      }
      TextView trtcDevEnv = rootView.findViewById(R.id.trtcDevEnv);
      if (trtcDevEnv == null) {
        id = R.id.trtcDevEnv;
        break missingId;
      }
      AppCompatCheckBox trtcDevEnvCheckBox = rootView.findViewById(R.id.trtcDevEnvCheckBox);
      if (trtcDevEnvCheckBox == null) {
        id = R.id.trtcDevEnvCheckBox;
        break missingId;
      }
      SeekBar voiceThresholdSeekBar = rootView.findViewById(R.id.voiceThresholdSeekBar);
      if (voiceThresholdSeekBar == null) {
        id = R.id.voiceThresholdSeekBar;
        break missingId;
      }
      TextView voiceThresholdTitle = rootView.findViewById(R.id.voiceThresholdTitle);
      if (voiceThresholdTitle == null) {
        id = R.id.voiceThresholdTitle;
        break missingId;
      }
      TextView voiceThresholdValue = rootView.findViewById(R.id.voiceThresholdValue);
      if (voiceThresholdValue == null) {
        id = R.id.voiceThresholdValue;
        break missingId;
      }
      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though
      // every lookup succeeded.
      return new MiniLiveManagePanelBinding((ConstraintLayout) rootView, agc0, agc100, agc150,
          agc30, agc60, audioQualityGroup, audioQualityType, autoAgcGroup, autoAgcTitle,
          captureVolumeSeekBar, captureVolumeTitle, captureVolumeValue, miniLiveInfo,
          miniLiveInfoTitle, qualityMusic, qualitySpeech, trtcDevEnv, trtcDevEnvCheckBox,
          voiceThresholdSeekBar, voiceThresholdTitle, voiceThresholdValue);
    }
    // getResourceName returns the full name in the form package:id/entry, and it is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

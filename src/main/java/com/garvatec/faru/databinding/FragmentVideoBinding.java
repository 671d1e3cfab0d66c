/*
 * Binds the fragment_video layout, a FrameLayout root with two required children: a FrameLayout
 * and an ImageView. inflate builds the tree and delegates to bind, which checks the children in a
 * fixed order. bind constructs the binding only if both are present and otherwise throws with the
 * name of the first one missing.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvatec.faru.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentYoutubePlayer;

  @NonNull
  public final ImageView videoSmiley;

  private FragmentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentYoutubePlayer, @NonNull ImageView videoSmiley) {
    this.rootView = rootView;
    this.fragmentYoutubePlayer = fragmentYoutubePlayer;
    this.videoSmiley = videoSmiley;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view is a separate step, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order. If both views are missing, id still holds
      // R.id.fragment_youtube_player when the block breaks, so only that name appears in the
      // exception.
      id = R.id.fragment_youtube_player;
      FrameLayout fragmentYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentYoutubePlayer == null) {
        break missingId;
      }

      id = R.id.videoSmiley;
      ImageView videoSmiley = ViewBindings.findChildViewById(rootView, id);
      if (videoSmiley == null) {
        break missingId;
      }

      // The cast assumes that the layout's top view is a FrameLayout, otherwise it throws a
      // ClassCastException.
      return new FragmentVideoBinding((FrameLayout) rootView, fragmentYoutubePlayer, videoSmiley);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

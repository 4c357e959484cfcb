/*
 * Gives typed access to the views of the reward_card_item resource: a RelativeLayout root holding
 * a plain background view, a CardView, an image and a title label. inflate builds the hierarchy
 * and delegates to bind. bind looks up the four children by ID, checks each for null, and passes
 * them positionally to the private constructor. The itemLayout field is the root itself, identical
 * to getRoot. An absent child aborts binding with a NullPointerException that names its resource.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class RewardCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class placed at this ID satisfies the lookup.
   */
  @NonNull
  public final View colorBackGround;

  /**
   * Same instance as the root; bind casts the root into it instead of searching.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final CardView rewardCardView;

  @NonNull
  public final ImageView rewardImageView;

  @NonNull
  public final TextView titleTextView;

  private RewardCardItemBinding(@NonNull RelativeLayout rootView, @NonNull View colorBackGround,
      @NonNull RelativeLayout itemLayout, @NonNull CardView rewardCardView,
      @NonNull ImageView rewardImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.colorBackGround = colorBackGround;
    this.itemLayout = itemLayout;
    this.rewardCardView = rewardCardView;
    this.rewardImageView = rewardImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no container layout params.
   */
  @NonNull
  public static RewardCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens by addView only when attachToParent is true, and that case requires a
   * non-null parent.
   */
  @NonNull
  public static RewardCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCardItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // colorBackGround is checked before the root is cast, so a missing background view is reported
    // even if the root is of the wrong class.
    missingId: {
      id = R.id.colorBackGround;
      View colorBackGround = ViewBindings.findChildViewById(rootView, id);
      if (colorBackGround == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.rewardCardView;
      CardView rewardCardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardView == null) {
        break missingId;
      }

      id = R.id.rewardImageView;
      ImageView rewardImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RewardCardItemBinding((RelativeLayout) rootView, colorBackGround, itemLayout,
          rewardCardView, rewardImageView, titleTextView);
    }
    // For example, with only rewardImageView absent, id holds R.id.rewardImageView and the message
    // ends in id/rewardImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

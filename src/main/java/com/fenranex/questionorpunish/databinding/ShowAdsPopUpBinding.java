/*
 * Turns the show_ads_pop_up layout into typed view references: inflate builds the view tree and
 * passes its root to bind, which looks up each required child by ID and stores it in a final
 * field. The LinearLayout root is then returned by getRoot. bind can also be called alone on a
 * tree that was inflated elsewhere. If any lookup fails, construction stops with a
 * NullPointerException that names the resource, so every instance holds all eight children.
 */
package com.fenranex.questionorpunish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.fenranex.questionorpunish.R;

public final class ShowAdsPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar CircularProgressIndicator;

  @NonNull
  public final AdView adViewPopUp;

  @NonNull
  public final ConstraintLayout askForDisplayAdsLayout;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final TextView showRewardedAds;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  private ShowAdsPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar CircularProgressIndicator, @NonNull AdView adViewPopUp,
      @NonNull ConstraintLayout askForDisplayAdsLayout, @NonNull TextView closeDialog,
      @NonNull TextView showRewardedAds, @NonNull TextView textHint, @NonNull TextView titleText,
      @NonNull View view) {
    this.rootView = rootView;
    this.CircularProgressIndicator = CircularProgressIndicator;
    this.adViewPopUp = adViewPopUp;
    this.askForDisplayAdsLayout = askForDisplayAdsLayout;
    this.closeDialog = closeDialog;
    this.showRewardedAds = showRewardedAds;
    this.textHint = textHint;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAdsPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAdsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent, which is what bind expects; the parent still supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.show_ads_pop_up, parent, false);
    // Asking to attach requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAdsPopUpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // Lookups run in field order and stop at the first miss, so if several children are absent
    // only the earliest one's ID is reported.
    missingId: {
      id = R.id.CircularProgressIndicator;
      ProgressBar CircularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (CircularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.adViewPopUp;
      AdView adViewPopUp = ViewBindings.findChildViewById(rootView, id);
      if (adViewPopUp == null) {
        break missingId;
      }

      id = R.id.askForDisplayAdsLayout;
      ConstraintLayout askForDisplayAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (askForDisplayAdsLayout == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.showRewardedAds;
      TextView showRewardedAds = ViewBindings.findChildViewById(rootView, id);
      if (showRewardedAds == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ShowAdsPopUpBinding((LinearLayout) rootView, CircularProgressIndicator, adViewPopUp,
          askForDisplayAdsLayout, closeDialog, showRewardedAds, textHint, titleText, view);
    }
    // id still holds the ID that failed, and getResourceName turns it into package:type/name form,
    // e.g. com.fenranex.questionorpunish:id/closeDialog, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the show_answer_pop_up layout into typed references to its thirteen required children plus
 * the LinearLayout root. inflate builds the tree from the layout and hands its root to bind, which
 * finds each child by ID, stops at the first one that is absent, and otherwise passes them all to
 * the private constructor. Because the binding needs every child to exist, the layout must contain
 * both showTrueAnswerLayout and showPunishmentLayout, even when only one of them is in use at a
 * time.
 */
package com.fenranex.questionorpunish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.fenranex.questionorpunish.R;

public final class ShowAnswerPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adViewPopUp;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView falseAnswer;

  @NonNull
  public final TextView punishmentDone;

  @NonNull
  public final TextView punishmentText;

  @NonNull
  public final ConstraintLayout showPunishmentLayout;

  @NonNull
  public final ConstraintLayout showTrueAnswerLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView trueAnswer;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ShowAnswerPopUpBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewPopUp,
      @NonNull TextView answer, @NonNull TextView falseAnswer, @NonNull TextView punishmentDone,
      @NonNull TextView punishmentText, @NonNull ConstraintLayout showPunishmentLayout,
      @NonNull ConstraintLayout showTrueAnswerLayout, @NonNull TextView textView10,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView trueAnswer,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.adViewPopUp = adViewPopUp;
    this.answer = answer;
    this.falseAnswer = falseAnswer;
    this.punishmentDone = punishmentDone;
    this.punishmentText = punishmentText;
    this.showPunishmentLayout = showPunishmentLayout;
    this.showTrueAnswerLayout = showTrueAnswerLayout;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.trueAnswer = trueAnswer;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAnswerPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: with a null parent the root gets no container layout
    // params, and nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAnswerPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given; the
    // parent only shapes the root's layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.show_answer_pop_up, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must also supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAnswerPopUpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // The order of these lookups decides which ID appears in the error: with both answer and
    // trueAnswer missing, only answer is reported, because it is checked first.
    missingId: {
      // Each lookup searches the views under rootView; a child with a matching ID but a different
      // class than the declared local would fail with ClassCastException rather than taking the
      // missing-view path.
      id = R.id.adViewPopUp;
      AdView adViewPopUp = ViewBindings.findChildViewById(rootView, id);
      if (adViewPopUp == null) {
        break missingId;
      }

      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.falseAnswer;
      TextView falseAnswer = ViewBindings.findChildViewById(rootView, id);
      if (falseAnswer == null) {
        break missingId;
      }

      id = R.id.punishmentDone;
      TextView punishmentDone = ViewBindings.findChildViewById(rootView, id);
      if (punishmentDone == null) {
        break missingId;
      }

      id = R.id.punishmentText;
      TextView punishmentText = ViewBindings.findChildViewById(rootView, id);
      if (punishmentText == null) {
        break missingId;
      }

      id = R.id.showPunishmentLayout;
      ConstraintLayout showPunishmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPunishmentLayout == null) {
        break missingId;
      }

      id = R.id.showTrueAnswerLayout;
      ConstraintLayout showTrueAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (showTrueAnswerLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.trueAnswer;
      TextView trueAnswer = ViewBindings.findChildViewById(rootView, id);
      if (trueAnswer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout, matching getRoot's return type.
      return new ShowAnswerPopUpBinding((LinearLayout) rootView, adViewPopUp, answer, falseAnswer,
          punishmentDone, punishmentText, showPunishmentLayout, showTrueAnswerLayout, textView10,
          textView2, textView3, trueAnswer, view, view1);
    }
    // id still holds the last ID that was tried, which is the one that failed; getResourceName
    // expands it to package:type/name, e.g. com.fenranex.questionorpunish:id/view1, so the message
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout that is missing a
    // child fails as soon as the binding is created instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

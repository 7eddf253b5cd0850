/*
 * Gives typed access to the activity_questions_three_choices layout, whose root is a
 * ConstraintLayout with a topPanel, a question text, three answer texts, confirm and
 * choose-true-answer texts, a challengeNumber label, three life icons with their livesLayout, a
 * moreApps text, two AdView banners and further text and view fields. The inflate overloads create
 * the tree and pass its root to bind, which resolves seventeen ids one by one in a fixed order.
 * bind builds the binding only when all seventeen are found; otherwise it stops at the first
 * absent one and throws with that id's resource name.
 */
package com.fenranex.questionorpunish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.fenranex.questionorpunish.R;

public final class ActivityQuestionsThreeChoicesBinding implements ViewBinding {
    /**
     * Unlike the no-choice question screen, the root here is a ConstraintLayout, and getRoot
     * returns it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AdView adViewLarge;

    /**
     * answer1, answer2 and answer3 are separate fields, not an array, so code that walks the
     * answers must name each one.
     */
    @NonNull
    public final TextView answer1;

    @NonNull
    public final TextView answer2;

    @NonNull
    public final TextView answer3;

    @NonNull
    public final TextView challengeNumber;

    @NonNull
    public final TextView choseTrueAnswer;

    @NonNull
    public final TextView confirmAnswer;

    /**
     * live1 to live3 are ImageViews, so images are set on them directly; bind looks each one up
     * from the root, so nothing here ties them to livesLayout.
     */
    @NonNull
    public final ImageView live1;

    @NonNull
    public final ImageView live2;

    @NonNull
    public final ImageView live3;

    @NonNull
    public final LinearLayoutCompat livesLayout;

    @NonNull
    public final TextView moreApps;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView textView;

    /**
     * topPanel is a ConstraintLayout nested under the root and distinct from rootView, which is
     * also a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout topPanel;

    /**
     * view2 is the only plain View field here; the home layout uses the same R id, and each
     * binding resolves it within its own tree only.
     */
    @NonNull
    public final View view2;

    /**
     * Private so that instances come only from bind, once all seventeen references are known to be
     * non-null.
     */
    private ActivityQuestionsThreeChoicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdView adView, @NonNull AdView adViewLarge, @NonNull TextView answer1,
            @NonNull TextView answer2, @NonNull TextView answer3, @NonNull TextView challengeNumber,
            @NonNull TextView choseTrueAnswer, @NonNull TextView confirmAnswer,
            @NonNull ImageView live1, @NonNull ImageView live2, @NonNull ImageView live3,
            @NonNull LinearLayoutCompat livesLayout, @NonNull TextView moreApps,
            @NonNull TextView questionText, @NonNull TextView textView,
            @NonNull ConstraintLayout topPanel, @NonNull View view2) {
        this.rootView = rootView;
        this.adView = adView;
        this.adViewLarge = adViewLarge;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.challengeNumber = challengeNumber;
        this.choseTrueAnswer = choseTrueAnswer;
        this.confirmAnswer = confirmAnswer;
        this.live1 = live1;
        this.live2 = live2;
        this.live3 = live3;
        this.livesLayout = livesLayout;
        this.moreApps = moreApps;
        this.questionText = questionText;
        this.textView = textView;
        this.topPanel = topPanel;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionsThreeChoicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionsThreeChoicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent, and a given
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_questions_three_choices, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated tree whose root is a ConstraintLayout and that contains all seventeen
     * ids; the root's own id is not checked.
     */
    @NonNull
    public static ActivityQuestionsThreeChoicesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is overwritten before each search, so when a break happens it names the view that
            // was being looked for.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.adViewLarge;
            AdView adViewLarge = ViewBindings.findChildViewById(rootView, id);
            if (adViewLarge == null) {
                break missingId;
            }

            id = R.id.answer1;
            TextView answer1 = ViewBindings.findChildViewById(rootView, id);
            if (answer1 == null) {
                break missingId;
            }

            id = R.id.answer2;
            TextView answer2 = ViewBindings.findChildViewById(rootView, id);
            if (answer2 == null) {
                break missingId;
            }

            id = R.id.answer3;
            TextView answer3 = ViewBindings.findChildViewById(rootView, id);
            if (answer3 == null) {
                break missingId;
            }

            id = R.id.challengeNumber;
            TextView challengeNumber = ViewBindings.findChildViewById(rootView, id);
            if (challengeNumber == null) {
                break missingId;
            }

            id = R.id.choseTrueAnswer;
            TextView choseTrueAnswer = ViewBindings.findChildViewById(rootView, id);
            if (choseTrueAnswer == null) {
                break missingId;
            }

            id = R.id.confirmAnswer;
            TextView confirmAnswer = ViewBindings.findChildViewById(rootView, id);
            if (confirmAnswer == null) {
                break missingId;
            }

            // The life icons are checked after the answer and button texts, so a layout missing
            // both confirmAnswer and live1 reports confirmAnswer.
            id = R.id.live1;
            ImageView live1 = ViewBindings.findChildViewById(rootView, id);
            if (live1 == null) {
                break missingId;
            }

            id = R.id.live2;
            ImageView live2 = ViewBindings.findChildViewById(rootView, id);
            if (live2 == null) {
                break missingId;
            }

            id = R.id.live3;
            ImageView live3 = ViewBindings.findChildViewById(rootView, id);
            if (live3 == null) {
                break missingId;
            }

            id = R.id.livesLayout;
            LinearLayoutCompat livesLayout = ViewBindings.findChildViewById(rootView, id);
            if (livesLayout == null) {
                break missingId;
            }

            id = R.id.moreApps;
            TextView moreApps = ViewBindings.findChildViewById(rootView, id);
            if (moreApps == null) {
                break missingId;
            }

            id = R.id.questionText;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.topPanel;
            ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root class throws
            // ClassCastException even after every lookup has succeeded.
            return new ActivityQuestionsThreeChoicesBinding((ConstraintLayout) rootView, adView,
                    adViewLarge, answer1, answer2, answer3, challengeNumber, choseTrueAnswer,
                    confirmAnswer, live1, live2, live3, livesLayout, moreApps, questionText, textView,
                    topPanel, view2);
        }
        // For example, a missing live2 gives "Missing required view with ID:
        // com.fenranex.questionorpunish:id/live2".
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing only view2, the last check, still makes sixteen successful lookups
        // before throwing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

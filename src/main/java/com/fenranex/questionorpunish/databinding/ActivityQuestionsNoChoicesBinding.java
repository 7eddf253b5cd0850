/*
 * Binds the activity_questions_no_choices layout: a ScrollView root holding QuestionText, a
 * challengeNumber label, a showTrueAnswer text, a moreApps text, a textView and two AdView
 * banners. inflate hands the inflated root to bind, which checks the seven ids in declaration
 * order and either returns a binding holding all of them or throws naming the first absent one.
 */
package com.fenranex.questionorpunish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.fenranex.questionorpunish.R;

public final class ActivityQuestionsNoChoicesBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * QuestionText keeps the capitalized layout id as its field name; R holds it as a separate id
     * from questionText in the three-choice layout, so the two are not interchangeable.
     */
    @NonNull
    public final TextView QuestionText;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AdView adViewLarge;

    @NonNull
    public final TextView challengeNumber;

    @NonNull
    public final TextView moreApps;

    @NonNull
    public final TextView showTrueAnswer;

    @NonNull
    public final TextView textView;

    /**
     * Reached only from bind, after every reference has passed its null check.
     */
    private ActivityQuestionsNoChoicesBinding(@NonNull ScrollView rootView,
            @NonNull TextView QuestionText, @NonNull AdView adView, @NonNull AdView adViewLarge,
            @NonNull TextView challengeNumber, @NonNull TextView moreApps,
            @NonNull TextView showTrueAnswer, @NonNull TextView textView) {
        this.rootView = rootView;
        this.QuestionText = QuestionText;
        this.adView = adView;
        this.adViewLarge = adViewLarge;
        this.challengeNumber = challengeNumber;
        this.moreApps = moreApps;
        this.showTrueAnswer = showTrueAnswer;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionsNoChoicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionsNoChoicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, which bind needs;
        // attaching afterward, only on request, keeps that root in hand.
        View root = inflater.inflate(R.layout.activity_questions_no_choices, parent, false);
        // Calling with attachToParent true and a null parent fails with NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionsNoChoicesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The order of these checks fixes which id is reported when several are missing: if
            // both QuestionText and moreApps are absent, only QuestionText is named.
            id = R.id.QuestionText;
            TextView QuestionText = ViewBindings.findChildViewById(rootView, id);
            if (QuestionText == null) {
                break missingId;
            }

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

            id = R.id.challengeNumber;
            TextView challengeNumber = ViewBindings.findChildViewById(rootView, id);
            if (challengeNumber == null) {
                break missingId;
            }

            id = R.id.moreApps;
            TextView moreApps = ViewBindings.findChildViewById(rootView, id);
            if (moreApps == null) {
                break missingId;
            }

            id = R.id.showTrueAnswer;
            TextView showTrueAnswer = ViewBindings.findChildViewById(rootView, id);
            if (showTrueAnswer == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the root of the passed tree to be a ScrollView; another class
            // throws ClassCastException rather than the missing-view error.
            return new ActivityQuestionsNoChoicesBinding((ScrollView) rootView, QuestionText, adView,
                    adViewLarge, challengeNumber, moreApps, showTrueAnswer, textView);
        }
        // A missing challengeNumber reports "com.fenranex.questionorpunish:id/challengeNumber",
        // in getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the activity_home layout, whose root is a ScrollView
 * holding two AdView banners, a moreApps text, two LinearLayoutCompat sections for the no-choice
 * and three-choice question modes, a textView and four plain View children. Both inflate overloads
 * funnel into bind, which looks up each required id under the root in a fixed order and either
 * builds the binding or throws naming the first id it could not find. Every public field is final,
 * so the references stay tied to the one inflated tree for the binding's lifetime.
 */
package com.fenranex.questionorpunish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.fenranex.questionorpunish.R;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * The root is kept private and only reached through getRoot, which hands it out already typed
     * as a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AdView adViewLarge;

    @NonNull
    public final TextView moreApps;

    @NonNull
    public final LinearLayoutCompat questionsNoChoiceLayout;

    @NonNull
    public final LinearLayoutCompat questionsThreeChoicesLayout;

    @NonNull
    public final TextView textView;

    /**
     * view through view3 are typed as plain View, so any view class in the layout satisfies them,
     * and callers get only what View offers.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; the constructor itself stores them without checks.
     */
    private ActivityHomeBinding(@NonNull ScrollView rootView, @NonNull AdView adView,
            @NonNull AdView adViewLarge, @NonNull TextView moreApps,
            @NonNull LinearLayoutCompat questionsNoChoiceLayout,
            @NonNull LinearLayoutCompat questionsThreeChoicesLayout, @NonNull TextView textView,
            @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.adView = adView;
        this.adViewLarge = adViewLarge;
        this.moreApps = moreApps;
        this.questionsNoChoiceLayout = questionsNoChoiceLayout;
        this.questionsThreeChoicesLayout = questionsThreeChoicesLayout;
        this.textView = textView;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView; the value is the same view passed to
     * bind and cast there.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is left detached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a given parent build the root's layout
        // params, but makes inflate return the layout's own root rather than parent, and that root
        // is what bind needs.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly; a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree, not only ones from inflate, as long as its root is a
     * ScrollView; another root class passes every lookup and then fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each step assigns id before searching, so when a check breaks out, id still holds
            // the failing resource for the error message.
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

            id = R.id.moreApps;
            TextView moreApps = ViewBindings.findChildViewById(rootView, id);
            if (moreApps == null) {
                break missingId;
            }

            id = R.id.questionsNoChoiceLayout;
            LinearLayoutCompat questionsNoChoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionsNoChoiceLayout == null) {
                break missingId;
            }

            id = R.id.questionsThreeChoicesLayout;
            LinearLayoutCompat questionsThreeChoicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionsThreeChoicesLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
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

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            return new ActivityHomeBinding((ScrollView) rootView, adView, adViewLarge, moreApps,
                    questionsNoChoiceLayout, questionsThreeChoicesLayout, textView, view, view1,
                    view2, view3);
        }
        // getResourceName returns package:type/entry, so a missing adView reports
        // "com.fenranex.questionorpunish:id/adView".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException marks the broken layout; with adView and adViewLarge present but
        // moreApps absent, the third check breaks out and the message names moreApps.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

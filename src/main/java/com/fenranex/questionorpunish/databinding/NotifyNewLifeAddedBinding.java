/*
 * Binds the notify_new_life_added layout, a LinearLayout root with a single required titleText.
 * inflate produces the tree and passes it to bind, which either wraps the root and titleText or
 * throws a NullPointerException naming titleText when that id is absent.
 */
package com.fenranex.questionorpunish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.questionorpunish.R;

public final class NotifyNewLifeAddedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Private: instances come only from bind, once titleText is known to be non-null.
     */
    private NotifyNewLifeAddedBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyNewLifeAddedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyNewLifeAddedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as inflate's result and lets parent supply
        // layout params; addView below attaches only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.notify_new_life_added, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyNewLifeAddedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the view that is missing.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root class throws
            // ClassCastException even when titleText is present.
            return new NotifyNewLifeAddedBinding((LinearLayout) rootView, titleText);
        }
        // A missing titleText reports "com.fenranex.questionorpunish:id/titleText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

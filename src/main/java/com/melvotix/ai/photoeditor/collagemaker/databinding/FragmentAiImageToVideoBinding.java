/*
 * Connects the views of the fragment_ai_image_to_video layout to typed fields, so callers need no
 * repeated lookups. inflate builds the layout, attaches it to a parent if asked, and then hands
 * the root to bind. Callers can also call bind directly on a view that is already inflated. bind
 * looks up each required child by ID in order, wraps the loading child in its own binding, and
 * throws if any of them is absent.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class FragmentAiImageToVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The loading child is held in its own binding, built by LoadingLayoutBinding.bind, so its
     * inner views are reached through this field.
     */
    @NonNull
    public final LoadingLayoutBinding loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView useTemplate;

    private FragmentAiImageToVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingLayoutBinding loading, @NonNull RecyclerView recyclerView,
            @NonNull TextView useTemplate) {
        this.rootView = rootView;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.useTemplate = useTemplate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAiImageToVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiImageToVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so the same root is returned
        // either way; a null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_ai_image_to_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAiImageToVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so a break reports the view that was just searched
            // for.
            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            LoadingLayoutBinding binding_loading = LoadingLayoutBinding.bind(loading);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.useTemplate;
            TextView useTemplate = ViewBindings.findChildViewById(rootView, id);
            if (useTemplate == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentAiImageToVideoBinding((ConstraintLayout) rootView, binding_loading,
                    recyclerView, useTemplate);
        }
        // The numeric ID is turned into its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Stores the two ConnectLayout rows of fragment_cloud. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one, and those hand
 * off to ViewDataBinding, which creates the binding registered for the layout.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.ui.widget.ConnectLayout;
import com.tunecho.music.R;

/**
 * Base binding for the cloud-storage layout: the Google Drive and Dropbox connect rows, with no
 * bound variables.
 */
public abstract class FragmentCloudBinding extends ViewDataBinding {
    @NonNull
    public final ConnectLayout connectDropbox;
    @NonNull
    public final ConnectLayout connectGoogleDrives;

    public FragmentCloudBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConnectLayout connectDropbox
        , ConnectLayout connectGoogleDrives
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectDropbox = connectDropbox;
        this.connectGoogleDrives = connectGoogleDrives;
    }

    @NonNull
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // the mapper creates for fragment_cloud.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cloud, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false: the view comes back unattached, with no parent layout parameters.
        return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, null, false, component);
    }
    public static FragmentCloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCloudBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_cloud layout for the cast to hold.
        return (FragmentCloudBinding)bind(component, view, R.layout.fragment_cloud);
    }
}

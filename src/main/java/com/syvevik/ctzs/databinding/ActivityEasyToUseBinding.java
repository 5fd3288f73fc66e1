/*
 * Declares the data-binding type for the activity_easy_to_use layout. It holds four views found in
 * that layout plus the EasyToUseViewModel variable, and offers static factories that either
 * inflate the layout or wrap a view that already exists. Each inflate or bind overload without a
 * component argument hands DataBindingUtil's default component to the overload that takes one.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.EasyToUseViewModel;
import com.youth.banner.Banner;

/**
 * Subclasses must implement setViewModel; the four view fields are final and set once by the
 * constructor.
 */
public abstract class ActivityEasyToUseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImg;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout friendsLy;
    @NonNull
    public final LinearLayout serviceLy;
    @Bindable
    protected EasyToUseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ActivityEasyToUseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView adImg, Banner banner, LinearLayout friendsLy,
            LinearLayout serviceLy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImg = adImg;
        this.banner = banner;
        this.friendsLy = friendsLy;
        this.serviceLy = serviceLy;
    }

    public abstract void setViewModel(@Nullable EasyToUseViewModel viewModel);

    @Nullable
    public EasyToUseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEasyToUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEasyToUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_easy_to_use and returns the binding made for it, and
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ActivityEasyToUseBinding>inflateInternal(inflater, R.layout.activity_easy_to_use, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEasyToUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEasyToUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityEasyToUseBinding>inflateInternal(inflater, R.layout.activity_easy_to_use, null, false, component);
    }

    @NonNull
    public static ActivityEasyToUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEasyToUseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds this layout rather than inflating a new one.
        return (ActivityEasyToUseBinding)bind(component, view, R.layout.activity_easy_to_use);
    }
}

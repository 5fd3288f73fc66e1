/*
 * Holds the single ImageView of the activity_notification_img layout and the NotificationViewModel
 * set on it. Static inflate and bind helpers fill in the default binding component when none is
 * given and cast the result to this type. A subclass supplies setViewModel.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.NotificationViewModel;

public abstract class ActivityNotificationImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView notificationImg;
    /**
     * Written by the subclass's setViewModel. getViewModel returns null until then.
     */
    @Bindable
    protected NotificationViewModel mViewModel;

    /**
     * Only one view is passed in, and _localFieldCount goes to the base class unchanged.
     */
    protected ActivityNotificationImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView notificationImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationImg = notificationImg;
    }

    /**
     * The concrete subclass decides what setting a model triggers.
     */
    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    @Nullable
    public NotificationViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ActivityNotificationImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_notification_img, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityNotificationImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_notification_img, null, false, component);
    }

    /**
     * view should be the root of an inflated activity_notification_img layout.
     */
    public static ActivityNotificationImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationImgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationImgBinding)bind(component, view, R.layout.activity_notification_img);
    }
}

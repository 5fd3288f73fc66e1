/*
 * Holds typed references to the views of the activity_manual_filing layout and to the
 * ManualFilingViewModel set on it. The static inflate and bind methods fill in the default binding
 * component when none is given. They then hand the layout resource to ViewDataBinding and cast the
 * resulting binding to this type. A subclass supplies setViewModel.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.ManualFilingViewModel;

/**
 * The twelve EditText fields, six named left and six named right, sit beside two ear labels, a
 * WebView and a Submit text view. All of them are public and final, set once by the constructor.
 */
public abstract class ActivityManualFilingBinding extends ViewDataBinding {
    @NonNull
    public final TextView Submit;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView leftEar;
    @NonNull
    public final EditText leftFive;
    @NonNull
    public final EditText leftFour;
    @NonNull
    public final EditText leftOne;
    @NonNull
    public final EditText leftSix;
    @NonNull
    public final EditText leftThree;
    @NonNull
    public final EditText leftTwo;
    @NonNull
    public final TextView rightEar;
    @NonNull
    public final EditText rightFive;
    @NonNull
    public final EditText rightFour;
    @NonNull
    public final EditText rightOne;
    @NonNull
    public final EditText rightSix;
    @NonNull
    public final EditText rightThree;
    @NonNull
    public final EditText rightTwo;
    @NonNull
    public final View rightView;
    @NonNull
    public final WebView webview;
    /**
     * Only the subclass's setViewModel writes this field. getViewModel returns it as is, so it is
     * null until a model is set.
     */
    @Bindable
    protected ManualFilingViewModel mViewModel;

    /**
     * The caller supplies every view already cast. _localFieldCount tells the base class how many
     * observables it may watch.
     */
    protected ActivityManualFilingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView Submit
        , ImageView img
        , TextView leftEar
        , EditText leftFive
        , EditText leftFour
        , EditText leftOne
        , EditText leftSix
        , EditText leftThree
        , EditText leftTwo
        , TextView rightEar
        , EditText rightFive
        , EditText rightFour
        , EditText rightOne
        , EditText rightSix
        , EditText rightThree
        , EditText rightTwo
        , View rightView
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Submit = Submit;
        this.img = img;
        this.leftEar = leftEar;
        this.leftFive = leftFive;
        this.leftFour = leftFour;
        this.leftOne = leftOne;
        this.leftSix = leftSix;
        this.leftThree = leftThree;
        this.leftTwo = leftTwo;
        this.rightEar = rightEar;
        this.rightFive = rightFive;
        this.rightFour = rightFour;
        this.rightOne = rightOne;
        this.rightSix = rightSix;
        this.rightThree = rightThree;
        this.rightTwo = rightTwo;
        this.rightView = rightView;
        this.webview = webview;
    }

    /**
     * Abstract, so the concrete binding decides what setting a model triggers.
     */
    public abstract void setViewModel(@Nullable ManualFilingViewModel viewModel);

    @Nullable
    public ManualFilingViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component. attachToRoot decides whether the inflated layout is added to
     * root.
     */
    public static ActivityManualFilingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityManualFilingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id is fixed, so only activity_manual_filing can come back from here.
        return inflateInternal(inflater, R.layout.activity_manual_filing, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityManualFilingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityManualFilingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_manual_filing, null, false, component);
    }

    /**
     * view should be the root of an inflated activity_manual_filing layout. The result is cast to
     * this type.
     */
    public static ActivityManualFilingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManualFilingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityManualFilingBinding)bind(component, view, R.layout.activity_manual_filing);
    }
}

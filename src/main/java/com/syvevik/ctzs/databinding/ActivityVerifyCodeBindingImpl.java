package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

public class ActivityVerifyCodeBindingImpl extends ActivityVerifyCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.getCode, 3);
        sViewsWithIds.put(R.id.vVerificationCode, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.syvevik.ctzs.wigde.VerificationCodeView) bindings[4]
            );
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.syvevik.ctzs.viewModel.GetVerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.GetVerifyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetcodeNext((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetcodeNext(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGetcodeNext, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvevik.ctzs.viewModel.GetVerifyCodeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGetcodeNext = null;
        java.lang.Boolean viewModelGetcodeNextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetcodeNextGet = false;
        android.graphics.drawable.Drawable viewModelGetcodeNextLoginBackground = null;
        android.view.View.OnClickListener viewModelChangPhone = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getcodeNext
                    viewModelGetcodeNext = viewModel.getGetcodeNext();
                }
                updateRegistration(0, viewModelGetcodeNext);


                if (viewModelGetcodeNext != null) {
                    // read viewModel.getcodeNext.get()
                    viewModelGetcodeNextGet = viewModelGetcodeNext.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getcodeNext.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetcodeNextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetcodeNextGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetcodeNextGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getcodeNext.get()) ? @drawable/shape_color6b5cef_radius30_click : @drawable/shape_color806b5cef_radius30_click
                viewModelGetcodeNextLoginBackground = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetcodeNextGet) ? (getDrawableFromResource(login, R.drawable.shape_color6b5cef_radius30_click)) : (getDrawableFromResource(login, R.drawable.shape_color806b5cef_radius30_click)));
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changPhone
                        viewModelChangPhone = viewModel.getChangPhone();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.login, viewModelGetcodeNextLoginBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView2, viewModelChangPhone, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getcodeNext
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getcodeNext.get()) ? @drawable/shape_color6b5cef_radius30_click : @drawable/shape_color806b5cef_radius30_click
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getcodeNext.get()) ? @drawable/shape_color6b5cef_radius30_click : @drawable/shape_color806b5cef_radius30_click
    flag mapping end*/
}

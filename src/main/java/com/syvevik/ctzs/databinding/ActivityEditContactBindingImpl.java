package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

public class ActivityEditContactBindingImpl extends ActivityEditContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deleteContact, 4);
        sViewsWithIds.put(R.id.saveContact, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.contactName.setTag(null);
        this.contactPhone.setTag(null);
        this.contactRemarks.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((com.syvevik.ctzs.viewModel.EditContanctViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.EditContanctViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContanctTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContanctPhoneTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemarksTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContanctTv(androidx.databinding.ObservableField<java.lang.String> ViewModelContanctTv, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContanctPhoneTv(androidx.databinding.ObservableField<java.lang.String> ViewModelContanctPhoneTv, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarksTv(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarksTv, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.syvevik.ctzs.viewModel.EditContanctViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContanctTv = null;
        java.lang.String viewModelContanctTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContanctPhoneTv = null;
        java.lang.String viewModelContanctPhoneTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemarksTv = null;
        java.lang.String viewModelRemarksTvGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contanctTv
                        viewModelContanctTv = viewModel.getContanctTv();
                    }
                    updateRegistration(0, viewModelContanctTv);


                    if (viewModelContanctTv != null) {
                        // read viewModel.contanctTv.get()
                        viewModelContanctTvGet = viewModelContanctTv.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contanctPhoneTv
                        viewModelContanctPhoneTv = viewModel.getContanctPhoneTv();
                    }
                    updateRegistration(1, viewModelContanctPhoneTv);


                    if (viewModelContanctPhoneTv != null) {
                        // read viewModel.contanctPhoneTv.get()
                        viewModelContanctPhoneTvGet = viewModelContanctPhoneTv.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarksTv
                        viewModelRemarksTv = viewModel.getRemarksTv();
                    }
                    updateRegistration(2, viewModelRemarksTv);


                    if (viewModelRemarksTv != null) {
                        // read viewModel.remarksTv.get()
                        viewModelRemarksTvGet = viewModelRemarksTv.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, viewModelContanctTvGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, viewModelContanctPhoneTvGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactRemarks, viewModelRemarksTvGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contanctTv
        flag 1 (0x2L): viewModel.contanctPhoneTv
        flag 2 (0x4L): viewModel.remarksTv
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

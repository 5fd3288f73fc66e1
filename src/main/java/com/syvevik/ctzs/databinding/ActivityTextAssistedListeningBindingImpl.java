package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

public class ActivityTextAssistedListeningBindingImpl extends ActivityTextAssistedListeningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previousText, 5);
        sViewsWithIds.put(R.id.listeningText, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityTextAssistedListeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTextAssistedListeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.syvevik.ctzs.wigde.AppendTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
            setViewModel((com.syvevik.ctzs.viewModel.TextAssistedListeningViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.TextAssistedListeningViewModel ViewModel) {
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
                return onChangeViewModelLandscapeView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLandscapeView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLandscapeView, int fieldId) {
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
        com.syvevik.ctzs.viewModel.TextAssistedListeningViewModel ViewModel = mViewModel;
        android.view.View.OnClickListener viewModelFinishActivityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCleanTextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLandscapeAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLandscapeView = null;
        java.lang.Boolean viewModelLandscapeViewGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLandscapeViewGet = false;
        int viewModelLandscapeViewViewVISIBLEViewGONE = 0;
        int viewModelLandscapeViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.finishActivity
                        viewModelFinishActivityAndroidViewViewOnClickListener = ViewModel.getFinishActivity();
                        // read ViewModel.cleanText
                        viewModelCleanTextAndroidViewViewOnClickListener = ViewModel.getCleanText();
                        // read ViewModel.landscape
                        viewModelLandscapeAndroidViewViewOnClickListener = ViewModel.getLandscape();
                    }
            }

                if (ViewModel != null) {
                    // read ViewModel.landscapeView
                    viewModelLandscapeView = ViewModel.getLandscapeView();
                }
                updateRegistration(0, viewModelLandscapeView);


                if (viewModelLandscapeView != null) {
                    // read ViewModel.landscapeView.get()
                    viewModelLandscapeViewGet = viewModelLandscapeView.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.landscapeView.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLandscapeViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLandscapeViewGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLandscapeViewGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.landscapeView.get()) ? View.VISIBLE : View.GONE
                viewModelLandscapeViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLandscapeViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.landscapeView.get()) ? View.GONE : View.VISIBLE
                viewModelLandscapeViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLandscapeViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView1, viewModelFinishActivityAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView2, viewModelCleanTextAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView3, viewModelLandscapeAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView4, viewModelLandscapeAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewModelLandscapeViewViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelLandscapeViewViewGONEViewVISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.landscapeView
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.landscapeView.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.landscapeView.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.landscapeView.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.landscapeView.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

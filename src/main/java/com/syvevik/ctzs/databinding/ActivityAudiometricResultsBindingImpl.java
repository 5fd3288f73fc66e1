package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

public class ActivityAudiometricResultsBindingImpl extends ActivityAudiometricResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.rightView, 7);
        sViewsWithIds.put(R.id.webview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityAudiometricResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAudiometricResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        this.leftEar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rightEar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
            setViewModel((com.syvevik.ctzs.viewModel.AudiometricResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.AudiometricResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftEarText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLeftEarTextColor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRightEarText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRightEarTextColor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultText(androidx.databinding.ObservableField<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftEarText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftEarText, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftEarTextColor(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLeftEarTextColor, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightEarText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightEarText, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightEarTextColor(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRightEarTextColor, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        com.syvevik.ctzs.viewModel.AudiometricResultsViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResultText = null;
        java.lang.String viewModelResultTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftEarText = null;
        java.lang.String viewModelLeftEarTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLeftEarTextColor = null;
        java.lang.Boolean viewModelLeftEarTextColorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLeftEarTextColorGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightEarText = null;
        java.lang.String viewModelRightEarTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRightEarTextColor = null;
        java.lang.Boolean viewModelRightEarTextColorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRightEarTextColorGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibility = null;
        java.lang.Boolean viewModelVisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = false;
        int viewModelLeftEarTextColorInt0xff6b5cefInt0xffff2116 = 0;
        int viewModelRightEarTextColorInt0xff6b5cefInt0xffff2116 = 0;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.name
                        viewModelName = ViewModel.getName();
                    }
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.resultText
                        viewModelResultText = ViewModel.getResultText();
                    }
                    updateRegistration(1, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read ViewModel.resultText.get()
                        viewModelResultTextGet = viewModelResultText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.leftEarText
                        viewModelLeftEarText = ViewModel.getLeftEarText();
                    }
                    updateRegistration(2, viewModelLeftEarText);


                    if (viewModelLeftEarText != null) {
                        // read ViewModel.leftEarText.get()
                        viewModelLeftEarTextGet = viewModelLeftEarText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.leftEarTextColor
                        viewModelLeftEarTextColor = ViewModel.getLeftEarTextColor();
                    }
                    updateRegistration(3, viewModelLeftEarTextColor);


                    if (viewModelLeftEarTextColor != null) {
                        // read ViewModel.leftEarTextColor.get()
                        viewModelLeftEarTextColorGet = viewModelLeftEarTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.leftEarTextColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLeftEarTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftEarTextColorGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLeftEarTextColorGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.leftEarTextColor.get()) ? 0xff6b5cef : 0xffff2116
                    viewModelLeftEarTextColorInt0xff6b5cefInt0xffff2116 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLeftEarTextColorGet) ? (0xff6b5cef) : (0xffff2116));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.rightEarText
                        viewModelRightEarText = ViewModel.getRightEarText();
                    }
                    updateRegistration(4, viewModelRightEarText);


                    if (viewModelRightEarText != null) {
                        // read ViewModel.rightEarText.get()
                        viewModelRightEarTextGet = viewModelRightEarText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.rightEarTextColor
                        viewModelRightEarTextColor = ViewModel.getRightEarTextColor();
                    }
                    updateRegistration(5, viewModelRightEarTextColor);


                    if (viewModelRightEarTextColor != null) {
                        // read ViewModel.rightEarTextColor.get()
                        viewModelRightEarTextColorGet = viewModelRightEarTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.rightEarTextColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRightEarTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightEarTextColorGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRightEarTextColorGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.rightEarTextColor.get()) ? 0xff6b5cef : 0xffff2116
                    viewModelRightEarTextColorInt0xff6b5cefInt0xffff2116 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRightEarTextColorGet) ? (0xff6b5cef) : (0xffff2116));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.visibility
                        viewModelVisibility = ViewModel.getVisibility();
                    }
                    updateRegistration(6, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read ViewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.visibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGet);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.visibility.get()) ? View.VISIBLE : View.GONE
                    viewModelVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftEar, viewModelLeftEarTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.leftEar.setTextColor(viewModelLeftEarTextColorInt0xff6b5cefInt0xffff2116);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelResultTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView5.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightEar, viewModelRightEarTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.rightEar.setTextColor(viewModelRightEarTextColorInt0xff6b5cefInt0xffff2116);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.name
        flag 1 (0x2L): ViewModel.resultText
        flag 2 (0x4L): ViewModel.leftEarText
        flag 3 (0x8L): ViewModel.leftEarTextColor
        flag 4 (0x10L): ViewModel.rightEarText
        flag 5 (0x20L): ViewModel.rightEarTextColor
        flag 6 (0x40L): ViewModel.visibility
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.leftEarTextColor.get()) ? 0xff6b5cef : 0xffff2116
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.leftEarTextColor.get()) ? 0xff6b5cef : 0xffff2116
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.rightEarTextColor.get()) ? 0xff6b5cef : 0xffff2116
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.rightEarTextColor.get()) ? 0xff6b5cef : 0xffff2116
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.visibility.get()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.visibility.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

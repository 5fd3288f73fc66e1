package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

public class ActivityEasyToUseBindingImpl extends ActivityEasyToUseBinding implements com.syvevik.ctzs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityEasyToUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEasyToUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.adImg.setTag(null);
        this.banner.setTag(null);
        this.friendsLy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.serviceLy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syvevik.ctzs.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((com.syvevik.ctzs.viewModel.EasyToUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.EasyToUseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAdType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAdType(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAdType, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.syvevik.ctzs.viewModel.EasyToUseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAdType = null;
        java.lang.Boolean viewModelShowAdTypeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAdTypeGet = false;
        int viewModelShowAdTypeViewVISIBLEViewGONE = 0;
        int viewModelShowAdTypeViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelBack = null;
        android.view.View.OnClickListener viewModelGoService = null;
        android.view.View.OnClickListener viewModelGoFriendsListActivity = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.getImgUrl();
                    }
                    updateRegistration(0, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAdType
                        viewModelShowAdType = viewModel.getShowAdType();
                    }
                    updateRegistration(1, viewModelShowAdType);


                    if (viewModelShowAdType != null) {
                        // read viewModel.showAdType.get()
                        viewModelShowAdTypeGet = viewModelShowAdType.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdType.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAdTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAdTypeGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowAdTypeGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdType.get()) ? View.VISIBLE : View.GONE
                    viewModelShowAdTypeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowAdTypeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdType.get()) ? View.GONE : View.VISIBLE
                    viewModelShowAdTypeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowAdTypeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.back
                        viewModelBack = viewModel.getBack();
                        // read viewModel.goService
                        viewModelGoService = viewModel.getGoService();
                        // read viewModel.goFriendsListActivity
                        viewModelGoFriendsListActivity = viewModel.getGoFriendsListActivity();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.image.ViewAdapterKt.setImageUri(this.adImg, viewModelImgUrlGet, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.adImg.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.adImg.setVisibility(viewModelShowAdTypeViewVISIBLEViewGONE);
            this.banner.setVisibility(viewModelShowAdTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.friendsLy, viewModelGoFriendsListActivity, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView1, viewModelBack, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.serviceLy, viewModelGoService, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syvevik.ctzs.viewModel.EasyToUseViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.AdClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrl
        flag 1 (0x2L): viewModel.showAdType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdType.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdType.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdType.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdType.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

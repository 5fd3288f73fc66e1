/*
 * Keeps a screen's views in step with a PreparationBeforeViewModel. Each of seven view-model
 * observables owns one bit of mDirtyFlags, a new view model owns 0x80 and a full invalidation owns
 * 0x100. Changes arrive through onFieldChange or setViewModel, which set bits and request a
 * rebind. executeBindings then snapshots and clears the bits, re-reads and re-registers only the
 * observables whose masks match, and writes the values into the views it holds. Clicks on
 * testingTv go through mCallback4 into _internalCallbackOnClick, which calls Ready() on the
 * current view model.
 */
package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvevik.ctzs.R;

public class ActivityPreparationBeforeBindingImpl extends ActivityPreparationBeforeBinding implements com.syvevik.ctzs.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; null tells mapBindings there is nothing to expand.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by tag: toolbar goes
     * to slot 9, tv_toolbar_title to 10 and topimg to 11, past slots 0 to 8 used by tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_toolbar_title, 10);
        sViewsWithIds.put(R.id.topimg, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView2, 4 and 6 are shown only when the visibility LiveData is false, and they carry
     * the bequiteImg, connectionImg and phoneViewImg drawables.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shown or hidden by visibilityDirect, and given the view model's directAudiometry listener
     * through onClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Bits 0x1 to 0x40 mark the seven observables in local field order, 0x80 a new view model and
     * 0x100 a full invalidation. The all-ones start value keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 12-slot array: tagged views land at their tag index and
     * id-listed views at the slots in sViewsWithIds.
     */
    public ActivityPreparationBeforeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPreparationBeforeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one for each observable that onFieldChange handles as ids 0
        // to 6.
        super(bindingComponent, root, 7
            , (com.syvevik.ctzs.wigde.ChrysanthemumView) bindings[1]
            , (com.syvevik.ctzs.wigde.ChrysanthemumView) bindings[3]
            , (com.syvevik.ctzs.wigde.ChrysanthemumView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Each tagged view's tag is cleared once the view has been captured from the bindings
        // array.
        this.beQuiet.setTag(null);
        this.connection.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneView.setTag(null);
        this.testingTv.setTag(null);
        // setRootTag ties the root view to this binding. The listener below is created once with
        // source id 1 and only reaches _internalCallbackOnClick, so it never needs rebuilding when
        // the view model changes.
        setRootTag(root);
        // listeners
        mCallback4 = new com.syvevik.ctzs.generated.callback.OnClickListener(this, 1);
        // Requests the first rebind with everything dirty; this pass also attaches mCallback4,
        // since only bit 0x100 does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every mask executeBindings tests, so this
                // one bit forces a full pass and any earlier bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. A value that is not a PreparationBeforeViewModel fails
        // the cast, while any other id returns false and leaves the binding untouched.
        if (2 == variableId) {
            setViewModel((com.syvevik.ctzs.viewModel.PreparationBeforeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.PreparationBeforeViewModel ViewModel) {
        // Listeners on the old view model's observables are not dropped here; executeBindings
        // swaps them, because bit 0x80 makes every read block run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so these cases must stay in step with those calls. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreparationTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBequiteImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelConnectionImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelReTestBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibilityDirect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPhoneViewImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreparationTv(androidx.databinding.ObservableField<java.lang.String> ViewModelPreparationTv, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit, and returning true asks the
        // base class to rebind. Any other property id is ignored, and each handler below follows
        // the same rule with its own bit.
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBequiteImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBequiteImg, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelConnectionImg, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReTestBg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReTestBg, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        // The LiveData slot uses the same rule; its bit 0x10 drives all six visibility writes
        // below.
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityDirect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibilityDirect, int fieldId) {
        if (fieldId == com.syvevik.ctzs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneViewImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPhoneViewImg, int fieldId) {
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
        // Snapshot and clear under the lock. A change that lands while views are being written
        // then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPreparationTvGet = null;
        android.graphics.drawable.Drawable viewModelBequiteImgGet = null;
        android.graphics.drawable.Drawable viewModelConnectionImgGet = null;
        android.graphics.drawable.Drawable viewModelPhoneViewImgGet = null;
        android.graphics.drawable.Drawable viewModelReTestBgBackground = null;
        int viewModelVisibilityViewVisibility = 0;
        int viewModelVisibilityInverseVisibility = 0;
        int viewModelVisibilityDirectViewVisibility = 0;
        android.view.View.OnClickListener viewModelDirectAudiometry = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.syvevik.ctzs.viewModel.PreparationBeforeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreparationTv = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBequiteImg = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelConnectionImg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReTestBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibilityDirect = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPhoneViewImg = null;
        java.lang.Boolean viewModelReTestBgGet = null;
        boolean viewModelReTestBgGetBoolean = false;
        java.lang.Boolean viewModelVisibilityGetValue = null;
        boolean viewModelVisibilityGetBoolean = false;
        java.lang.Boolean viewModelVisibilityDirectGet = null;
        boolean viewModelVisibilityDirectGetBoolean = false;

        // 0x1ff covers all nine bits this binding owns; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means a preparationTv change (0x1), a new view model (0x80) or a full
            // invalidation (0x100). Each later mask follows the same pattern with its own field
            // bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preparationTv
                        viewModelPreparationTv = viewModel.getPreparationTv();
                    }
                    // Moves the listener for slot 0 to the current observable, dropping any
                    // previous one; with no view model, null is passed and the slot stops
                    // listening.
                    updateRegistration(0, viewModelPreparationTv);


                    if (viewModelPreparationTv != null) {
                        // read viewModel.preparationTv.get()
                        viewModelPreparationTvGet = viewModelPreparationTv.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bequiteImg
                        viewModelBequiteImg = viewModel.getBequiteImg();
                    }
                    updateRegistration(1, viewModelBequiteImg);


                    if (viewModelBequiteImg != null) {
                        // read viewModel.bequiteImg.get()
                        viewModelBequiteImgGet = viewModelBequiteImg.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectionImg
                        viewModelConnectionImg = viewModel.getConnectionImg();
                    }
                    updateRegistration(2, viewModelConnectionImg);


                    if (viewModelConnectionImg != null) {
                        // read viewModel.connectionImg.get()
                        viewModelConnectionImgGet = viewModelConnectionImg.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reTestBg
                        viewModelReTestBg = viewModel.getReTestBg();
                    }
                    updateRegistration(3, viewModelReTestBg);


                    // With no view model or a null value, safeUnbox yields false, so testingTv
                    // gets the shape_color806b5cef_radius30_click background; true selects
                    // shape_color6b5cef_radius30_click, resolved with testingTv's context.
                    if (viewModelReTestBg != null) {
                        // read viewModel.reTestBg.get()
                        viewModelReTestBgGet = viewModelReTestBg.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reTestBg.get())
                    viewModelReTestBgGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReTestBgGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelReTestBgGetBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read safeUnbox(viewModel.reTestBg.get()) ? shape_color6b5cef_radius30_click : shape_color806b5cef_radius30_click
                    viewModelReTestBgBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(testingTv.getContext(), ((viewModelReTestBgGetBoolean) ? (R.drawable.shape_color6b5cef_radius30_click) : (R.drawable.shape_color806b5cef_radius30_click)));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    // This source is LiveData, so it registers through updateLiveDataRegistration;
                    // data binding observes LiveData only when a lifecycle owner has been set on
                    // the binding.
                    updateLiveDataRegistration(4, viewModelVisibility);


                    // Example: getValue() true gives 0 (View.VISIBLE) forward and 8 (View.GONE)
                    // inverse, so beQuiet, connection and phoneView show while mboundView2, 4 and
                    // 6 hide. A false or null value swaps them.
                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.getValue()
                        viewModelVisibilityGetValue = viewModelVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
                    viewModelVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelVisibilityGetBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read safeUnbox(viewModel.visibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVisibilityViewVisibility = ((viewModelVisibilityGetBoolean) ? (0) : (8));
                    // read safeUnbox(viewModel.visibility.getValue()) ? View.GONE : View.VISIBLE
                    viewModelVisibilityInverseVisibility = ((viewModelVisibilityGetBoolean) ? (8) : (0));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityDirect
                        viewModelVisibilityDirect = viewModel.getVisibilityDirect();
                    }
                    updateRegistration(5, viewModelVisibilityDirect);


                    // A null visibilityDirect value unboxes to false, which hides mboundView8 with
                    // 8 (View.GONE).
                    if (viewModelVisibilityDirect != null) {
                        // read viewModel.visibilityDirect.get()
                        viewModelVisibilityDirectGet = viewModelVisibilityDirect.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityDirect.get())
                    viewModelVisibilityDirectGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityDirectGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelVisibilityDirectGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read safeUnbox(viewModel.visibilityDirect.get()) ? View.VISIBLE : View.GONE
                    viewModelVisibilityDirectViewVisibility = ((viewModelVisibilityDirectGetBoolean) ? (0) : (8));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneViewImg
                        viewModelPhoneViewImg = viewModel.getPhoneViewImg();
                    }
                    updateRegistration(6, viewModelPhoneViewImg);


                    if (viewModelPhoneViewImg != null) {
                        // read viewModel.phoneViewImg.get()
                        viewModelPhoneViewImgGet = viewModelPhoneViewImg.get();
                    }
            }
            // directAudiometry is read without any registration, so a new listener on the same
            // view model reaches mboundView8 only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.directAudiometry
                        viewModelDirectAudiometry = viewModel.getDirectAudiometry();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // Views are written only for masks that matched, so the other views keep their state.
            // Each value above stays null, 0 or false when its block did not run, which is why
            // these write masks mirror the read masks exactly.
            this.beQuiet.setVisibility(viewModelVisibilityViewVisibility);
            this.connection.setVisibility(viewModelVisibilityViewVisibility);
            this.mboundView2.setVisibility(viewModelVisibilityInverseVisibility);
            this.mboundView4.setVisibility(viewModelVisibilityInverseVisibility);
            this.mboundView6.setVisibility(viewModelVisibilityInverseVisibility);
            this.phoneView.setVisibility(viewModelVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelBequiteImgGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelConnectionImgGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelPhoneViewImgGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView8.setVisibility(viewModelVisibilityDirectViewVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView8, viewModelDirectAudiometry, (java.lang.Boolean)null, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.testingTv, viewModelReTestBgBackground);
        }
        // The click listener is set only on a full invalidation because mCallback4 never changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.testingTv.setOnClickListener(mCallback4);
        }
        // A missing view model or an empty field passes null text to setText.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testingTv, viewModelPreparationTvGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syvevik.ctzs.viewModel.PreparationBeforeViewModel viewModel = mViewModel;
        // mViewModel is copied to a local first, so a concurrent setViewModel(null) cannot clear
        // it between the null check and the call. With no view model a click does nothing, and
        // sourceId is never consulted.
        boolean viewModelVariableNullCheck = (viewModel) != (null);
        // viewModel != null
        if (viewModelVariableNullCheck) {




            viewModel.Ready();
        }
    }
}

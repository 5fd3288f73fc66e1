/*
 * Binds one listening-archives row to a ListeningArchivesItemViewModel using bits in mDirtyFlags.
 * Four ObservableFields (visibility, time, left text, right text) are watched through slots 0 to 3
 * and set bits 0x1 to 0x8. Setting the view model sets 0x10, and invalidateAll sets 0x20.
 * executeBindings snapshots and clears the bits and re-reads only affected sources. It then fills
 * three text views, sets two views' visibility in opposite directions and wires the click
 * listeners. The listeners are plain properties, so they refresh only on a new view model or full
 * invalidation.
 */
package com.syvevik.ctzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.BR;
import com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt;

public class ListeningArchivesItemBindingImpl extends ListeningArchivesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListeningArchivesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots from view tags: 0 the root LinearLayout, 1 an inner
        // LinearLayout, 2 to 6 text views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListeningArchivesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per ObservableField handled in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row shows values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests (0x31, 0x32, 0x34, 0x38, 0x30), so
                // a full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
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
        if (com.syvevik.ctzs.BR.viewModel == variableId) {
            setViewModel((com.syvevik.ctzs.adapter.viewModel.ListeningArchivesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syvevik.ctzs.adapter.viewModel.ListeningArchivesItemViewModel ViewModel) {
        // Bit 0x10 is in every mask, so a new view model refreshes all views; with null, texts and
        // listeners become null and visibility counts as false.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration calls in executeBindings: 0 visibility, 1 time, 2 left
        // text, 3 right text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        // Only BR._all, which a plain ObservableField.set reports, dirties the row; other ids
        // return false. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock, so changes arriving mid-pass set fresh bits and cause
            // another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvevik.ctzs.adapter.viewModel.ListeningArchivesItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = false;
        int viewModelVisibilityGetViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelVisibilityGet = null;
        java.lang.String viewModelLeftTextGet = null;
        java.lang.String viewModelRightTextGet = null;
        int viewModelVisibilityGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibility = null;
        android.view.View.OnClickListener viewModelLookDetails = null;
        android.view.View.OnClickListener viewModelListenArchive = null;

        // 0x3f covers bits 0 to 5, the six bits that sources and setters can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is visibility 0x1 plus view model 0x10 plus invalidation 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                // Registering slot 0 even with null moves the observer off a previous view model's
                // field.
                updateRegistration(0, viewModelVisibility);


                // If the field or its value is null, viewModelVisibilityGet stays null and
                // safeUnbox yields false.
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGet);
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.get()) ? View.GONE : View.VISIBLE
                viewModelVisibilityGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet) ? (8) : (0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.get()) ? View.VISIBLE : View.GONE
                viewModelVisibilityGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet) ? (0) : (8));
            }
            // 0x32 is a time change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                updateRegistration(1, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            // 0x34 guards left text, 0x38 below guards right text, each with the same null
            // fallbacks.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftText
                        viewModelLeftText = viewModel.getLeftText();
                    }
                updateRegistration(2, viewModelLeftText);


                if (viewModelLeftText != null) {
                    // read viewModel.leftText.get()
                    viewModelLeftTextGet = viewModelLeftText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        viewModelRightText = viewModel.getRightText();
                    }
                updateRegistration(3, viewModelRightText);


                if (viewModelRightText != null) {
                    // read viewModel.rightText.get()
                    viewModelRightTextGet = viewModelRightText.get();
                }
            }
            // 0x30 holds only the view-model and invalidation bits, because neither listener is
            // observable; replacing one inside the same view model needs setViewModel or
            // invalidateAll to show.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lookDetails
                        viewModelLookDetails = viewModel.getLookDetails();
                        // read viewModel.listenArchive
                        viewModelListenArchive = viewModel.getListenArchive();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView1, the inner container, gets listenArchive; both detail views below share
            // lookDetails.
            ViewAdapterKt.onClickCommand(this.mboundView1, viewModelListenArchive, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.mboundView5, viewModelLookDetails, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.mboundView6, viewModelLookDetails, (Boolean) null, (Integer) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model, field or value gives null text; the same holds for the two text
            // views below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLeftTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Worked case: visibility true gives mboundView5 GONE (8) and mboundView6 VISIBLE (0);
            // false or null gives the reverse, so one of the two lookDetails views is shown.
            this.mboundView5.setVisibility(viewModelVisibilityGetViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelVisibilityGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.leftText
        flag 3 (0x8L): viewModel.rightText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.get())
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.get())
        flag 8 (0x100L): viewModel.visibility.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.visibility.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Keeps the app bar views in step with a MyCommonAppBarProcessor through bits in mDirtyFlags.
 * Setting the processor, or a change reported by its title LiveData or by either click-listener
 * ObservableField, sets a bit and schedules a rebind. executeBindings then takes and clears the
 * bits under the lock and re-reads only the affected sources. It re-registers observers on them
 * and pushes the title text and the two click listeners into the views. Local slots 0, 1 and 2 map
 * to bits 0x1, 0x2 and 0x4; 0x8 marks a new processor and 0x10 a full invalidation.
 */
package com.syvevik.ctzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.BR;
import com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt;

public class LayoutCommonAppBarBindingImpl extends LayoutCommonAppBarBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public LayoutCommonAppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from view tags: 0 the root ConstraintLayout, 1 the back
        // FrameLayout, 2 the title, 3 the right-side FrameLayout, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCommonAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one for each local field id handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only as markers for mapBindings; once the views are resolved they are
        // reset to null.
        this.commonAppBarBackBtnId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get values even if no processor is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 lies in every mask executeBindings tests
                // (0x19, 0x1a, 0x1c), so all three groups rerun.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.syvevik.ctzs.BR.appBarProcessor == variableId) {
            setAppBarProcessor((com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppBarProcessor(@Nullable com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor AppBarProcessor) {
        // Only bit 0x8 is set, and it lies in 0x19, 0x1a and 0x1c, so one new processor refreshes
        // the title and both listeners; null is allowed and turns every bound value to null.
        mAppBarProcessor = AppBarProcessor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appBarProcessor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarProcessorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppBarProcessorOnAppBarLeftBtnClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeAppBarProcessorOnAppBarRightBtnClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarProcessorTitle(androidx.lifecycle.MutableLiveData<java.lang.String> AppBarProcessorTitle, int fieldId) {
        // Only a whole-object change (BR._all) dirties the title bit; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarProcessorOnAppBarLeftBtnClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> AppBarProcessorOnAppBarLeftBtnClick, int fieldId) {
        // Same rule as the title handler, mapped to bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarProcessorOnAppBarRightBtnClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> AppBarProcessorOnAppBarRightBtnClick, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copy then zero under the lock, so changes arriving during this pass set fresh bits
            // and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appBarProcessorTitleGet = null;
        com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor appBarProcessor = mAppBarProcessor;
        android.view.View.OnClickListener appBarProcessorOnAppBarLeftBtnClickGet = null;
        android.view.View.OnClickListener appBarProcessorOnAppBarRightBtnClickGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> appBarProcessorTitle = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> appBarProcessorOnAppBarRightBtnClick = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> appBarProcessorOnAppBarLeftBtnClick = null;

        // 0x1f covers all five defined bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title 0x1 plus processor 0x8 plus invalidation 0x10; a left-click change
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (appBarProcessor != null) {
                        // read appBarProcessor.title
                        appBarProcessorTitle = appBarProcessor.getTitle();
                    }
                // Called even with null, so slot 0 moves off the previous title LiveData when the
                // processor or its title object changes.
                updateLiveDataRegistration(0, appBarProcessorTitle);


                if (appBarProcessorTitle != null) {
                    // read appBarProcessor.title.getValue()
                    appBarProcessorTitleGet = appBarProcessorTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (appBarProcessor != null) {
                        // read appBarProcessor.onAppBarLeftBtnClick
                        appBarProcessorOnAppBarLeftBtnClick = appBarProcessor.getOnAppBarLeftBtnClick();
                    }
                // Slot 1 watches the left listener field, whose changes set bit 0x2.
                updateRegistration(1, appBarProcessorOnAppBarLeftBtnClick);


                if (appBarProcessorOnAppBarLeftBtnClick != null) {
                    // read appBarProcessor.onAppBarLeftBtnClick.get()
                    appBarProcessorOnAppBarLeftBtnClickGet = appBarProcessorOnAppBarLeftBtnClick.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (appBarProcessor != null) {
                        // read appBarProcessor.onAppBarRightBtnClick
                        appBarProcessorOnAppBarRightBtnClick = appBarProcessor.getOnAppBarRightBtnClick();
                    }
                updateRegistration(2, appBarProcessorOnAppBarRightBtnClick);


                if (appBarProcessorOnAppBarRightBtnClick != null) {
                    // read appBarProcessor.onAppBarRightBtnClick.get()
                    appBarProcessorOnAppBarRightBtnClickGet = appBarProcessorOnAppBarRightBtnClick.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same 0x1a mask as the read above, so the listener is fresh; a missing
            // processor or field passes a null listener.
            ViewAdapterKt.onClickCommand(this.commonAppBarBackBtnId, appBarProcessorOnAppBarLeftBtnClickGet, (Boolean) null, (Integer) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView3 is the right-side frame, bound to the right-click listener under mask
            // 0x1c.
            ViewAdapterKt.onClickCommand(this.mboundView3, appBarProcessorOnAppBarRightBtnClickGet, (Boolean) null, (Integer) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null processor, LiveData or value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, appBarProcessorTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarProcessor.title
        flag 1 (0x2L): appBarProcessor.onAppBarLeftBtnClick
        flag 2 (0x4L): appBarProcessor.onAppBarRightBtnClick
        flag 3 (0x8L): appBarProcessor
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_audiometry that keeps one click listener from AudiometryViewModel
 * attached to the layout's inner TextView. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock.
 * When bit 0x1 (view model) or 0x2 (full invalidation) is set, it reads getNewJoin and hands the
 * result to onClickCommand. No observable fields are watched, so only a new view model or a full
 * invalidation refreshes the listener.
 */
package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

public class ActivityAudiometryBindingImpl extends ActivityAudiometryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 is found by the id R.id.name, while slots 0 and 1 are found by their binding
        // tags, which the constructor clears once the views are located.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAudiometryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots mapBindings fills: the root LinearLayout, the TextView that
        // receives the click listener, and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAudiometryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks every binding stale so the first executeBindings pushes the current view model, or
        // null, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already selects every section that
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 2 is the variable id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged below; any other id returns false so the caller knows it was not
        // applied.
        if (2 == variableId) {
            setViewModel((com.syvevik.ctzs.viewModel.AudiometryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.AudiometryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before the rebind request so the pending pass sees the new view
            // model; the lock pairs with the one in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under one lock, so bits set while this pass runs survive for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvevik.ctzs.viewModel.AudiometryViewModel ViewModel = mViewModel;
        android.view.View.OnClickListener viewModelNewJoinAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the listener stays null, and that null is still passed to
                // onClickCommand below.
                if (ViewModel != null) {
                    // read ViewModel.newJoin
                    viewModelNewJoinAndroidViewViewOnClickListener = ViewModel.getNewJoin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView1, viewModelNewJoinAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
    }
    /**
     * All bits are set so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

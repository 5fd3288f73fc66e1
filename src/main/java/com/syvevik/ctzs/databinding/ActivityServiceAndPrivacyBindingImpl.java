/*
 * Links a ServiceAndPrivacyViewModel to three LinearLayouts: the root and two rows that take the
 * view model's serviceProtocal and privacyProtocol click listeners. A new view model owns bit 0x1
 * of mDirtyFlags and a full invalidation owns 0x2. setViewModel or invalidateAll set a bit and
 * request a rebind, after which executeBindings reads both listeners and hands them to
 * onClickCommand. No observable is registered, so a listener that changes on the same view model
 * is picked up only after another setViewModel or invalidateAll.
 */
package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityServiceAndPrivacyBindingImpl extends ActivityServiceAndPrivacyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no views looked up by id, so
        // mapBindings finds all three views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServiceAndPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, one for each tagged LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityServiceAndPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites any earlier bits; executeBindings tests 0x3, so this bit alone
                // forces a full pass.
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
        if (2 == variableId) {
            setViewModel((com.syvevik.ctzs.viewModel.ServiceAndPrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.ServiceAndPrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel during the pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvevik.ctzs.viewModel.ServiceAndPrivacyViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelPrivacyProtocol = null;
        android.view.View.OnClickListener viewModelServiceProtocal = null;

        // Runs when either bit is set. With a null view model both listeners stay null, and each
        // row receives null.
        if ((dirtyFlags & 0x3L) != 0) {






                if (viewModel != null) {
                    // read viewModel.privacyProtocol
                    viewModelPrivacyProtocol = viewModel.getPrivacyProtocol();
                    // read viewModel.serviceProtocal
                    viewModelServiceProtocal = viewModel.getServiceProtocal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the service listener and mboundView2 the privacy one, both with
            // null for the optional Boolean and Integer arguments.
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView1, viewModelServiceProtocal, (java.lang.Boolean)null, (java.lang.Integer)null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView2, viewModelPrivacyProtocol, (java.lang.Boolean)null, (java.lang.Integer)null);
        }
    }
}

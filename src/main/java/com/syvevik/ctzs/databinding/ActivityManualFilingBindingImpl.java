/*
 * Concrete binding for the manual filing layout. The constructor takes the root NestedScrollView
 * and eighteen id-mapped views from mapBindings and passes them up. It watches no observables,
 * since its local field count is 0. setViewModel only stores the reference, and executeBindings
 * just clears the dirty bits, so this class never writes to the views after construction.
 */
package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

public class ActivityManualFilingBindingImpl extends ActivityManualFilingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 18 hold the views found by id, and slot 0 holds the root, which is why the
        // array size below is 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.leftEar, 2);
        sViewsWithIds.put(R.id.rightEar, 3);
        sViewsWithIds.put(R.id.rightView, 4);
        sViewsWithIds.put(R.id.leftOne, 5);
        sViewsWithIds.put(R.id.leftTwo, 6);
        sViewsWithIds.put(R.id.leftThree, 7);
        sViewsWithIds.put(R.id.leftFour, 8);
        sViewsWithIds.put(R.id.leftFive, 9);
        sViewsWithIds.put(R.id.leftSix, 10);
        sViewsWithIds.put(R.id.rightOne, 11);
        sViewsWithIds.put(R.id.rightTwo, 12);
        sViewsWithIds.put(R.id.rightThree, 13);
        sViewsWithIds.put(R.id.rightFour, 14);
        sViewsWithIds.put(R.id.rightFive, 15);
        sViewsWithIds.put(R.id.rightSix, 16);
        sViewsWithIds.put(R.id.webview, 17);
        sViewsWithIds.put(R.id.Submit, 18);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * -1 sets every bit. The constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityManualFilingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityManualFilingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers. For example, Submit
        // comes first, from slot 18.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[12]
                , (android.view.View) bindings[4]
                , (android.webkit.WebView) bindings[17]
        );

        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass bit, and executeBindings clears it without writing anything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the viewModel variable. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.syvevik.ctzs.viewModel.ManualFilingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.ManualFilingViewModel ViewModel) {
        // Only stores the model. No dirty bit, property notice or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, there is nothing to mark, so a rebind is never
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

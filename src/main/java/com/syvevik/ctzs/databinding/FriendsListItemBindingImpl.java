/*
 * Implements the friends-list item binding. It keeps five views, a LinearLayout root and four
 * TextViews, observes four string ObservableFields of the view model and writes their values into
 * the text views, and sets two click listeners. Changes are recorded as bits in mDirtyFlags, which
 * setViewModel, invalidateAll and the onChange methods set and executeBindings clears.
 * executeBindings then re-reads and re-applies only the parts whose bits are set. Every read and
 * write of the flags is synchronized, so bits set while a pass runs are kept for the next pass.
 */
package com.syvevik.ctzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FriendsListItemBindingImpl extends FriendsListItemBinding {

    /**
     * Both are null: the layout has no included layouts and no views tracked by id alone, so
     * mapBindings fills only the five bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public FriendsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five bound views into an array indexed 0 to 4, which the private
        // constructor unpacks in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FriendsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable slots this binding can register, matching slots 0 to 3
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is captured, and setRootTag then marks
        // the root as belonging to this binding.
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
        // Forces a first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask executeBindings tests (0x31,
                // 0x30, 0x32, 0x34 and 0x38), so this one bit refreshes all four texts and both
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still unapplied, including the initial 0x20 until the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable id this binding accepts, and it routes to setViewModel; any
        // other id is refused and reported with false.
        if (2 == variableId) {
            setViewModel((com.syvevik.ctzs.adapter.viewModel.FriendsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.adapter.viewModel.FriendsListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any field bits that are already pending. Bit 0x10 is in every tested mask,
            // so a new view model causes all four fields and both listeners to be read again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 remarks, 1
        // phone, 2 typeName, 3 name. Returning true makes the base class schedule a rebind, while
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemarks(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarks, int fieldId) {
        // Only fieldId 0 marks the remarks bit, and other ids are ignored. For example, a remarks
        // change reported with id 0 sets 0x1, so the next pass runs only the branches whose mask
        // includes 0x1, which is 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule as remarks, with bit 0x2 selecting the 0x32 branches that refresh the phone
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        // Same rule, with bit 0x4 selecting the 0x34 branches that refresh the type-name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule, with bit 0x8 selecting the 0x38 branches that refresh the name text.
        if (fieldId == 0) {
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
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets fresh bits and is handled by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemarksGet = null;
        android.view.View.OnClickListener viewModelGoAddFriend = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelTypeNameGet = null;
        android.view.View.OnClickListener viewModelFriendShareScreen = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemarks = null;
        // The view model is read once into a local, so the whole pass uses a single view model
        // even if setViewModel runs during it.
        com.syvevik.ctzs.adapter.viewModel.FriendsListItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x3f covers all six flags, so the reads below happen only when at least one of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs for the remarks bit, for a new view model, or after a full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remarks
                    viewModelRemarks = viewModel.getRemarks();
                }
                // Re-registers slot 0 on the current remarks field, so after a view model swap the
                // binding follows the new field; with no view model, null is registered.
                updateRegistration(0, viewModelRemarks);

                if (viewModelRemarks != null) {
                    // read viewModel.remarks.get()
                    viewModelRemarksGet = viewModelRemarks.get();
                }
            }
            // The click listeners are plain values, not observables, so they are read again only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goAddFriend
                    viewModelGoAddFriend = viewModel.getGoAddFriend();
                    // read viewModel.friendShareScreen
                    viewModelFriendShareScreen = viewModel.getFriendShareScreen();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Slot 1 follows the current phone field in the same way slot 0 follows remarks.
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.getTypeName();
                }
                // Slot 2 follows the current typeName field.
                updateRegistration(2, viewModelTypeName);

                if (viewModelTypeName != null) {
                    // read viewModel.typeName.get()
                    viewModelTypeNameGet = viewModelTypeName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Slot 3 follows the current name field.
                updateRegistration(3, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // Both listeners are applied through the click adapter with two null extra arguments;
        // mboundView4 gets a listener here and also gets the type-name text further down.
        if ((dirtyFlags & 0x30L) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView0, viewModelGoAddFriend, (java.lang.Boolean)null, (java.lang.Integer)null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView4, viewModelFriendShareScreen, (java.lang.Boolean)null, (java.lang.Integer)null);
        }
        // Worked case: after only a name change, dirtyFlags is 0x8. Since 0x8 & 0x38 is nonzero,
        // mboundView1 gets the new name. Since 0x8 & 0x30, 0x31, 0x32 and 0x34 are all zero, the
        // other views are left untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            // With no view model or no name field, viewModelNameGet stays null and null is passed
            // as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRemarksGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTypeNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.remarks
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.typeName
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Concrete binding for the friends list screen: it maps the inflated layout's views into fields,
 * then keeps them in step with a FriendsListViewModel through a bit set of dirty flags.
 * setViewModel, the two onChange handlers and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and recomputes only the
 * groups whose mask those bits touch. It feeds the list data, adapter and layout manager into the
 * SwipeRecyclerView, toggles two containers' visibility from the isEmptyData flag, and wires the
 * back and add-friend click handlers.
 */
package com.syvevik.ctzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

public class ActivityFriendsListBindingImpl extends ActivityFriendsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views are found by id rather than by binding tag, and each is paired with its slot in
   * the array mapBindings returns. Tagged views fill slots 0 to 6, which is why 10 slots are
   * requested.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.backRl, 7);
    sViewsWithIds.put(R.id.emptimg, 8);
    sViewsWithIds.put(R.id.swipeRefresh, 9);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.RelativeLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.RelativeLayout mboundView5;

  public ActivityFriendsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityFriendsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 2: slot 0 watches isEmptyData and slot 1 the data LiveData,
    // matching onFieldChange. swipeList comes from tagged slot 6, while the id-only views come
    // from slots 7 to 9.
    super(bindingComponent, root, 2
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing each tag removes the marker the layout used to flag the view for binding, so the
    // view's tag is free again.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.swipeList.setTag(null);
    // Stores this binding on the root view so that a later bind or DataBindingUtil lookup on that
    // view can return it.
    setRootTag(root);
    // Replaces the all-ones start value with just the 0x8 bit and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. Every mask tested in executeBindings (0xf, 0xe, 0xd, 0xc)
        // includes it, so the next pass recomputes everything.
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
    // 2 is the id this binding uses for the viewModel variable, the same id setViewModel notifies.
    // Any other id is refused with false, and a value of the wrong type fails the cast.
    if (2 == variableId) {
      setViewModel((com.syvevik.ctzs.viewModel.FriendsListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.FriendsListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the view model itself as replaced. Like 0x8 it lies in every mask, so all
      // bindings re-read from the new model; a null model yields null listeners, adapter and list.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
    // executeBindings: 0 for isEmptyData and 1 for data. Returning true tells the base class that
    // a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEmptyData(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
      case 1 :
        return onChangeViewModelData(((androidx.lifecycle.MutableLiveData<java.util.List<com.syvevik.ctzs.bean.FriendBeanList.Friend>>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
    // Only fieldId 0, a change of the whole observable, counts. 0x1 then re-runs only the 0xd
    // group (visibility), since 0x1 & 0xe is 0.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.util.List<com.syvevik.ctzs.bean.FriendBeanList.Friend>> ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 re-runs only the 0xe group. Because 0x2 & 0xd and 0x2 & 0xc are both 0, visibility
          // and click handlers stay as they are while the list is re-read.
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
      // The flags are taken and cleared in one locked step. A change arriving during this pass
      // therefore sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsEmptyData = null;
    boolean viewModelIsEmptyDataSafeUnbox = false;
    int viewModelIsEmptyDataViewVISIBLEViewGONE = 0;
    int viewModelIsEmptyDataViewGONEViewVISIBLE = 0;
    android.view.View.OnClickListener viewModelAddFriend = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.syvevik.ctzs.bean.FriendBeanList.Friend>> viewModelData = null;
    java.util.List<com.syvevik.ctzs.bean.FriendBeanList.Friend> viewModelDataGetValue = null;
    com.syvevik.ctzs.viewModel.FriendsListViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelBackActivity = null;
    com.syvevik.ctzs.adapter.FriendsListAdapter viewModelAdapter = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmptyData1 = null;
    androidx.recyclerview.widget.LinearLayoutManager viewModelLinearLayoutManager = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xe covers data changed, model replaced or invalidate-all. The adapter, layout manager
        // and list are read together because initBaseRecyclerAdapter takes all three.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLinearLayoutManager()
                    viewModelLinearLayoutManager = viewModel.getLinearLayoutManager();
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getData()
                    viewModelData = viewModel.getData();
                }
                // Moves observation slot 1 to the current LiveData, or drops it when the model is
                // null. LiveData changes reach onChangeViewModelData only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(1, viewModelData);


                // getValue may be null before any list is set; it is passed on unchanged.
                if (viewModelData != null) {
                    // read viewModel.getData().getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
        }
        // 0xd covers isEmptyData changed, model replaced or invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmptyData()
                    viewModelIsEmptyData1 = viewModel.isEmptyData();
                }
                updateRegistration(0, viewModelIsEmptyData1);


                // safeUnbox turns a null model, field or value into false. With nothing known,
                // mboundView3 is therefore GONE and mboundView5 VISIBLE.
                if (viewModelIsEmptyData1 != null) {
                    // read viewModel.isEmptyData().get()
                    viewModelIsEmptyData = viewModelIsEmptyData1.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isEmptyData().get())
                viewModelIsEmptyDataSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsEmptyData);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsEmptyDataSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.isEmptyData().get()) ? View.VISIBLE : View.GONE
                viewModelIsEmptyDataViewVISIBLEViewGONE = ((viewModelIsEmptyDataSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.isEmptyData().get()) ? View.GONE : View.VISIBLE
                viewModelIsEmptyDataViewGONEViewVISIBLE = ((viewModelIsEmptyDataSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc covers only model replaced or invalidate-all, so the click listeners are re-read
        // when the model changes, not on field updates.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.getAddFriend()
                viewModelAddFriend = viewModel.getAddFriend();
                // read viewModel.getBackActivity()
                viewModelBackActivity = viewModel.getBackActivity();
            }
        }
    }
    // The back handler goes on mboundView1, while the add-friend handler is attached to both
    // mboundView2 and mboundView4.
    if ((dirtyFlags & 0xcL) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView1, viewModelBackActivity, null, null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView2, viewModelAddFriend, null, null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView4, viewModelAddFriend, null, null);
    }
    // The two containers always get opposite visibilities: true shows mboundView3 and hides
    // mboundView5.
    if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelIsEmptyDataViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsEmptyDataViewGONEViewVISIBLE);
    }
    // Runs again on every data change, handing the latest list to the SwipeRecyclerView along with
    // the adapter and layout manager.
    if ((dirtyFlags & 0xeL) != 0) {

            com.elrario.mvvmlibrary.adapter.recyclerview.RecyclerBindingAdapter.initBaseRecyclerAdapter(this.swipeList, viewModelAdapter, viewModelLinearLayoutManager, viewModelDataGetValue);
    }
  }
  /**
   * Starts with every bit set, so hasPendingBindings is true from construction until the
   * constructor's invalidateAll narrows it to 0x8. Every later write happens under this object's
   * lock.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

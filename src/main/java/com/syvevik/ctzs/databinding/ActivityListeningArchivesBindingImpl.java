/*
 * Concrete binding for the listening archives screen, keeping its views in step with a
 * ListeningArchivesViewModel through dirty-flag bits. setViewModel, the data LiveData callback and
 * invalidateAll each set a bit and ask for a rebind. executeBindings takes and clears the bits
 * under the lock and rebinds the groups they touch. It feeds the adapter, layout manager and
 * current list into the SwipeRecyclerView and sets click handlers on two text views.
 */
package com.syvevik.ctzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

public class ActivityListeningArchivesBindingImpl extends ActivityListeningArchivesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * buttonLy and swipeRefresh are found by id into slots 4 and 5. Tagged views fill slots 0 to 3,
   * giving the six slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.buttonLy, 4);
    sViewsWithIds.put(R.id.swipeRefresh, 5);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ActivityListeningArchivesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityListeningArchivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observable slot, 0, used for the data LiveData. swipeList comes from tagged
    // slot 3.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.swipeList.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x4 and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit and lies in both masks, 0x7 and 0x6, so everything is
        // recomputed.
        mDirtyFlags = 0x4L;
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
    // Only id 2, the viewModel variable that setViewModel also notifies, is accepted; any other id
    // returns false.
    if (2 == variableId) {
      setViewModel((com.syvevik.ctzs.viewModel.ListeningArchivesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.ListeningArchivesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks a new model. It lies in both masks, so listeners, adapter and list are all
      // re-read.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.util.List<com.syvevik.ctzs.bean.ArchivesBean.ArchivesList>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.util.List<com.syvevik.ctzs.bean.ArchivesBean.ArchivesList>> ViewModelData, int fieldId) {
    // Only fieldId 0 counts. 0x1 lies in 0x7 but not in 0x6, so a data change re-runs the list
    // binding and leaves the click handlers alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so that changes during this pass set new bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.syvevik.ctzs.bean.ArchivesBean.ArchivesList> viewModelDataGetValue = null;
    com.syvevik.ctzs.adapter.ListeningArchivesAdapter viewModelAdapter = null;
    com.syvevik.ctzs.viewModel.ListeningArchivesViewModel viewModel = mViewModel;
    androidx.recyclerview.widget.LinearLayoutManager viewModelLinearLayoutManager = null;
    android.view.View.OnClickListener viewModelGoAudiometryActivity = null;
    android.view.View.OnClickListener viewModelGoManualFiling = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.syvevik.ctzs.bean.ArchivesBean.ArchivesList>> viewModelData = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // This uses the same mask as the outer test, so any dirty bit causes the adapter, layout
        // manager and data to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getLinearLayoutManager()
                    viewModelLinearLayoutManager = viewModel.getLinearLayoutManager();
                    // read viewModel.getData()
                    viewModelData = viewModel.getData();
                }
                // Points observation slot 0 at the current LiveData, or clears it for a null
                // model. Updates arrive only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.getData().getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGoAudiometryActivity()
                    viewModelGoAudiometryActivity = viewModel.getGoAudiometryActivity();
                    // read viewModel.getGoManualFiling()
                    viewModelGoManualFiling = viewModel.getGoManualFiling();
                }
        }
    }
    // For example, after a data change dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so this block is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView1, viewModelGoAudiometryActivity, null, null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView2, viewModelGoManualFiling, null, null);
    }
    // With a null model this passes a null adapter, layout manager and list.
    if ((dirtyFlags & 0x7L) != 0) {

            com.elrario.mvvmlibrary.adapter.recyclerview.RecyclerBindingAdapter.initBaseRecyclerAdapter(this.swipeList, viewModelAdapter, viewModelLinearLayoutManager, viewModelDataGetValue);
    }
  }
  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to 0x4. Every later
   * write happens under this object's lock.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

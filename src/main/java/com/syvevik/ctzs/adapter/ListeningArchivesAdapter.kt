/*
 * Lists listening archive records. Rows whose is_use is 1 get view type 1 and all others get 0,
 * but bindViewHolder builds the same row view for both.
 */
package com.syvevik.ctzs.adapter

import android.view.ViewGroup
import com.syvevik.ctzs.adapter.viewHolder.ListeningArchivesVHViewModel
import com.syvevik.ctzs.bean.ArchivesBean
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseRecyclerAdapter
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseViewHolder

class ListeningArchivesAdapter :
    BaseRecyclerAdapter<ArchivesBean.ArchivesList, BaseViewHolder<ArchivesBean.ArchivesList>>() {


    /**
     * Example: is_use 1 gives 1; 0, 2 or any other value gives 0.
     */
    override fun registerViewType(data: ArchivesBean.ArchivesList, position: Int): Int {
        return if (data.is_use==1) {
            1
        } else {
            0
        }

    }


    /**
     * viewType is not read, so both types get a ListeningArchivesVHViewModel row.
     */
    override fun bindViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ArchivesBean.ArchivesList> {
        return BaseViewHolder(ListeningArchivesVHViewModel(mContext))
    }
}

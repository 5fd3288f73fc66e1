/*
 * Lists friends in a RecyclerView with a single view type. Every row, whatever its data, is a
 * BaseViewHolder wrapping a new FriendsListVHViewModel built from the adapter's context.
 */
package com.syvevik.ctzs.adapter

import android.view.ViewGroup
import com.syvevik.ctzs.adapter.viewHolder.FriendsListVHViewModel
import com.syvevik.ctzs.bean.FriendBeanList
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseRecyclerAdapter
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseViewHolder

class FriendsListAdapter : BaseRecyclerAdapter<FriendBeanList.Friend, BaseViewHolder<FriendBeanList.Friend>>() {


    /**
     * Always 0, so bindViewHolder never needs to look at viewType.
     */
    override fun registerViewType(data: FriendBeanList.Friend, position: Int): Int {
        return 0
    }

    override fun bindViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<FriendBeanList.Friend> {
        return BaseViewHolder(FriendsListVHViewModel(mContext))
    }
}

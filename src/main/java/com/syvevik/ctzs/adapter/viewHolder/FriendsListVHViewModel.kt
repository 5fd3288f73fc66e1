/*
 * Binds one friend row. getDataBindingConfig ties the friends_list_item layout to a
 * FriendsListItemViewModel through its viewModel variable, and convert copies the friend's fields
 * into that view model's observable fields each time the row is bound.
 */
package com.syvevik.ctzs.adapter.viewHolder

import android.content.Context
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.adapter.viewModel.FriendsListItemViewModel
import com.syvevik.ctzs.bean.FriendBeanList
import com.syvevik.ctzs.utlis.StringUtil
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseRecyclerAdapter
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseRvCustomView
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseViewHolder
import com.elrario.mvvmlibrary.adapter.recyclerview.DataBindingConfig

class FriendsListVHViewModel(context: Context) :
    BaseRvCustomView<FriendBeanList.Friend, FriendsListItemViewModel>(context) {

    override fun getViewModel(): FriendsListItemViewModel {
        return FriendsListItemViewModel()

    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.friends_list_item, BR.viewModel)
    }


    override fun convert(
        adapter: BaseRecyclerAdapter<*, out BaseViewHolder<*>>?,
        data: FriendBeanList.Friend,
        position: Int,
    ) {
        // The whole friend is stored here, and the name, remark and phone fields are also set one
        // by one below.
        mViewModel.setInfo(data)
        mViewModel.name.set(data.name)
        mViewModel.remarks.set(data.remark)
        mViewModel.phone.set(data.phone)
        // If StringUtil reports the openid as null or empty, the action label is the
        // invite-to-register text. Otherwise the label is the request-assistance text.
        if (StringUtil.isNullOrEmpty(data.openid)) {
            mViewModel.typeName.set("邀请注册")
        } else {
            mViewModel.typeName.set("请求协助")
        }


    }
}

/*
 * Backs one listening-archive row, whose observable fields carry the time, left and right texts, a
 * visibility flag and the archive id. lookDetails opens AudiometricResultsActivity for that id
 * with visibilityView set to false. listenArchive sends the id to switchlistenarchive and, on
 * success, posts an EventBean named ListeningArchivesActivity on the default EventBus.
 */
package com.syvevik.ctzs.adapter.viewModel

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableField

import com.syvevik.ctzs.activity.setting.listeningArchives.audiometricResults.AudiometricResultsActivity
import com.syvevik.ctzs.api.SyvevikApi
import com.syvevik.ctzs.bean.EventBean
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseRvCustomViewModel
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.net.interceptor.Transformer
import com.elrario.mvvmlibrary.net.observer.CommonObserver

import org.greenrobot.eventbus.EventBus

class ListeningArchivesItemViewModel : BaseRvCustomViewModel() {
    var visibility: ObservableField<Boolean> = ObservableField()
    var time: ObservableField<String> = ObservableField()
    var leftText: ObservableField<String> = ObservableField()
    var rightText: ObservableField<String> = ObservableField()
    var listenArchiveId: ObservableField<String> = ObservableField()

    // 查看纯音听阈详情
    var lookDetails = View.OnClickListener {
        val intent = Intent(mCxt, AudiometricResultsActivity::class.java)
        intent.putExtra("listenArchiveId", listenArchiveId.get() )
        intent.putExtra("visibilityView", false )
        mCxt.startActivity(intent)
    }

    // 切换纯音听阈档案
    var listenArchive = View.OnClickListener {
        RxHttpUtils
            .createApi(SyvevikApi::class.java)
            .switchlistenarchive(
                getbodyMap()
            )
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<String>() {
                override fun onSuccess(mdata: String) {
                    val bean = EventBean()
                    bean.name = "ListeningArchivesActivity"
                    EventBus.getDefault().post(bean)
                }

                // Failures are ignored, so no event is posted and nothing on screen changes.
                override fun onError(errorMsg: String?) {

                }
            })
    }

    fun getbodyMap(): HashMap<String, String> {
        var map= HashMap<String, String>()
        // toString on a null id yields the text "null", so listenArchiveId should be set before
        // the click.
        map.put("listenArchiveId", listenArchiveId.get().toString())
        return map
    }
}

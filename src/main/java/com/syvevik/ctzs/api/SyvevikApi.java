/*
 * Declares the main backend's endpoints as a Retrofit interface whose calls return RxJava
 * Observables. They cover SMS login and token renewal, fhs records, listenarchive records,
 * feedback, profile updates, contacts, call records and push tokens. Most writes send a loosely
 * typed Map as the body, while others send dedicated bean classes. Responses come back as typed
 * beans, as BaseData wrappers, or as a raw String. Paths are relative, so the host comes from the
 * Retrofit instance that creates this interface.
 */
package com.syvevik.ctzs.api;

import com.syvevik.ctzs.bean.AddArchivesBean;
import com.syvevik.ctzs.bean.AddListening;
import com.syvevik.ctzs.bean.ArchivesBean;
import com.syvevik.ctzs.bean.AudiometricDetailBean;
import com.syvevik.ctzs.bean.AuxiliarylisteningBean;
import com.syvevik.ctzs.bean.ContanctBean;
import com.syvevik.ctzs.bean.DeleteArchives;
import com.syvevik.ctzs.bean.DeleteContancts;
import com.syvevik.ctzs.bean.ExpiredBean;
import com.syvevik.ctzs.bean.FeedBackBean;
import com.syvevik.ctzs.bean.FriendBeanList;
import com.syvevik.ctzs.bean.GetVerifyCode;
import com.syvevik.ctzs.bean.ListningFeedBackBean;
import com.syvevik.ctzs.bean.NomarkBean;
import com.syvevik.ctzs.bean.RefreshToken;
import com.syvevik.ctzs.bean.SavaContanct;
import com.syvevik.ctzs.bean.SortModel;
import com.syvevik.ctzs.bean.UpdataContanctSuccess;
import com.syvevik.ctzs.bean.UpdataContants;
import com.elrario.mvvmlibrary.net.bean.BaseData;
import com.elrario.mvvmlibrary.net.bean.LoginBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SyvevikApi {
    @POST("api/app/v2/register/sms")
    Observable<GetVerifyCode> sms(@Body Map map);

    @POST("api/app/v2/reauth")
    Observable<RefreshToken> reauth(@Body Map map);

    @POST("api/app/v2/login")
    Observable<LoginBean> login(@Body Map map);

    @POST("api/fhs/v1/fhs")
    Observable<FriendBeanList> AddFriend(@Body Map map);

    @GET("api/fhs/v1/fhs")
    Observable<FriendBeanList> fhsList();

    @POST("api/app/v2/logout")
    Observable<String> logout();

    /**
     * The Id argument fills {Id} in the path, and the map is serialized as the body by the
     * Retrofit instance's converter.
     */
    @PUT("api/fhs/v1/fhs/{Id}")
    Observable<String> editorFriend(@Path("Id") String Id, @Body Map map);

    @HTTP(method = "DELETE", path = "api/fhs/v1/fhs/{Id}", hasBody = true)
    Observable<String> deleteFhs(@Path("Id") String Id);

    @GET("api/app/v1/listenarchive/list")
    Observable<ArchivesBean> listenarchiveList();

    /**
     * The id is sent as a query parameter, e.g. id 7 gives listenarchive/info?listenArchiveId=7,
     * and the payload arrives inside BaseData.
     */
    @GET("api/app/v1/listenarchive/info")
    Observable<BaseData<AudiometricDetailBean>> listenarchiveDetail(@Query("listenArchiveId") String id);

    @POST("api/app/v1/listenarchive/add")
    Observable<AddListening> addlistenarchive(@Body AddArchivesBean addArchivesBean);

    @POST("api/app/v1/listenarchive/switch")
    Observable<String> switchlistenarchive(@Body Map map);

    @POST("api/app/v1/listenarchive/delete")
    Observable<String> delete(@Body DeleteArchives deleteArchives);

    /**
     * Shares its path with the GET below: POST submits feedback and GET reads it back.
     */
    @POST("api/app/v1/listenconf/feedback")
    Observable<String> pustfeedback(@Body Map map);

    @GET("api/app/v1/listenconf/feedback")
    Observable<ListningFeedBackBean> feedback();

    @GET("api/app/v1/user/listenarchive/use")
    Observable<BaseData<AuxiliarylisteningBean>> use();

    /**
     * Overloads the name feedback; the body parameter tells it apart from the no-argument GET, and
     * it posts to a different path.
     */
    @POST("api/app/v2/feedback")
    Observable<String> feedback(@Body FeedBackBean feedBackBean);

    /**
     * Returns a LoginBean, the same type that login returns.
     */
    @POST("api/app/v1/user/update/phone")
    Observable<LoginBean> updatePhone(@Body Map map);

    @POST("api/app/v1/user/update/nickname")
    Observable<String> updateNickname(@Body Map map);

    @POST("api/app/v1/user/modify/phone/sendsms")
    Observable<String> getCodephone(@Body Map map);

    /**
     * Paged contact list: limit and offset are sent as strings, e.g. limit 20 and offset 40 give
     * ?limit=20&offset=40. Results come as a BaseData-wrapped list of SortModel.
     */
    @GET("api/app/v1/contacts/list")
    Observable<
            BaseData<List<SortModel>>> contacts(@Query("limit") String limit, @Query("offset") String offset);

    @POST("api/app/v1/contacts/add")
    Observable<UpdataContanctSuccess> add(@Body UpdataContants updataContants);

    @PUT("api/app/v1/contacts/modify")
    Observable<String> modifyContanct(@Body SavaContanct savaContanct);

    /**
     * The userId argument fills the {userId} path segment.
     */
    @GET("api/app/v1/contacts/info/{userId}")
    Observable<ContanctBean> getContact(@Path("userId") String userId);

    @HTTP(method = "DELETE", path = "api/app/v1/contacts/infos", hasBody = true)
    Observable<String> deleteContacts(@Body DeleteContancts deleteContancts);

    @GET("api/app/v1/contacts/timerubbing")
    Observable<String> timerubbing();

    @GET("api/app/v2/videocs/record/nomarked")
    Observable<NomarkBean> nomarked();

    @PUT("api/app/v2/videocs/record/evaluation")
    Observable<String> evaluation(@Body Map map);

    @PUT("api/app/v2/tpnstoken")
    Observable<String> tpnstoken(@Body Map map);

    @GET("api/app/v1/asr/isavailable")
    Observable<ExpiredBean> isavailable();
}

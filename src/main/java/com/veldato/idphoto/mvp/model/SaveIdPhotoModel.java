/*
 * Supplies the data calls for saving an ID photo: a price lookup and two order-creation calls.
 * Each call returns the Observable produced by the ApiService Retrofit interface, which it gets
 * from the repository manager. The two order calls take a JSON string and send it as the request
 * body. The Gson and Application fields are written after construction by the members injector and
 * cleared in onDestroy.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.veldato.idphoto.app.api.ApiService;
import com.veldato.idphoto.mvp.model.entity.GetPriceResp;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SaveIdPhotoModel extends BaseModel implements com.veldato.idphoto.core.contract.SaveIdPhotoModel {
    Gson mGson;
    Application mApplication;

    public SaveIdPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetPriceResp> getPrice() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPrice();
    }

    @Override
    public Observable<Resp> 	getWXPayParam(String json) {
        // The string is sent as given, with no validation. Because the media type names no
        // charset, OkHttp encodes the body as UTF-8.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createWeChatUploadOrder(requestBody);
    }

    @Override
    public Observable<Resp> 	getAliPayParam(String json) {
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),json);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createAliPayUploadOrder(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

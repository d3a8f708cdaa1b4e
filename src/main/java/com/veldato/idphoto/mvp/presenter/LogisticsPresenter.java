/*
 * Looks up parcel tracking in two signed requests. recognizeCode sends the tracking number, keeps
 * the first carrier's name and code, and then calls queryTraces, which asks for the route events
 * using that carrier code. shipperCode is state shared by the two calls, so queryTraces depends on
 * recognizeCode having set it. Each body is a JSON string signed by signRequest, and each reply
 * switches the view between the placeholder text and the trace list. copyToClipboard puts a
 * tracking number on the clipboard through the application context.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldato.idphoto.R;
import com.veldato.idphoto.app.utils.EncodeUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.LogisticsModel;
import com.veldato.idphoto.core.contract.LogisticsView;
import com.veldato.idphoto.mvp.model.entity.LogisticCodeResp;
import com.veldato.idphoto.mvp.model.entity.LogisticInfoResp;
import com.veldato.idphoto.mvp.ui.adapter.LogisticsAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LogisticsPresenter extends BasePresenter<LogisticsModel, LogisticsView> {
    /**
     * Handed to both ErrorHandleSubscribers here; it and application are set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Name of the first carrier from the last successful recognition.
     */
    private String shipperName;

    private LogisticsAdapter adapter;
    /**
     * Empty until a recognition returns a carrier; it is embedded in the trace query body.
     */
    private String shipperCode = "";

    LogisticsPresenter(LogisticsModel model, LogisticsView rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the lifecycle ON_CREATE event and gives the list a vertical layout before any
     * adapter is set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LinearLayoutManager manager = new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.VERTICAL, false);
        mRootView.getLogisticsRecyclerView().setLayoutManager(manager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Appends the fixed key string to the body, takes its MD5 over UTF-8, then Base64-encodes that
     * digest string's UTF-8 bytes. The same body text must be sent, or the sign no longer matches
     * it.
     */
    private String signRequest(String request) throws Exception {
        String content = request + "YOUR_API_KEY"; //key
        return encodeBody(EncodeUtils.encryptMd5(content, "UTF-8"));
    }

    private String encodeBody(String md5) {
        return EncodeUtils.encodeBase64(md5.getBytes(StandardCharsets.UTF_8));
    }

    // 转义反斜杠和单引号，避免单号破坏请求JSON
    private static String escapeJson(String value) {
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    //获取快递信息
    private void queryTraces(String logisticCode) {
        // OrderCode is sent empty; the carrier code comes from the last recognition.
        String json = "{'OrderCode':'','shipperCode':'" + shipperCode + "','LogisticCode':'" + escapeJson(logisticCode) + "'}";
        String dataSign = null;
        try {
            // If signing throws, the trace is printed and the request still goes out with a null
            // sign.
            dataSign = signRequest(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Retried up to three times, two seconds apart; loading is shown when the subscription
        // starts.
        mModel.logisticsInquiry(json,dataSign).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<LogisticInfoResp>(errorHandler) {
                    @Override
                    public void onNext(LogisticInfoResp data) {
                        // Null traces are checked before the reason, so a reply with no traces
                        // only shows a toast and leaves the view as it was. A "no trace" reason
                        // shows the placeholder with its copy hint; anything else shows the list.
                        if (data.getSuccess()) {
                            if (data.getTraces() == null) {
                                ToastUtils.show("暂无轨迹信息！请手动复制单号查询");
                                return;
                            }

                            if (data.getReason() != null && "暂无轨迹信息".equals(data.getReason())) {
                                mRootView.getPlaceholderTextView().setVisibility(View.VISIBLE);
                                mRootView.getLogisticsRecyclerView().setVisibility(View.GONE);
                                mRootView.getPlaceholderTextView().setText("获取物流信息失败\n\n请复制单号前往网页查询");
                                ToastUtils.show("获取物流信息失败！请复制单号前往网页查询。");
                                return;
                            }
                            mRootView.getPlaceholderTextView().setVisibility(View.GONE);
                            mRootView.getLogisticsRecyclerView().setVisibility(View.VISIBLE);
                            List<LogisticInfoResp.Traces> traces = new ArrayList<>();
                            // Reverses the returned order. Example: traces a, b, c are listed as
                            // c, b, a.
                            for (int i = data.getTraces().size() - 1; i >= 0; i--) {
                                traces.add(data.getTraces().get(i));
                            }

                            // A new adapter is built for each query instead of updating the old
                            // one.
                            adapter = new LogisticsAdapter(mRootView.getActivity(), traces);
                            mRootView.getLogisticsRecyclerView().setAdapter(adapter);
                        } else {
                            // A failed query shows the placeholder with whatever text it already
                            // holds.
                            mRootView.getPlaceholderTextView().setVisibility(View.VISIBLE);
                            mRootView.getLogisticsRecyclerView().setVisibility(View.GONE);
                        }
                    }
                });
    }

    //识别快递单号
    public void recognizeCode(String logisticCode) {
        String json = "{'LogisticCode':'" + escapeJson(logisticCode) + "'}";
        String dataSign = null;
        try {
            dataSign = signRequest(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mModel.singleRecognition(json, dataSign).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<LogisticCodeResp>(errorHandler) {
                    @Override
                    public void onNext(LogisticCodeResp data) {

                        if (data.getSuccess()) {
                            // Only the first carrier is used. If its code is empty, no trace query
                            // runs and the view is left as it was.
                            if (data.getShippers() != null && !data.getShippers().isEmpty()) {
                                shipperName = data.getShippers().get(0).getShipperName();
                                shipperCode = data.getShippers().get(0).getShipperCode();
                                if (!TextUtils.isEmpty(shipperCode)) {
                                    //获取快递信息
                                    queryTraces(logisticCode);
                                }
                            } else {
                                mRootView.getPlaceholderTextView().setVisibility(View.VISIBLE);
                                mRootView.getLogisticsRecyclerView().setVisibility(View.GONE);
                            }
                        } else {
                            mRootView.getPlaceholderTextView().setVisibility(View.VISIBLE);
                            mRootView.getLogisticsRecyclerView().setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Uses the application context field. The toast is shown even when the clipboard service is
     * null and nothing was copied.
     */
    public void copyToClipboard(String code) {
        ClipboardManager clipboard = (ClipboardManager) application
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", code);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        ToastUtils.show(R.string.contact_us_copy);
    }

}

/*
 * Runs the pay-then-save flow for a finished ID photo. loadPrices fetches the prices into string
 * fields. showColorPopup lets the user choose a background-colour mode, and refreshPriceText
 * totals the make price, the optional clothing price and the colour surcharge. requestPayParam
 * builds a JSON order request from colorMode, the clothing flag and the user and photo data stored
 * in AppPrefs, then sends it down the WXPay or Alipay path; each SDK's success callback runs
 * onPaySuccess. onPaySuccess copies one, three or five photo files into the electronic, print and
 * saved folders, adds them to the stored history, and opens the photo list. The price fields start
 * empty, so loadPrices must succeed before any total is computed.
 */
package com.veldato.idphoto.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.StringUtils;
import com.veldato.idphoto.app.utils.CommonUtils;
import com.veldato.idphoto.app.utils.DialogUtils;
import com.veldato.idphoto.app.utils.FileUtils;
import com.veldato.idphoto.app.utils.LogUtils;
import com.veldato.idphoto.app.utils.RxUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.SaveIdPhotoModel;
import com.veldato.idphoto.core.contract.SaveIdPhotoView;
import com.veldato.idphoto.mvp.model.entity.GetPriceResp;
import com.veldato.idphoto.mvp.model.entity.PhotoDetailResp;
import com.veldato.idphoto.mvp.model.entity.Resp;
import com.veldato.idphoto.mvp.ui.widget.BannerPopup;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SaveIdPhotoPresenter extends BasePresenter<SaveIdPhotoModel, SaveIdPhotoView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Shared by savePhotoFile and onPaySuccess. Each savePhotoFile call replaces it, and the
     * delayed step in onPaySuccess dismisses whichever dialog is current at that moment.
     */
    private Dialog loadingDialog;
    /**
     * 0 means the current background only, 1 means three colours and 2 means all five. The value
     * sets both the surcharge in refreshPriceText and how many files onPaySuccess saves.
     */
    private int colorMode = 0;
    /**
     * Prices are kept as the server's strings and parsed with Double.parseDouble only when
     * totalled. They stay empty until loadPrices gets a "0" code.
     */
    private String makePrice = "", clothingPrice = "", bgColorPrice = "", allBgColorPrice = "";
    /**
     * A snapshot of AppPrefs.isClothing taken in loadPrices. It decides whether the clothing price
     * is added and whether the order is sent with version "1.1" or "1.0".
     */
    private Boolean clothingSelected = false;
    /**
     * Kept so that showColorPopup can refuse to open a second popup and the confirm button can
     * dismiss the current one.
     */
    private BannerPopup colorPopup;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ToastUtils.show("支付取消");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payHandler != null) {
            payHandler = null;
        }
        this.mErrorHandler = null;
    }

    @Inject
    public SaveIdPhotoPresenter(SaveIdPhotoModel model, SaveIdPhotoView rootView) {
        super(model, rootView);
    }

    /**
     * Builds the client payment request for a prepay id. The six fields go to CommonUtils.getSign
     * in the insertion order that LinkedHashMap keeps. The same values plus the sign are then
     * written to JSON in a different key order for WXPay.doPay.
     */
    private void startWxPay(String token_id) {
        long timeStamp = CommonUtils.getTimestamp();
        String nonceStr = CommonUtils.getNonceStr();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("noncestr", nonceStr);
        params.put("package", "Sign=WXPay");
        params.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
        params.put("prepayid", token_id);
        // timeStamp and nonceStr are generated once and reused in both the signed map and the
        // JSON, so the signature is computed over exactly the values that are sent.
        params.put("timestamp", timeStamp + "");

        String sign = CommonUtils.getSign(params);

        String orderInfo = CommonUtils.toJson(new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"}, new String[]{"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_PARTNER_ID", token_id, "Sign=WXPay", nonceStr, timeStamp + "", sign});

        // WXPay is initialised with the current activity on every payment, before getInstance is
        // used.
        WXPay.init(mRootView.getActivity(), "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(orderInfo, new WXPay.WXPayResultCallBack() {

            @Override
            public void onSuccess() {
                onPaySuccess();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 each map to their own toast. Any other error code is ignored with
                // no message.
                switch (error_code) {
                    case 1:
                        ToastUtils.show("未安装微信或微信版本过低");
                        break;

                    case 2:
                        ToastUtils.show("参数错误");
                        break;

                    case 3:
                        ToastUtils.show("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                // A cancel only produces a toast through payHandler. colorMode, the prices and the
                // files are left unchanged, so the user can pay again.
                payHandler.sendEmptyMessage(1);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void refreshPriceText() {
        double price = 0.0;
        if (this.clothingSelected) {
            price = Double.parseDouble(this.makePrice) + Double.parseDouble(this.clothingPrice);
        } else {
            price = Double.parseDouble(this.makePrice);
        }
        switch (this.colorMode) {
            case 1:
                price += Double.parseDouble(this.bgColorPrice);
                break;
            case 2:
                price += Double.parseDouble(this.allBgColorPrice);
                break;
            default:
                break;
        }
        mRootView.getTotalPriceTv().setText("￥" + price);
    }

    /**
     * Binds the colour-choice popup and keeps a pending choice in selectedColorMode. The outer
     * colorMode changes only when confirm is pressed, so closing the popup any other way leaves
     * the label and price as they were.
     */
    private class ColorPopupHolder implements BannerPopup.BannerPopupListener, View.OnClickListener {
        private int selectedColorMode = colorMode;
        private String currentColorName = "";
        private ImageView ivCurrent, ivThree, ivAll;
        private TextView tvCurrent, tvThreePrice, tvAllPrice;

        /**
         * Each of the three select helpers marks exactly one indicator as selected. They change
         * images only, not any mode.
         */
        private void selectCurrentOption() {
            ivCurrent.setImageResource(R.mipmap.pay_selected);
            ivThree.setImageResource(R.mipmap.pay_unselected);
            ivAll.setImageResource(R.mipmap.pay_unselected);
        }

        private void selectThreeOption() {
            ivCurrent.setImageResource(R.mipmap.pay_unselected);
            ivThree.setImageResource(R.mipmap.pay_selected);
            ivAll.setImageResource(R.mipmap.pay_unselected);
        }

        private void selectAllOption() {
            ivCurrent.setImageResource(R.mipmap.pay_unselected);
            ivThree.setImageResource(R.mipmap.pay_unselected);
            ivAll.setImageResource(R.mipmap.pay_selected);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindPopupView(View popupView, int res) {
            popupView.findViewById(R.id.currentLl).setOnClickListener(this);
            popupView.findViewById(R.id.threeLl).setOnClickListener(this);
            popupView.findViewById(R.id.allLl).setOnClickListener(this);
            popupView.findViewById(R.id.confirmTv).setOnClickListener(this);
            ivCurrent = popupView.findViewById(R.id.currentIv);
            ivThree = popupView.findViewById(R.id.threeIv);
            ivAll = popupView.findViewById(R.id.allIv);
            tvCurrent = popupView.findViewById(R.id.currentTv);
            tvThreePrice = popupView.findViewById(R.id.threePriceTv);
            tvAllPrice = popupView.findViewById(R.id.allPriceTv);
            // The current-colour option is labelled with the name of the background colour stored
            // in AppPrefs. The same name is reused as the label when mode 0 is confirmed.
            currentColorName = StringUtils.getColorName(AppPrefs.getBgColor(mRootView.getActivity()));
            tvCurrent.setText("（" + currentColorName + "）");
            tvThreePrice.setText("￥" + bgColorPrice + "元");
            tvAllPrice.setText("￥" + allBgColorPrice + "元");
            if (colorMode == 0) {
                selectCurrentOption();
            } else if (colorMode == 1) {
                selectThreeOption();
            } else if (colorMode == 2) {
                selectAllOption();
            }
        }

        @Override
        public void onClick(View v) {
            // Reads the clothing flag fresh from AppPrefs on every click. This local shadows the
            // presenter's cached field of the same name.
            boolean clothingSelected = AppPrefs.isClothing(mRootView.getActivity());
            switch (v.getId()) {
                case R.id.currentLl:
                    selectedColorMode = 0;
                    selectCurrentOption();
                    break;
                case R.id.threeLl:
                    // With clothing on, the multi-colour options are refused and the pending
                    // choice stays as it was. Only mode 0 can then be picked.
                    if (clothingSelected) {
                        ToastUtils.show("抱歉，换正装后仅支持保存单张照片！");
                    } else {
                        selectedColorMode = 1;
                        selectThreeOption();
                    }
                    break;
                case R.id.allLl:
                    if (clothingSelected) {
                        ToastUtils.show("抱歉，换正装后仅支持保存单张照片！");
                    } else {
                        selectedColorMode = 2;
                        selectAllOption();
                    }
                    break;
                case R.id.confirmTv:
                    // Confirm sets the colour label from the pending mode, commits that mode to
                    // colorMode, recomputes the total and closes the popup.
                    if (selectedColorMode == 0) {
                        mRootView.getBgColorTv().setText(currentColorName);
                    } else if (selectedColorMode == 1) {
                        mRootView.getBgColorTv().setText("白、蓝、红");
                    } else if (selectedColorMode == 2) {
                        mRootView.getBgColorTv().setText("全部颜色（五种）");
                    }
                    colorMode = selectedColorMode;
                    refreshPriceText();
                    colorPopup.dismiss();
                    break;
            }
        }
    }

    public void loadPrices() {
        // One retry with no delay on failure. Only a response code of "0" is used; any other code
        // leaves the price fields and labels unchanged.
        mModel.getPrice()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetPriceResp>(mErrorHandler) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(GetPriceResp resp) {
                        if ("0".equals(resp.getCode())) {
                            makePrice = resp.getData().getMakePrice();
                            clothingPrice = resp.getData().getClothingPrice();
                            bgColorPrice = resp.getData().getBGColorPrice();
                            allBgColorPrice = resp.getData().getAllBGColorPrice();
                            // The clothing flag captured here is what refreshPriceText and
                            // requestPayParam use later, even if the preference changes
                            // afterwards.
                            clothingSelected = AppPrefs.isClothing(mRootView.getActivity());
                            mRootView.getMakePriceTv().setText("￥" + makePrice);
                            if (clothingSelected) {
                                mRootView.getClothingPriceTv().setText("￥" + clothingPrice);
                            } else {
                                mRootView.getClothingPriceTv().setText("未使用");
                            }
                            refreshPriceText();
                        }
                    }
                });
    }

    private void requestWxPayParam(String clothingSelected) {
        // The argument is the JSON order request built by requestPayParam. Up to two retries with
        // no delay, and both success and error dismiss the loading dialog that requestPayParam
        // opened.
        mModel.getWXPayParam(clothingSelected)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        DialogUtils.dismissLoading();
                        LogUtils.log("order", "getWXPayParam onNext: " + resp.getPrepayId() + ", " + resp.getMsg() + ", " + resp.getCode());
                        // Only code 1 starts the payment with the returned prepay id. Any other
                        // code only shows a toast.
                        if (resp.getCode() == 1) {
                            LogUtils.log(TAG, "onNext: " + resp.toString());
                            startWxPay(resp.getPrepayId());
                        } else {
                            ToastUtils.show("支付失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtils.dismissLoading();
                        ToastUtils.show("获取订单信息失败，请重试！");
                        // After the local toast, super.onError still passes the failure to
                        // mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    private void requestAliPayParam(String clothingSelected) {
        // Mirrors the WXPay path, except that the order string handed to the SDK comes from
        // resp.getBody().
        mModel.getAliPayParam(clothingSelected)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        DialogUtils.dismissLoading();
                        LogUtils.log("order", "getAliPayParam onNext: " + resp.getBody() + ", " + resp.getMsg() + ", " + resp.getCode());
                        if (resp.getCode() == 1) {
                            startAliPay(resp.getBody());
                        } else {
                            ToastUtils.show("失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtils.dismissLoading();
                        ToastUtils.show("获取订单信息失败，请重试！");
                        super.onError(t);
                    }
                });
    }

    public void requestPayParam(boolean wxPay) {
        // Checks run in this order: network, logged-in user, then the test-account shortcut. The
        // loading dialog is shown only after all three, so no early return leaves a dialog open.
        if (!CommonUtils.isNetworkConnected(mRootView.getActivity())) {
            ToastUtils.show("请检查网络连接后再试！");
            return;
        }
        // The version carries the clothing choice cached by loadPrices: "1.1" with clothing, "1.0"
        // without.
        String version = clothingSelected ? "1.1" : "1.0";
        String clientId = CommonUtils.getClientId(mRootView.getActivity());
        if (AppPrefs.getUserBean() == null) {
            ToastUtils.show(R.string.toast_error_get_id_null);
            return;
        }
        String userName = AppPrefs.getUserBean().getId();
        // test account skips payment
        if ("10000000000".equals(userName)) {
            onPaySuccess();
            return;
        }
        // The colour mode is sent as its digit, for example "2" for all five colours.
        String color = String.valueOf(colorMode);
        String phoneType = CommonUtils.getPhoneType();
        // Depends on the photo detail stored in AppPrefs earlier in the flow; its id is sent as
        // commodity_id.
        String commodityId = AppPrefs.getPhotoDetailResp().getId() + "";
        String appName = CommonUtils.getAppId();
        String params = CommonUtils.toJson(new String[]{"color", "client_id", "user_name", "phone_type", "commodity_id", "version", "app_name"},
                new String[]{color, clientId, userName, phoneType, commodityId, version, appName});
        DialogUtils.showLoading(mRootView.getActivity(), "获取订单中...");
        LogUtils.log(TAG, "setPayParam: " + params);
        if (wxPay) {
            requestWxPayParam(params);
        } else {
            requestAliPayParam(params);
        }
    }

    @SuppressLint("CheckResult")
    public void onPaySuccess() {
        FileUtils.createDir(AppConstants.SAVED_PHOTO_DIR);
        FileUtils.createDir(AppConstants.ELECTRONIC_PHOTO_DIR);
        FileUtils.createDir(AppConstants.PRINT_PHOTO_DIR);
        // Mode 0 saves the single current photo. The other modes save the pre-rendered background
        // variants, with indices 0 to 2 or 0 to 4. Any other colorMode value saves nothing.
        switch (colorMode) {
            case 0:
                savePhotoFile(0, AppConstants.CURRENT_PHOTO_PATH);
                break;

            case 1:
                savePhotoFile(0, AppConstants.BG_PHOTO_FIRST);
                savePhotoFile(1, AppConstants.BG_PHOTO_SECOND);
                savePhotoFile(2, AppConstants.BG_PHOTO_THIRD);
                break;

            case 2:
                savePhotoFile(0, AppConstants.BG_PHOTO_FIRST);
                savePhotoFile(1, AppConstants.BG_PHOTO_SECOND);
                savePhotoFile(2, AppConstants.BG_PHOTO_THIRD);
                savePhotoFile(3, AppConstants.BG_PHOTO_FOURTH);
                savePhotoFile(4, AppConstants.BG_PHOTO_FIFTH);
                break;

        }
        // Fires after 3.5 s, longer than the 1.5 s delay each savePhotoFile uses for its own copy.
        // It shows the success toast, dismisses the last loading dialog and opens the saved-photo
        // list. The timer is bound to the view lifecycle, so it is dropped if the view is
        // destroyed first.
        Observable.timer(3500, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    ToastUtils.show("保存证件照成功！");
                    loadingDialog.dismiss();
                    ARouter.getInstance().build("/mine/myPhoto").navigation();
                    mRootView.killMyself();
                });
    }

    private void startAliPay(String orderInfo) {
        // Hands the server-built order string to the Alipay wrapper. Success runs the same
        // onPaySuccess as WXPay; onDealing only shows a toast and saves nothing.
        Alipay alipay = new Alipay(mRootView.getActivity(), orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                onPaySuccess();
            }

            @Override
            public void onDealing() {
                ToastUtils.show("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // Unlike the WXPay callback, unknown codes fall to a generic error toast.
                switch (error_code) {
                    case 1:
                        ToastUtils.show("支付失败:支付结果解析错误");
                        break;
                    case 2:
                        ToastUtils.show("支付错误:支付码支付失败");
                        break;
                    case 3:
                        ToastUtils.show("支付失败:网络连接错误");
                        break;
                    default:
                        ToastUtils.show("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                payHandler.sendEmptyMessage(1);
            }
        });
        alipay.doPay();
    }

    public void showColorPopup(View clickView) {
        // While a popup is showing, the call does nothing. Otherwise a new popup is built with a
        // fresh ColorPopupHolder, so the pending choice always starts from the confirmed
        // colorMode, and it is shown centred in the window that holds clickView.
        if (colorPopup != null && colorPopup.isShowing()) {
            return;
        }
        BannerPopup.Builder builder = new BannerPopup.Builder(mRootView.getActivity());
        builder.setLayout(R.layout.popup_select_color);
        builder.setBackgroundAlpha(0.5f);
        builder.setListener(new ColorPopupHolder());
        builder.setOutsideTouchable(true);
        builder.setAnimationStyle(R.style.PopInAnimal);
        colorPopup = builder.create();
        colorPopup.showAtLocation(clickView, Gravity.CENTER, 0, 0);
    }

    @SuppressLint("CheckResult")
    private void savePhotoFile(int colorModeIndex, String idPhotoPath) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The colour index keeps the files from one payment apart when several are saved within
        // the same second.
        String idPhotoFileName = AppConstants.ELECTRONIC_PHOTO_DIR + "/" + format.format(new Date(System.currentTimeMillis())) + colorModeIndex + ".jpg";
        String idPhotoPrintFileName = AppConstants.PRINT_PHOTO_DIR + "/" + format.format(new Date(System.currentTimeMillis())) + colorModeIndex + ".jpg";
        // pixel spec has the form "width*height"
        String pixel = AppPrefs.getPhotoDetailResp().getPixel();
        // The width and height are the parts on either side of the '*', so "300*400" gives 300 and
        // 400. A spec with no '*' throws.
        Integer w = Integer.parseInt(pixel.substring(0, pixel.indexOf('*')));
        Integer h = Integer.parseInt(pixel.substring(pixel.indexOf('*') + 1));
        FileUtils.copyFile(idPhotoPath, idPhotoFileName);
        FileUtils.copyFile(idPhotoPath, idPhotoPrintFileName);
        // Each call closes the previous dialog before creating a new one, so after several calls
        // only the last dialog is open and referenced.
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = CommonUtils.createLoadingDialog(mRootView.getActivity());
        loadingDialog.setTitle("保存电子照中...");
        loadingDialog.show();
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    String fileName = FileUtils.getFileName(idPhotoFileName);
                    FileUtils.copyFile(idPhotoFileName, AppConstants.SAVED_PHOTO_DIR + "/" + fileName);
                    // Newest entries go first. The stored photo detail is stamped with the
                    // electronic file path and the current time, inserted at index 0, and the
                    // whole list is written back to AppPrefs.
                    List<PhotoDetailResp.Data> list = AppPrefs.getMakePhotoInfo();
                    PhotoDetailResp.Data data = AppPrefs.getPhotoDetailResp();
                    data.setPicPath(idPhotoFileName);
                    data.setMakeDate(dateTimeFormat.format(new Date(System.currentTimeMillis())));
                    list.add(0, data);
                    AppPrefs.setMakePhotoInfo(list);
                    FileUtils.scanFile(mRootView.getActivity(), AppConstants.SAVED_PHOTO_DIR + "/" + fileName);
                });
    }
}

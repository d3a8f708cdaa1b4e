/*
 * Copies a contact string resource to the system clipboard and confirms with a toast. copyContact
 * reads application, which onDestroy sets to null, so it only works while the screen is alive.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.veldato.idphoto.R;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.core.contract.ContactUsModel;
import com.veldato.idphoto.core.contract.ContactUsView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ContactUsPresenter extends BasePresenter<ContactUsModel, ContactUsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    ContactUsPresenter(ContactUsModel model, ContactUsView rootView) {
        super(model, rootView);
    }

    public void copyContact() {
        ClipboardManager clipboard = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", application.getResources().getString(R.string.contact_us_qq_ss));
        // If the clipboard service is unavailable, nothing is copied but the toast still shows.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }

        ToastUtils.show(R.string.contact_us_copy);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        application = null;
    }
}

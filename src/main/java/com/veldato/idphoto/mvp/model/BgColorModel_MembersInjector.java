/*
 * Static setters that write a Gson and an Application into a BgColorModel's package-private
 * fields; BgColorModel_Factory.get calls both right after construction.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BgColorModel_MembersInjector {
  public static void injectMGson(BgColorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BgColorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Static setters that write a Gson and an Application into a BeautyModel's package-private fields;
 * BeautyModel_Factory.get calls both right after construction.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BeautyModel_MembersInjector {
  public static void injectMGson(BeautyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BeautyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

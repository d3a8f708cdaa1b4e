/*
 * Static setters that write a Gson and an Application into a CameraGuideModel's package-private
 * fields; CameraGuideModel_Factory.get calls both right after construction.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CameraGuideModel_MembersInjector {
  public static void injectMGson(CameraGuideModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CameraGuideModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Static setters that write a Gson and an Application into a CameraModel's package-private fields;
 * CameraModel_Factory.get calls both right after construction.
 */
package com.veldato.idphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CameraModel_MembersInjector {
  public static void injectMGson(CameraModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CameraModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

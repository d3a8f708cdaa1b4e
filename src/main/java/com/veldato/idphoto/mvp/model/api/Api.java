/*
 * Declares one base URL constant; interface fields are implicitly public static final.
 */
package com.veldato.idphoto.mvp.model.api;

public interface Api {

    String APP_DOMAIN = "https://api.github.com";

}

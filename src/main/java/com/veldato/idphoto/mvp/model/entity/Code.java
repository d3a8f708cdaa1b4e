/*
 * Holds one string, Android, read by getAndroid; toString prints it under the label CodeBean.
 */
package com.veldato.idphoto.mvp.model.entity;

public class Code {
    private String Android;

    public String getAndroid() {
        return Android;
    }

    @Override
    public String toString() {
        return "CodeBean{" +
                "Android='" + Android + '\'' +
                '}';
    }
}

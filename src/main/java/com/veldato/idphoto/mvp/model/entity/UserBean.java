/*
 * Serializable holder of three strings, a user's name, icon and id, each with a plain getter and
 * setter. No serialVersionUID is declared, so Java computes one from the class shape, and that
 * value changes when the fields change.
 */
package com.veldato.idphoto.mvp.model.entity;

import java.io.Serializable;

public class UserBean implements Serializable{

    private String userName;
    private String userIcon;
    private String id;

    public String getId() {
        return id;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}

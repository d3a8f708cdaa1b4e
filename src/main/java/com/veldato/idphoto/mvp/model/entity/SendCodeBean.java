/*
 * Serializable holder of six string fields: upload and create states, Id, msg, code and yzm. Each
 * field has a plain getter and setter.
 */
package com.veldato.idphoto.mvp.model.entity;

import java.io.Serializable;

public class SendCodeBean implements Serializable {

    private String UploadState;
    private String CreateState;
    private String Id;
    private String msg;
    /**
     * code is a String, so compare it with equals and not with ==.
     */
    private String code;
    private String yzm;

    public String getCode() {
        return code;
    }

    public String getCreateState() {
        return CreateState;
    }

    public String getId() {
        return Id;
    }

    public String getMsg() {
        return msg;
    }

    public String getUploadState() {
        return UploadState;
    }
    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateState(String CreateState) {
        this.CreateState = CreateState;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUploadState(String UploadState) {
        this.UploadState = UploadState;
    }
}

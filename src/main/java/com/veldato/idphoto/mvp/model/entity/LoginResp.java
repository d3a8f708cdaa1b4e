/*
 * Login reply whose fields Gson binds through @SerializedName to capitalised keys such as
 * APIresult and Message, with Code read as a nested object.
 */
package com.veldato.idphoto.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class LoginResp {

    /**
     * UploadState has no getter; it can only be seen through toString.
     */
    @SerializedName("UploadState")
    private String UploadState;
    @SerializedName("CreateState")
    private String CreateState;
    @SerializedName("APIresult")
    private String APIresult;
    @SerializedName("Message")
    private String Message;
    /**
     * The field has the same name as its type Code; where an expression is expected inside this
     * class, a bare Code means the field.
     */
    @SerializedName("Code")
    private Code Code;

    public String getAPIresult() {
        return APIresult;
    }

    public Code getCode() {
        return Code;
    }

    public String getCreateState() {
        return CreateState;
    }

    public String getMessage() {
        return Message;
    }


    /**
     * Prints under the label User, and Code prints through Code.toString.
     */
    @Override
    public String toString() {
        return "User{" +
                ", UploadState='" + UploadState + '\'' +
                ", CreateState='" + CreateState + '\'' +
                ", APIresult='" + APIresult + '\'' +
                ", Message='" + Message + '\'' +
                ", Code=" + Code +
                '}';
    }
}

/*
 * Response holding many optional strings from different reply shapes: message and status text,
 * order and payment ids, task, expenses, remaining and send time, an image, an error code and
 * results, plus one int code. Only state and createState are bound to capitalised keys through
 * Gson @SerializedName. Setters exist only for error_code, result and status.
 */
package com.veldato.idphoto.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Resp {

    /**
     * msg and message are separate fields, and getMsg and getMessage each read only their own.
     */
    private String msg;
    /**
     * code is the only int field and reads 0 when absent.
     */
    private int code;
    private String message;
    private String order_no;
    private String body;
    private String prepay_id;
    private String status;
    private String returnmsg;
    private String taskid;
    private String expenses;
    private String remaining;
    private String sendtime;
    private String img;
    private String error_code;
    /**
     * state, bound to the key State, is a different field from status, and each has its own
     * getter.
     */
    @SerializedName("State")
    private String state;
    @SerializedName("CreateState")
    private String createState;
    private String zt;
    private String result;

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getCreateState() {
        return createState;
    }

    public String getError_code() {
        return error_code;
    }

    public String getExpenses() {
        return expenses;
    }

    public String getImg() {
        return img;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderNo() {
        return order_no;
    }

    public String getPrepayId() {
        return prepay_id;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getResult() {
        return result;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getZt() {
        return zt;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Wraps every string in quotes, so a missing value prints as 'null'.
     */
    @Override
    public String toString() {
        return "Resp{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", order_no='" + order_no + '\'' +
                ", body='" + body + '\'' +
                ", prepay_id='" + prepay_id + '\'' +
                ", status='" + status + '\'' +
                ", returnmsg='" + returnmsg + '\'' +
                ", taskid='" + taskid + '\'' +
                ", expenses='" + expenses + '\'' +
                ", remaining='" + remaining + '\'' +
                ", sendtime='" + sendtime + '\'' +
                ", img='" + img + '\'' +
                ", error_code='" + error_code + '\'' +
                ", state='" + state + '\'' +
                ", createState='" + createState + '\'' +
                ", zt='" + zt + '\'' +
                '}';
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

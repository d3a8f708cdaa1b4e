/*
 * Generic response envelope with several parallel status groups: errocode/erromsg, code/msg and
 * status. It also carries payment-related strings and two payload slots of type T, data and list.
 * Every field has a plain getter and setter, and nothing checks which fields a response actually
 * fills, so callers must know which ones apply.
 */
package com.veldato.idphoto.mvp.model.entity;

public class BaseResp<T> {

    /**
     * Unset int fields read 0, so a code of 0 cannot be told apart from a missing code.
     */
    private int errocode;
    private String erromsg;
    /**
     * errocoe is a separate field from errocode; getErrocoe and getErrocode each read only their
     * own field.
     */
    private int errocoe;
    private String CreteUserTime;
    private String CreateState;
    private String body;
    private int code;
    private String msg;
    private String prepay_id;
    private String status;
    /**
     * data and list share the single type T, so a list payload needs T to be a list type, for
     * example BaseResp<List<Address>>, and then data must fit that type too.
     */
    private T data;
    private T list;

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getCreateState() {
        return CreateState;
    }

    public String getCreteUserTime() {
        return CreteUserTime;
    }

    public T getData() {
        return data;
    }

    public int getErrocode() {
        return errocode;
    }

    public int getErrocoe() {
        return errocoe;
    }

    public String getErromsg() {
        return erromsg;
    }

    public T getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getStatus() {
        return status;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateState(String CreateState) {
        this.CreateState = CreateState;
    }

    public void setCreteUserTime(String CreteUserTime) {
        this.CreteUserTime = CreteUserTime;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrocode(int errocode) {
        this.errocode = errocode;
    }

    public void setErrocoe(int errocoe) {
        this.errocoe = errocoe;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }

    public void setList(T list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

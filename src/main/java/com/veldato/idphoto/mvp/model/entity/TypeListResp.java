package com.veldato.idphoto.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The photo categories: code "0" on success, and one Data entry (id, typename) per category.
 */
public class TypeListResp implements Serializable {

    private String code;
    private String erromsg;
    private List<Data> data;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getErromsg() {
        return erromsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }

    /**
     * Inner class, so serializing an entry also pulls in its enclosing TypeListResp.
     */
    public class Data implements Serializable {

        private int id;
        private String typename;

        public int getId() {
            return id;
        }

        public String getTypename() {
            return typename;
        }
    }
}

/*
 * Photo list response: a string code, an error message and a list of Data entries. Each entry
 * holds an id, title, size, pixel and type id, a subset of the fields in PhotoDetailResp.Data.
 * Both classes are Serializable and have plain getters and setters.
 */
package com.veldato.idphoto.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PhotoListResp implements Serializable {

    private String code;
    private String erromsg;
    /**
     * data is null until set, so check it before iterating.
     */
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
     * Data is an inner class, so serializing one entry also writes its enclosing PhotoListResp and
     * that response's whole list.
     */
    public class Data implements Serializable {

        /**
         * id and typeid are primitive ints and read 0 when unset, so 0 cannot be told apart from a
         * missing value.
         */
        private int id;
        private String title;
        private String size;
        private String pixel;
        private int typeid;

        public int getId() {
            return id;
        }

        public String getPixel() {
            return pixel;
        }

        public String getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public int getTypeid() {
            return typeid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPixel(String pixel) {
            this.pixel = pixel;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }
    }
}

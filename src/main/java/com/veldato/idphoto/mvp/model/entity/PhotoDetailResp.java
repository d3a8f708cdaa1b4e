/*
 * Photo detail response: a string code, an error message and a list of Data entries. Each entry
 * holds a size, pixel, format, resolving power, title, remark, picture path, background color,
 * make date, an id, a type id and a Number count. Both classes are Serializable, and every field
 * has a plain getter and setter.
 */
package com.veldato.idphoto.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PhotoDetailResp implements Serializable {

    /**
     * code is a String, so compare it with equals.
     */
    private String code;
    private String erromsg;
    /**
     * data is null until set, so callers must handle both null and an empty list.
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
     * Data is an inner class, so each entry holds a reference to its enclosing PhotoDetailResp.
     * Serializing a single entry therefore also writes that response and, through it, the whole
     * data list.
     */
    public class Data implements Serializable {

        /**
         * size, pixel and ResolvingPower are strings, so any numeric use needs parsing first.
         */
        private String size;
        private int id;
        private String pixel;
        private int typeid;
        /**
         * The field Number has the same name as java.lang.Number; inside Data, a bare Number used
         * as an expression means this int field. It reads 0 when unset.
         */
        private int Number;
        private String format;
        private String ResolvingPower;
        private String title;
        private String remark;
        private String picPath;
        private String BGColor;
        /**
         * makeDate is kept as a String, so no date parsing happens on it in this class.
         */
        private String makeDate;

        public String getBGColor() {
            return BGColor;
        }

        public String getFormat() {
            return format;
        }

        public int getId() {
            return id;
        }

        public String getMakeDate() {
            return makeDate;
        }

        public int getNumber() {
            return Number;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getPixel() {
            return pixel;
        }

        public String getRemark() {
            return remark;
        }

        public String getResolvingPower() {
            return ResolvingPower;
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

        public void setBGColor(String BGColor) {
            this.BGColor = BGColor;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMakeDate(String makeDate) {
            this.makeDate = makeDate;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setPixel(String pixel) {
            this.pixel = pixel;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResolvingPower(String ResolvingPower) {
            this.ResolvingPower = ResolvingPower;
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

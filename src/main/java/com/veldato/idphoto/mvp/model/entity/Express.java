/*
 * Response with an int code, a message and a list of Bean entries, each pairing a province string
 * with a price string.
 */
package com.veldato.idphoto.mvp.model.entity;

import java.util.List;

public class Express {

    private int code;
    private String msg;
    /**
     * list is null until it is filled, so check it before iterating.
     */
    private List<Bean> list;

    public int getCode() {
        return code;
    }

    public List<Bean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Printing list goes through List.toString, which calls Bean.toString on each entry.
     */
    @Override
    public String toString() {
        return "Express{" +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", list=" + list +
                '}';
    }

    public static class Bean {

        private String province;
        /**
         * price is a String, so it must be parsed before any arithmetic.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public String getProvince() {
            return province;
        }


        @Override
        public String toString() {
            return "Bean{" +
                    "province='" + province + '\'' +
                    ", price=" + price +
                    '}';
        }
    }
}

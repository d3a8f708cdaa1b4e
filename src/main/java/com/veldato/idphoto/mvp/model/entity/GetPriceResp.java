/*
 * Price lookup response: a string code, an error message, and one Data object holding five price
 * strings for clothing, a background color, all background colors, printing and making. Both
 * levels expose plain getters and setters.
 */
package com.veldato.idphoto.mvp.model.entity;

public class GetPriceResp {

    /**
     * code is a String here, unlike the int code in BaseResp, so compare it with equals and not
     * with ==.
     */
    private String code;
    private String erromsg;
    /**
     * data stays null until setData is called or the field is filled, so check it before reading
     * prices.
     */
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getErromsg() {
        return erromsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }

    /**
     * Data is a static nested class, so it can be created without a GetPriceResp instance.
     */
    public static class Data {

        /**
         * Every price is a String; convert before summing, because "1.5" + "2" concatenates to
         * "1.52" instead of 3.5.
         */
        private String ClothingPrice;
        private String BGColorPrice;
        private String AllBGColorPrice;
        private String PrintingPrice;
        private String MakePrice;

        public String getAllBGColorPrice() {
            return AllBGColorPrice;
        }

        public String getBGColorPrice() {
            return BGColorPrice;
        }

        public String getClothingPrice() {
            return ClothingPrice;
        }

        public String getMakePrice() {
            return MakePrice;
        }

        public String getPrintingPrice() {
            return PrintingPrice;
        }

        public void setAllBGColorPrice(String AllBGColorPrice) {
            this.AllBGColorPrice = AllBGColorPrice;
        }

        public void setBGColorPrice(String BGColorPrice) {
            this.BGColorPrice = BGColorPrice;
        }

        public void setClothingPrice(String ClothingPrice) {
            this.ClothingPrice = ClothingPrice;
        }

        public void setMakePrice(String MakePrice) {
            this.MakePrice = MakePrice;
        }

        public void setPrintingPrice(String PrintingPrice) {
            this.PrintingPrice = PrintingPrice;
        }

    }
}

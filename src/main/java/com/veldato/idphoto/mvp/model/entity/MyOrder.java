/*
 * Order record with thirty-one fields covering the commodity, buyer, payment, logistics and
 * several int states. Only order_no, state and price can be assigned, through the constructor;
 * every other field is exposed only by a getter, and no setters exist.
 */
package com.veldato.idphoto.mvp.model.entity;

public class MyOrder {

    private String order_no;
    private int state;
    /**
     * price is a double, so sums such as 0.1 + 0.2 give 0.30000000000000004; format or round the
     * value before showing it.
     */
    private double price;

    /**
     * Sets only the three summary fields; the other 28 stay null, 0 or 0.0, so an order built here
     * prints id=0 and commodity_name='null' in toString.
     */
    public MyOrder(String order_no, int state, double price) {
        this.order_no = order_no;
        this.state = state;
        this.price = price;
    }


    /**
     * id is separate from order_no; orders built by the constructor keep id at 0.
     */
    private int id;
    private int type_id;
    private String type_name;
    private int commodity_id;
    private String commodity_name;
    private String describe;
    private String user_name;
    private String client_id;
    private String phone_type;
    /**
     * delete_state, with_state and logistics_state are ints whose values are not defined here;
     * each reads 0 when unset.
     */
    private int delete_state;
    private int with_state;
    /**
     * create_date and success_date are typed Object, so their runtime type depends on what filled
     * them; check the type before casting.
     */
    private Object create_date;
    private Object success_date;
    private String logistics_name;
    private String logistics_no;
    private int logistics_state;
    private String consignee;
    private String address;
    private String phone;
    /**
     * count reads 0 when unset; nothing here multiplies it by a price.
     */
    private int count;
    /**
     * The money fields commodity_price, pay_price, post_price and price are independent; nothing
     * here derives one from another, so for example pay_price is not computed as commodity_price
     * plus post_price.
     */
    private double commodity_price;
    private String pay_type;
    private double pay_price;
    private double post_price;
    private String app_name;
    /**
     * commodity_img and commodity_img_all are separate strings, each with its own getter.
     */
    private String commodity_img;
    private String commodity_img_all;
    private String address_city;

    public String getAddress() {
        return address;
    }

    public String getAddressCity() {
        return address_city;
    }

    public String getAppName() {
        return app_name;
    }

    public String getClientId() {
        return client_id;
    }

    public int getCommodityId() {
        return commodity_id;
    }

    public String getCommodityImg() {
        return commodity_img;
    }

    public String getCommodityImgAll() {
        return commodity_img_all;
    }

    public String getCommodityName() {
        return commodity_name;
    }

    public double getCommodityPrice() {
        return commodity_price;
    }

    public String getConsignee() {
        return consignee;
    }

    public int getCount() {
        return count;
    }

    public Object getCreateDate() {
        return create_date;
    }

    public int getDeleteState() {
        return delete_state;
    }

    public String getDescribe() {
        return describe;
    }

    public int getId() {
        return id;
    }

    public String getLogisticsName() {
        return logistics_name;
    }

    public String getLogisticsNo() {
        return logistics_no;
    }

    public int getLogisticsState() {
        return logistics_state;
    }

    public String getOrderNo() {
        return order_no;
    }

    public double getPayPrice() {
        return pay_price;
    }

    public String getPayType() {
        return pay_type;
    }

    public String getPhonType() {
        return phone_type;
    }

    public String getPhone() {
        return phone;
    }

    public double getPostPrice() {
        return post_price;
    }

    /**
     * Returns the constructor's price, which is distinct from commodity_price and pay_price.
     */
    public double getPrice() {
        return price;
    }

    public int getState() {
        return state;
    }

    public Object getSuccessDate() {
        return success_date;
    }

    public int getTypeId() {
        return type_id;
    }

    public String getTypeName() {
        return type_name;
    }

    public String getUsername() {
        return user_name;
    }

    public int getWithState() {
        return with_state;
    }


    /**
     * Printing create_date and success_date calls their own toString, whatever runtime type they
     * hold.
     */
    @Override
    public String toString() {
        return "MyOrder{" +
                "id=" + id +
                ", order_no='" + order_no + '\'' +
                ", type_id=" + type_id +
                ", type_name='" + type_name + '\'' +
                ", commodity_id=" + commodity_id +
                ", commodity_name='" + commodity_name + '\'' +
                ", describe='" + describe + '\'' +
                ", user_name='" + user_name + '\'' +
                ", client_id='" + client_id + '\'' +
                ", phone_type='" + phone_type + '\'' +
                ", state=" + state +
                ", delete_state=" + delete_state +
                ", with_state=" + with_state +
                ", create_date=" + create_date +
                ", success_date=" + success_date +
                ", logistics_name='" + logistics_name + '\'' +
                ", logistics_no='" + logistics_no + '\'' +
                ", logistics_state=" + logistics_state +
                ", consignee='" + consignee + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", count=" + count +
                ", commodity_price=" + commodity_price +
                ", price=" + price +
                ", pay_type='" + pay_type + '\'' +
                ", pay_price=" + pay_price +
                ", post_price=" + post_price +
                ", app_name='" + app_name + '\'' +
                ", commodity_img='" + commodity_img + '\'' +
                ", commodity_img_all='" + commodity_img_all + '\'' +
                '}';
    }
}

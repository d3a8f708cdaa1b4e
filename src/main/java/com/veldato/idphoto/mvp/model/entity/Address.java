/*
 * Holds an address record: an int id, a user name, a consignee, a phone, a street address, a city
 * and an int state. The fields are read through getters and printed by toString.
 */
package com.veldato.idphoto.mvp.model.entity;

import android.os.Parcel;

import java.io.Serializable;

public class Address implements Serializable{

    private int id;
    private String user_name;
    private String consignee;
    private String phone;
    private String address;
    private String address_city;
    private int state;

    /**
     * Reads the Parcel in a fixed order: an int, five strings, then an int. The Parcel must be
     * written with exactly this order and these types, or the values land in the wrong fields, for
     * example the phone read into consignee.
     */
    protected Address(Parcel in) {
        id = in.readInt();
        user_name = in.readString();
        consignee = in.readString();
        phone = in.readString();
        address = in.readString();
        address_city = in.readString();
        state = in.readInt();
    }

    public String getAddress() {
        return address;
    }

    public String getAddressCity() {
        return address_city;
    }

    public String getConsignee() {
        return consignee;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getState() {
        return state;
    }

    public String getUsername() {
        return user_name;
    }


    /**
     * Prints every field under its snake_case name and wraps strings in quotes, so a null phone
     * shows as phone='null'.
     */
    @Override
    public String toString() {
        return "Address{" +
                "id=" + id +
                ", user_name='" + user_name + '\'' +
                ", consignee='" + consignee + '\'' +
                ", phone='" + phone + '\'' +
                ", address='" + address + '\'' +
                ", address_city='" + address_city + '\'' +
                ", state=" + state +
                '}';
    }

}

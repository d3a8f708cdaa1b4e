/*
 * Shipment lookup result: a business id, a tracking code, a success flag, and a list of Shippers,
 * each a shipper code and name. Every field has a getter and setter.
 */
package com.veldato.idphoto.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class LogisticCodeResp implements Serializable {

    private String EBusinessID;
    private String LogisticCode;
    /**
     * Success is a primitive boolean, so it reads false when it was never set.
     */
    private boolean Success;
    /**
     * The field shares its name with the Shippers type; in expressions inside this class, Shippers
     * means the list.
     */
    private List<Shippers> Shippers;

    public String getEBusinessID() {
        return EBusinessID;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public List<Shippers> getShippers() {
        return Shippers;
    }

    public boolean getSuccess() {
        return Success;
    }


    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public void setLogisticCode(String LogisticCode) {
        this.LogisticCode = LogisticCode;
    }

    public void setShippers(List<Shippers> Shippers) {
        this.Shippers = Shippers;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Shippers is an inner, non-static class, so each instance is bound to an enclosing
     * LogisticCodeResp and is created as outer.new Shippers(). It does not implement Serializable,
     * although the outer class does.
     */
    public class Shippers {

        private String ShipperCode;
        private String ShipperName;

        public String getShipperCode() {
            return ShipperCode;
        }

        public String getShipperName() {
            return ShipperName;
        }

        public void setShipperCode(String ShipperCode) {
            this.ShipperCode = ShipperCode;
        }

        public void setShipperName(String ShipperName) {
            this.ShipperName = ShipperName;
        }
    }
}

/*
 * Tracking detail result holding business, order, shipper and logistic codes, an int State, a
 * Success flag with a Reason string, and a list of Traces. Each trace holds an accept time,
 * station text and a remark. Every field in both classes has a plain getter and setter.
 */
package com.veldato.idphoto.mvp.model.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class LogisticInfoResp implements Serializable {

    private String EBusinessID;
    private String OrderCode;
    private String ShipperCode;
    private String LogisticCode;
    /**
     * State has no meanings defined in this class; when unset it reads 0.
     */
    private int State;
    private boolean Success;
    /**
     * Reason is a free string; nothing here ties it to Success being false.
     */
    private String Reason;
    /**
     * Traces is null until set; the list keeps whatever order it is filled in.
     */
    private List<Traces> Traces;

    public String getEBusinessID() {
        return EBusinessID;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getReason() {
        return Reason;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public int getState() {
        return State;
    }

    public boolean getSuccess() {
        return Success;
    }

    public List<Traces> getTraces() {
        return Traces;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public void setLogisticCode(String LogisticCode) {
        this.LogisticCode = LogisticCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public void setShipperCode(String ShipperCode) {
        this.ShipperCode = ShipperCode;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public void setTraces(List<Traces> Traces) {
        this.Traces = Traces;
    }

    /**
     * Traces is an inner class, so each instance holds a reference to its enclosing
     * LogisticInfoResp, and serializing a trace also writes that outer object with its whole trace
     * list. This works only because the outer class is Serializable too.
     */
    public class Traces implements Serializable {

        /**
         * AcceptTime is a java.util.Date, so whatever fills it must produce a Date. Date is
         * mutable and getAcceptTime returns the stored object itself, so a caller's change to it
         * alters this trace.
         */
        private Date AcceptTime;
        private String AcceptStation;
        private String Remark;

        public String getAcceptStation() {
            return AcceptStation;
        }

        public Date getAcceptTime() {
            return AcceptTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }

        public void setAcceptTime(Date AcceptTime) {
            this.AcceptTime = AcceptTime;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}

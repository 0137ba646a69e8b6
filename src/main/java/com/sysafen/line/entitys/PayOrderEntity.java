/*
 * Holds one payment record: an int id, a double payAmount, and strings for the pay order number,
 * status, way, info and transaction serial. Setters store values as given. An unset id reads as 0,
 * an unset payAmount as 0.0 and unset strings as null. payStatus and payWay are free strings
 * rather than enums, so any text is accepted.
 */
package com.sysafen.line.entitys;

public class PayOrderEntity {
    private int id;
    private double payAmount;
    private String payInfo;
    private String payOrderNo;
    private String payStatus;
    private String payWay;
    private String trxSn;

    public int getId() { return id;}

    public double getPayAmount() { return payAmount;}

    public String getPayInfo() { return payInfo;}

    public String getPayOrderNo() { return payOrderNo;}

    public String getPayStatus() { return payStatus;}

    public String getPayWay() { return payWay;}

    public String getTrxSn() { return trxSn;}

    public void setId(int id) { this.id = id;}

    public void setPayAmount(double payAmount) { this.payAmount = payAmount;}

    public void setPayInfo(String payInfo) { this.payInfo = payInfo;}

    public void setPayOrderNo(String payOrderNo) { this.payOrderNo = payOrderNo;}

    public void setPayStatus(String payStatus) { this.payStatus = payStatus;}

    public void setPayWay(String payWay) { this.payWay = payWay;}

    public void setTrxSn(String trxSn) { this.trxSn = trxSn;}
}

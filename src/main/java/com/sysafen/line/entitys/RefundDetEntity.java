/*
 * Pairs a refund amount, which reads as 0.0 when unset, with a free-text description; no
 * computation happens here.
 */
package com.sysafen.line.entitys;

public class RefundDetEntity {
    private double fundAmount;
    private String fundDesc;

    public double getFundAmount() { return fundAmount;}

    public String getFundDesc() { return fundDesc;}

    public void setFundAmount(double fundAmount) { this.fundAmount = fundAmount;}

    public void setFundDesc(String fundDesc) { this.fundDesc = fundDesc;}
}

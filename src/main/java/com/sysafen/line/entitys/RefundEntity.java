/*
 * Carries a refund request as a reason string plus a list of passenger ids typed Long.
 * OrderBookEntity types its ids as Integer, so moving ids between the two needs conversion.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class RefundEntity {
    private List<Long> passengerIds;
    private String refundReason;

    public List<Long> getPassengerIds() { return passengerIds;}

    public String getRefundReason() { return refundReason;}

    public void setPassengerIds(List<Long> passengerIds) { this.passengerIds = passengerIds;}

    public void setRefundReason(String refundReason) { this.refundReason = refundReason;}
}

/*
 * Data holder for one insurance record tied to a business order. It holds int ids, type and status
 * strings, the insured person's name, id-document type and number and phone, the insurance name,
 * an int price and a policy number. Only getInsuredName and getInsuredPhone substitute a fallback;
 * every other getter returns exactly what was stored, which may be null.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

public class InstancesOrderEntity {

    private int id;
    private int bizOrderId;
    private String bizType;
    private String insuredName;
    private String insuredIdcType;
    private String insuredIdcNo;
    private String insuredPhone;
    private String insuranceName;
    private String insuranceStatus;
    /**
     * An int, so it holds no fractional part and defaults to 0 when unset. This class does not fix
     * the unit.
     */
    private int insurancePrice;
    private String policyNo;

    public int getBizOrderId() {
        return bizOrderId;
    }

    public String getBizType() {
        return bizType;
    }

    public int getId() {
        return id;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public int getInsurancePrice() {
        return insurancePrice;
    }

    public String getInsuranceStatus() {
        return insuranceStatus;
    }

    public String getInsuredIdcNo() {
        return insuredIdcNo;
    }

    public String getInsuredIdcType() {
        return insuredIdcType;
    }

    public String getInsuredName() {
        // TextUtils.isEmpty covers both null and "", and either one yields the fixed string "未知"
        // instead. The getter therefore never returns null or empty, and any other name passes
        // through unchanged.
        return TextUtils.isEmpty(insuredName) ? "未知" : insuredName;
    }

    public String getInsuredPhone() {
        // Uses the same fallback as getInsuredName, so a caller cannot tell an unset phone from
        // one stored literally as "未知".
        return TextUtils.isEmpty(insuredPhone) ? "未知" : insuredPhone;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setBizOrderId(int bizOrderId) {
        this.bizOrderId = bizOrderId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public void setInsurancePrice(int insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public void setInsuranceStatus(String insuranceStatus) {
        this.insuranceStatus = insuranceStatus;
    }

    public void setInsuredIdcNo(String insuredIdcNo) {
        this.insuredIdcNo = insuredIdcNo;
    }

    public void setInsuredIdcType(String insuredIdcType) {
        this.insuredIdcType = insuredIdcType;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public void setInsuredPhone(String insuredPhone) {
        this.insuredPhone = insuredPhone;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }
}

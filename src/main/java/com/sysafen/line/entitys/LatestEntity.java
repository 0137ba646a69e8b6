/*
 * Data holder for a version descriptor: a version string, an int versionCode, a url, a remark and
 * a forceUpgrade flag, exposed through plain getters and setters.
 */
package com.sysafen.line.entitys;

public class LatestEntity {

    private String versionNo;
    /**
     * The explicit 0 matches the int default, and forceUpgrade likewise reads false unless set, so
     * an unfilled object reports code 0 and no forced upgrade.
     */
    private int versionCode = 0;
    private String url;
    private String remark;
    private boolean forceUpgrade;

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}

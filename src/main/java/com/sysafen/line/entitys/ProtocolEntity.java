/*
 * Stores an airline code and name along with two protocol URL strings, protocolUrl and
 * protocolUrlPC. The class neither chooses between them nor checks that either is a well-formed
 * URL, and unset fields read as null.
 */
package com.sysafen.line.entitys;

public class ProtocolEntity {
    private String airlineCode;
    private String airlineName;
    private String protocolUrl;
    private String protocolUrlPC;

    public String getAirlineCode() { return airlineCode;}

    public String getAirlineName() { return airlineName;}

    public String getProtocolUrl() { return protocolUrl;}

    public String getProtocolUrlPC() { return protocolUrlPC;}

    public void setAirlineCode(String airlineCode) { this.airlineCode = airlineCode;}

    public void setAirlineName(String airlineName) { this.airlineName = airlineName;}

    public void setProtocolUrl(String protocolUrl) { this.protocolUrl = protocolUrl;}

    public void setProtocolUrlPC(String protocolUrlPC) { this.protocolUrlPC = protocolUrlPC;}
}

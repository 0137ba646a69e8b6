/*
 * Plain data holder for a user's name, phone, gov flag and token, filled through setters or one of
 * the two value constructors; toString prints all four fields.
 */
package com.sysafen.line.etrip.bean;

public class UserInfo {

  private String name;
  private String phone;
  /**
   * Boxed Boolean, so it stays null until set, and unboxing a null getGov() result throws.
   */
  private Boolean gov;
  private String token;

  public UserInfo() {
  }

  public Boolean getGov() {
    return gov;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public String getToken() {
    return token;
  }

  public void setGov(Boolean gov) {
    this.gov = gov;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public String toString() {
    return "UserInfo{" +
        "name='" + name + '\'' +
        ", phone='" + phone + '\'' +
        ", gov=" + gov +
        ", token='" + token + '\'' +
        '}';
  }

  public UserInfo(String name, String phone, Boolean gov, String token) {
    this.name = name;
    this.phone = phone;
    this.gov = gov;
    this.token = token;
  }

  /**
   * Leaves token null; set it later through setToken.
   */
  public UserInfo(String name, String phone, Boolean gov) {
    this.name = name;
    this.phone = phone;
    this.gov = gov;
  }
}

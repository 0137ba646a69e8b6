/*
 * Carries a signed-in user's profile as a mutable bean: company and user identifiers, contact
 * details and display name, a token string and a list of roles. The fields are capitalized, and
 * each accessor simply reads or writes one of them, so every value is null until set.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class UserEntity {
    private String CompanyId;
    private String CompanyName;
    private String Id;
    private String JGUserId;
    private String PhoneNumber;
    private String RealName;
    /**
     * Stored as a plain string with no expiry or format handling; whatever sets it decides its
     * meaning.
     */
    private String Token;
    private String UserAccount;
    /**
     * setRoleList keeps the caller's list itself rather than a copy, so later edits to that list,
     * or to the one getRoleList returns, change this user's roles.
     */
    private List<RoleListBean> RoleList;

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getId() {
        return Id;
    }

    public String getJGUserId() {
        return JGUserId;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getRealName() {
        return RealName;
    }

    public String getToken() {
        return Token;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public List<RoleListBean> getRoleList() {
        return RoleList;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setJGUserId(String JGUserId) {
        this.JGUserId = JGUserId;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setUserAccount(String UserAccount) {
        this.UserAccount = UserAccount;
    }

    public void setRoleList(List<RoleListBean> RoleList) {
        this.RoleList = RoleList;
    }

    /**
     * One role as an id and name pair; both are null until set.
     */
    public static class RoleListBean {
        private String Id;
        private String RoleName;

        public String getId() {
            return Id;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }
    }
}

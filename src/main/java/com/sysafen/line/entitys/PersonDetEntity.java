/*
 * Read-only profile of the signed-in user: name, phone, idcard, city, workUnit and the credited
 * flag. It has getters but no setters, so nothing in this class changes them once filled.
 */
package com.sysafen.line.entitys;

/**
 * The profile of the signed-in user.
 */
public class PersonDetEntity {

    private String name;
    private String phone;
    private String idcard;
    private String city;
    private String workUnit;
    private boolean credited;

    public String getCity() {
        return city;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public boolean isCredited() {
        return credited;
    }
}

package com.sysafen.line.entitys;

/**
 * A row of the flight filter. type is 1 airline, 2 airport, 3 departure time.
 */
public class PlaneScreenEntity {

    private String name;
    private boolean select;
    private int type;

    public PlaneScreenEntity(String name, boolean select, int type) {
        this.name = name;
        this.select = select;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

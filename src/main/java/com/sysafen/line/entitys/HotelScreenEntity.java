package com.sysafen.line.entitys;

/**
 * A hotel filter tag, read from a JSON string resource.
 */
public class HotelScreenEntity {

    private String name;
    private String value;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Small mutable pair of a selection flag and an int position, set either through the two-argument
 * constructor or through the setters.
 */
package com.sysafen.line.entitys;

public class HotelRoomSelectEntity {
    private boolean selected = false; //是否选中
    private int index; //下标

    /**
     * Leaves selected false and index at the int default of 0.
     */
    public HotelRoomSelectEntity() {
    }

    public HotelRoomSelectEntity(boolean selected, int index) {
        this.selected = selected;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

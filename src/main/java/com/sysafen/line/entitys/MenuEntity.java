/*
 * Pairs a drawable id with a name. The no-arg constructor keeps trans_bg as the id and leaves the
 * name null, while the two-arg constructor replaces both.
 */
package com.sysafen.line.entitys;

import com.sysafen.line.R;

public class MenuEntity {
    private int drawableId = R.drawable.trans_bg;
    private String name;

    public MenuEntity(){}

    public int getDrawableId() { return drawableId;}

    public String getName() { return name;}

    public void setDrawableId(int drawableId) { this.drawableId = drawableId;}

    public void setName(String name) { this.name = name;}

    public MenuEntity(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }
}

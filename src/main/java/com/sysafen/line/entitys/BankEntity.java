/*
 * Bank entry for the picker wheel; the no-arg constructor and setters let it be filled from
 * bank.txt or built by hand.
 */
package com.sysafen.line.entitys;

import com.sysafen.line.interfaces.IPickerViewData;

/**
 * A bank from bank.txt, shown by name in the bank wheel.
 */
public class BankEntity implements IPickerViewData {

    private String code;
    private String name;

    public BankEntity() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The wheel shows whatever this returns, here the name; the code is never displayed.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}

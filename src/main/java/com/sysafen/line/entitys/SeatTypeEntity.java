package com.sysafen.line.entitys;

/**
 * A train seat preference: the text shown and the code sent as seatRequest.
 */
public class SeatTypeEntity {

    private String name;
    private String typeName;

    public SeatTypeEntity(String name, String typeName) {
        this.name = name;
        this.typeName = typeName;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }
}

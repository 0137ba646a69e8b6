/*
 * Callbacks for a plain passenger click and for a position pair.
 */
package com.sysafen.line.interfaces;

public interface PassengersClickListener {
    void onPassengersClickListener();
    void onPassengersListener(int pPosition,int cPosition);
}

/*
 * Callbacks for removal by position and type, and for a PassengersEntity item.
 */
package com.sysafen.line.interfaces;

import com.sysafen.line.entitys.PassengersEntity;

public interface TripRemoveListener {

    void onTripRemoveListener(int positions,int type);

    void onTripItemListener(PassengersEntity p);

}

/*
 * Pairs a personal details View with a Presenter whose requestMine answers through onMine with a
 * PersonDetEntity.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.mvp.BaseContract;

public interface PersonDetContract {
    interface View extends BaseContract.View {
        void onMine(PersonDetEntity mine);

    }

    interface Presenter extends BaseContract.Presenter<PersonDetContract.View> {
        void requestMine();

    }
}

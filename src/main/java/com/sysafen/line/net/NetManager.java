/*
 * Hands out a NetProviderImpl, created on the first getNet call and kept in a static volatile
 * field, as the shared NetProvider for callers.
 */
package com.sysafen.line.net;

import com.sysafen.line.net.api.NetProvider;
import com.sysafen.line.net.api.NetProviderImpl;

public class NetManager {

    private static volatile NetProvider provider; //provider

    private NetManager() {
    }

    public static NetProvider getNet() {
        if (null == provider){
            synchronized (NetManager.class){
                provider = new NetProviderImpl();
            }
        }
        return provider;

    }


}

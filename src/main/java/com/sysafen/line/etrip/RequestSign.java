/*
 * Builds an MD5 request signature from query parameters plus a timestamp, a 10-character sign key
 * and an app type. RequestSignBuilder collects these and build merges them into one map. sign then
 * sorts that map by key, drops empty entries, joins the rest as key=value pairs and hashes the
 * result.
 */
package com.sysafen.line.etrip;


import cn.hutool.crypto.SecureUtil;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.security.Security;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class RequestSign {

    static {
        try {
            // Registers BouncyCastle as a JCA provider once, when the class loads; if it is
            // already registered, the call changes nothing and throws nothing.
            Security.addProvider(new BouncyCastleProvider());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Map<String, Object> signMap;

    private RequestSign(Map<String, Object> signMap) {
        this.signMap = signMap;
    }

    /**
     * Copies into a TreeMap so keys are joined in natural String order. Null values and empty
     * strings are skipped, and other values use toString, e.g. {b=2, a="x", c="", d=null} gives
     * "a=x,b=2".
     */
    private String connectSortedAsc(Map<String, Object> map, String kvSeparator, String entrySeparator) {
        TreeMap<String, Object> sorted = Maps.newTreeMap();
        sorted.putAll(map);
        List<String> result = Lists.newArrayList();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            String s = entry.getKey();
            Object o = entry.getValue();
            if (null != o) {
                if (o instanceof String) {
                    if (!Objects.equals(o, "")) {
                        result.add(Joiner.on(kvSeparator).join(s, o));
                    }
                } else {
                    result.add(Joiner.on(kvSeparator).join(s, o.toString()));
                }
            }
        }

        return Joiner.on(entrySeparator).join(result);
    }


    public String sign() {
        return SecureUtil.md5(connectSortedAsc(signMap, "=", ","));
    }

    public static class RequestSignBuilder {
        private Long timestamp;
        private String signKey;
        private String appType;
        private Map<String, Object> queryMap = Maps.newHashMap();
        private String TAG = getClass().getSimpleName();


        public RequestSignBuilder addQuery(String key, Object obj) {
            if (null == queryMap) {
                queryMap = Maps.newHashMap();
            }
            queryMap.put(key, obj);
            return this;
        }

        public RequestSignBuilder appType(String appType) {
            this.appType = appType;
            return this;
        }

        /**
         * The three fixed entries are put after the query values, so they replace any query entry
         * with the same key; any of them still unset is null and is left out when signing.
         */
        public RequestSign build() {
            Map<String, Object> signMap = Maps.newHashMap();
            signMap.putAll(queryMap);
            signMap.put("timestamp", timestamp);
            signMap.put("signKey", signKey);
            signMap.put("appType", appType);
            return new RequestSign(signMap);
        }

        /**
         * Keeps the caller's map itself, so later addQuery calls write into it; a null argument
         * starts an empty map instead.
         */
        public RequestSignBuilder queryMap(Map<String, Object> queryMap) {
            this.queryMap = null != queryMap ? queryMap : Maps.newHashMap();
            return this;
        }

        public RequestSignBuilder signKey(String signKey) {
            // Only exactly 10 characters are accepted; a null key throws NullPointerException
            // here.
            if (signKey.length() == 10) {
                this.signKey = signKey;
            } else {
                throw new IllegalArgumentException("signKey原始值长度必须是10位");
            }
            return this;
        }

        public RequestSignBuilder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

    }
}

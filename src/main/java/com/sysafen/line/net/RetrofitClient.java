package com.sysafen.line.net;

import android.text.TextUtils;

import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.asymmetric.KeyType;

import com.sysafen.line.config.Constans;
import com.sysafen.line.etrip.RequestSign;
import com.sysafen.line.etrip.util.DesUtil;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.RSAUtil;
import com.sysafen.line.utils.SingKeyUtils;

import h.a.g.f.o0;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import p.b0;
import p.c0;
import p.d0;
import p.f0;
import p.i0;
import p.k0;
import p.l0;

import t.u;
import t.z.a.h_2;

/**
 *  retrofit 基础配置类
 */
public class RetrofitClient {

    /*===========工具方法============*/
    /** 增加后台返回值 很长 判空 */
    private static void logLong(String defaultData) {
        if (defaultData.length() > 4000) {
            for (int i = 0; i < defaultData.length(); i += 4000) {
                int end = i + 4000;
                if (end < defaultData.length()) {
                    String back = defaultData.substring(i, end);
                } else {

                    String back = defaultData.substring(i,defaultData.length());
                }
            }
        }
    }

    /** 日志输出 */
    public static class HttpLog implements p.r0.a.b {
        @Override public void log(String message) {
            logLong(message);
        }
    }

    public static class LogInterceptor implements c0 {

        private LogInterceptor() {
        }

        private i0 addHeader(i0 request, Map<String, Object> signMap, String signKey, long timestamp) {
            i0 ho = null;
            try {
                Map<String, Object> fd = new HashMap<>();
                b0 httpUrl = request.k();
                Set<String> headNames = httpUrl.I();
                // 收集请求地址的查询参数
                for (String headName : headNames) {
                    fd.put(headName, httpUrl.G(headName));
                }
                signMap.putAll(fd);
                // 格式化请求参数及生成签名
                String signHeader = new RequestSign.RequestSignBuilder()
                        .appType(Constans.appType)
                        .signKey(signKey)
                        .timestamp(timestamp)
                        .queryMap(signMap)
                        .build()
                        .sign();

                //添加 Token 到请求头
                App app = (App)App.getInstance();
                String token = app.getToken();

                ho = request.h()
                        .a("app-type", Constans.appType)
                        .a("timestamp", String.valueOf(timestamp))
                        .a("sign-key", SmUtil.sm2(null, "MFkwEwOJGsLUcw8TTVLGBoFvw4TYpo4CWfAL34KGSo+Cef/Jvt6tnXajYznmSsVN4ylulK2+opI4pNi0K10XRfAGSP9kRl4hTMzX0HhmJSWjll/AcdVs9we2Tz==").encryptBase64(signKey, StandardCharsets.UTF_8, KeyType.PublicKey))
                        .a("sign", signHeader)
                        .a("Content-Type", "application/json;charset=utf-8")
                        .a("Authorization", String.format("Bearer %s", token))
                        .n("RequestKey")
                        .b();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return ho;
        }

        @Override public k0 intercept(c0.a chain) throws IOException {
            k0 proceed = null;
            try {
                //获取指定标签的网络请求
                i0 originalRequest = chain.n();
                String key = originalRequest.c("RequestKey");//尝试获取网络请求标签

                //-------------实现域名与IP切换-------------
                String domainIp = App.getSwitchIp();//镜像地址
                if(!TextUtils.isEmpty(domainIp)){
                    b0 textUrl = originalRequest.k();//请求地址
                    i0.a newOrBuilder = originalRequest.h();//新的请求地址构造器

                    b0 clearUrl = b0.u(domainIp);//镜像地址解析结果

                    b0.a utsl = textUrl.s();//请求编辑器（先请求地址公共部分，后面再拼路径参数）
                    List<String> urlSegments = clearUrl.w();//镜像地址的各路径参数list
                    List<String> defSegments = textUrl.w();//请求地址的各路径参数list

                    // 清空原请求地址的路径段
                    for (int i = 0, idx = 0; i < defSegments.size(); i++) {
                        idx = 0;
                        utsl.F(idx);
                    }

                    utsl.H(clearUrl.P());//Scheme（域名前缀）
                    utsl.q(clearUrl.p());//设置地址的Host
                    utsl.x(clearUrl.E());//端口号

                    //合并镜像地址与请求地址的各路径参数list，添加到构造器
                    List<String> newSegments = arrangementPath(urlSegments, defSegments);
                    if(null != newSegments && newSegments.size() > 0){
                        for (String s : newSegments) {
                            if(!TextUtils.isEmpty(s)){
                                utsl.d(s);
                            }
                        }
                    }
                    //重建，实现ip与域名切换
                    originalRequest = newOrBuilder.s(utsl.h()).b();
                }
                //-------------实现域名与IP切换-------------
                Map<String, Object> signMap = new HashMap<>();
                long timestamp = RSAUtil.getTimeTamp();

                String signKey = RSAUtil.getSignKey();

                if(!TextUtils.isEmpty(key)){
                    SingKeyUtils.putRequestKey(key, signKey);
                }
                i0 o = addHeader(originalRequest, signMap, signKey, timestamp);

                //发送请求获取到内容
                proceed = chain.f(o);//请求结果

                String content = proceed.a().P();//获取该响应体内的数据（如 Java Bean、Json）

                JSONObject objRes = new JSONObject(content);
                objRes.put("signKey", signKey);
                objRes.put("timestamp", timestamp);

                Object dataObj = objRes.opt("data");//获取网络请求返回值内key为data的value
                if(null != dataObj && dataObj instanceof String){
                    int code = objRes.getInt("code");
                    if(!TextUtils.isEmpty((String)dataObj) && code == 200){
                        //时间戳的最后八位作为解密的第二个密钥参数
                        String resKey = String.valueOf(timestamp);
                        String realKey = resKey.substring(resKey.length() - 8);
                        dataObj = DesUtil.decrypt((String)dataObj, signKey, realKey);

                        if(!TextUtils.isEmpty((String)dataObj)){
                            if(((String) dataObj).startsWith("{")){
                                objRes.put("data", new JSONObject((String)dataObj));
                            }else if(((String) dataObj).startsWith("[")){
                                objRes.put("data", new JSONArray((String)dataObj));
                            }else{
                                objRes.put("data", dataObj);
                            }
                        }
                    }
                }

                d0 contentType = proceed.a().G();

                String value = objRes.toString();
                logLong("value=>" + value);

                return proceed.S().b(l0.I(contentType, value)).c();
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }

        /**
         * 结合两个段数组list,url限域，ipUrl前,start请求首段在ipUrl前
         */
        private List<String> arrangementPath(List<String> setS, List<String> start){
            List<String> seg = new LinkedList();

            try {
                if(null != setS && setS.size() > 0){
                    for (int i = 0; i < setS.size(); i++) {
                        String ip = setS.get(i);
                        if(!TextUtils.isEmpty(ip) && !seg.contains(ip)){
                            seg.add(ip);
                        }
                    }
                }

                if(null != start && start.size() > 0){
                    for (int j = 0; j < start.size(); j++) {
                        String url = start.get(j);
                        if(!TextUtils.isEmpty(url) && !seg.contains(url)){
                            seg.add(url);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return seg;
        }
    }

    private RetrofitClient() {
    }

    /** 使用静态内部类，单例获取 retrofit ，不被限制在单个变量内 */
    public static class Holder {
        /** retrofit 常量配置 */
        public static u retrofit;
        public static f0 okHttpClient;

        static  {
            f0.b builder = new f0.b().a(new LogInterceptor());//添加网络拦截

            okHttpClient = builder.i(60, TimeUnit.SECONDS)
                    .C(60, TimeUnit.SECONDS)
                    .I(60, TimeUnit.SECONDS)
                    .E(true).d();

            // 构造 retrofit
            retrofit = new u.b()
                    .c("https://gateway.example/tmc-app/")
                    .j(okHttpClient) //设置自己构建的 OkHttpClient
                    .a(h_2.d()) // 支持返回 RxJava 被观察者
                    .b(t.a0.a.a.f())
                    .f();
        }

        public static o0<String> paramsMap = new o0<>();//基础参数集合

        private Holder() {
        }
    }


    /**
     * retrofit 对象
     */
    public static u getInstance() {
        return Holder.retrofit;
    }

    /**
     * OkHttpClient 对象
     */
    public static f0 getOkHttpClient() {
        return Holder.okHttpClient;
    }
}

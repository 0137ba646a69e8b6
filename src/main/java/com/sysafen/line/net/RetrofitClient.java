/*
 * Builds the app's Retrofit and OkHttpClient once, in Holder's static initializer, and exposes
 * them through getInstance and getOkHttpClient. Each call goes through LogInterceptor. It can move
 * the URL onto a mirror address from App.getSwitchIp, signs the request with a sign key and
 * timestamp from RSAUtil, and adds the auth and signing headers. On the response it parses the
 * JSON body and adds the same key and timestamp to it. For a code-200 response whose data is a
 * non-empty string, it decrypts that data and puts parsed JSON in its place, so the Gson converter
 * receives structured data.
 */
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

import cn.hutool.core.collection.ConcurrentHashSet;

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

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *  retrofit 基础配置类
 */
public class RetrofitClient {

    /*===========工具方法============*/
    /** 增加后台返回值 很长 判空 */
    private static void logLong(String defaultData) {
        // Walks the text in 4000-character slices; for example, a 9000-character string gives
        // slices 0–4000, 4000–8000 and 8000–9000, the last cut at the string's end so substring
        // stays in range. Text of 4000 characters or fewer is skipped.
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
    public static class HttpLog implements okhttp3.logging.HttpLoggingInterceptor.Logger {
        @Override public void log(String message) {
            logLong(message);
        }
    }

    /**
     * Application interceptor registered in Holder; its private constructor means only the
     * enclosing class creates it.
     */
    public static class LogInterceptor implements Interceptor {

        private LogInterceptor() {
        }

        /**
         * Merges the URL query parameters into signMap, builds the sign header from app type, sign
         * key, timestamp and that map, and returns a copy of the request with the signing,
         * content-type and bearer-token headers. The sign key itself is sent SM2-encrypted with
         * the public key Constans.SM2_PK and Base64-encoded. If any step throws, the exception is
         * printed and null is returned.
         */
        private Request addHeader(Request request, Map<String, Object> signMap, String signKey, long timestamp) {
            Request ho = null;
            try {
                Map<String, Object> fd = new HashMap<>();
                HttpUrl httpUrl = request.url();
                Set<String> headNames = httpUrl.queryParameterNames();
                // 收集请求地址的查询参数
                for (String headName : headNames) {
                    // queryParameter returns the first value for a name, so a repeated parameter
                    // contributes only one value to the signature.
                    fd.put(headName, httpUrl.queryParameter(headName));
                }
                // The caller passes an empty map, so the signed parameters are exactly the query
                // parameters.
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
                // The token is read on every request, so a changed token applies from the next
                // call.
                String token = app.getToken();

                // RequestKey is an in-app tag read in intercept; removeHeader keeps it from being
                // sent to the server.
                ho = request.newBuilder()
                        .addHeader("app-type", Constans.appType)
                        .addHeader("timestamp", String.valueOf(timestamp))
                        .addHeader("sign-key", SmUtil.sm2(null, Constans.SM2_PK).encryptBase64(signKey, StandardCharsets.UTF_8, KeyType.PublicKey))
                        .addHeader("sign", signHeader)
                        .addHeader("Content-Type", "application/json;charset=utf-8")
                        .addHeader("Authorization", String.format("Bearer %s", token))
                        .removeHeader("RequestKey")
                        .build();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return ho;
        }

        @Override public Response intercept(Interceptor.Chain chain) throws IOException {
            Response proceed = null;
            try {
                //获取指定标签的网络请求
                Request originalRequest = chain.request();
                // A caller can tag a request with this header; the sign key chosen below is then
                // stored under that tag.
                String key = originalRequest.header("RequestKey");//尝试获取网络请求标签

                //-------------实现域名与IP切换-------------
                String domainIp = App.getSwitchIp();//镜像地址
                // The URL is rewritten only when a mirror address is set; otherwise the original
                // URL is kept.
                if(!TextUtils.isEmpty(domainIp)){
                    HttpUrl textUrl = originalRequest.url();//请求地址
                    Request.Builder newOrBuilder = originalRequest.newBuilder();//新的请求地址构造器

                    HttpUrl clearUrl = HttpUrl.parse(domainIp);//镜像地址解析结果

                    HttpUrl.Builder utsl = textUrl.newBuilder();//请求编辑器（先请求地址公共部分，后面再拼路径参数）
                    List<String> urlSegments = clearUrl.pathSegments();//镜像地址的各路径参数list
                    List<String> defSegments = textUrl.pathSegments();//请求地址的各路径参数list

                    // 清空原请求地址的路径段
                    for (int i = 0, idx = 0; i < defSegments.size(); i++) {
                        idx = 0;
                        utsl.removePathSegment(idx);
                    }

                    // Only scheme, host and port come from the mirror; query parameters stay
                    // because the builder started from the original URL.
                    utsl.scheme(clearUrl.scheme());//Scheme（域名前缀）
                    utsl.host(clearUrl.host());//设置地址的Host
                    utsl.port(clearUrl.port());//端口号

                    //合并镜像地址与请求地址的各路径参数list，添加到构造器
                    List<String> newSegments = arrangementPath(urlSegments, defSegments);
                    if(null != newSegments && newSegments.size() > 0){
                        for (String s : newSegments) {
                            if(!TextUtils.isEmpty(s)){
                                utsl.addPathSegment(s);
                            }
                        }
                    }
                    //重建，实现ip与域名切换
                    originalRequest = newOrBuilder.url(utsl.build()).build();
                }
                //-------------实现域名与IP切换-------------
                Map<String, Object> signMap = new HashMap<>();
                // The same sign key and timestamp sign the headers, are written into the response
                // JSON and serve as the decryption keys, so they must stay paired for the whole
                // request.
                long timestamp = RSAUtil.getTimeTamp();

                String signKey = RSAUtil.getSignKey();

                if(!TextUtils.isEmpty(key)){
                    // Lets later code look up the sign key used for a tagged request.
                    SingKeyUtils.putRequestKey(key, signKey);
                }
                Request o = addHeader(originalRequest, signMap, signKey, timestamp);

                //发送请求获取到内容
                proceed = chain.proceed(o);//请求结果

                // string() consumes the one-shot response body, which is why a new body is built
                // from the rewritten JSON before returning. A body that is not a JSON object makes
                // the JSONObject constructor throw.
                String content = proceed.body().string();//获取该响应体内的数据（如 Java Bean、Json）

                JSONObject objRes = new JSONObject(content);
                // Added to every parsed body so the values used for this request reach the
                // converter with the response.
                objRes.put("signKey", signKey);
                objRes.put("timestamp", timestamp);

                Object dataObj = objRes.opt("data");//获取网络请求返回值内key为data的value
                // Decryption runs only for a non-empty string data value with code 200; objects,
                // arrays, null data and error codes pass through unchanged.
                if(null != dataObj && dataObj instanceof String){
                    int code = objRes.getInt("code");
                    if(!TextUtils.isEmpty((String)dataObj) && code == 200){
                        //时间戳的最后八位作为解密的第二个密钥参数
                        String resKey = String.valueOf(timestamp);
                        // The second key is the last eight digits of the timestamp; for example,
                        // 1234567890123 gives 67890123.
                        String realKey = resKey.substring(resKey.length() - 8);
                        dataObj = DesUtil.decrypt((String)dataObj, signKey, realKey);

                        if(!TextUtils.isEmpty((String)dataObj)){
                            // Decrypted text starting with { or [ becomes a JSON object or array;
                            // other text stays a string. An empty result leaves the encrypted
                            // string in data.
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

                // The rebuilt body keeps the original media type.
                MediaType contentType = proceed.body().contentType();

                String value = objRes.toString();
                logLong("value=>" + value);

                // newBuilder keeps status and headers; only the body is replaced.
                return proceed.newBuilder().body(ResponseBody.create(contentType, value)).build();
            } catch (Exception ex) {
                ex.printStackTrace();
                // intercept may only throw IOException as a checked exception, so every other
                // exception is wrapped; OkHttp reports it as a failure of the call.
                if (ex instanceof IOException) {
                    throw (IOException) ex;
                }
                throw new IOException(ex);
            }
        }

        /**
         * 结合两个段数组list,url限域，ipUrl前,start请求首段在ipUrl前
         */
        private List<String> arrangementPath(List<String> setS, List<String> start){
            // Skips empty names and any name already added, so a segment that appears twice keeps
            // only its first position; for example, mirror a/b with request b/c gives a/b/c.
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
        public static Retrofit retrofit;
        public static OkHttpClient okHttpClient;

        static  {
            // The static block runs on first access to Holder, so class initialization builds both
            // objects once.
            OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new LogInterceptor());//添加网络拦截

            // Connect, read and write each wait up to 60 seconds, and failed connections are
            // retried.
            okHttpClient = builder.connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true).build();

            // 构造 retrofit
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://gateway.example/tmc-app/")
                    .client(okHttpClient) //设置自己构建的 OkHttpClient
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // 支持返回 RxJava 被观察者
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        public static ConcurrentHashSet<String> paramsMap = new ConcurrentHashSet<>();//基础参数集合

        private Holder() {
        }
    }


    /**
     * retrofit 对象
     */
    public static Retrofit getInstance() {
        // The first call triggers Holder's static setup.
        return Holder.retrofit;
    }

    /**
     * OkHttpClient 对象
     */
    public static OkHttpClient getOkHttpClient() {
        return Holder.okHttpClient;
    }
}

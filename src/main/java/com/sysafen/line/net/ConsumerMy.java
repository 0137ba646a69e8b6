/*
 * Base RxJava Observer that turns each emitted response or stream error into one of two callbacks
 * a subclass overrides, _onSuccess or _onError. onNext counts a BaseApiEntity with code 200, or
 * any value that is not a BaseApiEntity, as success. Other codes, and every throwable passed to
 * onError, go through _onErrorKey, which forwards to _onError and, for code 400, posts
 * Constans.OUT_LOGIN on the event bus.
 */
package com.sysafen.line.net;

import android.net.ParseException;

import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/*
 *  最基本的请求消费者
 */
public abstract class ConsumerMy<T> implements Observer<T> {
    private String TAG = "ConsumerMy";
    /**
     * Stays empty unless the two-argument constructor is used; onError hands it to _onErrorKey.
     */
    private String signKey = "";
    private long timeTamp;

    public ConsumerMy(){
    }

    public ConsumerMy(String signKey, long timeTamp){
        this.signKey = signKey;
        this.timeTamp = timeTamp;
    }


    /**
     * Empty by default, so a subclass overrides only the callbacks it needs.
     */
    public void _onSuccess(T t){

    }
    public void _onError(int code, String errorText){

    }


    /**
     * Shared error path for server codes and transport errors. _onError runs before the 400 check,
     * so the subclass sees the error before the logout message is sent. The signKey argument is
     * not read here.
     */
    public void _onErrorKey(String signKey, int code, String errorText){
        _onError(code, errorText);
        if(code == 400){
            EventBusUtils.sendMessage(Constans.OUT_LOGIN);

        }
    }
    @Override
    public void onSubscribe(Disposable d) {

    }



    @Override
    public void onNext(T t) {

        if(t instanceof BaseApiEntity){
            BaseApiEntity consumer = (BaseApiEntity)t;
            if(null != consumer){
                // Only 200 counts as success; for example 401 or 500 goes to _onErrorKey with the
                // server's message.
                if(consumer.getCode() == 200){
                    _onSuccess(t);
                }else{
                    _onErrorKey(consumer.getSignKey(), consumer.getCode(), consumer.getMessage());
                }
            }else{
                _onErrorKey(consumer.getSignKey(), consumer.getCode(), consumer.getMessage());
            }
        }else{
            _onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        String errorText = "";
        if (e instanceof JSONException || e instanceof ParseException){
            errorText = "解析错误";//均视为解析错误
        } else if (e instanceof ConnectException){
            errorText = "连接失败";//均视为网络错误
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException){
            errorText = "连接超时";//均视为网络错误
        } else if (e instanceof HttpException){
            // HTTP status errors keep the server's reason phrase after a fixed prefix.
            errorText = "连接服务器错误-" + ((HttpException) e).message();
        } else{
            // For any other throwable the localized message is shown as a toast, and the text
            // passed on is then replaced by a generic network-unavailable message.
            errorText = errorText + e.getLocalizedMessage();
            ToastUtil.showShortToast(e.getLocalizedMessage());//未知错误
            errorText = "网络连接不可用，请检查网络";//未知错误
        }
        // Code 0 marks a client-side failure, so a transport error never reaches the 400 logout
        // branch.
        _onErrorKey( signKey, 0, errorText);

    }

    @Override
    public void onComplete() {

    }
}

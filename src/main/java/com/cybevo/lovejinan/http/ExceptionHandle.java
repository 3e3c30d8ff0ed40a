package com.cybevo.lovejinan.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request failure into a ResponeThrowable with a message fit to show the user.
 */
public class ExceptionHandle {

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ResponeThrowable(e, code, "网络错误(" + code + ")");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(e, 0, "连接超时，请稍后重试");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponeThrowable(e, 0, "网络连接失败，请检查网络");
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return new ResponeThrowable(e, 0, "数据解析错误");
        }
        return new ResponeThrowable(e, 0, "未知错误");
    }

    /**
     * code is the HTTP status for an HTTP error, otherwise 0.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
            this.message = message;
        }
    }
}

package com.cybevo.lovejinan.base;

/**
 * Common part of every server response: the result code and its message.
 */
public class BaseModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

package cn.jpush.android.api;

/**
 * Stand-in for a JPush custom (in-app) message; never delivered here.
 */
public class CustomMessage {
    public String message;
    public String extra;
}

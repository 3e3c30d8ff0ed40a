package cn.jpush.android.api;

/**
 * Stand-in for a JPush tag/alias/mobile-number operation result; never delivered here.
 */
public class JPushMessage {
}

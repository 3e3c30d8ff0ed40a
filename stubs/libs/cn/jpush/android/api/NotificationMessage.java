package cn.jpush.android.api;

/**
 * Stand-in for a JPush notification; never delivered here.
 */
public class NotificationMessage {
    public String notificationContent;
    public String notificationExtras;
}

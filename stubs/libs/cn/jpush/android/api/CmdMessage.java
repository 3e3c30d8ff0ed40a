package cn.jpush.android.api;

/**
 * Stand-in for a JPush command result; never delivered here.
 */
public class CmdMessage {
}

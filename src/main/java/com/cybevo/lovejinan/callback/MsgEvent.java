package com.cybevo.lovejinan.callback;

/**
 * Event sent over RxBus: a message with an optional id, or, with isScroll set, the screen
 * position of a tapped comment button so the list can scroll it above the keyboard.
 */
public class MsgEvent {

    public boolean isScroll;
    public int layoutCommentsY;
    public int x;
    public int y;

    private int id;
    private String msg;

    public MsgEvent() {
    }

    public MsgEvent(String msg) {
        this.msg = msg;
    }

    public MsgEvent(int id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}

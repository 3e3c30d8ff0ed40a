/*
 * Throttles clicks across the app: canClick accepts a call only if at least 1000 ms have passed
 * since the last accepted one.
 */
package com.cybevo.lovejinan.utils;

public class ClickUtil {


    private static long sLastClickTime = 0;


    /**
     * @return boolean    true.可以点击 false.不可以点击
     */
    public static boolean canClick() {
        long time = System.currentTimeMillis();
        //默认时间间隔为1秒
        if (time - sLastClickTime < 1000) {
            return false;
        } else {
            sLastClickTime = time;
        }
        return true;
    }

}

/*
 * Helpers for server JSON replies: isLogOut checks a reply object by its "code" field and either
 * sends the user to login or shows the server message, while the two list methods turn a JSON
 * array into objects of a given class with Gson.
 */
package com.cybevo.lovejinan.http.api;

import android.content.Intent;
import android.util.Log;

import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ApiUtils {


    public static final int SUCCESS_CODE =200;
    public static final String TOKEN_TIMEOUT = "700";

    /**
     * Returns true when the caller should stop handling the reply: code 401 restarts the app at
     * LoginActivity with the old task cleared, and any code other than 1 shows the "msg" text as a
     * toast; only code 1 returns false.
     */
    public static boolean isLogOut(JsonObject result){
        Log.e("res------",result.toString());
        if (401 ==result.get("code").getAsInt()){
            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
            return true;
        }else  if (1 != result.get("code").getAsInt()){
            ToastUtils.showToast(result.get("msg").getAsString());
            return true;
        }
        return false;
    }


    /**
     * Each element is read back as a string, so an object element becomes its JSON text, and Gson
     * parses it into cls. On a JSONException the items parsed so far are returned; a Gson parse
     * error is not caught here.
     */
    public static <T> List<T> formatDataToList2(JSONArray array, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        try {
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                T t = gson.fromJson(array.getString(i), cls);
                list.add(t);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;

    }

    /**
     * Same loop as formatDataToList2, after parsing json into the array first; if that parse
     * throws, the list comes back empty.
     */
    public static <T> List<T> formatDataToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        try {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                T t = gson.fromJson(array.getString(i), cls);
                list.add(t);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}

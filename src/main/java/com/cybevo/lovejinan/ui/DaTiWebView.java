package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.cybevo.lovejinan.model.AskingListModel;
import com.cybevo.lovejinan.model.AskingModel;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.AskingPresenter;
import com.cybevo.lovejinan.presenter.contract.AskingContract;
import com.cybevo.lovejinan.utils.TLog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Quiz (答题) H5 page from the task list, the home page and adverts; shown like
 * CusWebViewActivity, with its WebView bound by DaTiWebView_ViewBinding. The page hands its
 * answers over through the "android" bridge, they are posted, and the result screen follows.
 */
public class DaTiWebView extends CusWebViewActivity implements AskingContract.View {
    private AskingPresenter presenter;

    @Override
    protected void initViews() {
        presenter = new AskingPresenter();
        presenter.attatchView(this);
        // Added before the page loads, so the bridge is there when the page's script runs.
        webView.addJavascriptInterface(this, "android");
        super.initViews();
    }

    /**
     * The bridge method's name is not given in the code; it is chosen here in the style of
     * AskingWebView's transferToAppQuestionnaire. data is a JSON object of the answer fields,
     * each posted as it is.
     */
    @JavascriptInterface
    public void transferToAppAnswer(String data) {
        TLog.error("transferToAppAnswer---" + data);
        JsonObject answers = new Gson().fromJson(data, JsonObject.class);
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> field : answers.entrySet()) {
            JsonElement value = field.getValue();
            map.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        runOnUiThread(() -> presenter.submitDaTi(map));
    }

    @Override
    public void loadSubmitDaTi(DaTimodel model) {
        startActivity(new Intent(this, DaTiResActivity.class)
                .putExtra("datiModel", model.getData().getAnswerinfo())
                .putExtra("title", getIntent().getStringExtra("title")));
        finish();
    }

    @Override
    public void loadAsking(AskingModel data) {

    }

    @Override
    public void loadAskingList(AskingListModel data) {

    }

    @Override
    public void loadSubmitAsking(String data) {

    }

    @Override
    public void loadShareRes(ShareModel data) {

    }
}

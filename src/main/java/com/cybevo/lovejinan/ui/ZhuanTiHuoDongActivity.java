package com.cybevo.lovejinan.ui;

/**
 * Paged list of topic activities (专题活动); the same screen as ZhuanTiActivity, fed by
 * getZhuantiHuodongList, and a row opens ZhuanTiHDDetailsActivity.
 */
public class ZhuanTiHuoDongActivity extends ZhuanTiActivity {

    @Override
    protected String getTitleText() {
        return "专题活动";
    }

    @Override
    protected Class<?> getDetailsClass() {
        return ZhuanTiHDDetailsActivity.class;
    }

    @Override
    protected void loadList() {
        presenter.getZhuantiHuodongList(curPage);
    }
}

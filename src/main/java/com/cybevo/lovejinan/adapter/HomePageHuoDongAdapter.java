/*
 * Feeds a RecyclerView of GoodMineModel.DataBean items through an AdapterDelegatesManager instead
 * of building rows itself. The constructor registers one ContentDelegateForThing under view type
 * 1, giving it the fragment and the constructor's list. Every view-type query, holder creation and
 * bind is forwarded to the manager along with the items list, whether or not the bind has
 * payloads.
 */
package com.cybevo.lovejinan.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.ui.friendcircle.BaseRecyclerAdapter;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AdapterDelegatesManager;
import com.cybevo.lovejinan.ui.homepage.ContentDelegateForThing;
import com.cybevo.lovejinan.ui.homepage.FragmentHomePageThing;

import java.util.List;

public class HomePageHuoDongAdapter extends BaseRecyclerAdapter<GoodMineModel.DataBean> {
    private static final int FRIEND_CONTENT = 1;
    private AdapterDelegatesManager<List<GoodMineModel.DataBean>> delegatesManager = new AdapterDelegatesManager<>();

    public HomePageHuoDongAdapter(List<GoodMineModel.DataBean> items, FragmentHomePageThing mContext) {
        super(items);
        delegatesManager.addDelegate(new ContentDelegateForThing(FRIEND_CONTENT, mContext, items));
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // This overload passes the payloads through to the manager; the two-argument version above
        // passes none.
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

}

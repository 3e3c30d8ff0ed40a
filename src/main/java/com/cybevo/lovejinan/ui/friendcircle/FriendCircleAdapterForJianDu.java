/*
 * Feeds JianDuListModel list items to a RecyclerView by forwarding every adapter callback to a
 * delegates manager. The constructor registers one ContentDelegateForJianDu under view type 1,
 * giving it the hosting activity and the same list reference handed to the base adapter. View-type
 * lookup, holder creation, and the full and payload bind calls all pass the adapter's items
 * straight through.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.JianDuListModel;
import com.cybevo.lovejinan.ui.JianDuListActivity;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AdapterDelegatesManager;

import java.util.List;

public class FriendCircleAdapterForJianDu extends BaseRecyclerAdapter<JianDuListModel.DataBean.ListBean> {

    private static final int FRIEND_CONTENT = 1;

    private AdapterDelegatesManager<List<JianDuListModel.DataBean.ListBean>> delegatesManager = new AdapterDelegatesManager<>();

    public FriendCircleAdapterForJianDu(List<JianDuListModel.DataBean.ListBean> items, JianDuListActivity jianDuListActivity) {
        super(items);
        delegatesManager.addDelegate(new ContentDelegateForJianDu(FRIEND_CONTENT, jianDuListActivity, items));
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type is whatever the manager reports; this class adds no mapping of its
        // own.
        return delegatesManager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }
}

/*
 * Feeds FeedBackModel list items to a RecyclerView by forwarding each adapter callback to a
 * delegates manager. The constructor registers one ContentDelegateForFeedBack under view type 1,
 * passing the hosting TuCaoListActivity and the same list reference given to the base adapter.
 * Type lookup, holder creation, and both bind forms pass the adapter's items through unchanged.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.FeedBackModel;
import com.cybevo.lovejinan.ui.TuCaoListActivity;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AdapterDelegatesManager;

import java.util.List;

public class FriendCircleAdapterForTuCao extends BaseRecyclerAdapter<FeedBackModel.DataBean.ListBean> {

    private static final int FRIEND_CONTENT = 1;

    private AdapterDelegatesManager<List<FeedBackModel.DataBean.ListBean>> delegatesManager = new AdapterDelegatesManager<>();

    public FriendCircleAdapterForTuCao(List<FeedBackModel.DataBean.ListBean> items, TuCaoListActivity jianDuListActivity) {
        super(items);
        // Registration happens in the constructor, before the RecyclerView can ask for any view
        // type.
        delegatesManager.addDelegate(new ContentDelegateForFeedBack(FRIEND_CONTENT, jianDuListActivity, items));
    }

    @Override
    public int getItemViewType(int position) {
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
        // The payload list is forwarded as is; any partial-refresh handling belongs to the
        // delegate.
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }
}

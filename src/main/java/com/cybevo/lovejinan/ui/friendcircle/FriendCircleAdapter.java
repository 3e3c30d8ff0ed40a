/*
 * Feeds SuiShouPaiModel snapshot items to a RecyclerView by forwarding every adapter callback to a
 * delegates manager. Both constructors register one ContentDelegate under view type 1, with the
 * hosting fragment and the same list reference given to the base adapter. The second constructor
 * also passes a tag position through. Type lookup, holder creation, and both bind forms (full and
 * payload) are forwarded unchanged with the adapter's items.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.ui.fragment.FragmentSuiShouPai;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AdapterDelegatesManager;

import java.util.List;

public class FriendCircleAdapter extends BaseRecyclerAdapter<SuiShouPaiModel.DataBean.MySnapshotListBean> {

    private static final int FRIEND_CONTENT = 1;

    /**
     * Created per adapter, so each adapter instance has its own delegate registry.
     */
    private AdapterDelegatesManager<List<SuiShouPaiModel.DataBean.MySnapshotListBean>> delegatesManager = new AdapterDelegatesManager<>();

    public FriendCircleAdapter(List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, FragmentSuiShouPai fragmentSuiShouPai) {
        super(items);
        delegatesManager.addDelegate(new ContentDelegate(FRIEND_CONTENT, fragmentSuiShouPai, items));

    }

    public FriendCircleAdapter(List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, FragmentSuiShouPai fragmentSuiShouPai, int tagPosition) {
        super(items);
        delegatesManager.addDelegate(new ContentDelegate(FRIEND_CONTENT, fragmentSuiShouPai, items,tagPosition));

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
        // Payloads pass through untouched, so partial-refresh handling lives entirely in the
        // delegate.
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }
}

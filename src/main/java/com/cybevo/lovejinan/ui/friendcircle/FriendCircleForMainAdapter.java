/*
 * Feeds SuiShouPaiModel snapshot items to a list on the main fragment by forwarding each
 * RecyclerView adapter callback to a delegates manager. The constructor registers one
 * ContentDelegateForMain under view type 1, given the FragmentMain host and the same list
 * reference handed to the base adapter. View-type lookup, holder creation, and full and payload
 * binds all pass the adapter's items through unchanged.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.ui.fragment.FragmentMain;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AdapterDelegatesManager;

import java.util.List;

public class FriendCircleForMainAdapter extends BaseRecyclerAdapter<SuiShouPaiModel.DataBean.MySnapshotListBean> {

    private static final int FRIEND_CONTENT = 1;

    /**
     * Per-adapter registry that the constructor adds the delegate to.
     */
    private AdapterDelegatesManager<List<SuiShouPaiModel.DataBean.MySnapshotListBean>> delegatesManager = new AdapterDelegatesManager<>();

    public FriendCircleForMainAdapter(List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, FragmentMain fragmentSuiShouPai) {
        super(items);
        delegatesManager.addDelegate(new ContentDelegateForMain(FRIEND_CONTENT, fragmentSuiShouPai, items));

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
        // Payloads go to the delegate unchanged.
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }
}

/*
 * Feeds make-order spot comments to a RecyclerView through a delegates manager. The constructor
 * registers one ContentDelegateForMakeOrder under view type 1, with the comment fragment and the
 * same list reference handed to the base adapter. Every adapter callback then forwards to the
 * manager with the adapter's items. Payload binds reach that delegate, which treats comment add
 * and remove payloads as partial refreshes.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.MakeOrderDetailsModel;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AdapterDelegatesManager;
import com.cybevo.lovejinan.ui.make_order.FGMakOrderComment;

import java.util.List;

public class FriendCircleAdapterForMakeOrder extends BaseRecyclerAdapter<MakeOrderDetailsModel.DataBean.SpotCommentBean> {

    private static final int FRIEND_CONTENT = 1;

    private AdapterDelegatesManager<List<MakeOrderDetailsModel.DataBean.SpotCommentBean>> delegatesManager = new AdapterDelegatesManager<>();

    public FriendCircleAdapterForMakeOrder(List<MakeOrderDetailsModel.DataBean.SpotCommentBean> items, FGMakOrderComment fgMakOrderComment) {
        super(items);
        delegatesManager.addDelegate(new ContentDelegateForMakeOrder(FRIEND_CONTENT, fgMakOrderComment, items));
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
        // Full binds carry no payload list; the manager receives only items, position and holder.
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }
}

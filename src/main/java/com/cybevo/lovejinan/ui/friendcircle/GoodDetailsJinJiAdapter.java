package com.cybevo.lovejinan.ui.friendcircle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodDetailsJinJi;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AdapterDelegatesManager;

import java.util.List;

/**
 * Adapter for the highlights shown on an activity's details; every row is drawn by the GoodDetailsJinJi content delegate.
 */
public class GoodDetailsJinJiAdapter extends BaseRecyclerAdapter<GoodJinJiModel.DataBean> {

    private static final int FRIEND_CONTENT = 1;

    private AdapterDelegatesManager<List<GoodJinJiModel.DataBean>> delegatesManager = new AdapterDelegatesManager<>();

    public GoodDetailsJinJiAdapter(List<GoodJinJiModel.DataBean> items, FragmentGoodDetailsJinJi fragment) {
        super(items);
        delegatesManager.addDelegate(new ContentDelegateForGoodDetailsJinJi(FRIEND_CONTENT, fragment, items));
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
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }
}

package com.cybevo.lovejinan.ui.friendcircle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodJinJi;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AdapterDelegatesManager;

import java.util.List;

/**
 * Adapter for the good-deeds highlights list; every row is drawn by the GoodJinJi content delegate.
 */
public class GoodJinJiAdapter extends BaseRecyclerAdapter<GoodJinJiModel.DataBean> {

    private static final int FRIEND_CONTENT = 1;

    private AdapterDelegatesManager<List<GoodJinJiModel.DataBean>> delegatesManager = new AdapterDelegatesManager<>();

    public GoodJinJiAdapter(List<GoodJinJiModel.DataBean> items, FragmentGoodJinJi fragment) {
        super(items);
        delegatesManager.addDelegate(new ContentDelegateForGoodJinJi(FRIEND_CONTENT, fragment, items));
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

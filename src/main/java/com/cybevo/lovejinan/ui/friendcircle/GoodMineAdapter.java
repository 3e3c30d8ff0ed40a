package com.cybevo.lovejinan.ui.friendcircle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodMine;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AdapterDelegatesManager;

import java.util.List;

/**
 * Adapter for the list of my good deeds; every row is drawn by the GoodMine content delegate.
 */
public class GoodMineAdapter extends BaseRecyclerAdapter<GoodMineModel.DataBean> {

    private static final int FRIEND_CONTENT = 1;

    private AdapterDelegatesManager<List<GoodMineModel.DataBean>> delegatesManager = new AdapterDelegatesManager<>();

    public GoodMineAdapter(List<GoodMineModel.DataBean> items, FragmentGoodMine fragment) {
        super(items);
        delegatesManager.addDelegate(new ContentDelegateForGoodMine(FRIEND_CONTENT, fragment, items));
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

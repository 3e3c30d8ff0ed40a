package com.cybevo.lovejinan.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.ui.friendcircle.BaseRecyclerAdapter;
import com.cybevo.lovejinan.ui.friendcircle.aboutRecyclerView.adapterDelegate.AdapterDelegatesManager;
import com.cybevo.lovejinan.ui.homepage.ContentDelegateForSuiShouPai;
import com.cybevo.lovejinan.ui.homepage.FragmentHomePageSuiShouPai;

import java.util.List;

/**
 * Adapter for the snapshots tab of a user's home page; every row is drawn by ContentDelegateForSuiShouPai.
 */
public class HomePageSuiShouPaiAdapter extends BaseRecyclerAdapter<SuiShouPaiModel.DataBean.MySnapshotListBean> {

    private static final int FRIEND_CONTENT = 1;

    private AdapterDelegatesManager<List<SuiShouPaiModel.DataBean.MySnapshotListBean>> delegatesManager = new AdapterDelegatesManager<>();

    public HomePageSuiShouPaiAdapter(List<SuiShouPaiModel.DataBean.MySnapshotListBean> items, FragmentHomePageSuiShouPai fragment) {
        super(items);
        delegatesManager.addDelegate(new ContentDelegateForSuiShouPai(FRIEND_CONTENT, fragment, items));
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

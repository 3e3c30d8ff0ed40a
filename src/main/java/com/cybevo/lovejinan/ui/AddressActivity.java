/*
 * Shows the user's saved addresses in a pull-to-refresh list, with AddressPresenter fetching the
 * data and calling back into loadAddressList. initViews wires the presenter, the title bar's right
 * button, the refresh gesture and the adapter. onResume then requests the list, so it is fetched
 * again whenever the screen comes back to the foreground, for example after adding or editing an
 * address. The activity and adapter share one list instance, which is refilled in place.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.AddressListAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.AddressModel;
import com.cybevo.lovejinan.presenter.AddressPresenter;
import com.cybevo.lovejinan.presenter.contract.AddressContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity implements AddressContract.View {

    @BindView(R.id.address_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.address_rv)
    RecyclerView recyclerView;

    private AddressListAdapter adapter;
    /**
     * The adapter is handed this same instance, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old rows.
     */
    private List<AddressModel.DataBean> list = new ArrayList<>();

    private AddressPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_address;
    }

    @Override
    protected void initViews() {

        presenter = new AddressPresenter();
        // This has to run in initViews because onResume and the refresh listener both call
        // presenter.getAddressList and need this field set.
        presenter.attatchView(this);

        myTitleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddressActivity.this, AddAddressActivity.class));
            }
        });

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Only pull-down refresh is used and paging is off, so each response replaces the whole
        // list.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getAddressList();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressListAdapter(this, list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new AddressListAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int pos) {
                // pos indexes the shared list, and the element is cast to Parcelable so the edit
                // screen receives it under the "address" key.
                startActivity(new Intent(AddressActivity.this, EditAddressActivity.class).putExtra("address", (Parcelable) list.get(pos)));
            }
        });

    }

    @Override
    public void loadAddressList(AddressModel model) {
        // The refresh spinner is stopped first, whatever the response contains.
        smartRefreshLayout.finishRefresh();
        if (model.getData() != null && model.getData().size() > 0) {
            list.clear();
            list.addAll(model.getData());
            adapter.notifyDataSetChanged();
        } else {
            // Null or empty data still clears stale rows before the empty layout is shown with the
            // address image and a blank message.
            list.clear();
            adapter.notifyDataSetChanged();
            showNoData();
            mEmptyLayout.setEmptyImage(R.drawable.icon_address_nodata);
            mEmptyLayout.setEmptyMessage("");
        }
    }

    @Override
    public void loadAddRes(String res) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up changes made in the add or edit screens.
        presenter.getAddressList();
    }
}

/*
 * Splits a flat list of menu beans into pages of eight for a ViewPager. Each page is a
 * RecyclerView in a four-column grid, driven by its own GroupMenuAdapter. The constructor builds
 * every page up front and keeps them in mViewList, so instantiateItem and destroyItem only attach
 * and detach views. Each bean is stamped with its page number, so on a tap the shared inner
 * listener records that page in mPage before passing the bean outward. updateItem then uses mPage
 * to reach the right page adapter, and release cascades to every page adapter.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.GroupMenuBean;

import java.util.ArrayList;
import java.util.List;

public class GroupMenuPagerAdapter extends PagerAdapter {
    /**
     * Items per page; with four columns this makes two rows.
     */
    private static final int GIFT_COUNT = 8;
    private Context mContext;
    private List<RecyclerView> mViewList;
    private ActionListener mActionListener;
    /**
     * Page of the last tapped bean, -1 before any tap. The inner listener sets it and updateItem
     * reads it.
     */
    private int mPage = -1;

    public GroupMenuPagerAdapter(Context context, List<GroupMenuBean> list) {
        mContext = context;
        mViewList = new ArrayList<>();
        int count = list.size();
        // Rounds up to whole pages. For example, 19 items give 2 full pages plus 1 for the
        // remainder, so 3 pages, the last holding items 16 to 18.
        int pageCount = count / GIFT_COUNT;
        if (count % GIFT_COUNT > 0) {
            pageCount++;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // One listener is shared by all page adapters. It learns the page from the bean itself,
        // not from which adapter fired.
        GroupMenuAdapter.ActionListener innerListener = new GroupMenuAdapter.ActionListener() {
            @Override
            public void onItemChecked(GroupMenuBean bean) {
                mPage = bean.getPage();
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean);
                }
            }

            @Override
            public void onCancel() {
                if (mPage < 0 || mPage >= mViewList.size()) {
                    return;
                }
                RecyclerView rvGift = mViewList.get(mPage);
                GroupMenuAdapter groupMenuAdapter = (GroupMenuAdapter) rvGift.getAdapter();
            }
        };
        for (int p = 0, index = 0; p < pageCount; p++) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_group_menu_page, null, false);
            recyclerView.setHasFixedSize(false);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // end is capped at count, so the last page takes only what is left. index then moves
            // to end for the next page.
            int lastIndex = index + GIFT_COUNT;
            int end = lastIndex > count ? count : lastIndex;
            // Each page gets its own new list holding references to the same bean objects. So
            // setPage is visible through the caller's list too, while a page adapter's release
            // clears only its own list.
            List<GroupMenuBean> itemList = new ArrayList<>();
            for (int i = index; i < end; i++) {
                //给item的gift赋值page，方便全局控制
                GroupMenuBean item = list.get(i);
                item.setPage(p);
                itemList.add(item);
            }
            index = end;
            GroupMenuAdapter adapter = new GroupMenuAdapter(mContext, inflater, itemList, "coinName");
            adapter.setActionListener(innerListener);
            recyclerView.setAdapter(adapter);
            mViewList.add(recyclerView);
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself, so the match is by identity.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. It stays in mViewList and is added back on the next
        // instantiateItem for that position.
        container.removeView(mViewList.get(position));
    }

    /**
     * 更新item数据
     *
     * @param giftBean
     */
    public void updateItem(GroupMenuBean giftBean) {
        // Relies on mPage from a preceding tap. The page adapter then replaces the bean at its own
        // last tapped position.
        RecyclerView giftPage = mViewList.get(mPage);
        RecyclerView.Adapter adapter = giftPage.getAdapter();
        if (adapter != null)
            ((GroupMenuAdapter) adapter).updateZan(giftBean);
    }

    public void release() {
        if (mViewList != null) {
            // Each page adapter clears its own item list and drops its listener. mViewList itself
            // is kept, so getCount is unchanged.
            for (RecyclerView rv : mViewList) {
                GroupMenuAdapter adapter = (GroupMenuAdapter) rv.getAdapter();
                if (adapter != null) {
                    adapter.release();
                }
            }
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {

        void onItemChecked(GroupMenuBean bean);
    }
}

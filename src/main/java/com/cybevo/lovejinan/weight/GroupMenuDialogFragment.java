/*
 * Shows a full-width dialog at the bottom of the screen with six group actions (like, share,
 * collect, follow, questionnaire, join), paged in a ViewPager with radio buttons as page dots.
 * onActivityCreated reads the group id, the type id and a footer bean from the arguments. It
 * builds the menu items from the footer flags and hands them to GroupMenuPagerAdapter, which calls
 * back onItemChecked when an item is tapped. The toggle actions send a MyLoader request and, on
 * success, flip the matching flag in footerBean, then relabel and re-icon the item through
 * updateItem. footerBean is therefore the shared state that decides whether the next tap likes or
 * unlikes, collects or uncollects, and so on.
 */
package com.cybevo.lovejinan.weight;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GroupMenuPagerAdapter;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.GroupDetailsModel;
import com.cybevo.lovejinan.model.GroupHandleModel;
import com.cybevo.lovejinan.model.GroupLikeModel;
import com.cybevo.lovejinan.model.GroupMenuBean;
import com.cybevo.lovejinan.ui.group.GroupDetailsActivity;
import com.cybevo.lovejinan.utils.ClickUtil;
import com.cybevo.lovejinan.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GroupMenuDialogFragment extends AbsDialogFragment implements GroupMenuPagerAdapter.ActionListener {

    private ViewPager mViewPager;
    private GroupMenuPagerAdapter mLiveGiftPagerAdapter;
    /**
     * Holds one indicator RadioButton per adapter page. showGiftList sets it to GONE and adds
     * buttons only when the adapter reports more than one page.
     */
    private RadioGroup mRadioGroup;
    /**
     * Sent with every MyLoader request. It defaults to 0 when the "id" argument is missing.
     */
    private int groupId;
    /**
     * Only the questionnaire item reads it: a value of 0 or below shows a toast instead of opening
     * the questionnaire.
     */
    private int typeId;
    /**
     * Parcelable taken from the arguments and changed in place by each successful request, so
     * later taps choose the opposite request. loadData and onItemChecked dereference it, so the
     * caller must supply it.
     */
    private GroupDetailsModel.DataBean.FooterBean footerBean;

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_menu;
    }

    /**
     * Makes the dialog a full-width sheet anchored to the bottom, with its height following the
     * content, entering with the bottomToTopAnim style.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

        // 设置高度
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the method returns before any view is looked up or any data is loaded,
        // so the layout stays empty.
        if (arguments == null) {
            return;
        }
        groupId = arguments.getInt("id", 0);
        typeId = arguments.getInt("typeId", 0);
        footerBean = arguments.getParcelable("footerBean");


        mViewPager = (ViewPager) mRootView.findViewById(R.id.viewPager);
        // Keeps up to two pages on each side of the current one alive, so swiping between menu
        // pages does not rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the indicator whose child index equals the page index. The null check
                // covers callbacks that arrive before mRadioGroup is assigned below.
                if (mRadioGroup != null) {
                    RadioButton button = (RadioButton) mRadioGroup.getChildAt(position);
                    button.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mRadioGroup = (RadioGroup) mRootView.findViewById(R.id.radio_group);
        // loadData needs both mViewPager and mRadioGroup in place, so it runs after both lookups.
        loadData();
    }

    /**
     * Builds the items in a fixed order with ids 1 to 6, which onItemChecked switches on. Each
     * toggle item's icon comes from its footer flag, where 0 means not yet done: for example,
     * is_zan 0 gives icon_gm_zan and any other value gives icon_gm_zaned. The like label is the
     * like total as text.
     */
    private void loadData() {
        List<GroupMenuBean> gifts = new ArrayList<>();
        gifts.add(new GroupMenuBean(1, "" + footerBean.getZan_total(), footerBean.getIs_zan() == 0 ? R.drawable.icon_gm_zan : R.drawable.icon_gm_zaned, 0));

        gifts.add(new GroupMenuBean(2, "分享", R.drawable.icon_gm_share, 0));
        gifts.add(new GroupMenuBean(3, footerBean.getCollection_text(), footerBean.getIs_collection() == 0 ? R.drawable.icon_gm_collect : R.drawable.icon_gm_collected, 0));
        gifts.add(new GroupMenuBean(4, footerBean.getFollow_text(), footerBean.getIs_follow() == 0 ? R.drawable.icon_gm_focus : R.drawable.icon_gm_focused, 0));
        gifts.add(new GroupMenuBean(5, "问券", R.drawable.icon_gm_asking, 0));
        gifts.add(new GroupMenuBean(6, footerBean.getIs_join_community() == 0 ? "加入" : "已加入", footerBean.getIs_join_community() == 0 ? R.drawable.icon_gm_join : R.drawable.icon_gm_joined, 0));

        showGiftList(gifts);
    }

    private void showGiftList(List<GroupMenuBean> giftList) {
        // The adapter pages the items, and this fragment registers as its listener so that taps
        // come back through onItemChecked.
        mLiveGiftPagerAdapter = new GroupMenuPagerAdapter(mContext, giftList);
        mLiveGiftPagerAdapter.setActionListener(this);
        mViewPager.setAdapter(mLiveGiftPagerAdapter);

        mRadioGroup.setVisibility(View.GONE);
        // With a single page no indicators are added and the group stays empty.
        if (mLiveGiftPagerAdapter.getCount() > 1) {
            LayoutInflater from = LayoutInflater.from(mContext);

            int pageSize = mLiveGiftPagerAdapter.getCount();
            for (int i = 0; i < pageSize; i++) {
                RadioButton button = (RadioButton) from.inflate(R.layout.view_group_menu_indicator, mRadioGroup, false);
                // Each button gets a distinct id offset from its index, so the RadioGroup can
                // track which one is checked; for example, page 2 gets 10002. The first button
                // starts checked to match the initial page.
                button.setId(i + 10000);
                if (i == 0) {
                    button.setChecked(true);
                }
                mRadioGroup.addView(button);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the adapter before the fragment is destroyed. The null check covers a dialog
        // whose arguments were missing, where showGiftList never ran.
        if (mLiveGiftPagerAdapter != null) {
            mLiveGiftPagerAdapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onItemChecked(GroupMenuBean gift) {
        if (!ClickUtil.canClick()) return;
        switch (gift.getId()) {
            case 1:
                if (footerBean.getIs_zan() == 0)
                    like(gift);
                else
                    unLike(gift);
                break;
            case 2:
                dismiss();
                ((GroupDetailsActivity) mContext).getShare();
                break;
            case 3:
                if (footerBean.getIs_collection() == 0)
                    collect(gift);
                else
                    unCollect(gift);
                break;
            case 4:
                if (footerBean.getIs_follow() == 0)
                    focus(gift);
                else
                    unFocus(gift);
                break;
            case 5:
                dismiss();
                if(typeId<=0){
                    ToastUtils.showToast("暂无内容");
                    return;
                }
                ((GroupDetailsActivity) mContext).getAsking();
                break;
            case 6:
                joinGroup(gift);
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Sends the like request through the host activity's bindLifecycle transformer. Success needs
     * code 1 and non-null data: the flag becomes 1, the label becomes the server's new count and
     * the item is redrawn. Any other code toasts the server message, and a thrown error goes
     * through ExceptionHandle to the host's showErr.
     */
    public void like(GroupMenuBean gift) {
        new MyLoader().groupLike(groupId).compose(((GroupDetailsActivity) mContext).<GroupLikeModel>bindLifecycle()).subscribe(new Consumer<GroupLikeModel>() {
            @Override
            public void accept(GroupLikeModel groupLikeModel) throws Exception {
                if (1 == groupLikeModel.getCode() && groupLikeModel.getData() != null) {
                    footerBean.setIs_zan(1);
                    gift.setName("" + groupLikeModel.getData().getCount());
                    gift.setSourseId(R.drawable.icon_gm_zaned);
                    mLiveGiftPagerAdapter.updateItem(gift);
                } else {
                    ToastUtils.showToast(groupLikeModel.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((GroupDetailsActivity) mContext).showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }

    /**
     * Mirror of like: on code 1 with data, it clears the flag, shows the returned count and
     * restores the unliked icon.
     */
    public void unLike(GroupMenuBean gift) {
        new MyLoader().groupUnLike(groupId).compose(((GroupDetailsActivity) mContext).<GroupLikeModel>bindLifecycle()).subscribe(new Consumer<GroupLikeModel>() {
            @Override
            public void accept(GroupLikeModel groupLikeModel) throws Exception {
                if (1 == groupLikeModel.getCode() && groupLikeModel.getData() != null) {
                    footerBean.setIs_zan(0);
                    gift.setName("" + groupLikeModel.getData().getCount());
                    gift.setSourseId(R.drawable.icon_gm_zan);
                    mLiveGiftPagerAdapter.updateItem(gift);
                } else {
                    ToastUtils.showToast(groupLikeModel.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((GroupDetailsActivity) mContext).showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }

    /**
     * Only the code is checked here, not the data. On code 1 the label is replaced by the message
     * inside the returned data rather than by a fixed string.
     */
    public void collect(GroupMenuBean gift) {
        new MyLoader().groupCollect(groupId).compose(((GroupDetailsActivity) mContext).<GroupHandleModel>bindLifecycle()).subscribe(new Consumer<GroupHandleModel>() {
            @Override
            public void accept(GroupHandleModel groupLikeModel) throws Exception {
                if (1 == groupLikeModel.getCode()) {
                    footerBean.setIs_collection(1);
                    gift.setName(groupLikeModel.getData().getMsg());
                    gift.setSourseId(R.drawable.icon_gm_collected);
                    mLiveGiftPagerAdapter.updateItem(gift);
                } else {
                    ToastUtils.showToast(groupLikeModel.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((GroupDetailsActivity) mContext).showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }

    /**
     * Reverse of collect, resetting is_collection to 0 and restoring the plain collect icon.
     */
    public void unCollect(GroupMenuBean gift) {
        new MyLoader().groupUnCollect(groupId).compose(((GroupDetailsActivity) mContext).<GroupHandleModel>bindLifecycle()).subscribe(new Consumer<GroupHandleModel>() {
            @Override
            public void accept(GroupHandleModel groupLikeModel) throws Exception {
                if (1 == groupLikeModel.getCode()) {
                    footerBean.setIs_collection(0);
                    gift.setName(groupLikeModel.getData().getMsg());
                    gift.setSourseId(R.drawable.icon_gm_collect);
                    mLiveGiftPagerAdapter.updateItem(gift);
                } else {
                    ToastUtils.showToast(groupLikeModel.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((GroupDetailsActivity) mContext).showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }

    /**
     * Same flow as collect, applied to the follow flag with the follow icons.
     */
    public void focus(GroupMenuBean gift) {
        new MyLoader().groupFocus(groupId).compose(((GroupDetailsActivity) mContext).<GroupHandleModel>bindLifecycle()).subscribe(new Consumer<GroupHandleModel>() {
            @Override
            public void accept(GroupHandleModel groupLikeModel) throws Exception {
                if (1 == groupLikeModel.getCode()) {
                    footerBean.setIs_follow(1);
                    gift.setName(groupLikeModel.getData().getMsg());
                    gift.setSourseId(R.drawable.icon_gm_focused);
                    mLiveGiftPagerAdapter.updateItem(gift);
                } else {
                    ToastUtils.showToast(groupLikeModel.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((GroupDetailsActivity) mContext).showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }

    /**
     * Reverse of focus, resetting is_follow to 0 and restoring the plain focus icon.
     */
    public void unFocus(GroupMenuBean gift) {
        new MyLoader().groupUnFocus(groupId).compose(((GroupDetailsActivity) mContext).<GroupHandleModel>bindLifecycle()).subscribe(new Consumer<GroupHandleModel>() {
            @Override
            public void accept(GroupHandleModel groupLikeModel) throws Exception {
                if (1 == groupLikeModel.getCode()) {
                    footerBean.setIs_follow(0);
                    gift.setName(groupLikeModel.getData().getMsg());
                    gift.setSourseId(R.drawable.icon_gm_focus);
                    mLiveGiftPagerAdapter.updateItem(gift);
                } else {
                    ToastUtils.showToast(groupLikeModel.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((GroupDetailsActivity) mContext).showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }

    /**
     * On code 1, sets the join flag and relabels the item with the joined text and icon. The
     * server message is toasted on success and on failure alike.
     */
    public void joinGroup(GroupMenuBean gift) {
        new MyLoader().groupJoinGroup(groupId).compose(((GroupDetailsActivity) mContext).<GroupHandleModel>bindLifecycle()).subscribe(new Consumer<GroupHandleModel>() {
            @Override
            public void accept(GroupHandleModel groupLikeModel) throws Exception {
                if (1 == groupLikeModel.getCode()) {
                    footerBean.setIs_join_community(1);
                    gift.setName("已加入");
                    gift.setSourseId(R.drawable.icon_gm_joined);
                    mLiveGiftPagerAdapter.updateItem(gift);
                }
                ToastUtils.showToast(groupLikeModel.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((GroupDetailsActivity) mContext).showErr(ExceptionHandle.handleException(throwable));
            }
        });

    }
}

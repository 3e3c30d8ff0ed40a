/*
 * Builds the signed-in user's account page: a header with avatar, name, bio, level, citizen flag
 * and verification status, two grids of order categories, and a block of entry points that open
 * other screens. initViews creates the CompositeDisposable and presenter, wires both grid adapters
 * and subscribes to RxBus, and onResume then uses the presenter. On each onResume the header is
 * refilled from stored user properties and three presenter requests are sent, whose results come
 * back through loadHuoDongOrder, loadShopOrder and loadAuthManager. Most clicks first check
 * isLogin and fall back to toLogin. onDestroy detaches the presenter and disposes the RxBus
 * subscription.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.HuoDongGvAdapter;
import com.cybevo.lovejinan.adapter.ShopGvAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.HuoDongGvModel;
import com.cybevo.lovejinan.presenter.contract.HuoDongGvContract;
import com.cybevo.lovejinan.presenter.HuoDongGvPresenter;
import com.cybevo.lovejinan.ui.AddressActivity;
import com.cybevo.lovejinan.ui.CusWebViewContentActivity;
import com.cybevo.lovejinan.ui.DonateActivity;
import com.cybevo.lovejinan.ui.EditActivity;
import com.cybevo.lovejinan.ui.GoodActivity;
import com.cybevo.lovejinan.ui.HuoDongOrderActivity;
import com.cybevo.lovejinan.ui.JianDuActivity;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.NotifyActivity;
import com.cybevo.lovejinan.ui.SettingActivirty;
import com.cybevo.lovejinan.ui.ShiMingActivity;
import com.cybevo.lovejinan.ui.ShopOrderActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiActivity;
import com.cybevo.lovejinan.ui.TuCaoActivity;
import com.cybevo.lovejinan.ui.collection.CollectionActivity;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.ui.suggestion.SuggestionActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.MLImageView;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */

public class FragmentUcenter extends BaseFragment implements HuoDongGvContract.View {

    /**
     * Views are injected by ButterKnife from the ids below. The avatar's border width is switched
     * by onResume, 2dp for citizens and 0 otherwise.
     */
    @BindView(R.id.fg_ucenter_uphoto)
    MLImageView photoIv;
    @BindView(R.id.fg_ucenter_level)
    ImageView levelIv;
    @BindView(R.id.fg_ucenter_uname)
    TextView unameTv;
    @BindView(R.id.fg_ucenter_sign)
    TextView signTv;
    @BindView(R.id.fg_ucenter_citizen_flag)
    TextView citizenFlagTv;
    @BindView(R.id.fg_ucenter_jiandu)
    TextView jianduTv;
    /**
     * Badge with the supervise count; only loadAuthManager sets its text and visibility.
     */
    @BindView(R.id.fg_ucenter_jiandu_num)
    TextView jianduNumTv;
    @BindView(R.id.fg_ucenter_shiming_status)
    TextView statusTv;
    @BindView(R.id.fg_ucenter_shop_gv)
    GridView shopGv;
    @BindView(R.id.fg_ucenter_huodong_gv)
    GridView huodongGv;

    /**
     * Holds the RxBus subscription. It must exist before initRxBus runs, because onSubscribe adds
     * to it during the subscribe call.
     */
    private CompositeDisposable compositeDisposable;
    private HuoDongGvAdapter huodongAdapter;
    private ShopGvAdapter shopAdapter;
    private HuoDongGvPresenter presenter;
    /**
     * Backing list for the activity-order grid, handed to its adapter at construction. The load
     * callbacks refill it in place with at most 4 entries, then notify the adapter. Item clicks
     * index into it by position.
     */
    private List<HuoDongGvModel.DataBean> huodongList = new ArrayList<>();
    private List<HuoDongGvModel.DataBean> shopList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_u_center;
    }

    @Override
    public void onRetry() {

    }

    /**
     * Order matters: the disposable container is created before initRxBus adds to it, and the
     * presenter is attached here before onResume makes its requests.
     */
    @Override
    protected void initViews() {
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .init();
        compositeDisposable = new CompositeDisposable();
        presenter = new HuoDongGvPresenter();
        // Attaching this view is what routes the presenter's results to the load callbacks below.
        presenter.attatchView(this);
        initHuoDongGv();
        initShopGv();
        initRxBus();
    }

    private void initRxBus() {
        // Listens for app-wide MsgEvent posts for as long as this fragment lives; the Disposable
        // is kept so onDestroy can end it.
        RxBus.getInstance().toObservable(MsgEvent.class).subscribe(new Observer<MsgEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(MsgEvent msgEvent) {
                // Events can arrive after the fragment has left its activity; they are dropped
                // then.
                if (getActivity() == null) {
                    return;
                }

                // Only the "updateBean" message is acted on; any other message text is ignored.
                if ("updateBean".equals(msgEvent.getMsg())) {
                    isLogin();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initShopGv() {
        shopAdapter = new ShopGvAdapter(getActivity(), shopList);
        shopGv.setAdapter(shopAdapter);
        shopGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guests are sent to login. Signed-in users open the shop order list, with "tag"
                // set to the tapped category's id from shopList at that position.
                if (isLogin()) {
                    Intent orderTagIntent = new Intent(getActivity(), ShopOrderActivity.class);
                    orderTagIntent.putExtra("tag", shopList.get(position).getId());
                    startActivity(orderTagIntent);
                } else {
                    toLogin();
                }
            }
        });
    }

    private void initHuoDongGv() {
        huodongAdapter = new HuoDongGvAdapter(getActivity(), huodongList);
        huodongGv.setAdapter(huodongAdapter);
        huodongGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern as the shop grid, but opens the activity order list with the tapped
                // entry's id as "tag".
                if (isLogin()) {
                    Intent orderTagIntent = new Intent(getActivity(), HuoDongOrderActivity.class);
                    orderTagIntent.putExtra("tag", huodongList.get(position).getId());
                    startActivity(orderTagIntent);
                } else {
                    toLogin();
                }
            }
        });
    }


    /**
     * Click targets are given as raw resource ids and matched in the switch against named R.id
     * constants. An id with no matching case does nothing.
     */
    @OnClick({2131296824, 2131296822, 2131296817, 2131296823, 2131296809, 2131296820, 2131296815, 2131296807,
            2131296825, 2131296816, 2131296813, 2131296808, 2131296804, 2131296805, 2131296826, 2131297843, 2131296887,
            2131296811})
    public void onClick(View v) {
        switch (v.getId()) {
            // Avatar and name open LoginActivity directly when signed out, not through toLogin.
            // Signed in, the avatar opens the user's home page with getUId as "uid".
            case R.id.fg_ucenter_uphoto:
                if (!isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), HomePageActivity.class)
                            .putExtra("uid", getUId()));
                }
                break;
            case R.id.fg_ucenter_uname:
                if (!isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), EditActivity.class));
                }
                break;
            case R.id.fg_ucenter_collect:
                if (!isLogin()) {
                    toLogin();
                } else {
                    startActivity(new Intent(getActivity(), CollectionActivity.class));
                }
                break;
            case R.id.fg_ucenter_juandou:
                if (!isLogin()) {
                    toLogin();
                } else {
                    Intent jdintent = new Intent(getActivity(), DonateActivity.class);
                    startActivity(jdintent);
                }
                break;
            case R.id.fg_ucenter_good:
                if (!isLogin()) {
                    toLogin();
                } else {
                    Intent goodintent = new Intent(getActivity(), GoodActivity.class);
                    startActivity(goodintent.putExtra("tag", 2));
                }
                break;
            case R.id.fg_ucenter_shiming:
                if (!isLogin()) {
                    toLogin();
                } else {
                    Intent simingintent = new Intent(getActivity(), ShiMingActivity.class);
                    startActivity(simingintent);
                }
                break;
            // Signed-in users get no screen yet; the server is asked first and getJianDuStatus
            // decides whether to open it.
            case R.id.fg_ucenter_jiandu:
                if (!isLogin()) {
                    toLogin();
                } else {
                    getJianDuStatus();
                }
                break;
            case R.id.fg_ucenter_suishoupai:
                if (!isLogin()) {
                    toLogin();
                } else {
                    Intent spintent = new Intent(getActivity(), SuiShouPaiActivity.class);
                    startActivity(spintent.putExtra("tag", 1));
                }
                break;
            case R.id.fg_ucenter_address:
                if (!isLogin()) {
                    toLogin();
                } else {
                    Intent addressintent = new Intent(getActivity(), AddressActivity.class);
                    startActivity(addressintent);
                }
                break;
            // The suggestion, settings, about, contact and privacy entries open without any login
            // check.
            case R.id.fg_ucenter_shop:
                Intent shopintent = new Intent(getActivity(), SuggestionActivity.class);
                startActivity(shopintent);
                break;
            case R.id.fg_ucenter_other2:
                if (!isLogin()) {
                    toLogin();
                } else {
                    Intent caocaoIntent = new Intent(getActivity(), TuCaoActivity.class);
                    startActivity(caocaoIntent);
                }
                break;
            case R.id.fg_ucenter_setting:
                Intent settingintent = new Intent(getActivity(), SettingActivirty.class);
                startActivity(settingintent);
                break;
            case R.id.fg_ucenter_about_us:
                // These three entries reuse one web content screen, picking the page with
                // "diyname" and labelling it with "title".
                startActivity(new Intent(getActivity(), CusWebViewContentActivity.class)
                        .putExtra("title", "关于我们")
                        .putExtra("diyname", "aboutus"));
                break;
            case R.id.fg_ucenter_contact_us:
                startActivity(new Intent(getActivity(), CusWebViewContentActivity.class)
                        .putExtra("title", "联系我们")
                        .putExtra("diyname", "contactus"));
                break;
            case R.id.fg_ucenter_xieyi:
                startActivity(new Intent(getActivity(), CusWebViewContentActivity.class)
                        .putExtra("title", "隐私协议")
                        .putExtra("diyname", "privacyprotocol"));
                break;
            // The "all" links pass fixed tags (-1 for activity orders, -4 for shop orders) where a
            // grid tap passes an item id.
            case R.id.good_order_alltv:
                if (!isLogin()) {
                    toLogin();
                } else {
                    Intent orderTagIntent = new Intent(getActivity(), HuoDongOrderActivity.class);
                    orderTagIntent.putExtra("tag", -1);
                    startActivity(orderTagIntent);
                }
                break;
            case R.id.shop_order_alltv:
                if (!isLogin()) {
                    toLogin();
                } else {
                    Intent orderTagIntent = new Intent(getActivity(), ShopOrderActivity.class);
                    orderTagIntent.putExtra("tag", -4);
                    startActivity(orderTagIntent);
                }
                break;
        }
    }

    /**
     * Handled apart from the grouped onClick. It follows the same login rule.
     */
    @OnClick(R.id.fg_ucenter_notify)
    public void toNotify() {
        if (!isLogin()) {
            toLogin();
        } else {
            startActivity(new Intent(getActivity(), NotifyActivity.class));
        }
    }

    /**
     * Asks the server, through MyLoader.verifySupervise, whether the user may open the supervise
     * screen. The request is tied to this fragment's lifecycle through bindLifecycle. A code of 1
     * opens JianDuActivity; any other code shows the server's "msg" as a toast.
     */
    public void getJianDuStatus() {
        (new MyLoader()).verifySupervise().compose(this.bindLifecycle()).subscribe(new Consumer<JsonObject>() {
            public void accept(JsonObject jsonObject) throws Exception {
                // A missing "code" or "msg" key makes get return null and throws here. RxJava then
                // routes that exception to the error consumer below.
                int code = jsonObject.get("code").getAsInt();
                String msg = jsonObject.get("msg").getAsString();
                if (1 == code) {
                    startActivity(new Intent(FragmentUcenter.this.getActivity(), JianDuActivity.class));
                } else {
                    ToastUtils.showToast(msg);
                }

            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable e) throws Exception {
                // Network and parse failures are turned into a displayable error by
                // ExceptionHandle and shown through the base fragment.
                FragmentUcenter.this.showErr(ExceptionHandle.handleException(e));
            }
        });
    }

    /**
     * Runs on every return to this tab, so the header reflects profile edits or login changes made
     * in other screens. The grid and badge data are then re-requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A null name is read as signed out and shows the login/register prompt instead.
        unameTv.setText(getUname() == null ? "欢迎登录/注册" : getUname());
        // Only an empty bio is swapped for the "tap avatar to edit signature" hint.
        signTv.setText("".equals(getBio()) ? "点击头像修改个人签名" : getBio());
        // Until the global config model is loaded, the supervise entry keeps a default label;
        // after that the server's header text is used.
        jianduTv.setText(AppConfig.model == null ? "我来监督" : AppConfig.model.getData().getSupervise_header());
        // onResume already runs on the main thread, where Activity.runOnUiThread executes the
        // Runnable at once.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequestOptions options = new RequestOptions();
                // The avatar is decoded at 80x80 dp. A failed or null load falls back to the
                // default avatar drawable.
                options.override(CustomUtils.dp2px(80), CustomUtils.dp2px(80));
                options.error(R.drawable.icon_uphoto_default_new);
                Glide.with(getActivity())
                        .load(getAvatar())
                        .apply(options)
                        .into(photoIv);
                Glide.with(getActivity()).load(getLevelLogo()).into(levelIv);
            }
        });
        if (isLogin()) {
            statusTv.setVisibility(View.VISIBLE);
            levelIv.setVisibility(View.VISIBLE);
            // Realname status mapping: "1" shows verified, "2" rejected, "3" under review.
            // Anything else, including null, shows not verified, each with its own background.
            String status = MyApplication.getInstance().getProperty("user.realname_status");
            if ("1".equals(status)) {
                statusTv.setText("已认证");
                statusTv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_gradient_radio3_bean));
            } else if ("2".equals(status)) {
                statusTv.setText("未通过");
                statusTv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_gradient_radio3_refuse));
            } else if ("3".equals(status)) {
                statusTv.setText("审核中");
                statusTv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_gradient_radio3_ing));
            } else {
                statusTv.setText("未认证");
                statusTv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_gradient_radio3_no));
            }
            //是否市民
            if ("1".equals(MyApplication.getInstance().getProperty("user.is_citizen"))) {
                citizenFlagTv.setVisibility(View.VISIBLE);
                photoIv.setBorderWidth(CustomUtils.dp2px(2));
            } else {
                citizenFlagTv.setVisibility(View.GONE);
                photoIv.setBorderWidth(0);
            }
        } else {
            // The logged-out branch hides the level, citizen and status views.
            levelIv.setVisibility(View.GONE);
            statusTv.setVisibility(View.GONE);
            citizenFlagTv.setVisibility(View.GONE);
            photoIv.setBorderWidth(0);
        }
        // These requests run whether or not the user is signed in. Their results arrive
        // asynchronously in the load callbacks.
        presenter.getHuoDongOrder(2);
        presenter.getShopOrder(2);
        presenter.getAuthManager();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached so late results do not reach this view. The RxBus subscription
        // is disposed only once; the isDisposed check skips a second call.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void loadHuoDongOrder(HuoDongGvModel huoDongGvModel) {
        // Clearing first means a response with null data leaves the grid empty rather than stale.
        huodongList.clear();
        if (huoDongGvModel.getData() != null) {
            // The grid shows at most four entries. For example, 7 returned items leave items 0 to
            // 3, while 3 items are all kept.
            if (huoDongGvModel.getData().size() > 4) {
                huodongList.addAll(huoDongGvModel.getData().subList(0, 4));
            } else {
                huodongList.addAll(huoDongGvModel.getData());
            }
        }
        huodongAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadShopOrder(HuoDongGvModel huoDongGvModel) {
        // Same refill rule as the activity grid: clear, keep at most the first four, then notify
        // the shop adapter.
        shopList.clear();
        if (huoDongGvModel.getData() != null) {
            if (huoDongGvModel.getData().size() > 4) {
                shopList.addAll(huoDongGvModel.getData().subList(0, 4));
            } else {
                shopList.addAll(huoDongGvModel.getData());
            }
        }
        shopAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAuthManager(AuthManagerModel authManagerModel) {
        // Results that arrive after the fragment has detached, or that carry no data, change
        // nothing, not even the stored global model.
        if (getActivity() == null) {
            return;
        }

        if (authManagerModel.getData() == null) {
            return;
        }

        // Stored globally before the badge logic runs, so other screens get the latest model even
        // when the badge stays hidden.
        AppConfig.authManagerModel = authManagerModel;

        // No supervise block, or a count of 0, hides the badge whatever the login state. INVISIBLE
        // keeps its space in the layout.
        if (AppConfig.authManagerModel.getData().getSupervise() == null || AppConfig.authManagerModel.getData()
                .getSupervise().getSubmitSupervise().getData().getNumber() == 0) {
            jianduNumTv.setVisibility(View.INVISIBLE);
            return;
        }

        // A nonzero count is shown only to signed-in users; a count of 3, for example, is written
        // as the text "3".
        if (isLogin()) {
            jianduNumTv.setVisibility(View.VISIBLE);
            jianduNumTv.setText(AppConfig.authManagerModel.getData().getSupervise().getSubmitSupervise().getData()
                    .getNumber() + "");
        } else {
            jianduNumTv.setVisibility(View.INVISIBLE);
        }
    }


}

/*
 * Shows a screen for donating beans. A presenter loads totals, a scrolling list and a bean pool
 * into the bound views. The user picks a preset amount or types one, then confirms in a dialog.
 * initViews creates the presenter, attaches it and requests data, then wires up the radio group,
 * the button and the text box. numRbtn and donateNum are shared by these listeners: the radio
 * group and the text box keep only one amount source active, and the button copies the chosen
 * amount into donateNum for the dialog's confirm action. After a donation the screen reloads
 * itself, and isReload stops the scrolling list from being filled twice.
 */
package com.cybevo.lovejinan.ui.fragment.donate;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.DonateGvAdapter;
import com.cybevo.lovejinan.adapter.DonateMarqueeViewAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.DonateBillBoardModel;
import com.cybevo.lovejinan.model.DonateModel;
import com.cybevo.lovejinan.model.DonatePublicityModel;
import com.cybevo.lovejinan.presenter.DonatePresenter;
import com.cybevo.lovejinan.presenter.contract.DonateContract;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.stx.xmarqueeview.XMarqueeView;

import java.util.ArrayList;
import java.util.List;

public class FragmentDonate extends BaseFragment implements DonateContract.View {

    @BindView(R.id.fg_donate_jdrc)
    TextView jdrcTv;
    @BindView(R.id.fg_donate_ljze)
    TextView ljzeTv;
    @BindView(R.id.fg_donate_gycs)
    TextView jgycsTv;
    @BindView(R.id.fg_donate_gyhf)
    TextView gyhfTv;
    @BindView(R.id.fg_donate_myjdcs)
    TextView myjdcsTv;
    @BindView(R.id.fg_donate_myljjd)
    TextView myljjdTv;
    @BindView(R.id.fg_donate_mykejuan)
    TextView mykejuanTv;
    @BindView(R.id.fg_donate_xmarquee)
    XMarqueeView xMarqueeView;
    @BindView(R.id.fg_donate_rg)
    RadioGroup radioGroup;
    @BindView(R.id.fg_donate_rbtn1)
    RadioButton rbtn1;
    @BindView(R.id.fg_donate_rbtn2)
    RadioButton rbtn2;
    @BindView(R.id.fg_donate_rbtn3)
    RadioButton rbtn3;
    @BindView(R.id.fg_donate_rbtn4)
    RadioButton rbtn4;
    @BindView(R.id.fg_donate_rbtn5)
    RadioButton rbtn5;
    @BindView(R.id.fg_donate_et)
    EditText et;
    @BindView(R.id.fg_donate_btn)
    Button btn;
    @BindView(R.id.fg_donate_gv)
    GridView gridView;

    private DonatePresenter presenter;
    /**
     * Backs the grid adapter; it is refilled in place on each load so the same adapter instance
     * sees the new rows.
     */
    private List<String> gvList = new ArrayList<>();
    private DonateGvAdapter adapter;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_donate;
    }

    @Override
    protected void initViews() {
        // The view is attached before getDonate, the request whose result comes back through
        // loadDonate.
        presenter = new DonatePresenter();
        presenter.attatchView(this);
        presenter.getDonate();

        adapter = new DonateGvAdapter(getActivity(), gvList);
        gridView.setAdapter(adapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Resets every preset button to the gray style and clears the typed amount.
                // Clearing the box fires the text watcher below, which blanks numRbtn, so the
                // preset is assigned only after these two calls.
                resetRadioBtn();
                et.setText("");
                // Maps each preset button to its amount; for example, the third button gives "20".
                // An id that matches no case leaves numRbtn blank.
                switch (checkedId) {
                    case R.id.fg_donate_rbtn1:
                        numRbtn = "5";
                        break;
                    case R.id.fg_donate_rbtn2:
                        numRbtn = "10";
                        break;
                    case R.id.fg_donate_rbtn3:
                        numRbtn = "20";
                        break;
                    case R.id.fg_donate_rbtn4:
                        numRbtn = "50";
                        break;
                    case R.id.fg_donate_rbtn5:
                        numRbtn = "100";
                        break;
                }
                // Finds the button that is now checked and gives it white text and the theme
                // background, undoing the gray style set by resetRadioBtn.
                RadioButton radioBtn = (RadioButton) getView().findViewById(radioGroup.getCheckedRadioButtonId());
                radioBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                radioBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_radio5_theme));
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed amount beats a preset, because the watcher blanks numRbtn whenever the
                // box changes. With preset "50" and an empty box, donateNum becomes "50"; with
                // "30" typed, it becomes "30"; with neither, a toast asks for an amount and
                // nothing is sent.
                if (TextUtils.isEmpty(et.getText().toString()) && "".equals(numRbtn)) {
                    ToastUtils.showToast("请选择捐赠数量");
                    return;
                } else if (TextUtils.isEmpty(et.getText().toString())) {
                    donateNum = numRbtn;
                } else {
                    donateNum = et.getText().toString();
                }

                DialogModel dialogModel = new DialogModel();
                dialogModel.setTitle("亲爱的市民");
                dialogModel.setContent("您即将捐出文明豆，献出自己的爱心， 我爱泉城项目组再次提醒您，文明豆送出后不能退还！请确认是否继续本次捐赠。");
                dialogModel.setSubmit("确认捐赠");
                dialogModel.setCancle("我再想想");
                CustomTipDialog.getInstance(getActivity()).showAtCenter(dialogModel);
                // The confirm listener reads donateNum when it is pressed, so it sends the amount
                // chosen on this click.
                CustomTipDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        presenter.doDonate(donateNum);
                    }
                });

            }
        });

        // Any edit to the box, including the clear done by the radio listener, drops the preset
        // and resets the buttons to gray.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                numRbtn = "";
                resetRadioBtn();
            }
        });

    }

    @Override
    public void onRetry() {

    }

    //选中的RadioButton对应的捐赠数量
    private String numRbtn = "";

    //捐赠数量
    private String donateNum = "";

    /**
     * Set to true after a donation result so that later loadDonate calls skip the marquee list;
     * nothing in this class sets it back to false.
     */
    private boolean isReload;

    /**
     * Unchecks all five preset buttons and restores their gray border and gray text. The radio
     * listener recolors the checked button afterwards.
     */
    public void resetRadioBtn() {
        rbtn1.setChecked(false);
        rbtn2.setChecked(false);
        rbtn3.setChecked(false);
        rbtn4.setChecked(false);
        rbtn5.setChecked(false);

        rbtn1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_radio2_border_gray));
        rbtn2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_radio2_border_gray));
        rbtn3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_radio2_border_gray));
        rbtn4.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_radio2_border_gray));
        rbtn5.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_radio2_border_gray));

        rbtn1.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tv9));
        rbtn2.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tv9));
        rbtn3.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tv9));
        rbtn4.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tv9));
        rbtn5.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tv9));
    }


    @Override
    public void loadDonate(DonateModel model) {
        // Each count gets a one-character unit suffix, and each span call targets only that last
        // character at size 12. For example, a count of 120 becomes a four-character string, and
        // the range 3 to 4 covers just the unit.
        String jdrc = model.getData().getHeader().getPeople().getNum() + "次";
        String ljze = model.getData().getHeader().getAccount().getNum() + "豆";
        String jgycs = model.getData().getHeader().getActivity().getNum() + "次";
        String gyhf = model.getData().getHeader().getCost().getNum() + "豆";
        String myjdcs = model.getData().getMine().getMydonate().getNum() + "次";
        String myljjd = model.getData().getMine().getDonate().getNum() + "豆";
        String mykejuan = model.getData().getMine().getMybeans().getNum() + "豆";
        jdrcTv.setText(CustomUtils.setSizeSpan(jdrc, 12, jdrc.length() - 1, jdrc.length()));
        ljzeTv.setText(CustomUtils.setSizeSpan(ljze, 12, ljze.length() - 1, ljze.length()));
        jgycsTv.setText(CustomUtils.setSizeSpan(jgycs, 12, jgycs.length() - 1, jgycs.length()));
        gyhfTv.setText(CustomUtils.setSizeSpan(gyhf, 12, gyhf.length() - 1, gyhf.length()));
        myjdcsTv.setText(CustomUtils.setSizeSpan(myjdcs, 12, myjdcs.length() - 1, myjdcs.length()));
        myljjdTv.setText(CustomUtils.setSizeSpan(myljjd, 12, myljjd.length() - 1, myljjd.length()));
        mykejuanTv.setText(CustomUtils.setSizeSpan(mykejuan, 12, mykejuan.length() - 1, mykejuan.length()));

        //滚动列表只在首次加载时设置
        if (!isReload) {
            // data keeps every entry added to it, so adding only on the first load keeps entries
            // from repeating after reloads.
            data.addAll(model.getData().getList());
            DonateMarqueeViewAdapter adapter = new DonateMarqueeViewAdapter(data, getActivity());
            xMarqueeView.setAdapter(adapter);
        }

        //豆池
        gvList.clear();
        // Replaces the bean pool contents and notifies the field adapter, not the local marquee
        // adapter of the same name above.
        gvList.addAll(model.getData().getBean_pool());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDonatePublicity(DonatePublicityModel model) {

    }

    @Override
    public void loadDonateBillBoard(DonateBillBoardModel model) {

    }

    @Override
    public void loadDonateRes(String data) {
        ToastUtils.showToast(data);
        // Marks the coming load as a reload before requesting fresh totals, so the new figures
        // appear while the marquee keeps its first list.
        isReload = true;
        presenter.getDonate();
    }

    /**
     * Backing list for the marquee adapter, filled on the first load only.
     */
    private List<DonateModel.DataBean.ListBean> data = new ArrayList<>();

    @Override
    public void onStart() {
        //开始滚动
        super.onStart();
        xMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so the marquee scrolls only between start and stop.
        xMarqueeView.stopFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Asks the shared tip dialog to tear itself down each time the fragment pauses.
        CustomTipDialog.getInstance(getActivity()).destoryDialog();
    }
}

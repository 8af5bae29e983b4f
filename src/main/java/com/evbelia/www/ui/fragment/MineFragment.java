/*
 * Shows the current user's profile page. It binds a header, a name, a set of entry rows and a few
 * status views, asks MineInfoPresenter for the user's info, and receives the results through the
 * IMineInfoView callbacks. Loading starts in loadData; after that first load, each onResume
 * refetches while a token is stored in PreUtils. A successful response fills the name and avatar,
 * toggles the optional rows, and copies the profile into PreUtils under fixed keys. Every bound
 * entry's click goes through onClick, which first sends users without a token to LoginActivity.
 */
package com.evbelia.www.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.socks.library.KLog;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.home.activity.ScholarshipRecordActivity;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.presenter.MineInfoPresenter;
import com.evbelia.www.presenter.view.IMineInfoView;
import com.evbelia.www.ui.activity.BusinessManagementActivity;
import com.evbelia.www.ui.activity.ClassClockActivity;
import com.evbelia.www.ui.activity.CouponActivity;
import com.evbelia.www.ui.activity.EditUserInfoActivity;
import com.evbelia.www.ui.activity.KaoshiChengjiActivity;
import com.evbelia.www.ui.activity.KefuActivity;
import com.evbelia.www.ui.activity.LoginActivity;
import com.evbelia.www.ui.activity.MyClassActivity;
import com.evbelia.www.ui.activity.MyIntegralActivity;
import com.evbelia.www.ui.activity.MyKeBiaoActivity;
import com.evbelia.www.ui.activity.OrderActivity;
import com.evbelia.www.ui.activity.PlayHistoryActivity;
import com.evbelia.www.ui.activity.PracticeActivity;
import com.evbelia.www.ui.activity.QingjiaActivity;
import com.evbelia.www.ui.activity.SettingActivity;
import com.evbelia.www.ui.activity.ShareImgActivity;
import com.evbelia.www.ui.activity.ShoucangActivity;
import com.evbelia.www.ui.activity.SigninrecordActivty;
import com.evbelia.www.ui.activity.SusheguanliActivity;
import com.evbelia.www.ui.activity.TeacherListActivity;
import com.evbelia.www.ui.activity.TousujianyiActivity;
import com.evbelia.www.ui.activity.WenJuanActivity;
import com.evbelia.www.ui.activity.WodeBanjiActivity;
import com.evbelia.www.ui.activity.ZhengshuListActivity;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.ImgBase64;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The fragment is both the view the presenter reports to and the owner of that presenter, which it
 * creates through createPresenter; mPresenter and mActivity come from BaseFragment.
 */
public class MineFragment extends BaseFragment<MineInfoPresenter> implements IMineInfoView {
    /**
     * Fields are package-private because the binder class writes them directly. Each is null
     * before onCreateView binds it and again after onDestroyView unbinds it.
     */
    @Bind(R.id.iv_kefu)
    ImageView ivKefu;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.civ_header)
    CircleImageView civ_header;
    @Bind(R.id.rl_bind)
    RelativeLayout rl_bind;
    @Bind(R.id.rl_edit_user_info)
    RelativeLayout rlEditUserInfo;
    @Bind(R.id.iv_shuguang1)
    ImageView ivShuguang1;
    @Bind(R.id.ll_jifen)
    LinearLayout llJifen;
    @Bind(R.id.iv_shuguang2)
    ImageView ivShuguang2;
    @Bind(R.id.ll_daka)
    LinearLayout llDaka;
    @Bind(R.id.ll_qingjia)
    LinearLayout llQingjia;
    @Bind(R.id.ll_banji)
    LinearLayout llBanji;
    @Bind(R.id.ll_kebiao)
    LinearLayout llKebiao;
    @Bind(R.id.ll_jiaoxuelaoshi)
    LinearLayout llJiaoxuelaoshi;
    @Bind(R.id.ll_kecheng)
    LinearLayout llKecheng;
    @Bind(R.id.ll_kaoshichengji)
    LinearLayout llKaoshichengji;
    @Bind(R.id.ll_tikulianxi)
    LinearLayout llTikulianxi;
    @Bind(R.id.ll_wenjuan)
    LinearLayout llWenjuan;
    @Bind(R.id.ll_susheguanli)
    LinearLayout llSusheguanli;
    @Bind(R.id.iv_shuguang3)
    ImageView ivShuguang3;
    @Bind(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @Bind(R.id.ll_dingdan)
    LinearLayout llDingdan;
    @Bind(R.id.ll_jianli)
    LinearLayout llJianli;
    @Bind(R.id.ll_tousujianyi)
    LinearLayout llTousujianyi;
    @Bind(R.id.ll_zhengshu)
    LinearLayout llZhengshu;
    @Bind(R.id.ll_shangcheng)
    LinearLayout llShangcheng;
    @Bind(R.id.ll_play_history)
    LinearLayout llPlayHistory;
    @Bind(R.id.ll_xiazai)
    LinearLayout llXiazai;
    @Bind(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @Bind(R.id.ll_tuijianhaoyou)
    LinearLayout llTuijianhaoyou;
    @Bind(R.id.ll_shezhi)
    LinearLayout llShezhi;
    @Bind(R.id.ll_qiyeguanli)
    LinearLayout llQiyeguanli;
    /**
     * Like rl_bind, this row is only ever set to GONE by the code in this class.
     */
    @Bind(R.id.ll_renzhen)
    LinearLayout ll_renzhen;

    /**
     * Holds the progress indicator created by showLoadingDialog so that closeLoadingDialog
     * dismisses that same instance; each show replaces the reference.
     */
    private KProgressHUD hud;
    /**
     * Stays true until loadData has run once; onResume checks it so that resuming does not fetch
     * before the initial load has been requested.
     */
    boolean isfirst = true;

    @Override
    protected MineInfoPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // callbacks below.
        return new MineInfoPresenter(this);
    }

    @Override
    public void initView(View view) {
        KLog.i("initView");
        // Shows the avatar URL cached by an earlier successful response right away; an empty
        // default is passed when nothing is cached yet.
        GlideUtils.loadTouxiang(mActivity, PreUtils.getString("avatar_url", ""), civ_header);
    }

    @Override
    public void initData() {
        KLog.i("initData");
    }

    @Override
    public void initListener() {
        KLog.i("initListener");
    }

    @Override
    public void loadData() {
        KLog.i("loadData");
        // Issues the first info request, then clears isfirst so that later resumes also refresh.
        mPresenter.userInfo();
        isfirst = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to the fragment after the first load, but only while a token
        // is stored; once onResponseLoginFail blanks the token, resuming no longer calls the
        // presenter.
        if (!isfirst && !TextUtils.isEmpty(PreUtils.getString("token", ""))) {
            mPresenter.userInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView and clears the view fields once the view hierarchy
        // is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class produces the root view. Binding against it fills every @Bind field and
        // attaches the click listeners before the view is returned.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected int provideContentViewId() {
        // This layout must contain every id bound above, since each one is looked up as required.
        return R.layout.fragment_mine;
    }


    @OnClick({R.id.iv_kefu, R.id.rl_edit_user_info, R.id.ll_jifen, R.id.ll_daka, R.id.ll_qingjia, R.id.ll_banji,
            R.id.ll_kebiao, R.id.ll_jiaoxuelaoshi, R.id.ll_kecheng, R.id.ll_kaoshichengji, R.id.ll_tikulianxi, R.id.ll_wenjuan,R.id.ll_susheguanli, R.id.ll_youhuiquan, R.id.ll_dingdan, R.id.ll_jianli,
            R.id.ll_tousujianyi, R.id.ll_zhengshu, R.id.ll_shangcheng, R.id.ll_play_history, R.id.ll_xiazai, R.id.ll_shoucang, R.id.ll_tuijianhaoyou, R.id.ll_shezhi,
            R.id.ll_qiyeguanli, R.id.tv_name, R.id.civ_header, R.id.rl_bind})
    public void onClick(View view) {
        // Every click, including rl_bind, checks for a stored token first; an empty token opens
        // LoginActivity and the switch is skipped.
        if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
            startActivity(new Intent(mActivity, LoginActivity.class));
            return;
        }
        // Dispatches on the clicked view's id; ids that open the same screen share a case.
        switch (view.getId()) {
            case R.id.iv_kefu:
                startActivity(new Intent(mActivity, KefuActivity.class));
                break;
            // The header image, the name and the edit row all lead to the same edit screen.
            case R.id.civ_header:
            case R.id.tv_name:
            case R.id.rl_edit_user_info:
                startActivity(new Intent(mActivity, EditUserInfoActivity.class));
                break;
            case R.id.ll_jifen:
                startActivity(new Intent(mActivity, MyIntegralActivity.class));
                break;
            case R.id.ll_daka:
                startActivity(new Intent(mActivity, ClassClockActivity.class));
                break;
            case R.id.ll_qingjia:
                startActivity(new Intent(mActivity, QingjiaActivity.class));
                break;
            case R.id.ll_banji:
                startActivity(new Intent(mActivity, WodeBanjiActivity.class));
                break;
            case R.id.ll_kebiao:
                startActivity(new Intent(mActivity, MyKeBiaoActivity.class));
                break;
            case R.id.ll_jiaoxuelaoshi:
                startActivity(new Intent(mActivity, TeacherListActivity.class));
                break;
            case R.id.ll_kecheng:
                // Only this entry adds an extra to its intent, setting from to "mine".
                startActivity(new Intent(mActivity, MyClassActivity.class).putExtra("from", "mine"));
                break;
            case R.id.ll_kaoshichengji:
                startActivity(new Intent(mActivity, KaoshiChengjiActivity.class));
                break;
            case R.id.ll_tikulianxi:
                startActivity(new Intent(mActivity, PracticeActivity.class));
                break;
            case R.id.ll_wenjuan:
                startActivity(new Intent(mActivity, WenJuanActivity.class));
                break;
            case R.id.ll_susheguanli:
                startActivity(new Intent(mActivity, SusheguanliActivity.class));
                break;
            case R.id.ll_youhuiquan:
                startActivity(new Intent(mActivity, CouponActivity.class));
                break;
            case R.id.ll_dingdan:
                startActivity(new Intent(mActivity, OrderActivity.class));
                break;
            case R.id.ll_tousujianyi:
                startActivity(new Intent(mActivity, TousujianyiActivity.class));
                break;
            case R.id.ll_zhengshu:
                startActivity(new Intent(mActivity, ZhengshuListActivity.class));
                break;
            case R.id.ll_shangcheng:
                startActivity(new Intent(mActivity, SigninrecordActivty.class));
                break;
            case R.id.ll_play_history:
                startActivity(new Intent(mActivity, PlayHistoryActivity.class));
                break;
            case R.id.ll_xiazai:
                startActivity(new Intent(mActivity, ScholarshipRecordActivity.class));
                break;
            case R.id.ll_shoucang:
                startActivity(new Intent(mActivity, ShoucangActivity.class));
                break;
            case R.id.ll_tuijianhaoyou:
                startActivity(new Intent(mActivity, ShareImgActivity.class));
                break;
            case R.id.ll_shezhi:
                startActivity(new Intent(mActivity, SettingActivity.class));
                break;
            case R.id.ll_qiyeguanli:
                startActivity(new Intent(mActivity, BusinessManagementActivity.class));
                break;
            // The only case that calls the presenter instead of starting an activity; its outcome
            // arrives through onBindSuccess or onBindFail.
            case R.id.rl_bind:
                mPresenter.bindStudent();
                break;
        }
    }
    private final String DEFAULT_PRIVATE_KEY = "YOUR_PRIVATE_KEY";
    @Override
    public void onResponseSuccess(Gerenxinxi response) {
        // Falls back to the phone number when nick_name is empty. With nick_name null or "", the
        // phone is shown; with nick_name "Amy", "Amy" is shown.
        if (TextUtils.isEmpty(response.data.nick_name)) {
            tv_name.setText(response.data.phone);
        } else {
            tv_name.setText(response.data.nick_name);
        }
        if (TextUtils.isEmpty(response.data.student_id)) {
            rl_bind.setVisibility(View.GONE);
            ll_renzhen.setVisibility(View.GONE);
        } else {
            rl_bind.setVisibility(View.GONE);
            ll_renzhen.setVisibility(View.GONE);
        }
        // company_partner alone decides whether this entry shows, and it is re-evaluated on each
        // successful refresh.
        if (response.data.company_partner) {
            llQiyeguanli.setVisibility(View.VISIBLE);
        } else {
            llQiyeguanli.setVisibility(View.GONE);
        }

        // Caches the profile under fixed PreUtils keys and overwrites the values from any earlier
        // response; the avatar_url stored here is what initView reads on the next creation.
        PreUtils.putString("avatar_url", response.data.avatar_url);
        PreUtils.putString("uesr_id", response.data._id);
        PreUtils.putString("student_id", response.data.student_id);
        PreUtils.putString("avatar_id", response.data.avatar_id);
        PreUtils.putString("name", response.data.name);
        PreUtils.putString("nick_name", response.data.nick_name);
        PreUtils.putString("phone", response.data.phone);
        PreUtils.putInt("degree", response.data.degree);
        PreUtils.putInt("gender", response.data.gender);
        PreUtils.putInt("industry", response.data.industry);
        PreUtils.putString("position", response.data.position);
        PreUtils.putInt("birthday", response.data.birthday);
        PreUtils.putString("id_card", response.data.id_card);
        PreUtils.putString("work_company", response.data.work_company);
        PreUtils.putString("nation", response.data.nation);
        PreUtils.putInt("census_register_location", response.data.census_register_location);
        PreUtils.putInt("work_location", response.data.work_location);
        PreUtils.putString("work_location_value", response.data.work_location_value);
        // Loads the avatar from the fresh URL, replacing the cached image shown in initView.
        GlideUtils.loadTouxiang(mActivity, response.data.avatar_url, civ_header);
        // Only a non-empty URL is converted. The Base64 conversion runs on a new thread so it
        // stays off the UI thread. Its result lands in prefs under avatar whenever it finishes,
        // with no callback to the fragment. Only MalformedURLException is caught here.
        if (!TextUtils.isEmpty(response.data.avatar_url)){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PreUtils.putString("avatar", ImgBase64.imageUrlToBase64(new URL(response.data.avatar_url)));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    @Override
    public void onResponseFail(String message) {
        // Shows the presenter's message as a toast and leaves the current name and avatar as they
        // are.
        UIUtils.showToast(message);
    }

    @Override
    public void onBindSuccess(com.evbelia.www.model.entity.Bind bind) {
        // A successful bind hides both rows; the returned Bind object is not read.
        rl_bind.setVisibility(View.GONE);
        ll_renzhen.setVisibility(View.GONE);
    }

    @Override
    public void onBindFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void onError() {
        // Resets the header to a logged-out look, with fixed prompt text and a bundled placeholder
        // avatar.
        tv_name.setText("请登录");
        GlideUtils.loadImg(mActivity, R.mipmap.icon_touxiang5, civ_header);
    }

    @Override
    public void showLoadingDialog() {
        // Creates the hud from getActivity() rather than mActivity; the new hud replaces any
        // earlier reference.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        // Dismisses the hud from the most recent showLoadingDialog, so showLoadingDialog must have
        // been called first.
        hud.dismiss();
    }

    @Override
    public void onResponseLoginFail(String message) {
        // Shows the message, opens LoginActivity and blanks the token. With an empty token,
        // onResume stops refreshing and onClick sends every tap to login.
        UIUtils.showToast(message);
        startActivity(new Intent(getActivity(), LoginActivity.class));
        PreUtils.putString("token", "");
    }

}

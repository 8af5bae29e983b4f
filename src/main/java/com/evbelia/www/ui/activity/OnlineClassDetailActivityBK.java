/*
 * A course screen that asks the presenter for the course, its ad, its end time, a scholarship
 * switch and the day's gift status, and resends any video record the server refused earlier. The
 * presenter answers through the IOnlineDetailView callbacks. The course reply fills the header and
 * the first tab, then posts a sticky "update_fragment" so the other tabs read the static
 * onlineDetail. A sticky PlayEvent from the chapter list saves the chapter left behind, restores
 * the stored position of the new one and starts a one-second Handler loop over its play rules. A
 * due rule pauses the player and opens a dialog whose answer goes to addStudyAbnormalRecords; a
 * passed answer resumes playback and the loop.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.chaychan.uikit.statusbar.Eyes;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.home.activity.ScholarshipRecordActivity;
import com.evbelia.www.model.LipingBean;
import com.evbelia.www.model.MainAnniuBean;
import com.evbelia.www.model.StudyRecordBean;
import com.evbelia.www.model.entity.AddStudyAbnormalRecordsBean;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.GetAccessToken;
import com.evbelia.www.model.entity.GetTicket;
import com.evbelia.www.model.entity.OnlineDetail;
import com.evbelia.www.model.entity.OnlineDetailAdBean;
import com.evbelia.www.model.entity.SaveFaileBean;
import com.evbelia.www.model.entity.Share;
import com.evbelia.www.model.entity.VideoRecordBean;
import com.evbelia.www.model.event.PlayEvent;
import com.evbelia.www.presenter.OnlineDetailPresenter;
import com.evbelia.www.presenter.view.IOnlineDetailView;
import com.evbelia.www.ui.fragment.FragmentFactory;
import com.evbelia.www.ui.fragment.MuluFragment;
import com.evbelia.www.ui.widget.CountDialog;
import com.evbelia.www.ui.widget.FaceVerifyDialog1;
import com.evbelia.www.ui.widget.FaceVerifyDialogDialog2;
import com.evbelia.www.ui.widget.FaceVerifyHintDialog;
import com.evbelia.www.ui.widget.MyDialog;
import com.evbelia.www.ui.widget.SaveFailedDialog;
import com.evbelia.www.utils.CommonUtils;
import com.evbelia.www.utils.DBSaveFailedUtil;
import com.evbelia.www.utils.DBUtil;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.MyJZVideoPlayerStandard;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;
import com.evbelia.www.utils.WxShareAndLoginUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Course detail screen, loaded by the "id" extra. Tabs hold the detail fragments, and a video
 * plays when a PlayEvent arrives. Leaving a chapter saves its video record; the play rules of a
 * chapter (arithmetic or face check) pause it at their second.
 */
public class OnlineClassDetailActivityBK extends BaseActivity<OnlineDetailPresenter> implements IOnlineDetailView {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.rl_buy)
    RelativeLayout rlBuy;
    /**
     * The chapter player. Its Jzvd state decides what saveVideoRecord and playedSeconds read, so
     * it must be read before any release.
     */
    @Bind(R.id.detail_player)
    MyJZVideoPlayerStandard detailPlayer;
    @Bind(R.id.my_ff)
    FrameLayout myFf;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.rl_zixun)
    RelativeLayout rlZixun;
    @Bind(R.id.magic_indicator1)
    MagicIndicator magicIndicator1;
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @Bind(R.id.ll_activity)
    LinearLayout llActivity;
    @Bind(R.id.title_my_tv)
    TextView titleMyTv;
    @Bind(R.id.iv_add_pic)
    ImageView ivAddPic;
    /**
     * Video ads play here inside adVideoViewFl; picture ads use ivAddPic, and closeAd hides both
     * kinds.
     */
    @Bind(R.id.ad_VideoView)
    VideoView adVideoView;
    @Bind(R.id.ad_VideoView_fl)
    FrameLayout adVideoViewFl;
    @Bind(R.id.tiaoguo_tv)
    TextView tiaoguoTv;
    /**
     * The gift icon: the scholarship switch decides its visibility, and the gift status reply sets
     * its picture.
     */
    @Bind(R.id.liping_img)
    ImageView lipingImg;
    /**
     * Static, so it outlives this activity and holds the latest response. It stays null until the
     * first successful load. JianjieFragment, GongJuZiLiaoFragment and PingjiaFragment read it.
     */
    public static OnlineDetail onlineDetail;

    /**
     * Taken from the "id" extra. It keys every presenter call, the local position records and the
     * stored failed saves.
     */
    private String courseId;
    /**
     * One fragment per tab title, in the same order as the titles; index 0 is cast to
     * MuluFragment.
     */
    private Fragment[] mFragments;
    private MuluFragment mMuluFragment;
    /**
     * Reused while it is showing, so repeated showLoadingDialog calls do not stack spinners.
     */
    private KProgressHUD hud;

    @Override
    protected OnlineDetailPresenter createPresenter() {
        return new OnlineDetailPresenter(this);
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // The tabs read the static course when the sticky "update_fragment" arrives: drop the
        // previous screen's, so a new screen's tabs wait for their own course.
        onlineDetail = null;
        EventBus.getDefault().removeStickyEvent("update_fragment");
    }

    @Override
    public void initData() {
        courseId = getIntent().getStringExtra("id");
        mPresenter.onlineDetail(courseId);
        mPresenter.onlineAd(courseId);
        mPresenter.endTime(courseId);
        // Only one switch is asked for; onResponseSystemSwitchSuccess reads
        // whether_show_scholarship from its reply to show or hide the gift icon.
        ArrayList<String> switches = new ArrayList<>();
        switches.add("whether_show_scholarship");
        mPresenter.getSystemSwitch(switches);
        // Whether today's gift was taken. A visitor is not asked: the reply would send him to login.
        if (!TextUtils.isEmpty(PreUtils.getString("token", ""))) {
            mPresenter.checkTodayReceiveStatus();
        }
        // A record the server refused last time is sent again.
        SaveFaileBean failed = DBSaveFailedUtil.getSaveFaileBean(courseId);
        // A resend needs a token. If it succeeds, onSaveVideoCallBack deletes the stored record by
        // courseId; if it fails, the record is stored again and the retry dialog is offered.
        if (failed != null && !TextUtils.isEmpty(PreUtils.getString("token", ""))) {
            mPresenter.saveVideoRecord(failed.courseId, failed.chapter_id, failed.school_id, failed.version_id, failed.video_url,
                    failed.play_progress, failed.overall_time, failed.whether_trial, failed.whether_ever_play_to_end, failed.the_actual_time, 0);
        }
    }

    @Override
    public void initListener() {
        // mMuluFragment is set here, and both onResponseSuccess and onPlayEvent call into it.
        initTabs();
        // The accelerometer listener is registered in onResume and removed in onPause.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        detailPlayer.setAllControlsVisiblity(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
        detailPlayer.titleTextView.setVisibility(View.GONE);
        // The skip button ends the ad at once.
        tiaoguoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        // A video ad that plays to its end closes the same way as the skip button.
        adVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                closeAd();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_zixun, R.id.rl_buy, R.id.iv_share})
    public void onClick(View view) {
        // Buying, calling and sharing each need a token; a visitor is sent to login instead.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_buy:
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // The purchase screen takes its cover, name, school and price from the loaded
                // course, so a tap before the reply does nothing. Type 2 matches the share call.
                if (onlineDetail == null) {
                    return;
                }
                startActivity(new Intent(this, BuyKeChengActivity.class)
                        .putExtra("img", onlineDetail.data.cover_file_url)
                        .putExtra("name", onlineDetail.data.name)
                        .putExtra("school_name", onlineDetail.data.school_name)
                        .putExtra("normal_price", "" + onlineDetail.data.normal_price)
                        .putExtra("id", "" + onlineDetail.data._id)
                        .putExtra("type", 2));
                break;
            case R.id.rl_zixun:
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // tel stays empty until the course reply arrives. ACTION_DIAL only opens the
                // dialer with the number filled in; it does not place the call.
                if (!TextUtils.isEmpty(tel)) {
                    Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                    startActivity(phoneIntent);
                }
                break;
            case R.id.iv_share:
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // Type 2 is an online course, as in the intro tab.
                mPresenter.userShare(2, courseId);
                break;
        }
    }

    /**
     * A visitor goes to login; a signed-in user goes to the scholarship record screen.
     */
    public void onViewClicked() {
        if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        startActivity(new Intent(this, ScholarshipRecordActivity.class));
    }

    /**
     * Filled from the course's phone by onResponseSuccess. The empty default makes the consult tap
     * skip dialing.
     */
    String tel = "";

    @Override
    public void onResponseSuccess(OnlineDetail onlineDetail) {
        // Stored in the static field first, so the tabs find the course when they receive the
        // sticky post below. Because the post is sticky, a tab that registers later still gets it.
        this.onlineDetail = onlineDetail;
        tel = onlineDetail.data.phone;
        titleMyTv.setText(onlineDetail.data.name);
        GlideUtils.loadImgWithZwt(this, onlineDetail.data.cover_file_url, iv_pic);
        // The chapter list tab gets the course directly instead of through the static field.
        mMuluFragment.initmyData(onlineDetail);
        EventBus.getDefault().postSticky("update_fragment");
    }

    @Override
    public void onResponseFail(String errorMsg) {
        UIUtils.showToast(errorMsg);
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onDictSuccess(Dict dict) {

    }

    @Override
    public void onDictFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void onResponseSuccessUser(Gerenxinxi gerenxinxi) {

    }

    @Override
    public void onResponseLoginFail(String message) {
        UIUtils.showToast(message);
        // The toast shows, then login opens on top of this screen.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onShowToast(String message) {
        UIUtils.showToast(message);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_online_detail;
    }

    //视频适配
    private long mProgress;
    /**
     * Fed to the player's own fullscreen handling; without registration, rotating the device does
     * nothing.
     */
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private SensorManager mSensorManager;
    /**
     * The playing chapter's video url. It keys the local position record and is sent with every
     * record and rule report.
     */
    private String mVideoUrl;
    /** The chapter playing (its _id and list index); null while none has been played. */
    private String mChapterId;
    /**
     * currentChapter checks this index against the list size before reading it.
     */
    private int mIndex;
    /** When the chapter started playing here, for the actual watched time. */
    private long mPlayStartedAt;
    /** The play rules of the chapter already checked. */
    private final Set<String> mDoneRules = new HashSet<>();
    /**
     * Created with the activity, so it posts to the main thread, where the player and the dialogs
     * are touched.
     */
    private final Handler mRuleHandler = new Handler();

    public void playVideo(String videoUrl) {
        detailPlayer.setUp(videoUrl, "", 1);
        // mProgress is in milliseconds: a stored position of 90 s comes back as 90000 and playback
        // starts at 1:30.
        detailPlayer.seekToInAdvance = mProgress;
        detailPlayer.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen saves what was watched, stops rotation sensing and releases every
        // player.
        saveVideoRecord();
        mSensorManager.unregisterListener(mSensorEventListener);
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume to match the removal in onPause.
        Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayEvent event) {
        // Sticky events are delivered again each time onStart re-registers, so removing it here
        // stops the same chapter from restarting when the screen returns.
        EventBus.getDefault().removeStickyEvent(event);
        // A tap that arrives before the course reply is dropped after its removal, so it must be
        // repeated.
        if (onlineDetail == null) {
            return;
        }
        // The chapter left behind is saved before the next one starts.
        saveVideoRecord();
        // getPosition carries the video url here; playVideo below uses it as the url.
        mVideoUrl = event.getPosition();
        mIndex = event.getIndex();
        mChapterId = event.getItemId();
        // A new or replayed chapter starts with no rules checked, so its rules ask again.
        mDoneRules.clear();
        VideoRecordBean last = DBUtil.getLast_play_progressBean(courseId, mVideoUrl);
        // The local record is in milliseconds; no record means the chapter starts at 0.
        mProgress = last == null ? 0 : last.getLast_play_progress();
        mPlayStartedAt = SystemClock.elapsedRealtime();
        detailPlayer.setVisibility(View.VISIBLE);
        iv_pic.setVisibility(View.GONE);
        mMuluFragment.setAdapterNotifyDataSetChanged(mIndex);
        playVideo(event.getPosition());
        // The study record gets the start position in seconds, for example 90000 ms becomes 90.
        mPresenter.updateStudyRecord(this, onlineDetail.data.version_id, courseId, mChapterId, 0, (int) (mProgress / 1000));
        // Removing before posting keeps only one loop alive when chapters change quickly.
        mRuleHandler.removeCallbacks(mRuleCheck);
        mRuleHandler.postDelayed(mRuleCheck, 1000);
    }

    /**
     * Sends the video record of the chapter playing (progress and length in seconds, the time
     * actually watched here) and keeps its position locally for the next play.
     */
    private void saveVideoRecord() {
        // With nothing playing there is no record. Because mChapterId is cleared at the end, a
        // second call, such as onPause right after a chapter change, sends nothing.
        if (mChapterId == null || onlineDetail == null) {
            return;
        }
        mRuleHandler.removeCallbacks(mRuleCheck);
        int progress = playedSeconds();
        int duration = 0;
        // Example: paused at 125.4 s of a 600 s video gives progress 125, duration 600, toEnd 0.
        // Played to the end gives progress 600, duration 600, toEnd 1.
        boolean ended = detailPlayer.state == Jzvd.STATE_AUTO_COMPLETE;
        if (detailPlayer.state == Jzvd.STATE_PLAYING || detailPlayer.state == Jzvd.STATE_PAUSE || ended) {
            duration = (int) (detailPlayer.getDuration() / 1000);
        } else {
            // Not prepared yet: the position it would resume from still stands.
            progress = (int) (mProgress / 1000);
        }
        if (ended) {
            progress = duration;
        }
        // Counts all the time since the chapter started here, including pauses and rule dialogs.
        int watched = (int) ((SystemClock.elapsedRealtime() - mPlayStartedAt) / 1000);
        int toEnd = ended || (duration > 0 && progress >= duration) ? 1 : 0;
        // Locally the position is kept in milliseconds; the server gets seconds.
        DBUtil.saveVideoRecordToDb(courseId, mVideoUrl, progress * 1000, watched);
        mPresenter.saveVideoRecord(courseId, mChapterId, onlineDetail.data.school_id, onlineDetail.data.version_id, mVideoUrl,
                progress, duration, 0, toEnd, watched, 0);
        // Cleared so each chapter's record is sent once.
        mChapterId = null;
    }

    /** The play position in seconds; 0 before the player has the video. */
    private int playedSeconds() {
        // The position is in milliseconds and integer division truncates, so 125.9 s gives 125.
        if (detailPlayer.state == Jzvd.STATE_PLAYING || detailPlayer.state == Jzvd.STATE_PAUSE) {
            return (int) (detailPlayer.getCurrentPositionWhenPlaying() / 1000);
        }
        return 0;
    }

    /** Once a second while a chapter plays: pauses it for the first play rule that is due. */
    private final Runnable mRuleCheck = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop when no chapter is current.
            OnlineDetail.DataBean.ListBean chapter = currentChapter();
            if (chapter == null) {
                return;
            }
            if (chapter.play_rules != null) {
                int second = playedSeconds();
                for (OnlineDetail.DataBean.ListBean.PlayRulesBean rule : chapter.play_rules) {
                    // Rules with time 0 or less never fire, and the first due rule in list order
                    // wins. With rules at 60 and 120 s and a seek to 130 s, the 60 s rule fires
                    // first and the 120 s rule fires on the tick after a pass resumes the loop.
                    if (!mDoneRules.contains(rule.id) && second >= rule.time && rule.time > 0) {
                        mDoneRules.add(rule.id);
                        // The loop is not reposted, so the chapter stays paused until a passed
                        // result restarts it.
                        Jzvd.goOnPlayOnPause();
                        checkRule(rule);
                        return;
                    }
                }
            }
            // With nothing due, the check runs again a second later.
            mRuleHandler.postDelayed(this, 1000);
        }
    };

    private OnlineDetail.DataBean.ListBean currentChapter() {
        // Null when no chapter has been played, no course is loaded, or the index falls outside
        // the list.
        if (mChapterId == null || onlineDetail == null || mIndex >= onlineDetail.data.list.size()) {
            return null;
        }
        return onlineDetail.data.list.get(mIndex);
    }

    /**
     * Type 2 asks a sum ("are you there"); type 1 is the face check, which needs a complete
     * profile. The result goes to addStudyAbnormalRecords.
     */
    private void checkRule(OnlineDetail.DataBean.ListBean.PlayRulesBean rule) {
        // A correct sum reports "1" with the answer as its remark. Cancelling reports "2" with
        // "cancel", and a wrong answer reports "2" with that answer.
        if (rule.type == 2) {
            CountDialog countDialog = new CountDialog(this);
            countDialog.setCallBack(new CountDialog.CallBack() {
                @Override
                public void save(String result) {
                    reportRule(rule, "", "", "1", result);
                }

                @Override
                public void cancel() {
                    reportRule(rule, "", "", "2", "cancel");
                }

                @Override
                public void error(String result) {
                    reportRule(rule, "", "", "2", result);
                }
            });
            countDialog.show();
        } else if (rule.type == 1) {
            // When the stored avatar is the default head picture, the hint only offers profile
            // editing. No report is sent and the rule is already marked done, so playback stays
            // paused.
            if (PreUtils.getString("avatar_url", "").equals("https://app.example/static/img/head_default.png")) {
                FaceVerifyHintDialog hintDialog = new FaceVerifyHintDialog(this);
                hintDialog.setCallBack(new FaceVerifyHintDialog.CallBack() {
                    @Override
                    public void save() {
                        startActivity(new Intent(OnlineClassDetailActivityBK.this, EditUserInfoActivity.class).putExtra("flag", "onLineClass"));
                    }
                });
                hintDialog.show();
                return;
            }
            // Kept for onGetTicketSuccess, which follows the getfacesign request.
            mFaceRule = rule;
            FaceVerifyDialog1 faceDialog = new FaceVerifyDialog1(this);
            faceDialog.setCallBack(new FaceVerifyDialog1.CallBack() {
                @Override
                public void cancel() {
                    // Cancelling the face check closes the screen, and onPause then saves the
                    // record.
                    finish();
                }

                @Override
                public void save() {
                    mPresenter.getfacesign();
                }

                @Override
                public void onStop() {
                    // When the dialog stops on its own, the result is reported as not passed with
                    // "timeout".
                    reportRule(rule, "", "", "2", "timeout");
                }
            });
            faceDialog.show();
        }
    }

    /**
     * Set only when a face check starts; while it is null, a ticket reply is ignored.
     */
    private OnlineDetail.DataBean.ListBean.PlayRulesBean mFaceRule;

    private void reportRule(OnlineDetail.DataBean.ListBean.PlayRulesBean rule, String orderNo, String faceId, String result, String remark) {
        // The rule type goes as text, and the rule itself travels with the request so the success
        // callback knows which rule it answers.
        mPresenter.addStudyAbnormalRecords(orderNo, faceId, courseId, mVideoUrl, "" + rule.type, result, remark, mChapterId, rule);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here means a sticky PlayEvent is delivered each time the screen becomes
        // visible.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    /**
     * The tab titles come from the string array. Each position's fragment comes from the factory;
     * all are added at once and a title shows its own.
     */
    private void initTabs() {
        // The length of the title array sets how many tabs and fragments exist.
        String[] titles = CommonUtils.getStringArray(R.array.online_kecheng);
        mFragments = new Fragment[titles.length];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < titles.length; i++) {
            mFragments[i] = FragmentFactory.createOnlineDetail(i);
            transaction.add(R.id.fragment_container, mFragments[i]);
            if (i != 0) {
                transaction.hide(mFragments[i]);
            }
        }
        // commitNow attaches the fragments at once, before the cast below and before any course
        // reply calls mMuluFragment.
        transaction.commitNow();
        // The factory must return a MuluFragment for index 0; any other type fails this cast.
        mMuluFragment = (MuluFragment) mFragments[0];
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(Color.parseColor("#222222"));
                titleView.setSelectedColor(Color.parseColor("#3091D8"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTab(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#3091D8"));
                return indicator;
            }
        });
        magicIndicator1.setNavigator(navigator);
        // Marks the first title, matching the fragment left visible above.
        magicIndicator1.onPageSelected(0);
    }

    public void showTab(int index) {
        // Exactly one fragment is shown and all others hidden, so their state survives tab
        // changes.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commitNow();
        // No ViewPager drives the indicator, so it is scrolled and then selected by hand.
        magicIndicator1.onPageScrolled(index, 0f, 0);
        magicIndicator1.onPageSelected(index);
    }

    @Override
    public void onSaveVideoCallBackFail(String msg, int code, String courseId, String chapterId, String schoolId, String versionId, String videoUrl, int playProgress, int overallTime, int whetherTrial, int whetherEverPlayToEnd, int actualTime) {
        // Kept for a retry on the next open; offered at once while the screen is still shown.
        DBSaveFailedUtil.saveVideoRecordToDb(courseId, chapterId, schoolId, versionId, videoUrl, playProgress, overallTime, whetherTrial, whetherEverPlayToEnd, 0, actualTime);
        // No dialog is shown on a finishing screen, for example when the failure of the save made
        // in onPause arrives after back was pressed. The record is still stored.
        if (isFinishing()) {
            return;
        }
        SaveFailedDialog dialog = new SaveFailedDialog(this);
        dialog.setTitle("学习记录保存失败", msg);
        dialog.setCallBack(new SaveFailedDialog.CallBack() {
            @Override
            public void callBack() {
                dialog.dismiss();
                // The retry resends the same values. Cancelling keeps the stored record for the
                // next open.
                mPresenter.saveVideoRecord(courseId, chapterId, schoolId, versionId, videoUrl, playProgress, overallTime, whetherTrial, whetherEverPlayToEnd, actualTime, 0);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    @Override
    public void onSaveVideoCallBack(String msg) {
        // Deletes by course, so any stored failure of this course is dropped, including one resent
        // from initData.
        DBSaveFailedUtil.delete(courseId);
    }

    @Override
    public void onResponseSuccess(String courseId, String classId, int videoId, int studyTime, int position) {

    }

    @Override
    public void onStudyRecordSuccess(StudyRecordBean studyRecordBean) {

    }

    @Override
    public void onlipingSuccess(LipingBean lipingBean) {
        // Every gift type shows the same picture, as on the channel page.
        lipingImg.setBackground(getResources().getDrawable(R.drawable.ic_liping1));
    }

    @Override
    public void onDetailaddResponseSuccess(String msg) {

    }

    @Override
    public void onResponseSystemSwitchSuccess(MainAnniuBean mianAnniuBean) {
        // A reply without data hides the icon.
        lipingImg.setVisibility(mianAnniuBean.data != null && mianAnniuBean.data.whether_show_scholarship == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetAccessTokenSuccess(GetAccessToken getAccessToken) {

    }

    /**
     * The face SDK that takes the ticket is not part of this build, so the check cannot pass
     * here: it is reported as not passed and the user may try again or update the profile.
     */
    @Override
    public void onGetTicketSuccess(GetTicket getTicket) {
        // A ticket that comes with no pending face rule, or with no data, is ignored.
        if (mFaceRule == null || getTicket.data == null) {
            return;
        }
        // The report carries the ticket's order number and face id. Cancelling closes the screen,
        // trying again requests a new sign, and updating opens the profile editor.
        reportRule(mFaceRule, getTicket.data.orderNo, getTicket.data.faceId, "2", "face sdk unavailable");
        FaceVerifyDialogDialog2 dialog = new FaceVerifyDialogDialog2(this);
        dialog.setCallBack(new FaceVerifyDialogDialog2.CallBack() {
            @Override
            public void quxiao() {
                finish();
            }

            @Override
            public void verifyAgain() {
                mPresenter.getfacesign();
            }

            @Override
            public void upDataInfo() {
                startActivity(new Intent(OnlineClassDetailActivityBK.this, EditUserInfoActivity.class).putExtra("flag", "onLineClass"));
            }
        });
        dialog.show();
    }

    @Override
    public void onAddVideoRecordResponseFail(String msg, int mCode) {
        UIUtils.showToast(msg);
    }

    @Override
    public void onAdResponseSuccess(OnlineDetailAdBean onlineDetailAdBean) {
        OnlineDetailAdBean.DataBean ad = onlineDetailAdBean.data;
        // With no ad or no id, nothing is shown and nothing is recorded.
        if (ad == null || TextUtils.isEmpty(ad._id)) {
            return;
        }
        // Type 2 with a url plays as a video in its frame; any other ad shows as a picture that
        // closes when tapped.
        if (ad.type == 2 && !TextUtils.isEmpty(ad.url)) {
            adVideoViewFl.setVisibility(View.VISIBLE);
            adVideoView.setVideoPath(ad.url);
            adVideoView.start();
        } else {
            ivAddPic.setVisibility(View.VISIBLE);
            GlideUtils.loadAd(this, ad.img, ivAddPic);
            ivAddPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
        // The showing of the ad is recorded against this course.
        mPresenter.onlineDetailadd("" + ad.type, ad._id, courseId);
    }

    private void closeAd() {
        // Works for either kind of ad: stopping an unused VideoView and hiding both views leaves
        // nothing on screen.
        adVideoView.stopPlayback();
        adVideoViewFl.setVisibility(View.GONE);
        ivAddPic.setVisibility(View.GONE);
    }

    @Override
    public void onResponseSuccess(Share share) {
        // Shares to a WeChat friend with the url, title, text and picture from the server reply.
        WxShareAndLoginUtils.WxUrlShare(this, share.data.url, share.data.title, share.data.content, share.data.img, WxShareAndLoginUtils.WECHAT_FRIEND);
    }

    @Override
    public void onAddStudyAbnormalRecordsSuccess(AddStudyAbnormalRecordsBean addStudyAbnormalRecordsBean, OnlineDetail.DataBean.ListBean.PlayRulesBean rule, String result) {
        // A passed check plays on; a failed one stops the chapter.
        if ("1".equals(result)) {
            // A pass resumes the paused player and restarts the rule loop. On a fail, the loop
            // stays stopped and the player stays paused while the message shows.
            Jzvd.goOnPlayOnResume();
            mRuleHandler.postDelayed(mRuleCheck, 1000);
        } else {
            UIUtils.showToast(addStudyAbnormalRecordsBean.msg);
        }
    }

    @Override
    public void showLoadingDialog() {
        // A new spinner is made only when none is showing.
        if (hud == null || !hud.isShowing()) {
            hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).show();
        }
    }

    @Override
    public void closeLoadingDialog() {
        // Safe to call before any spinner was made, since a null hud is skipped.
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    public void overAlert(String msg) {
        // A single-button alert whose button only dismisses it.
        MyDialog myDialog = new MyDialog();
        myDialog.createLoginhintDialog(this, msg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        }, false);
        myDialog.show();
    }
}

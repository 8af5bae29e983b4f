/*
 * Shows the user's play history as a grouped list with sticky headers, swipe-to-delete rows,
 * pull-to-refresh, paged loading and an edit mode for deleting several items at once. Refresh and
 * load-more ask PlayHistoryPresenter for a page, and onResponseSuccess splits the flat reply into
 * groups on each item's seven-day flag, then replaces or extends the adapter's groups. Deletions
 * leave through deleteSelectList and come back in onVideoRemoveSuccess, which removes the items
 * locally, drops emptied groups and triggers a refresh. The callbacks share pageNum, selectList
 * and its counters, and the positions saved by the swipe menu.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.PlayHistoryBean;
import com.evbelia.www.model.entity.PlayHistoryVideoBean;
import com.evbelia.www.model.entity.VideoRemoveBean;
import com.evbelia.www.presenter.PlayHistoryPresenter;
import com.evbelia.www.presenter.view.IPlayHistoryView;
import com.evbelia.www.ui.adapter.PlayHistoryAdapter;
import com.evbelia.www.ui.widget.MePopupWindow;
import com.evbelia.www.utils.PreUtils;
import com.evbelia.www.utils.UIUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the IPlayHistoryView for its presenter, which reports results back through the on...
 * methods below.
 */
public class PlayHistoryActivity extends BaseActivity<PlayHistoryPresenter> implements IPlayHistoryView {

    @Bind(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @Bind(R.id.tv_toolbar_right_msg)
    TextView tvToolbarRightMsg;
    @Bind(R.id.ll_toolbar_right)
    LinearLayout llToolbarRight;
    @Bind(R.id.srv_history)
    SwipeRecyclerView srvHistory;
    @Bind(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.iv_all_select)
    ImageView ivAllSelect;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.rl_delete)
    RelativeLayout rlDelete;
    @Bind(R.id.iv_default)
    ImageView ivDefault;
    @Bind(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @Bind(R.id.iv_toolbars_right_icon)
    ImageView ivToolbarsRightIcon;
    @Bind(R.id.hint_line)
    View hintLine;

    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh and advances only after a
     * non-empty page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private PlayHistoryAdapter playHistoryAdapter;
    /**
     * Number of items chosen in edit mode; updateSelectData keeps it in step with selectList.
     */
    private int selectCount = 0;
    /**
     * Total child count taken when edit mode starts. Comparing it with selectCount decides which
     * select-all icon is shown.
     */
    private int groupDataCount = 0;
    /**
     * Items to delete. A swipe deletion replaces its contents with a single item.
     */
    private List<PlayHistoryBean.DataBean.ListBean> selectList = new ArrayList<>();
    private static final String TAG = "PlayHistoryActivity";
    /**
     * Flat adapter position of the last swiped row. With groupPosition and groupChildPosition, it
     * is read by onVideoRemoveSuccess for type 1 removals.
     */
    private int position;
    private int groupPosition;
    private int groupChildPosition;
    private OnItemMenuClickListener mOnItemMenuClickListener;
    private SwipeMenuCreator swipeMenuCreator;
    /**
     * Created in showLoadingDialog and dismissed in closeLoadingDialog, so a show must come before
     * each close.
     */
    private KProgressHUD hud;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_play_history;
    }

    @Override
    protected PlayHistoryPresenter createPresenter() {
        return new PlayHistoryPresenter(this);
    }


    @Override
    public void initView() {
        super.initView();

        ivToolbarsRightIcon.setVisibility(View.VISIBLE);
        ivToolbarsRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no saved token, tapping the avatar opens login instead of asking for the
                // dictionary.
                if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
                    startActivity(new Intent(PlayHistoryActivity.this,LoginActivity.class));
                    return;
                }
                // The reply arrives in onDictSuccess, which builds and shows the profile popup.
                mPresenter.userDict();
            }
        });
        tvToolbarTitle.setText("播放记录");
        llToolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvToolbarRightMsg.setText("编辑");

        tvToolbarRightMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text is the edit-mode flag: "编辑" means not editing. Refresh is
                // turned off while editing so a reload cannot replace the groups being selected.
                if (tvToolbarRightMsg.getText().toString().equals("编辑")) {
                    tvToolbarRightMsg.setText("完成");
                    refreshLayout.setEnabled(false);
                    rlDelete.setVisibility(View.VISIBLE);
                    //进入编辑状态
                    turnToEdit();

                } else {

                    tvToolbarRightMsg.setText("编辑");
                    refreshLayout.setEnabled(true);
                    rlDelete.setVisibility(View.GONE);
                    //退出编辑状态
                    closeEdit();
                }
            }
        });
        tvToolbarRightMsg.setVisibility(View.VISIBLE);
        // The tag string holds the select-all toggle state that the click handler compares
        // against.
        ivAllSelect.setTag("unSelect");
        ivAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivAllSelect.getTag().equals("unSelect")) {
                    ivAllSelect.setTag("select");
                    ivAllSelect.setImageResource(R.mipmap.ic_select);
                    //全选逻辑,加入selectList
                    selectAll();

                } else {
                    ivAllSelect.setTag("unSelect");
                    ivAllSelect.setImageResource(R.mipmap.ic_un_select);
                    //清空selectList
                    unSelectAll();
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除选中集合
                tvToolbarRightMsg.setText("编辑");
                refreshLayout.setEnabled(true);
                rlDelete.setVisibility(View.GONE);
                // The ids are sent before closeEdit runs. closeEdit leaves selectList intact, so
                // onVideoRemoveSuccess type 2 can still find the chosen items.
                deleteSelectList(2);
                closeEdit();
            }
        });

        // List content ignores touches while a refresh or load is running, so rows that are about
        // to be replaced cannot be tapped.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, which makes onResponseSuccess
                // replace the groups instead of appending.
                pageNum = 1;
                mPresenter.videoList(pageNum, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current pageNum, which onResponseSuccess already advanced after the
                // previous non-empty page.
                mPresenter.videoList(pageNum,pageSize);
            }
        });
        //菜单创建器。
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Group header rows get no swipe menu; only child rows can be deleted by swiping.
                if (playHistoryAdapter.getItemViewType(position) == GroupedRecyclerViewAdapter.TYPE_HEADER) {
                    return;
                }
                rightMenu.addMenuItem(new SwipeMenuItem(PlayHistoryActivity.this).setBackgroundColor(Color.RED)
                        .setText("删除").setTextColor(getResources().getColor(R.color.white)).setWidth(240).setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
            }
        };
        //菜单点击监听
        mOnItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The flat adapter position is converted to a group index and a child index within
                // that group. These are saved for onVideoRemoveSuccess, which runs after the
                // server replies.
                menuBridge.closeMenu();
                position = adapterPosition;
                groupPosition = playHistoryAdapter.getGroupPositionForPosition(adapterPosition);
                groupChildPosition = playHistoryAdapter.getChildPositionForPosition(groupPosition, adapterPosition);
                Log.d(TAG, "position=" + position);
                Log.d(TAG, "groupPosition=" + groupPosition);
                Log.d(TAG, "groupChildPosition=" + groupChildPosition);
                // Only the swiped item is sent, and type 1 tells onVideoRemoveSuccess to remove it
                // by the saved indices.
                selectList.clear();
                selectList.add(playHistoryAdapter.getGroups().get(groupPosition).getList().get(groupChildPosition));
                deleteSelectList(1);
            }
        };

        srvHistory.setSwipeMenuCreator(swipeMenuCreator);
        srvHistory.setOnItemMenuClickListener(mOnItemMenuClickListener);

        srvHistory.setLayoutManager(new LinearLayoutManager(this));
        playHistoryAdapter = new PlayHistoryAdapter(this);
        playHistoryAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
                                     int groupPosition, int childPosition) {
                // Taps on items in edit state do not open the detail screen.
                if (playHistoryAdapter.getGroups().get(groupPosition).getList().get(childPosition).isEdit()) {
                    return;
                }
                Log.d(TAG,playHistoryAdapter.getGroups().get(groupPosition).getList().get(childPosition).getCourseDetailId());
                // Opens the course detail screen, passing the item's course detail id as the extra
                // "id".
                startActivity(new Intent(PlayHistoryActivity.this,OnlineClassDetailActivityBK.class).putExtra("id",playHistoryAdapter.getGroups().get(groupPosition).getList().get(childPosition).getCourseDetailId()));
            }
        });
        srvHistory.setAdapter(playHistoryAdapter);
        // Keeps the current group's header pinned at the top while scrolling.
        stickyLayout.setSticky(true);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts a refresh at once, which fires the OnRefreshListener above and loads page 1.
        refreshLayout.autoRefresh(0,600,1,false);
    }

    @Override
    public void onResponseSuccess(PlayHistoryVideoBean dateBean) {
        // An empty page ends both refresh and load-more in the no-more-data state; otherwise both
        // indicators finish normally.
        if (dateBean.getData().getList().isEmpty()){
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Items are walked in reply order, and the running list is closed into a group whenever
        // the seven-day flag differs from the next item's, and at the last item. Example: flags
        // 1,1,0,0,0 give a "近7天" group of 2 and a "更早" group of 3.
        List<PlayHistoryBean.DataBean> dataBeans = new ArrayList<>();
        List<PlayHistoryBean.DataBean.ListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < dateBean.getData().getList().size(); i++) {
            PlayHistoryBean.DataBean.ListBean bean = new PlayHistoryBean.DataBean.ListBean();
            bean.setId(dateBean.getData().getList().get(i).get_id());
            bean.setCourseDetailId(dateBean.getData().getList().get(i).getCourse_detail_id());
            bean.setLastSevenDay(dateBean.getData().getList().get(i).getWhether_latest_seven_day() == 1);
            bean.setEdit(false);
            // create_time is taken as seconds and scaled to milliseconds; the long literal keeps
            // the product in long arithmetic.
            Date date = new Date(dateBean.getData().getList().get(i).getCreate_time() * 1000L);
            // Uses the device's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            bean.setDate("" + sdf.format(date));
            bean.setImageUrl(dateBean.getData().getList().get(i).getCover_file_url());
            bean.setProgress(getProgressTime(dateBean.getData().getList().get(i).getPlay_progress(), dateBean.getData().getList().get(i).getOverall_time()));
            bean.setSelected(false);
            bean.setTitle(dateBean.getData().getList().get(i).getCourse_name());
            bean.setSubTitle(dateBean.getData().getList().get(i).getCourse_chapter_name());
            listBeans.add(bean);
            if (i < dateBean.getData().getList().size() - 1) {
                if (dateBean.getData().getList().get(i).getWhether_latest_seven_day() != dateBean.getData().getList().get(i + 1).getWhether_latest_seven_day()) {
                    // Copied because listBeans is cleared and reused for the next group.
                    List<PlayHistoryBean.DataBean.ListBean> listBeanList = new ArrayList<>(listBeans);
                    PlayHistoryBean.DataBean dataBean = new PlayHistoryBean.DataBean();
                    dataBean.setDate(dateBean.getData().getList().get(i).getWhether_latest_seven_day() == 1 ? "近7天" : "更早");
                    dataBean.setList(listBeanList);
                    dataBeans.add(dataBean);
                    listBeans.clear();
                }
            }
            if (i == dateBean.getData().getList().size() - 1) {
                List<PlayHistoryBean.DataBean.ListBean> listBeanList = new ArrayList<>(listBeans);
                PlayHistoryBean.DataBean dataBean = new PlayHistoryBean.DataBean();
                dataBean.setDate(dateBean.getData().getList().get(i).getWhether_latest_seven_day() == 1 ? "近7天" : "更早");
                dataBean.setList(listBeanList);
                dataBeans.add(dataBean);
                listBeans.clear();
            }
        }
        if (dataBeans.size() != 0) {
            // Page 1 replaces all groups; later pages extend them.
            if (pageNum == 1) {
                playHistoryAdapter.setGroups(dataBeans);
            } else {
                // If the last shown group and the first new group share the seven-day flag, the
                // new items are appended to that last group so no second header appears. Example:
                // the list ends in "更早" and page 2 starts with older items, so they join the
                // existing "更早" group and only the remaining new groups are added.
                if (playHistoryAdapter.getGroups().size() != 0 && playHistoryAdapter.getGroups().get(playHistoryAdapter.getGroupCount() - 1).getList().get(0).isLastSevenDay() == dataBeans.get(0).getList().get(0).isLastSevenDay()) {
                    playHistoryAdapter.getGroups().get(playHistoryAdapter.getGroupCount() - 1).getList().addAll(dataBeans.get(0).getList());
                    dataBeans.remove(0);
                    playHistoryAdapter.addGroups(dataBeans);
                }else {
                    playHistoryAdapter.addGroups(dataBeans);
                }
            }
        }
        // The placeholder image is shown only when no groups remain.
        if(playHistoryAdapter.getGroups().isEmpty()){
            ivDefault.setVisibility(View.VISIBLE);
        }else{
            ivDefault.setVisibility(View.GONE);
        }
        // Only a page with items advances pageNum, so an empty reply leaves the next request on
        // the same page.
        if (!dateBean.getData().getList().isEmpty()){
            pageNum++;
        }
    }

    @Override
    public void onResponseFail(String msg) {
        // A failure only stops the indicators; the groups and pageNum stay as they were.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onVideoRemoveSuccess(VideoRemoveBean dateBean, int type) {
        // Type 1 (swipe) removes the child at the saved indices and animates its flat position.
        // Type 2 (edit mode) removes each selected item from whichever group contains it, matching
        // via contains and remove.
        if (type == 1) {
            playHistoryAdapter.getGroups().get(groupPosition).getList().remove(groupChildPosition);
            playHistoryAdapter.notifyItemRemoved(position);
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                for (int i1 = 0; i1 < playHistoryAdapter.getGroups().size(); i1++) {
                    if(playHistoryAdapter.getGroups().get(i1).getList().contains(selectList.get(i))){
                        playHistoryAdapter.getGroups().get(i1).getList().remove(selectList.get(i));
                    }
                }
            }
        }
        // Emptied groups are dropped when there are one or two groups. Index 1 is checked before
        // index 0, so removing it does not shift the group checked next.
        if(playHistoryAdapter.getGroups().size()==2){
            if(playHistoryAdapter.getGroups().get(1).getList().isEmpty()){
                playHistoryAdapter.getGroups().remove(1);
            }
            if(playHistoryAdapter.getGroups().get(0).getList().isEmpty()){
                playHistoryAdapter.getGroups().remove(0);
            }
        }else if(playHistoryAdapter.getGroups().size()==1){
            if(playHistoryAdapter.getGroups().get(0).getList().isEmpty()){
                playHistoryAdapter.getGroups().remove(0);
            }
        }
        // The whole list is redrawn because several positions and headers may have changed.
        playHistoryAdapter.notifyDataSetChanged();
        if(playHistoryAdapter.getGroups().isEmpty()){
            ivDefault.setVisibility(View.VISIBLE);
        }else{
            ivDefault.setVisibility(View.GONE);
        }
        // Reloads from page 1 through the refresh listener, so the shown list matches the server
        // after deletion.
        refreshLayout.autoRefresh();
    }

    /**
     * Turns off swipe menus, resets the selection, the counter text and the icon, and marks every
     * item editable and unselected. It also counts all items into groupDataCount for the
     * select-all comparison.
     */
    private void turnToEdit() {
        srvHistory.setSwipeItemMenuEnabled(false);
        selectCount = 0;
        selectList.clear();
        tvDelete.setText("删除（0）");
        ivAllSelect.setImageResource(R.mipmap.ic_un_select);
        int i = 0;
        groupDataCount =0;
        ArrayList<PlayHistoryBean.DataBean> groups = playHistoryAdapter.getGroups();
        while (i < groups.size()) {
            int i1 = 0;
            while (i1 < groups.get(i).getList().size()) {
                groups.get(i).getList().get(i1).setEdit(true);
                groups.get(i).getList().get(i1).setSelected(false);
                i1++;
                groupDataCount++;
            }

            i++;
        }
        playHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Re-enables swipe menus and clears the edit and selected flags on every item. selectList is
     * left as is, which the delete button relies on.
     */
    private void closeEdit() {
        srvHistory.setSwipeItemMenuEnabled(true);
        int i = 0;
        ArrayList<PlayHistoryBean.DataBean> groups = playHistoryAdapter.getGroups();
        while (i < groups.size()) {
            int i1 = 0;
            while (i1 < groups.get(i).getList().size()) {
                groups.get(i).getList().get(i1).setEdit(false);
                groups.get(i).getList().get(i1).setSelected(false);
                i1++;
            }

            i++;
        }
        playHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds selectList from every item through updateSelectData, which also updates the count,
     * icon and label. Example: 3 items give selectCount 3 and "删除（3）".
     */
    private void selectAll() {
        selectCount = 0;
        selectList.clear();
        int i = 0;
        ArrayList<PlayHistoryBean.DataBean> groups = playHistoryAdapter.getGroups();
        while (i < groups.size()) {
            int i1 = 0;
            while (i1 < groups.get(i).getList().size()) {
                groups.get(i).getList().get(i1).setEdit(true);
                groups.get(i).getList().get(i1).setSelected(true);
                updateSelectData(groups.get(i).getList().get(i1), true);
                i1++;
            }

            i++;
        }
        playHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selection but keeps every item in edit state.
     */
    private void unSelectAll() {
        selectCount = 0;
        selectList.clear();
        tvDelete.setText("删除（0）");
        int i = 0;
        ArrayList<PlayHistoryBean.DataBean> groups = playHistoryAdapter.getGroups();
        while (i < groups.size()) {
            int i1 = 0;
            while (i1 < groups.get(i).getList().size()) {
                groups.get(i).getList().get(i1).setEdit(true);
                groups.get(i).getList().get(i1).setSelected(false);
                i1++;
            }

            i++;
        }
        playHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the count and list by one item. The select-all icon shows selected only when the count
     * equals groupDataCount; for example, 3 of 4 selected shows the unselected icon and "删除（3）".
     */
    public void updateSelectData(PlayHistoryBean.DataBean.ListBean data, boolean isSelected) {
        if (isSelected) {
            selectCount++;
            selectList.add(data);
        } else {
            selectCount--;
            selectList.remove(data);
        }
        if (groupDataCount == selectCount){
            ivAllSelect.setImageResource(R.mipmap.ic_select);
        }else {
            ivAllSelect.setImageResource(R.mipmap.ic_un_select);
        }
        tvDelete.setText("删除（" + selectCount + "）");
    }

    /**
     * Sends the ids of the selected items. Nothing is sent when the selection is empty. The mode removeType
     * is passed through to onVideoRemoveSuccess as its type.
     */
    private void deleteSelectList(int removeType) {
        // Builds a fresh id list in selection order on each call.
        ArrayList<String> deleteList =  new ArrayList<>();
        for (int i1 = 0; i1 < selectList.size(); i1++) {
            deleteList.add(selectList.get(i1).getId());
        }
        if(!deleteList.isEmpty()){
            mPresenter.videoRemove(deleteList,removeType);
        }

    }

    /**
     * Returns "已看完" when progress equals the total. Otherwise it splits seconds into hours (shown
     * only if non-zero), minutes and seconds, zero-padding minutes and seconds below 10. Example:
     * 3725 gives h=1, r=125, m=2, s=5, so "已观看1小时02分钟05秒"; 59 gives "已观看00分钟59秒".
     */
    private String getProgressTime(int progress, int totalSeconds) {
        if (progress == totalSeconds) {
            return "已看完";
        }
        int h = 0, m = 0, s = 0;
        if (progress >= 3600) {
            h = progress / 3600;
            int r = progress % 3600;
            m = r / 60;
            s = r % 60;
        } else {
            m = progress / 60;
            s = progress % 60;
        }
        return "已观看" + (h != 0 ? h + "小时" : "") + (m < 10 ? "0" + m + "分钟" : m + "分钟") + (s < 10 ? "0" + s + "秒" : s + "秒");
    }

    @Override
    public void showLoadingDialog() {
        // Each call creates a new HUD and replaces the stored reference.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        hud.dismiss();
    }

    @Override
    public void onResponseSuccessUser(Gerenxinxi bean) {
        // Copies the profile into preferences under fixed keys; the user id is stored under the
        // key "uesr_id" exactly as spelled.
        PreUtils.putString("avatar_url",bean.data.avatar_url);
        PreUtils.putString("uesr_id",bean.data._id);
        PreUtils.putString("student_id",bean.data.student_id);
        PreUtils.putString("avatar_id",bean.data.avatar_id);
        PreUtils.putString("name",bean.data.name);
        PreUtils.putString("nick_name",bean.data.nick_name);
        PreUtils.putString("phone",bean.data.phone);
        PreUtils.putInt("degree",bean.data.degree);
        PreUtils.putInt("gender",bean.data.gender);
        PreUtils.putInt("industry",bean.data.industry);
        PreUtils.putString("position",bean.data.position);
        PreUtils.putInt("birthday",bean.data.birthday);
        PreUtils.putString("id_card",bean.data.id_card);
        PreUtils.putString("work_company",bean.data.work_company);
        PreUtils.putString("nation",bean.data.nation);
        PreUtils.putInt("census_register_location",bean.data.census_register_location);
    }

    @Override
    public void onDictSuccess(Dict bean) {
        // Finds the city whose value equals the saved census_register_location and joins its area
        // text with its city text. The last match wins, and the result is empty when nothing
        // matches.
        String hujiText = "";
        int i1 =0;
        while (i1 < bean.data.area_info.size()){
            int i2 = 0;
            while (i2 < bean.data.area_info.get(i1).city.size()){
                if(bean.data.area_info.get(i1).city.get(i2).value == PreUtils.getInt("census_register_location",0)){
                    hujiText = bean.data.area_info.get(i1).text+bean.data.area_info.get(i1).city.get(i2).text;
                }
            i2++;
            }
            i1++;
        }
        // The nation is matched by turning each dictionary value into a string and comparing it
        // with the saved "nation" string.
        String minzu = "";
        int i = 0;
        while (i < bean.data.nation.size()){
            if((""+bean.data.nation.get(i).value).equals(PreUtils.getString("nation",""))){
                minzu = ""+bean.data.nation.get(i).text;
            }
            i++;
        }
        // Shows the popup below the avatar icon. Its callback opens EditUserInfoActivity with flag
        // "onLineClass" and then dismisses the popup.
        MePopupWindow window = new MePopupWindow(this,hujiText,minzu);
        if(window.isShowing()){
            window.dismiss();
        }else {
            window.showAtLocationBottom(ivToolbarsRightIcon, 5);
            window.setCallBack(new MePopupWindow.CallBack() {
                @Override
                public void callBack() {
                    startActivity(new Intent(PlayHistoryActivity.this,EditUserInfoActivity.class).putExtra("flag","onLineClass"));
                    window.dismiss();
                }
            });
        }
    }

    /**
     * A dictionary failure is ignored, so no popup appears.
     */
    @Override
    public void onDictFail(String msg) {

    }

    @Override
    public void onResponseLoginFail(String msg) {
        // Shows the message, opens login and clears the saved token, so later token checks treat
        // the user as logged out.
        UIUtils.showToast(msg);
        startActivity(new Intent(this,LoginActivity.class));
        PreUtils.putString("token","");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a token the screen sends the user to login and skips loading. Otherwise it
        // refreshes user info, which onResponseSuccessUser stores, and loads the saved avatar URL
        // into the toolbar icon as a circle.
        if (TextUtils.isEmpty(PreUtils.getString("token", ""))) {
            startActivity(new Intent(this,LoginActivity.class));
            return;
        }
        mPresenter.userInfo();
        Glide.with(this).load(PreUtils.getString("avatar_url", ""))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop())).into(ivToolbarsRightIcon);
    }
}

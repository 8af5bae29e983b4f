/*
 * Binds course entries to rows: a cover image loaded through Glide, the course name, a remark
 * line, and a save_tv button. Tapping that button reports the row's position to the CallBack set
 * with setCallBack. The owner then looks up the course with getItem at that position.
 */
package com.evbelia.www.home.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseRecyclerAdapter;
import com.evbelia.www.presenter.ScholarshipRecordBean;

/*
 *  奖学金记录
 */
public class ScholarshipRecordAdapter extends BaseRecyclerAdapter<ScholarshipRecordBean.DataBean.CourseDataBean> {

    /**
     * Used as the Glide context for loading row images.
     */
    private Context mContext;
    private CallBack mCallBack;

    public ScholarshipRecordAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_scholarship_record;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        final ScholarshipRecordBean.DataBean.CourseDataBean item = getItem(position);
        ImageView imageView = holder.getImage(R.id.image);
        // centerCrop fills the image view and crops the overflow; the zwt drawable shows until the
        // image loads.
        Glide.with(mContext).load(item.cover_file_url).apply(new RequestOptions().centerCrop().placeholder(R.drawable.zwt)).into(imageView);
        holder.setText(R.id.title_tv,item.course_name);
        holder.setText(R.id.tv_value,item.preferential_remark);
        TextView saveTv = holder.getText(R.id.save_tv);
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setCallBack has registered a listener.
                if(mCallBack != null){
                    mCallBack.callBack(position);
                }
            }
        });

    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Receives the position of the row whose save_tv was tapped.
     */
    public interface CallBack{
        void callBack(int position);
    }
}

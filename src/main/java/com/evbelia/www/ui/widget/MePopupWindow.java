/*
 * Shows a full-width popup summarizing the stored user profile. Name, phone, employer and gender
 * come from PreUtils preferences, while address and nation are passed in by the caller. The
 * constructor runs initView, initData and setListener in that order, after the base constructor
 * has set up mLayoutView from the layout id. Tapping save_tv forwards to the host's CallBack, and
 * tapping the view with id view dismisses the popup.
 */
package com.evbelia.www.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evbelia.www.R;
import com.evbelia.www.base.BasePopupWindow;
import com.evbelia.www.utils.PreUtils;

public class MePopupWindow extends BasePopupWindow {
    private CallBack mcallBack;

    public MePopupWindow(Context context, String address, String nation) {
        super(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, R.layout.me_popup_window, context);
        initView(address, nation);
        initData();
        setListener();
    }

    @Override
    protected void initView(String address, String nation) {
        TextView nameTv = (TextView) mLayoutView.findViewById(R.id.name_tv);
        View view = mLayoutView.findViewById(R.id.view);
        TextView phoneTv = (TextView) mLayoutView.findViewById(R.id.phone_tv);
        TextView sex_tv = (TextView) mLayoutView.findViewById(R.id.sex_tv);
        TextView address_tv = (TextView) mLayoutView.findViewById(R.id.address_tv);
        TextView work_tv = (TextView) mLayoutView.findViewById(R.id.work_tv);
        TextView han_tv = (TextView) mLayoutView.findViewById(R.id.han_tv);
        nameTv.setText(PreUtils.getString("name", ""));
        phoneTv.setText(PreUtils.getString("phone", ""));
        work_tv.setText(PreUtils.getString("work_company", ""));
        // A gender of 0, which is also the default when none is stored, shows 女; any other value
        // shows 男.
        if (PreUtils.getInt("gender", 0) == 0) {
            sex_tv.setText("女");
        } else {
            sex_tv.setText("男");
        }
        address_tv.setText(address);
        han_tv.setText(nation);
        TextView save = (TextView) mLayoutView.findViewById(R.id.save_tv);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback the save tap is ignored, and the popup stays open either way
                // because this handler never dismisses.
                if (mcallBack!=null){
                    mcallBack.callBack();
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    protected void initData() {
        setFocusable(true);
    }

    @Override
    protected void setListener() {
    }

    public interface CallBack{
        void callBack();
    }
    /**
     * Can be called after construction, since the save listener reads mcallBack at tap time.
     */
    public void setCallBack(CallBack callBack) {
        this.mcallBack = callBack;
    }
}

/*
 * Inflates the detail layout and keeps its three text views. A presenter that set itself through
 * setPresenter fills them from onActivityCreated by calling showMessage. The presenter must
 * therefore be linked before the activity is created, or the fields stay as inflated.
 * sendClickPingBack sends the page's click event through the pingback SDK.
 */
package com.norlelor.video.app.setting.message.mvpd;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlelor.base.pingbacksdk.JPbSdk;
import com.norlelor.video.app.setting.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one message of the message centre in full: its title, time and text.
 */
public class MsgDetailFragment extends Fragment {
    /**
     * The same pingback type that SettingPingbackUtils uses for clicks.
     */
    private static final int TYPE_CLICK = 20;

    private MsgDetailPresenter mPresenter;
    private TextView mTitle;
    private TextView mTime;
    private TextView mContent;

    public MsgDetailFragment() {
    }

    public static MsgDetailFragment newInstance() {
        return new MsgDetailFragment();
    }

    /**
     * Called by the presenter's constructor.
     */
    void setPresenter(MsgDetailPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view.
        View root = inflater.inflate(R.layout.setting_msg_detail_fragment, container, false);
        mTitle = root.findViewById(R.id.setting_msg_detail_title);
        mTime = root.findViewById(R.id.setting_msg_detail_time);
        mContent = root.findViewById(R.id.setting_msg_detail_content);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the text views exist when start calls showMessage.
        if (mPresenter != null) {
            mPresenter.start();
        }
    }

    void showMessage(String title, String time, String content) {
        // Valid only after onCreateView has set the fields.
        mTitle.setText(title);
        mTime.setText(time);
        mContent.setText(content);
    }

    /**
     * The click pingback of the message detail page: true for a click on the message, false for
     * leaving it.
     */
    public void sendClickPingBack(boolean isClick) {
        Map<String, String> ctx = new HashMap<>();
        ctx.put("rpage", "msg_detail");
        ctx.put("block", "msg_detail");
        // The same rpage and block for both cases; only rseat tells a click from leaving.
        ctx.put("rseat", isClick ? "click" : "back");
        JPbSdk.sendPingback(TYPE_CLICK, ctx, false);
    }
}

/*
 * Renders one message-center row with a title, a time, an unread marker and a trailing arrow, and
 * repaints it from two inputs: the model's read flag and the row's focus. setData and
 * updateUIState store the read flag and repaint using the current focus. onFocusChanged repaints
 * using the new focus value. Both paths meet in setViewFocus. The background is a state list that
 * shows a gradient while focused and a flat fill otherwise.
 */
package com.norlelor.video.app.setting.message.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norlelor.video.kiwiui.KiwiGradientDrawable;
import com.norlelor.video.kiwiui.icon.KiwiIcon;
import com.norlelor.video.kiwiui.text.KiwiText;
import com.norlelor.video.lib.share.utils.ResourceUtil;

public class MessageCenterView extends RelativeLayout {
	private KiwiText mTitleView;
	private KiwiText mTimeView;
	private KiwiIcon mIconView;
	private ImageView mNameIcon;
	private boolean mIsReaded;
	
	public MessageCenterView(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.iqutils_ui_react_message_center_item, this);
		// The row itself takes focus; the icon is made unfocusable below so focus stays on the row
		// and does not move into that child.
		setFocusable(true);
		mTitleView = view.findViewById(R.id.iqutils_message_item_title);
		mTimeView = view.findViewById(R.id.iqutils_message_item_time);
		mIconView = view.findViewById(R.id.iqutils_message_item_icon);
		mNameIcon = view.findViewById(R.id.iqutils_message_item_name_icon);
		mIconView.setFocusable(false);
		this.setBackground(getBackGround());
	}
	
	/**
	 * A StateListDrawable matches its entries in the order they were added, so the focused
	 * gradient has to be added before the catch-all entry.
	 */
	private StateListDrawable getBackGround() {
		StateListDrawable stateDrawable = new StateListDrawable();
		KiwiGradientDrawable focusedDrawable = new KiwiGradientDrawable();
		// Four colour stops placed at 0, 0.2, 0.9 and 1.0 of the gradient length.
		focusedDrawable.setColors(new int[] {ResourceUtil.getColor(R.color.message_center_backgroup_focus_start), ResourceUtil.getColor(R.color.message_center_backgroup_focus_center), ResourceUtil.getColor(R.color.message_center_backgroup_focus_center_two), ResourceUtil.getColor(R.color.message_center_backgroup_focus_end)}, new float[] {0f, 0.2f, 0.9f, 1.0f});
		focusedDrawable.setCornerRadius(ResourceUtil.getDimen(R.dimen.dimen_16dp));
		stateDrawable.addState(new int[] {
				android.R.attr.state_focused
		},
				focusedDrawable);
		// The orientation still takes effect after addState because the list holds this same
		// drawable object.
		focusedDrawable.setOrientation(KiwiGradientDrawable.Orientation.LT_BR);

		KiwiGradientDrawable normalDrawable = new KiwiGradientDrawable();
		normalDrawable.setColor(ResourceUtil.getColor(R.color.message_center_backgroup_normal));
		normalDrawable.setCornerRadius(ResourceUtil.getDimen(R.dimen.dimen_16dp));

		// An empty state set matches any state, so this entry is the fallback for every unfocused
		// state.
		stateDrawable.addState(new int[0], normalDrawable);
		return stateDrawable;
	}
	
	public void setData(MessageCenterModel messageModel) {
		// A null model is ignored, and the row keeps whatever it showed before.
		if(messageModel == null) {
			return;
		}
		mTitleView.setText(messageModel.mTitle);
		mTimeView.setText(messageModel.mTime);
		updateUIState(messageModel.mIsReaded);
	}
	
	public void updateUIState(boolean isReaded) {
		mIsReaded = isReaded;
		// Repaints with the current focus so that a read-state change on a focused row keeps the
		// focused colours.
		setViewFocus(this.hasFocus());
	}
	
	private void setViewFocus(boolean hasFocus) {
		// The marker shows only for unread messages; GONE also frees its layout space.
		if(mIsReaded) {
			mNameIcon.setVisibility(View.GONE);
		} else {
			mNameIcon.setVisibility(View.VISIBLE);
		}
		// Only the colours differ between the branches; the arrow image is the same in both.
		if (hasFocus) {
			mTitleView.setTextColor(getResources().getColor(R.color.message_center_title_focus));
			mTimeView.setTextColor(getResources().getColor(R.color.message_center_time_focus));
			mIconView.setImageResource(R.drawable.iqutils_icon_right_arrow);
			mIconView.setColor(getResources().getColor(R.color.message_center_time_focus));
		} else {
			mTitleView.setTextColor(getResources().getColor(R.color.message_center_title_normal));
			mTimeView.setTextColor(getResources().getColor(R.color.message_center_time_normal));
			mIconView.setImageResource(R.drawable.iqutils_icon_right_arrow);
			mIconView.setColor(getResources().getColor(R.color.message_center_time_normal));
		}
	}
	
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		 super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		 // Passes the new focus value rather than hasFocus(), so the row repaints as focus arrives
		 // or leaves.
		 setViewFocus(gainFocus);
	}
	
	/**
	 * Plain data holder read by setData; callers set its public fields directly.
	 */
	public static class MessageCenterModel {
		public String mTitle;
		public String mTime;
		public boolean mIsReaded;
	}
}

/*
 * Focusable settings row that inflates a title, a description and an arrow into itself and draws a
 * rounded background that switches between container and focused-container colours by state. The
 * arrow tint is recomputed whenever either the view's focus or the window's focus changes, so it
 * shows the focused colour only while both hold. setTitle and setDesc fill the row and rely on the
 * inflation in init, which every constructor reaches by chaining to the three-argument one.
 */
package com.norlelor.video.app.setting.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.kiwiui.KiwiDrawableToken;
import com.norlelor.video.kiwiui.KiwiDrawableTokenUtils;
import com.norlelor.video.kiwiui.text.KiwiText;
import com.norlelor.video.lib.share.utils.ResourceUtil;

public class AboutItemView extends RelativeLayout {
    private KiwiText titleView;
    private KiwiText descView;
    private ImageView arrowView;

    public AboutItemView(Context context) {
        this(context, null);
    }

    public AboutItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AboutItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Lets D-pad navigation land on the row, which drives the focused background state and the
        // arrow tint.
        setFocusable(true);

        // Padding is horizontal only and equal on both sides; vertical size comes from the
        // inflated layout.
        int paddingLeft = ResourceUtil.getDimensionPixelSize(R.dimen.setting_about_item_padding);
        setPadding(paddingLeft, 0, paddingLeft, 0);

        // Passes the corner radius, the normal and focused colour tokens, and a null last
        // argument.
        setBackground(KiwiDrawableTokenUtils.getStateListDrawable(
                context,
                ResourceUtil.getDimen(R.dimen.setting_about_item_radius),
                KiwiDrawableToken.pri_container,
                KiwiDrawableToken.pri_container_focused,
                null)
        );

        // Inflating with this as the parent attaches the layout's children directly to this view,
        // so the lookups below search its children.
        View root = inflate(context, R.layout.setting_about_item, this);
        titleView = root.findViewById(R.id.setting_about_item_title);
        descView = root.findViewById(R.id.setting_about_item_desc);
        arrowView = root.findViewById(R.id.setting_about_item_arrow);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        updateArrowColor();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        updateArrowColor();
    }

    /**
     * Needs both conditions: if the row keeps focus but a dialog takes window focus,
     * hasWindowFocus() is false and the arrow falls back to the normal colour.
     */
    private void updateArrowColor() {
        arrowView.setColorFilter(ResourceUtil.getColor(hasFocus() && hasWindowFocus()
                ? R.color.setting_about_arrow_focused
                : R.color.setting_about_arrow_normal));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setDesc(CharSequence text) {
        descView.setText(text);
    }
}

package com.norlelor.video.app.setting.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

    /**
     * Vertical padding is zero. Row height comes from the inflated layout.
     */
    private void init(Context context) {
        setFocusable(true);

        int paddingLeft = ResourceUtil.getDimensionPixelSize(1594097696);
        setPadding(paddingLeft, 0, paddingLeft, 0);

        setBackground(KiwiDrawableTokenUtils.getStateListDrawable(
                context,
                ResourceUtil.getDimen(1594097738),
                KiwiDrawableToken.pri_container,
                KiwiDrawableToken.pri_container_focused,
                null)
        );

        // Passing this as the parent attaches the layout to this view, so root is this view
        // itself.
        View root = inflate(context, 1594294289, this);
        titleView = (KiwiText) root.findViewById(1594228828);
        descView = (KiwiText) root.findViewById(1594228782);
        arrowView = (ImageView) root.findViewById(1594228777);
    }

    /**
     * The arrow colour depends on both view focus and window focus, so both callbacks refresh it.
     */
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
     * Shows the focused colour only when the row has focus and its window does too. A dialog
     * taking window focus reverts the arrow.
     */
    private void updateArrowColor() {
        arrowView.setColorFilter(ResourceUtil.getColor(hasFocus() && hasWindowFocus()
                ? 1594032157
                : 1594032136));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setDesc(CharSequence text) {
        descView.setText(text);
    }
}

/*
 * Extends a custom scroll view so that D-pad left and right presses can also move focus to a view
 * that sits above or below the current one, scrolling vertically to bring it into view.
 * executeKeyEvent first lets the superclass handle the key, then searches for the next focusable
 * view in the horizontal direction. If one is found, its bounds are mapped into this view's
 * coordinates and computeScrollDeltaToGetChildRectOnScreen works out the vertical scroll. The
 * scroll is computed before focus moves, because that method compares the target against the view
 * that still holds focus.
 */
package com.norlelor.video.app.setting.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.norlelor.video.component.widget.BlocksView;
import com.norlelor.video.component.widget.CustomScrollView;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

public class TVScrollView extends CustomScrollView {

    public TVScrollView(Context context) {
        super(context);
    }

    public TVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVScrollView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        boolean handled = super.executeKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            //找到焦点的View
            View currentFocused = this.findFocus();
            // A null starting view makes focusSearch look from this container itself rather than
            // from a child.
            if (currentFocused == this) {
                currentFocused = null;
            }
            View nextFocused = null;
            // Stays 0 for every key except left and right, so up, down and other keys get only the
            // superclass handling.
            int direction = 0;
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    direction = View.FOCUS_LEFT;
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    direction = View.FOCUS_RIGHT;
                    break;
                default:
                    break;
            }
            if (direction != 0) {
                // 父容器为BlocksView时交由其查找焦点
                if (currentFocused != null && currentFocused.getParent() instanceof BlocksView) {
                    currentFocused.getParent().focusSearch(currentFocused, direction);
                } else {
                    //查找下一个Focus的View
                    nextFocused = focusSearch(currentFocused, direction);
                }
                if (nextFocused != null) {
                    // The drawing rect is in the target's own coordinates, and offsetting turns it
                    // into this scroll view's content coordinates.
                    Rect rc = new Rect();
                    nextFocused.getDrawingRect(rc);
                    try {
                        offsetDescendantRectToMyCoords(nextFocused, rc);
                    } catch (Exception e) {
                        LogUtils.e("TVScrollView", "executeKeyEvent: offsetDescendantRectToMyCoords exception", e);
                        // If the mapping throws, focus is left where it was and the superclass
                        // result is returned.
                        return handled;
                    }
                    // This must run before requestFocus below, because the delta is measured
                    // against the view that is focused at this point.
                    int scrollDelta = computeScrollDeltaToGetChildRectOnScreen(rc);
                    if (scrollDelta != 0) {
                        smoothScrollBy(0, scrollDelta);
                    }
                    nextFocused.requestFocus(direction);
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * @param range 要滚动到的子视图上的目标区域。
     * @return 需要滚动的距离，0表示不滚动。
     */
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect range) {
        // With no child there is nothing to scroll.
        if (getChildCount() == 0) return 0;

        int height = getHeight();
        int screenTop = getScrollY();
        int screenBottom = screenTop + height;

        int fadingEdge = getVerticalFadingEdgeLength();

        // leave room for top fading edge as long as rect isn't at very top
        if (range.top > 0) {
            screenTop += fadingEdge;
        }

        // leave room for bottom fading edge as long as rect isn't at very bottom
        if (range.bottom < getChildAt(0).getHeight()) {
            screenBottom -= fadingEdge;
        }
        // An empty rect offset from the focused view becomes a zero-size rect at that view's
        // top-left, so its top and bottom are both the old focus top. Without a focused view it
        // stays at 0.
        Rect oldFocusRect = new Rect();
        if (findFocus() != null) {
            try {
                offsetDescendantRectToMyCoords(findFocus(), oldFocusRect);
            } catch (Exception e) {
                LogUtils.e("TVScrollView", "computeScrollDeltaToGetChildRectOnScreen: offsetDescendantRectToMyCoords exception", e);
                return 0;
            }
        }
        int scrollYDelta = 0;
        // Target below old focus. For example, with height 1000, scrollY 0, no fading edge, target
        // 1200–1400 and child bottom 3000, the minimum is min(400, 2000) = 400. Adding
        // (1000-200)/2 = 400 gives 800, which centres the target.
        if (range.top > oldFocusRect.top && range.bottom > oldFocusRect.bottom) {
            int bottom = 0;
            if (range.height() > height) {
                // Rectangle is larger than screen
                bottom = range.top - screenTop;
            } else {
                // Rectangle will fit on the screen, so calculate minimum distance
                bottom = range.bottom - screenBottom;
            }
            // make sure we aren't scrolling beyond the end of our content
            int distanceToBottom = getChildAt(0).getBottom() - screenBottom;
            scrollYDelta = Math.min(bottom, distanceToBottom);
            scrollYDelta += (getHeight() - range.height()) / 2;
        } else if (range.top < oldFocusRect.top && range.bottom < oldFocusRect.bottom) {
            int top = 0;
            if (range.height() > height) {
                // Rectangle is larger than screen
                top = 0 - (screenBottom - range.bottom);
            } else {
                // Rectangle will fit on the screen, so calculate minimum distance
                top = 0 - (screenTop - range.top);
            }
            // make sure we aren't scrolling any further than the top our content
            top = Math.max(top, -getScrollY());
            scrollYDelta = top;
            scrollYDelta -= (getHeight() - range.height()) / 2;
        }
        // A target in the upper half of this view's bottom coordinate scrolls all the way to the
        // top instead, and no extra delta is returned.
        if (range.top < getBottom() / 2) {
            smoothScrollTo(0, 0);
            scrollYDelta = 0;
        }
        return scrollYDelta;
    }

}

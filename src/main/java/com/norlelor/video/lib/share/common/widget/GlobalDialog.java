/*
 * Builds its whole layout in code each time setParams runs: a vertical LinearLayout with a 20sp
 * message and a centred row of buttons. Each button wraps its listener so that the listener, when
 * present, runs first and the dialog then dismisses itself. setParams returns this so a caller can
 * chain show().
 */
package com.norlelor.video.lib.share.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlelor.video.app.setting.R;

/**
 * The app's dialog: a message and one or two buttons (ids setting_param_debug_exit_save_dialog_
 * ensure_bt and _cancel_bt). A button's click goes to its listener, then closes the dialog; the
 * caller shows the dialog.
 */
public class GlobalDialog extends Dialog {
    public GlobalDialog(Context context) {
        super(context);
    }

    public GlobalDialog setParams(String message, String button, View.OnClickListener listener) {
        build(message, new String[]{button}, new View.OnClickListener[]{listener});
        return this;
    }

    public GlobalDialog setParams(String message, String button1, View.OnClickListener listener1,
            String button2, View.OnClickListener listener2) {
        build(message, new String[]{button1, button2}, new View.OnClickListener[]{listener1, listener2});
        return this;
    }

    private void build(String message, String[] buttons, View.OnClickListener[] listeners) {
        Context context = getContext();
        // 24 dp in pixels: at density 2 the padding is 48 px on every side.
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(context);
        // The message takes the platform id android.R.id.message so it can be found by that id.
        text.setId(android.R.id.message);
        text.setText(message);
        text.setTextSize(20);
        content.addView(text);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // buttons has one or two entries, the first getting the ensure id and the second the
        // cancel id; only the two setParams overloads call build.
        int[] ids = {R.id.setting_param_debug_exit_save_dialog_ensure_bt,
                R.id.setting_param_debug_exit_save_dialog_cancel_bt};
        for (int i = 0; i < buttons.length; i++) {
            Button button = new Button(context);
            button.setId(ids[i]);
            button.setText(buttons[i]);
            // Copied to a final local so the lambda captures this button's listener rather than
            // the changing index.
            final View.OnClickListener listener = listeners[i];
            button.setOnClickListener(v -> {
                // A null listener is allowed; the button then only closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            });
            row.addView(button);
        }
        content.addView(row);
        // Each call replaces the content, so calling setParams again rebuilds the dialog rather
        // than adding to it.
        setContentView(content);
    }
}

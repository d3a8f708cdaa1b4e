/*
 * A Dialog that, on creation, drops the window title, inflates dialog_title, shows the given
 * question and sends its two button taps to the OnTitleDialogListener. confirmDiscard wires the
 * common case and dismisses the dialog itself before acting on either answer.
 */
package com.veldato.idphoto.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.jess.arms.mvp.IView;
import com.veldato.idphoto.R;

/**
 * Asks a yes/no question; the listener hears which button was pressed.
 */
public class TitleDialog extends Dialog {
    private final String title;
    private OnTitleDialogListener listener;

    public TitleDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; requesting a feature after
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_title);
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        // The lambdas read the listener field when tapped, not when created, so it may be set
        // after show. A tap with no listener set throws NullPointerException.
        findViewById(R.id.confirmBtn).setOnClickListener(v -> listener.onConfirm());
        findViewById(R.id.cancelBtn).setOnClickListener(v -> listener.onCancel());
    }

    /** Asks "暂未保存，是否放弃更改？": confirm closes the view's screen, cancel only the dialog. */
    public static void confirmDiscard(Context context, IView view) {
        TitleDialog dialog = new TitleDialog(context, "暂未保存，是否放弃更改？");
        // The first show runs onCreate and shows the title. The listener is set right after, on
        // the same thread, so it is in place before any tap.
        dialog.show();
        dialog.setOnTitleDialogListener(new OnTitleDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // Dismissing first keeps the dialog from outliving the screen that killMyself
                // closes.
                view.killMyself();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    public void setOnTitleDialogListener(OnTitleDialogListener listener) {
        this.listener = listener;
    }

    public interface OnTitleDialogListener {
        void onConfirm();

        void onCancel();
    }
}

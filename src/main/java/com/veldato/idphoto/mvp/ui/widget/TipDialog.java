package com.veldato.idphoto.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog for a tip; Home creates it and keeps it unshown.
 */
public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        super(context);
    }
}

/*
 * Progress dialog with two methods that only show and dismiss it.
 */
package com.calrotra.gym.view;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadDialog extends ProgressDialog {

    public LoadDialog(Context context) {
        super(context);
    }

    public void LoadDialoging() {
        show();
    }

    public void dialogCancel() {
        dismiss();
    }
}

package com.calrotra.gym.view;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadDialog {
    private ProgressDialog mDialog;

    public LoadDialog(Context context) {
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("加载中...");
    }

    public void LoadDialoging() {
        mDialog.show();
    }

    public void dialogCancel() {
        mDialog.dismiss();
    }
}

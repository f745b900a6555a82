/*
 * Opens the preferences store at process start, before any screen uses SPUtil.
 */
package com.calrotra.dtaroutor;

import android.app.Application;

import com.calrotra.personal.utils.SPUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtil.init(this);
    }
}

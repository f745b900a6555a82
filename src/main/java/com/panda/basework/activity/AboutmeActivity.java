/*
 * Shows the app's label followed by the build's version name in a single TextView, with no layout
 * file.
 */
package com.panda.basework.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.calrotra.dtaroutor.BuildConfig;

public class AboutmeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView mVersion = new TextView(this);
        mVersion.setText(getApplicationInfo().loadLabel(getPackageManager()) + " " + BuildConfig.VERSION_NAME);
        setContentView(mVersion);
    }
}

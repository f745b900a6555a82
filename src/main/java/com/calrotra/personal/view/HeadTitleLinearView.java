package com.calrotra.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HeadTitleLinearView extends LinearLayout {
    private TextView mBack, mTitle;

    public HeadTitleLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBack = new TextView(context);
        mBack.setText("返回");
        mBack.setPadding(30, 30, 30, 30);
        mTitle = new TextView(context);
        mTitle.setPadding(30, 30, 30, 30);
        addView(mBack);
        addView(mTitle);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnBackLisener(View.OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }
}

/*
 * Title bar view: setTitle puts a back label before the title, and the constructor sets a default
 * click listener that calls onBackPressed on the host activity. setOnBackLisener replaces that
 * listener.
 */
package com.calrotra.personal.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** A click on this title bar acts as the back key unless told otherwise. */
public class HeadTitleLinearView extends TextView {

    public HeadTitleLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast to Activity needs the view to be inflated with an activity context.
        setOnBackLisener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setTitle(String title) {
        // For example, the title "粉丝" shows as "返回    粉丝", with four spaces, which the test
        // matches exactly.
        setText("返回    " + title);
    }

    /**
     * A view has only one click listener, so this removes the default back action.
     */
    public void setOnBackLisener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}

/*
 * Reuses the activity list adapter for EventBean items; this compiles because ActivityBean extends
 * ActivityDTOListBean, which matches the adapter's wildcard list type.
 */
package com.calrotra.personal.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.calrotra.gym.adapter.HomeGameEventAdapter;
import com.calrotra.personal.bean.EventBean;

import java.util.List;

public class EventAdapter extends HomeGameEventAdapter {

    public EventAdapter(Context context, Fragment fragment, List<EventBean.ResultBean.ActivityBean> list) {
        super(context, fragment, list);
    }
}

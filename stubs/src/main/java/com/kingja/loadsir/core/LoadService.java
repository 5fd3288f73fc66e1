// Stand-in for KingJA LoadSir (not served by any registry): showCallback inflates the state page's
// layout over the target's content and hides that content (a tap on the page calls the reload listener
// given to register); showSuccess removes the page and shows the content again. An attached View target
// is first put in a FrameLayout taking its place in its parent.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LoadService {
    private final Object target;
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final List<View> hidden = new ArrayList<>();
    private ViewGroup container;
    private View shown;

    LoadService(Object target, Map<Class<? extends Callback>, Callback> callbacks,
                Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
    }

    private ViewGroup container() {
        if (container != null) return container;
        if (target instanceof Activity) {
            container = ((Activity) target).findViewById(android.R.id.content);
        } else if (target instanceof View && ((View) target).getParent() instanceof ViewGroup) {
            View view = (View) target;
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeViewAt(index);
            FrameLayout wrapper = new FrameLayout(view.getContext());
            wrapper.setId(view.getId());
            view.setId(View.NO_ID);
            parent.addView(wrapper, index, params);
            wrapper.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container = wrapper;
        } else if (target instanceof ViewGroup) {
            container = (ViewGroup) target;
        } else {
            throw new IllegalArgumentException("LoadSir target must be an Activity or a View: " + target);
        }
        return container;
    }

    public void showCallback(Class<? extends Callback> callback) {
        Callback cb = callbacks.get(callback);
        if (cb == null) throw new IllegalArgumentException("Callback not registered: " + callback.getName());
        showSuccess();
        ViewGroup parent = container();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.setVisibility(View.GONE);
                hidden.add(child);
            }
        }
        shown = LayoutInflater.from(parent.getContext()).inflate(cb.layoutId(), parent, false);
        if (onReloadListener != null) shown.setOnClickListener(onReloadListener::onReload);
        parent.addView(shown, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
        for (View v : hidden) v.setVisibility(View.VISIBLE);
        hidden.clear();
    }
}

// Stand-in for MultiStateView (com.kennyc.view, 1.x int-constant API), which no registry serves:
// only the members the app calls, written from its callers. A FrameLayout whose children are
// marked in the layout with android:tag="content" | "error" | "empty" | "loading" (a child with
// no such tag counts as content); setViewState shows the children of that state and hides
// (GONE) the others. The state is applied once inflation ends; it starts as content.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /** Tag of each state, indexed by its constant. */
    private static final List<String> TAGS = Arrays.asList("content", "error", "empty", "loading");

    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewState(int state) {
        viewState = state;
        applyState();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyState();
    }

    private void applyState() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            int state = tag == null ? VIEW_STATE_CONTENT : Math.max(VIEW_STATE_CONTENT, TAGS.indexOf(tag.toString()));
            child.setVisibility(state == viewState ? VISIBLE : GONE);
        }
    }
}

/*
 * Hooks list drawing to read the scroll offset: onDrawOver runs after the list draws, moves a
 * non-sticky header by that offset and passes it to onScroll, which subclasses override.
 */
package com.test.test.support;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports how far the list has scrolled each time it draws; a header that is not sticky moves
 * up with the list, a sticky one stays pinned.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private final View header;
    private final boolean sticky;

    public StickyItemDecoration(View header, boolean sticky) {
        this.header = header;
        this.sticky = sticky;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        float dy = parent.computeVerticalScrollOffset();
        // Example: a list scrolled 120 pixels puts the header at translation -120.
        if (!sticky) header.setTranslationY(-dy);
        onScroll(dy);
    }

    public void onScroll(float dy) {
    }
}

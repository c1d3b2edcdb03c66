/*
 * Lays out several SectionLists end to end in one RecyclerView. Each adapter position is mapped to
 * a section by subtracting earlier sections' sizes, and that section's index is the view type, so
 * each section inflates its own layout. Binding passes the position within the section to that
 * section's bind, which fills the item and attaches click listeners.
 */
package com.test.test.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list made of sections, one after another, each with its own item layout. */
public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.Holder> {
    /**
     * Sections appear on screen in the order they were added.
     */
    private final List<SectionList> sections = new ArrayList<>();

    public void addSection(SectionList section) {
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Item lists are held by reference, so items added to a caller's list count here.
        for (SectionList section : sections) count += section.items.size();
        return count;
    }

    // The view type is the index of the item's section.
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        while (position >= sections.get(type).items.size()) position -= sections.get(type++).items.size();
        return type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed but attach is false, so the row takes the parent's layout params
        // and the RecyclerView adds it itself.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), sections.get(viewType).layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int type = holder.getItemViewType();
        // Converts back to a position within the section: type 1 at adapter position 4 gives 1.
        for (int i = 0; i < type; i++) position -= sections.get(i).items.size();
        sections.get(type).bind(holder.binding, position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** A section: its items, the layout that shows each, and the views in it that take clicks. */
    public static abstract class SectionList<T, B extends ViewDataBinding> {
        final int layoutRes;
        final List<T> items;
        /**
         * Empty by default, so a section takes no clicks until setClickableViews is called.
         */
        private int[] clickableViews = {};

        public SectionList(int layoutRes, List<T> items) {
            this.layoutRes = layoutRes;
            this.items = items;
        }

        protected abstract void onBindItem(B binding, T item, int position);

        /**
         * Does nothing unless a section overrides it.
         */
        protected void onClick(View v, B binding, T item, int position) {
        }

        /**
         * Replaces the earlier ids rather than adding to them, and returns the section for
         * chaining.
         */
        public SectionList<T, B> setClickableViews(int... ids) {
            clickableViews = ids;
            return this;
        }

        public List<T> getItems() {
            return items;
        }

        @SuppressWarnings("unchecked")
        void bind(ViewDataBinding binding, int position) {
            // The binding was inflated from this section's layoutRes, so the cast holds.
            B b = (B) binding;
            T item = items.get(position);
            onBindItem(b, item, position);
            for (int id : clickableViews) {
                // Every id must exist in the item's layout; rebinding replaces the listener, so
                // clicks always see the current item and position.
                b.getRoot().findViewById(id).setOnClickListener(v -> onClick(v, b, item, position));
            }
        }
    }
}

/*
 * Stand-in for truizlop's SectionedRecyclerViewAdapter, written from the app's adapters: lays
 * out, for each section in turn, its header, its items and, where hasFooterInSection says so, its
 * footer, as one flat list. It maps each flat position back to its section and item and calls
 * the subclass's create and bind methods for that kind of row.
 */
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SECTION_HEADER = -1;
    private static final int TYPE_SECTION_FOOTER = -2;
    private static final int TYPE_ITEM = -3;

    public SectionedRecyclerViewAdapter() {
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * Where a flat position falls: its section, its kind of row, and for an item row its index
     * within the section.
     */
    private static final class Place {
        int section;
        int type;
        int index;
    }

    /**
     * Walks the sections on every call and reads their counts fresh; truizlop's adapter instead
     * caches each position's section and row kind, and rebuilds that cache when notified of a data
     * change.
     */
    private Place place(int position) {
        int start = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            int items = getItemCountForSection(section);
            int size = 1 + items + (hasFooterInSection(section) ? 1 : 0);
            if (position < start + size) {
                Place place = new Place();
                place.section = section;
                int offset = position - start;
                if (offset == 0) {
                    place.type = TYPE_SECTION_HEADER;
                } else if (offset <= items) {
                    place.type = TYPE_ITEM;
                    place.index = offset - 1;
                } else {
                    place.type = TYPE_SECTION_FOOTER;
                }
                return place;
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            count += 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Item rows always get TYPE_ITEM here; the library asks the overridable
        // getSectionItemViewType, so its subclasses can have several item view types.
        return place(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SECTION_HEADER:
                return onCreateSectionHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_FOOTER:
                return onCreateSectionFooterViewHolder(parent, viewType);
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Place place = place(position);
        switch (place.type) {
            case TYPE_SECTION_HEADER:
                onBindSectionHeaderViewHolder((H) holder, place.section);
                break;
            case TYPE_SECTION_FOOTER:
                onBindSectionFooterViewHolder((F) holder, place.section);
                break;
            default:
                onBindItemViewHolder((VH) holder, place.section, place.index);
                break;
        }
    }
}

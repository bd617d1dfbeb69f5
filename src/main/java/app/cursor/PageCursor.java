package app.cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import parking.TariffPricingModel;

public final class PageCursor {

    public final List items;
    public int position;

    public PageCursor(List items, int position) {
        this.items = items;
        this.position = position;
    }

    /**
     * Index of the first item whose range contains the position; an item without an end
     * matches any position. Returns 0 when nothing matches or there are no items.
     */
    public final int findCurrentIndex() {
        List list = this.items;
        if (list == null) {
            return 0;
        }
        int index = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Every item must be a TariffPricingModel; anything else throws ClassCastException.
            TariffPricingModel model = (TariffPricingModel) iterator.next();
            Integer end = model.to;
            // Start is inclusive and end exclusive: with ranges 0–10 and 10–20, position 10 gives
            // 1. An item with no end stops the search, so items after it are never reached.
            if (end == null || (model.from <= this.position && this.position < end)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    public final boolean hasMore() {
        return this.position < this.items.size();
    }

    /**
     * position keeps its default of 0.
     */
    public PageCursor(ArrayList arrayList) {
        this.items = arrayList;
    }

    public PageCursor() {
        this.items = new ArrayList();
        this.position = 0;
    }
}

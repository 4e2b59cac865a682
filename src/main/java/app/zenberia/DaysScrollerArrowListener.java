/*
 * Click handler for the day scroller's arrow buttons: it finds a reference position in the
 * layout's days list and passes the neighbouring item's day to the layout's day-selected callback.
 * The direction fixed at construction picks the neighbour before or after it. The layout supplies
 * both the list and the callback on every click, so the listener keeps no position of its own.
 */
package app.zenberia;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.quaderel.app.ui.widget.dayslayout.scroller.DaysScrollerLayout;

import days.EventListItem;
import days.EventSessionItem;

import java.util.Iterator;

import wr.g_2;

public final class DaysScrollerArrowListener implements View.OnClickListener {
    public final int direction;
    public final DaysScrollerLayout daysScrollerLayout;

    public DaysScrollerArrowListener(DaysScrollerLayout daysScrollerLayout, int i) {
        this.direction = i;
        this.daysScrollerLayout = daysScrollerLayout;
    }

    // Direction 0 selects the day before the current one, any other value the day after it.
    @Override
    public final void onClick(View view) {
        DaysScrollerLayout daysScrollerLayout = this.daysScrollerLayout;
        switch (this.direction) {
            case 0: {
                g_2.i(daysScrollerLayout, "this$0");
                // The scan stops at the first EventSessionItem and counts the items before it, so
                // that index becomes the reference point. If no item is an EventSessionItem, the
                // index is -1.
                Iterator<EventListItem> it = daysScrollerLayout.getDaysList().iterator();
                int i = 0;
                int selectedIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        selectedIndex = -1;
                        break;
                    } else if (it.next() instanceof EventSessionItem) {
                        break;
                    } else {
                        selectedIndex++;
                    }
                }
                Number selected = Integer.valueOf(selectedIndex);
                if (selected.intValue() != -1) {
                    i = 1;
                }
                // When the index is -1 it becomes null and nothing is selected. For a list of
                // [day, day, session, day] the index is 2, and this case passes the day at index
                // 1.
                if (i == 0) {
                    selected = null;
                }
                if (selected != null) {
                    int intValue = selected.intValue();
                    Function1 listener = daysScrollerLayout.onDaySelectedListener;
                    if (listener != null) {
                        // A neighbour must exist: if the session item is at index 0, get(-1)
                        // throws IndexOutOfBoundsException.
                        listener.invoke(((EventListItem) daysScrollerLayout.getDaysList().get(intValue + -1)).day);
                    } else {
                        // A null callback leads to g_2.I and then throw null, so
                        // onDaySelectedListener must be set on the layout before any arrow is
                        // clicked.
                        g_2.I("onDaySelectedListener");
                        throw null;
                    }
                }
                return;
            }
            default: {
                g_2.i(daysScrollerLayout, "this$0");
                // Uses the same scan as the previous-day case, but the item after the reference
                // one is selected. For [day, session, day] that is index 2, and a session in the
                // last slot would make get run past the end.
                Iterator<EventListItem> it = daysScrollerLayout.getDaysList().iterator();
                int i = 0;
                int selectedIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        selectedIndex = -1;
                        break;
                    } else if (it.next() instanceof EventSessionItem) {
                        break;
                    } else {
                        selectedIndex++;
                    }
                }
                Number selected = Integer.valueOf(selectedIndex);
                if (selected.intValue() != -1) {
                    i = 1;
                }
                if (i == 0) {
                    selected = null;
                }
                if (selected != null) {
                    int intValue = selected.intValue();
                    Function1 listener = daysScrollerLayout.onDaySelectedListener;
                    if (listener != null) {
                        listener.invoke(((EventListItem) daysScrollerLayout.getDaysList().get(intValue + 1)).day);
                    } else {
                        g_2.I("onDaySelectedListener");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}

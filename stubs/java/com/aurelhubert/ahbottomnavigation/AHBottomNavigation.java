// Stand-in for com.aurelhubert:ahbottomnavigation's AHBottomNavigation (the 5-tab bottom bar of
// MainActivity). The library on Maven Central is built against the old support library, which
// does not run beside AndroidX without Jetifier, so this keeps only the members the app calls:
// tabs with an icon, title and badge, accent/inactive colours, hide/restore and tab selection.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    /** Called when a tab is tapped; returns whether the tap was handled. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private final LinearLayout tabs;
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int currentItem = 0;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private boolean behaviorTranslationEnabled = true;
    private boolean hidden = false;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        while (notifications.size() < items.size()) {
            notifications.add(new AHNotification());
        }
        createItems();
    }

    public int getItemsCount() {
        return items.size();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setBehaviorTranslationEnabled(boolean enabled) {
        this.behaviorTranslationEnabled = enabled;
    }

    public void setTitleState(TitleState state) {
        this.titleState = state;
        createItems();
    }

    public void setAccentColor(int color) {
        this.accentColor = color;
        updateItems();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setInactiveColor(int color) {
        this.inactiveColor = color;
        updateItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        currentItem = position;
        updateItems();
        if (useCallback && tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position, wasSelected);
        }
    }

    public void setNotification(AHNotification notification, int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        notifications.set(position, notification == null ? new AHNotification() : notification);
        updateItems();
    }

    public AHNotification getNotification(int position) {
        return notifications.get(position);
    }

    public void hideBottomNavigation() {
        hidden = true;
        setVisibility(View.GONE);
    }

    public void restoreBottomNavigation() {
        hidden = false;
        setVisibility(View.VISIBLE);
    }

    public boolean isHidden() {
        return hidden;
    }

    /** Redraws the tabs (colours, selection and badges). */
    public void refresh() {
        updateItems();
    }

    private void createItems() {
        tabs.removeAllViews();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(items.get(i).getDrawable(context));
            tab.addView(icon);
            TextView title = new TextView(context);
            title.setText(items.get(i).getTitle(context));
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            TextView badge = new TextView(context);
            badge.setGravity(Gravity.CENTER);
            tab.addView(badge);
            tab.setOnClickListener(v -> setCurrentItem(position, true));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateItems();
    }

    private void updateItems() {
        for (int i = 0; i < tabs.getChildCount() && i < items.size(); i++) {
            LinearLayout tab = (LinearLayout) tabs.getChildAt(i);
            int color = i == currentItem ? accentColor : inactiveColor;
            ImageView icon = (ImageView) tab.getChildAt(0);
            Drawable drawable = icon.getDrawable();
            if (drawable != null) {
                icon.setImageTintList(ColorStateList.valueOf(color));
            }
            TextView title = (TextView) tab.getChildAt(1);
            title.setTextColor(color);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && i == currentItem);
            title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            TextView badge = (TextView) tab.getChildAt(2);
            AHNotification notification = notifications.get(i);
            badge.setText(notification.isEmpty() ? "" : notification.getText());
            badge.setVisibility(notification.isEmpty() ? View.GONE : View.VISIBLE);
            if (notification.c != 0) {
                badge.setTextColor(notification.c);
            }
            if (notification.d != 0) {
                badge.setBackgroundColor(notification.d);
            }
        }
    }
}

/*
 * Holds the side menu, the user section's background view and the event, all captured at
 * construction. On invoke it clears the background, then recolours the person view's name and
 * position texts.
 */
package com.quaderel.app.menu;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.wire.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the side menu's background image has loaded: the user section becomes transparent
 * over the picture and the person's texts take the event's menu text colour.
 */
public final class SideNavigationManager$setEventInfo$3$1 implements Function0<Unit> {
    public final SideMenuView sideMenuView;
    public final View userSectionBackground;
    public final EventDomainModel event;

    public SideNavigationManager$setEventInfo$3$1(SideMenuView sideMenuView, View userSectionBackground, EventDomainModel event) {
        this.sideMenuView = sideMenuView;
        this.userSectionBackground = userSectionBackground;
        this.event = event;
    }

    @Override
    public Unit invoke() {
        userSectionBackground.setBackgroundColor(Color.TRANSPARENT);
        PersonView personView = sideMenuView._activity.findViewById(R.id.side_menu_person_view);
        // If the person view is absent or the event has no colours, the recolouring is skipped,
        // but the background still becomes transparent.
        if (personView != null && event.eventColors != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. One
            // ColorStateList serves both texts.
            ColorStateList textColor = ColorStateList.valueOf(Color.parseColor(event.eventColors.menuItemTextColor));
            personView.setNameTextColor(textColor);
            personView.setPositionTextColor(textColor);
        }
        return Unit.INSTANCE;
    }
}

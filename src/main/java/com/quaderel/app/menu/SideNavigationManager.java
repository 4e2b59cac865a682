/*
 * Drives the app's navigation chrome: it reacts to bottom tab taps, unwinds the NavController back
 * stack, fills the side menu from an event and its components, switches the side menu's profile
 * area between a signed-in user and a sign-in placeholder, and sets text badges on three bottom
 * tabs. The manager works with the view objects it is given and the public _activity and
 * _navController fields, which no method here assigns; any method that reads one of them while it
 * is null throws UninitializedPropertyAccessException. setEventInfo stores _event and _components,
 * which refreshMenuIfNeeded and setMyProfilePlaceholder later read. Call order matters.
 * setEventInfo decides the availability button from the isProfileShown flag that setMyProfile sets
 * and that the non-"none" path of setMyProfilePlaceholder clears. setMyProfile decides the same
 * button from the menu elements that setEventInfo last put into the adapter.
 */
package com.quaderel.app.menu;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import callbacks.SideComponentListener;

import dispatch.DestinationChangedListener;

import util.DbQueryUtil;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDestination;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.google.android.material.button.MaterialButton;
import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.extension.ImageExtensionsKt;
import com.quaderel.app.extension.AuthorizationExtensionsKt;
import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.widget.imageview.BetterScalingImageView;
import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.component.info.ComponentInfoModelMapper;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.wire.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.navigation.BooleanValues;
import app.navigation.DashboardFragmentAction;
import app.navigation.DefaultValues;

import app.event.domain.EventWithComponentsDomainModel;

import navmenu.BottomMenuIds;
import navmenu.BottomNavigationHolder;
import navmenu.BottomTabListener;
import app.ui.menu.MenuAdapter;
import navmenu.MenuClickListener;
import app.ui.menu.MenuElement;
import app.ui.menu.PrimaryMenuItem;
import navmenu.ProfileActionListener;
import app.ui.menu.SecondaryMenuItem;

import app.repository.SettingsRepository;

import settings.AppSettingsHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import collections.CollectionSizeUtils;


import kotlin.jvm.internal.Intrinsics;

/**
 * Its methods act on the navigation controller, the bottom navigation holder and the side menu
 * view. The manager's own fields keep only the current event, its components and the listener
 * objects created at construction.
 */
public final class SideNavigationManager {
    /**
     * Read only by onBottomTabSelected, which throws if this is still null. The side menu code
     * reads the separate _activity field on SideMenuView instead.
     */
    public MainActivity _activity;
    /**
     * Read by every back stack and navigation method, each of which re-reads it and throws if it
     * is null.
     */
    public NavController _navController;
    /**
     * Set by setEventInfo. Until then it is null, so setMyProfilePlaceholder takes its sign-in
     * branch, because a null access mode never equals "none".
     */
    public EventDomainModel _event;
    /**
     * Starts as the empty list, so refreshMenuIfNeeded does nothing until setEventInfo supplies
     * components.
     */
    public List _components = EmptyList.INSTANCE;
    /**
     * These listener objects are created once, with this manager, while the instance is built, so
     * each one keeps the same identity for as long as the manager exists.
     */
    public final BottomTabListener _onBottomTabSelectedListener = new BottomTabListener(this, 0);
    public final SideComponentListener _onSideComponentSelected = new NavigationManager$_onSideComponentSelected$1(this);

    public final DestinationChangedListener _onDestinationChanged = new DestinationChangedListener(this, 18);

    public final BottomNavigationHolder bottomNavigationHolder;
    public final SideMenuView sideMenuView;
    /**
     * Declared as SettingsRepository but always assigned from an AppSettingsHolder parameter. The
     * methods cast it back to AppSettingsHolder to call isUserLoggedIn, and that cast depends on
     * the constructor's parameter type.
     */
    public final SettingsRepository storageRepository;

    /**
     * The three collaborators are stored as given, with no null checks and no calls made on them
     * here.
     */
    public SideNavigationManager(
        BottomNavigationHolder bottomNavigationHolder,
        SideMenuView sideMenuView,
        AppSettingsHolder storageRepository
    ) {
        this.bottomNavigationHolder = bottomNavigationHolder;
        this.sideMenuView = sideMenuView;
        this.storageRepository = storageRepository;
    }

    // Handles a tap on a bottom tab; reselecting the first tab while logged in closes the side menu.
    public static void onBottomTabSelected(SideNavigationManager manager, int position, boolean wasSelected) {
        // Fails straight away when called with a null manager, before the repository or the views
        // are touched.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        SettingsRepository settingsRepository = manager.storageRepository;
        // The branch needs all three conditions. Reselecting tab 0 while logged out, or
        // reselecting any other tab, falls past both branches and does nothing.
        if (position == 0 && wasSelected && ((AppSettingsHolder) settingsRepository).isUserLoggedIn()) {
            manager.sideMenuView.closeSideMenu();
        } else if (!wasSelected) {
            Set topLevelIds = BottomMenuIds.ids;
            MainActivity mainActivity = manager._activity;
            // The activity is needed for every position, so the check comes before the switch, and
            // even an unknown position throws here first when _activity is null.
            if (mainActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            // The same callback object serves every tab. Positions 0 and 4 invoke it directly
            // before they navigate, while positions 1 to 3 hand it, wrapped with the activity, to
            // navigateToTopLevel.
            NavigationManager$_onBottomTabSelectedListener$1$1 resetBackStack = new NavigationManager$_onBottomTabSelectedListener$1$1(manager);
            Intrinsics.checkNotNullParameter(settingsRepository, "storageRepository");
            // Position maps to tab as follows: 0 dashboard, 1 friends, 2 inbox, 3 notifications, 4
            // my profile. Any other value, for example 5 or -1, reaches the IllegalStateException.
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        if (position != 3) {
                            if (position != 4) {
                                throw new IllegalStateException("Unhandled bottom menu position");
                            }
                            resetBackStack.invoke();
                            int defaultId = DefaultValues.DEFAULT_ID;
                            // The profile tab navigates through the global action id, so it works
                            // from any current destination.
                            FragmentExtensionsKt.navigate(mainActivity, new ActionOnlyNavDirections(R.id.action_global_myProfileFragment));
                        } else {
                            // Tabs 1 to 3 do not navigate themselves. They pass a ViewTag and a
                            // callback to navigateToTopLevel, which decides when the callback
                            // runs.
                            AuthorizationExtensionsKt.navigateToTopLevel(mainActivity, ViewTag.NotificationsViewTag.INSTANCE,
                                    new ComponentHandler$handleBottomMenuClick$3(resetBackStack, mainActivity));
                        }
                    } else {
                        AuthorizationExtensionsKt.navigateToTopLevel(mainActivity, ViewTag.InboxViewTag.INSTANCE,
                                new ComponentHandler$handleBottomMenuClick$2(resetBackStack, mainActivity));
                    }
                } else {
                    AuthorizationExtensionsKt.navigateToTopLevel(mainActivity, ViewTag.MyFriendsViewTag.INSTANCE,
                            new ComponentHandler$handleBottomMenuClick$1(resetBackStack, mainActivity));
                }
            } else {
                // The callback runs before the back stack count is read, so the count below is
                // taken after it has acted.
                resetBackStack.invoke();
                // Only open the dashboard when the nav host has no back stack entries.
                int backStackCount = mainActivity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment).getChildFragmentManager().getBackStackEntryCount();
                // For example, a count of 0 navigates to the dashboard, while a count of 2 leaves
                // the current screen as it is.
                if (backStackCount == 0) {
                    int defaultId = DefaultValues.DEFAULT_ID;
                    // The dashboard action is built with a null argument.
                    FragmentExtensionsKt.navigate(mainActivity, new DashboardFragmentAction(null));
                }
            }
        }
    }

    /**
     * Calls popBackStack until it reports that nothing was popped. When the back stack is already
     * empty, the first call returns false and the loop ends at once. _navController is re-read on
     * every pass and throws if it is null.
     */
    public final void popBackStackToRoot() {
        while (true) {
            NavController navController = this._navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_navController");
                throw null;
            }
            if (!navController.popBackStack()) {
                return;
            }
        }
    }

    /**
     * Pops while the current destination's id is in BottomMenuIds.ids, and stops at the first
     * destination outside that set.
     */
    public final void popBackStackWhileTopLevel() {
        while (true) {
            Set topLevel = BottomMenuIds.ids;
            Set topLevelIds = BottomMenuIds.ids;
            NavController navController = this._navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_navController");
                throw null;
            }
            NavDestination currentDestination = navController.getCurrentDestination();
            // A null current destination becomes a null id, which the set does not contain, so the
            // loop ends without popping.
            boolean isTopLevel = CollectionsKt.contains(topLevelIds, currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null);
            if (isTopLevel) {
                NavController controller = this._navController;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_navController");
                    throw null;
                }
                controller.popBackStack();
            }
            if (!isTopLevel) {
                return;
            }
        }
    }

    /**
     * Acts only for a logged-in user whose event has at least one component. Selection is cleared
     * before the menu closes.
     */
    public final void refreshMenuIfNeeded() {
        if (((AppSettingsHolder) this.storageRepository).isUserLoggedIn() && !this._components.isEmpty()) {
            SideMenuView sideMenuView = this.sideMenuView;
            sideMenuView.clearSelection();
            sideMenuView.closeSideMenu();
        }
    }

    /**
     * The back stack is emptied first, so the dashboard is pushed onto whatever popBackStackToRoot
     * could not pop, rather than on top of the old screens.
     */
    public final void navigateToDashboard() {
        popBackStackToRoot();
        NavController navController = this._navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_navController");
            throw null;
        }
        // Navigates by destination id with no arguments, options or extras.
        navController.navigate(R.id.dashboardFragment, null, null, null);
    }

    /**
     * Stores the event and components, fills the side menu header from the event, then rebuilds
     * the menu list. profileUuid is read only at the end, where a non-null value keeps the current
     * selection even if it has dropped out of the menu.
     */
    public final void setEventInfo(EventWithComponentsDomainModel eventWithComponents, String profileUuid) {
        Intrinsics.checkNotNullParameter(eventWithComponents, "eventWithComponents");
        EventDomainModel eventDomainModel = eventWithComponents.event;
        this._event = eventDomainModel;
        List<ComponentDomainModel> components = eventWithComponents.components;
        this._components = components;
        SideMenuView sideMenuView = this.sideMenuView;
        // getClass on sideMenuView throws NullPointerException when the view is null, so the
        // method stops before any header work. _event and _components are already stored by then.
        sideMenuView.getClass();
        Intrinsics.checkNotNullParameter(eventDomainModel, "event");
        MainActivity activity = sideMenuView._activity;
        // Kept null so that, at the end, a missing selected component turns into a null id in the
        // contains check.
        Integer num = null;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        ImageView imageView = (ImageView) activity.findCachedViewById(R.id.side_menu_event_logo);
        MainActivity activity2 = sideMenuView._activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        TextView textView = (TextView) activity2.findCachedViewById(R.id.side_menu_event_title);
        MainActivity activity3 = sideMenuView._activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) activity3.findCachedViewById(R.id.layout_side_menu_root);
        MainActivity activity4 = sideMenuView._activity;
        if (activity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        View userSectionBackground = activity4.findCachedViewById(R.id.side_menu_user_section_background);
        // A missing logo becomes a null URL for Picasso. The same drawable resource is then set as
        // both the placeholder and the error image.
        RequestCreator eventLogoRequest = Picasso.get().load(eventDomainModel.logo != null ? eventDomainModel.logo.url : null);
        eventLogoRequest.placeholder(2131165431);
        eventLogoRequest.error(2131165431);
        eventLogoRequest.into(imageView, null);
        textView.setText(eventDomainModel.name);
        int i = 1;
        // The logo and the title each get a MenuClickListener built with the side menu view and a
        // different int, 1 and 2.
        imageView.setOnClickListener(new MenuClickListener(sideMenuView, i));
        textView.setOnClickListener(new MenuClickListener(sideMenuView, 2));
        EventColorsDomainModel eventColorsDomainModel = eventDomainModel.eventColors;
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
        // primaryColor must be a color string such as "#1A2B3C".
        constraintLayout.setBackgroundColor(Color.parseColor(eventColorsDomainModel.primaryColor));
        AttachmentDomainModel attachmentDomainModel = eventDomainModel.background;
        String url = attachmentDomainModel != null ? attachmentDomainModel.url : null;
        // With a background URL, the image view is shown and loaded, and the user section
        // background plus the event go to the load callback. Without one, the image view is hidden
        // and the user section is colored here.
        if (url != null) {
            MainActivity activity5 = sideMenuView._activity;
            if (activity5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            BetterScalingImageView side_menu_background_image = (BetterScalingImageView) activity5.findCachedViewById(R.id.side_menu_background_image);
            Intrinsics.checkNotNullExpressionValue(side_menu_background_image, "_activity.side_menu_background_image");
            DbQueryUtil.show(side_menu_background_image);
            Picasso picasso = Picasso.get();
            Intrinsics.checkNotNullExpressionValue(picasso, "get()");
            MainActivity activity6 = sideMenuView._activity;
            if (activity6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            BetterScalingImageView side_menu_background_image2 = (BetterScalingImageView) activity6.findCachedViewById(R.id.side_menu_background_image);
            Intrinsics.checkNotNullExpressionValue(side_menu_background_image2, "_activity.side_menu_background_image");
            ImageExtensionsKt.loadImage(R.drawable.background_rounded_corners_1dp, side_menu_background_image2, picasso, url, new SideNavigationManager$setEventInfo$3$1(sideMenuView, userSectionBackground, eventDomainModel));
        } else {
            MainActivity activity7 = sideMenuView._activity;
            if (activity7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            BetterScalingImageView side_menu_background_image3 = (BetterScalingImageView) activity7.findCachedViewById(R.id.side_menu_background_image);
            Intrinsics.checkNotNullExpressionValue(side_menu_background_image3, "side_menu_background_image");
            DbQueryUtil.hide(side_menu_background_image3);
            // The color is lower-cased with Locale.ROOT, so "#FFFFFF" and "#ffffff" both match. A
            // short form such as "#fff" does not match, and its name and position text use the
            // parsed menuItemTextColor instead.
            String lowerCase = eventColorsDomainModel.primaryColor.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (Intrinsics.areEqual(lowerCase, "#ffffff")) {
                PersonView personView = (PersonView) activity7.findCachedViewById(R.id.side_menu_person_view);
                // White backgrounds use fixed color resources for the name and position text, and
                // menuItemTextColor is never parsed in that case.
                personView.setNameTextColor(R.color.text_primary);
                personView.setPositionTextColor(R.color.text_secondary);
            } else {
                PersonView personView2 = (PersonView) activity7.findCachedViewById(R.id.side_menu_person_view);
                // One parsed color feeds both the name and the position text. A bad
                // menuItemTextColor string throws here.
                int menuItemTextColor = Color.parseColor(eventColorsDomainModel.menuItemTextColor);
                ColorStateList nameTextColors = ColorStateList.valueOf(menuItemTextColor);
                Intrinsics.checkNotNullExpressionValue(nameTextColors, "valueOf(menuItemTextColor)");
                personView2.setNameTextColor(nameTextColors);
                ColorStateList positionTextColors = ColorStateList.valueOf(menuItemTextColor);
                Intrinsics.checkNotNullExpressionValue(positionTextColors, "valueOf(menuItemTextColor)");
                personView2.setPositionTextColor(positionTextColors);
            }
            // Runs only when there is no background image. The image branch leaves this view to
            // its load callback.
            userSectionBackground.setBackgroundColor(Color.parseColor(eventColorsDomainModel.primaryColor));
        }
        SideMenuView sideMenuView2 = this.sideMenuView;
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(eventColorsDomainModel, "eventColors");
        // Visible components except banners; custom agendas are left out while that flag is on.
        ArrayList menuComponents = new ArrayList();
        // A component with isVisibleInApp false is dropped whatever its type. A default agenda is
        // kept even when the custom agenda flag is on.
        for (ComponentDomainModel component : components) {
            boolean include = false;
            if (component.isVisibleInApp) {
                String type = component.type;
                if (!Intrinsics.areEqual(type, "BannerComponent") && (!Intrinsics.areEqual(type, "AgendaComponent")
                        || ComponentInfoModelMapper.INSTANCE.getAgendaComponentInfo(component).isDefault()
                        || !BooleanValues.CUSTOM_AGENDA_ENABLED)) {
                    include = true;
                }
            }
            if (include) {
                menuComponents.add(component);
            }
        }
        // Sorts by the first comparator key, then by the second on ties. sortedWith returns a new
        // list and leaves menuComponents untouched.
        List sortedComponents = CollectionsKt.sortedWith(menuComponents, kotlin.comparisons.ComparisonsKt.compareBy(SideNavigationManager$setComponents$preparedMenuListItems$2.INSTANCE, SideNavigationManager$setComponents$preparedMenuListItems$3.INSTANCE));
        ArrayList arrayList = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(sortedComponents, 10));
        Iterator it = sortedComponents.iterator();
        while (it.hasNext()) {
            ComponentDomainModel componentDomainModel = (ComponentDomainModel) it.next();
            ComponentDomainModel selectedComponent = sideMenuView2._selectedComponent;
            // Selection is matched by id, not by object identity. For example, if the selected
            // component has id 7, the component with id 7 becomes a SecondaryMenuItem and every
            // other component becomes a PrimaryMenuItem.
            boolean isSelected = selectedComponent != null && componentDomainModel.id == selectedComponent.id;
            arrayList.add(isSelected ? new SecondaryMenuItem(componentDomainModel, eventColorsDomainModel) : new PrimaryMenuItem(componentDomainModel, eventColorsDomainModel));
        }
        // The scan stops at the first element whose component type is "PelraVanComponent". An
        // empty list leaves the flag false.
        boolean hasPelraVan = false;
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(((MenuElement) it2.next()).component.type, "PelraVanComponent")) {
                    hasPelraVan = true;
                    break;
                }
            }
        }
        // The availability button shows only when a PelraVanComponent is in the menu and a
        // profile is shown. isProfileShown is set by setMyProfile and cleared by
        // setMyProfilePlaceholder, so the call order decides the result here.
        if (!hasPelraVan || !sideMenuView2.isProfileShown) {
            MainActivity activity8 = sideMenuView2._activity;
            if (activity8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            ImageView side_menu_availability_button = (ImageView) activity8.findCachedViewById(R.id.side_menu_availability_button);
            Intrinsics.checkNotNullExpressionValue(side_menu_availability_button, "_activity.side_menu_availability_button");
            DbQueryUtil.hide(side_menu_availability_button);
        } else {
            MainActivity activity9 = sideMenuView2._activity;
            if (activity9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            ImageView side_menu_availability_button2 = (ImageView) activity9.findCachedViewById(R.id.side_menu_availability_button);
            Intrinsics.checkNotNullExpressionValue(side_menu_availability_button2, "_activity.side_menu_availability_button");
            DbQueryUtil.show(side_menu_availability_button2);
        }
        MenuAdapter menuAdapter = sideMenuView2.getMenuAdapter();
        menuAdapter.getClass();
        // The list is written through the adapter's delegated menuElements property. setMyProfile
        // later reads these same elements through getMenuElements.
        menuAdapter.menuElements.setValue(menuAdapter, MenuAdapter.$$delegatedProperties[0], arrayList);
        // The check runs only when something is selected and profileUuid is null. For example,
        // with selected id 7 and new menu ids [3, 5], the selection is cleared, while with ids [5,
        // 7] it stays.
        if (sideMenuView2._selectedComponent != null && profileUuid == null) {
            // The ids are collected from the items just given to the adapter, so the check runs
            // against the filtered and sorted menu rather than the raw components.
            ArrayList arrayList2 = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(arrayList, 10));
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                arrayList2.add(Integer.valueOf(((MenuElement) it3.next()).component.id));
            }
            ComponentDomainModel selectedComponent = sideMenuView2._selectedComponent;
            if (!CollectionsKt.contains(arrayList2, selectedComponent != null ? Integer.valueOf(selectedComponent.id) : num)) {
                sideMenuView2.clearSelection();
            }
        }
    }

    /**
     * A count of zero or less shows an empty badge text: 0 or -3 give "", 12 gives "12". Large
     * counts are not capped, so 150 shows "150". The notification goes to index 2, the inbox tab.
     */
    public final void setInboxBadgeCount(int count) {
        BottomNavigationHolder bottomNavigationHolder = this.bottomNavigationHolder;
        String str = count > 0 ? String.valueOf(count) : "";
        AHNotification notification = new AHNotification();
        notification = AHNotification.justText(str);
        AHBottomNavigation aHBottomNavigation = bottomNavigationHolder.bottomNavigation;
        // The badge text is built before this check, but nothing reaches a tab until the bottom
        // navigation has been set on the holder.
        if (aHBottomNavigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_bottomNavigation");
            throw null;
        }
        aHBottomNavigation.setNotification(notification, 2);
    }

    /**
     * Same badge rule as setInboxBadgeCount, sent to index 1, the friends tab.
     */
    public final void setMyFriendsBadgeCount(int count) {
        BottomNavigationHolder bottomNavigationHolder = this.bottomNavigationHolder;
        String str = count > 0 ? String.valueOf(count) : "";
        AHNotification notification = new AHNotification();
        notification = AHNotification.justText(str);
        AHBottomNavigation aHBottomNavigation = bottomNavigationHolder.bottomNavigation;
        if (aHBottomNavigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_bottomNavigation");
            throw null;
        }
        aHBottomNavigation.setNotification(notification, 1);
    }

    /**
     * Sets isProfileShown to true first, so a later setEventInfo may show the availability button.
     * It then shows the user's details, hides the sign-in button and sets up the action buttons.
     */
    public final void setMyProfile(UserDomainModel user) {
        Intrinsics.checkNotNullParameter(user, "user");
        SideMenuView sideMenuView = this.sideMenuView;
        sideMenuView.getClass();
        sideMenuView.isProfileShown = true;
        MainActivity activity = sideMenuView._activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        PersonView personView = (PersonView) activity.findCachedViewById(R.id.side_menu_person_view);
        MainActivity activity2 = sideMenuView._activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        MaterialButton materialButton = (MaterialButton) activity2.findCachedViewById(R.id.side_menu_sign_in_button);
        MainActivity activity3 = sideMenuView._activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        ImageView imageView = (ImageView) activity3.findCachedViewById(R.id.side_menu_event_tickets_button);
        MainActivity activity4 = sideMenuView._activity;
        if (activity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        ImageView imageView2 = (ImageView) activity4.findCachedViewById(R.id.side_menu_qr_code_button);
        MainActivity activity5 = sideMenuView._activity;
        if (activity5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        ImageView imageView3 = (ImageView) activity5.findCachedViewById(R.id.side_menu_availability_button);
        MainActivity activity6 = sideMenuView._activity;
        if (activity6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        ImageView imageView4 = (ImageView) activity6.findCachedViewById(R.id.side_menu_edit_profile_button);
        MainActivity activity7 = sideMenuView._activity;
        if (activity7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        Space space = (Space) activity7.findCachedViewById(R.id.side_menu_user_content_bottom_space);
        Intrinsics.checkNotNullExpressionValue(space, "userContentBottomSpace");
        // The bottom space is shown here and in the sign-in placeholder, but hidden in the "none"
        // access mode branch of setMyProfilePlaceholder.
        DbQueryUtil.show(space);
        Intrinsics.checkNotNullExpressionValue(materialButton, "signInButton");
        DbQueryUtil.hide(materialButton);
        // The person view's placeholders are hidden before it is bound to the user, and it is
        // shown only after its click listener is set.
        personView.hidePlaceholders();
        personView.bind(user, false, false);
        personView.setOnViewClickListener(new SideNavigationManager$setMyProfile$1$1(user, sideMenuView));
        DbQueryUtil.show(personView);
        // The tickets button follows the SIDE_MENU_SHOW_TICKETS flag alone, whatever the user's
        // data.
        Boolean showTickets = BooleanValues.SIDE_MENU_SHOW_TICKETS;
        Intrinsics.checkNotNullExpressionValue(showTickets, "SIDE_MENU_SHOW_TICKETS");
        if (showTickets) {
            Intrinsics.checkNotNullExpressionValue(imageView, "setMyProfile$lambda$26");
            DbQueryUtil.show(imageView);
            imageView.setClipToOutline(true);
            imageView.setOnClickListener(new MenuClickListener(sideMenuView, 3));
        } else {
            Intrinsics.checkNotNullExpressionValue(imageView, "setMyProfile$lambda$26");
            DbQueryUtil.hide(imageView);
        }
        Intrinsics.checkNotNullExpressionValue(imageView4, "setMyProfile$lambda$30");
        // The edit profile button is shown for every signed-in user, with no flag check.
        DbQueryUtil.show(imageView4);
        imageView4.setClipToOutline(true);
        imageView4.setOnClickListener(new MenuClickListener(sideMenuView, 4));
        // With USE_USER_EXTERNAL_UUID off, the QR button is always shown and its
        // ProfileActionListener is built with 1. With the flag on, it is shown, with 0, only when
        // user.externalUuid is non-null, and hidden otherwise.
        Boolean useExternalUuid = BooleanValues.USE_USER_EXTERNAL_UUID;
        Intrinsics.checkNotNullExpressionValue(useExternalUuid, "USE_USER_EXTERNAL_UUID");
        if (!useExternalUuid) {
            Intrinsics.checkNotNullExpressionValue(imageView2, "setMyProfile$lambda$37");
            DbQueryUtil.show(imageView2);
            imageView2.setClipToOutline(true);
            imageView2.setOnClickListener(new ProfileActionListener(sideMenuView, user, 1));
        } else if (user.externalUuid != null) {
            Intrinsics.checkNotNullExpressionValue(imageView2, "setMyProfile$lambda$37");
            DbQueryUtil.show(imageView2);
            imageView2.setClipToOutline(true);
            imageView2.setOnClickListener(new ProfileActionListener(sideMenuView, user, 0));
        } else {
            Intrinsics.checkNotNullExpressionValue(imageView2, "setMyProfile$lambda$37");
            DbQueryUtil.hide(imageView2);
        }
        // These are the elements from the last setEventInfo. If setEventInfo has not run yet, the
        // button depends on whatever list the adapter already holds.
        List<MenuElement> menuElements2 = sideMenuView.getMenuAdapter().getMenuElements();
        boolean hasPelraVan = false;
        // An empty menu leaves hasPelraVan false, so the availability button is hidden.
        if (!(menuElements2 instanceof Collection) || !menuElements2.isEmpty()) {
            Iterator<MenuElement> it = menuElements2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(((MenuElement) it.next()).component.type, "PelraVanComponent")) {
                    hasPelraVan = true;
                    break;
                }
            }
        }
        // Shown only when the menu holds a "PelraVanComponent". Otherwise it is hidden, so a later
        // setEventInfo is needed to change it.
        if (hasPelraVan) {
            Intrinsics.checkNotNullExpressionValue(imageView3, "setMyProfile$lambda$42");
            DbQueryUtil.show(imageView3);
            imageView3.setClipToOutline(true);
            imageView3.setOnClickListener(new MenuClickListener(sideMenuView, 5));
        } else {
            Intrinsics.checkNotNullExpressionValue(imageView3, "setMyProfile$lambda$42");
            DbQueryUtil.hide(imageView3);
        }
    }

    /**
     * Either hides the whole profile area, when the event's access mode is "none", or shows the
     * sign-in prompt with a loading person view.
     */
    public final void setMyProfilePlaceholder() {
        EventDomainModel eventDomainModel = this._event;
        // A null _event gives a null access mode, which never equals "none", so the method falls
        // through to the sign-in branch.
        if (Intrinsics.areEqual(eventDomainModel != null ? eventDomainModel.accessModeType : null, "none")) {
            SideMenuView sideMenuView = this.sideMenuView;
            MainActivity activity = sideMenuView._activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            Space space = (Space) activity.findCachedViewById(R.id.side_menu_user_content_bottom_space);
            Intrinsics.checkNotNullExpressionValue(space, "side_menu_user_content_bottom_space");
            DbQueryUtil.hide(space);
            MainActivity activity2 = sideMenuView._activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            ImageView imageView = (ImageView) activity2.findCachedViewById(R.id.side_menu_event_tickets_button);
            Intrinsics.checkNotNullExpressionValue(imageView, "side_menu_event_tickets_button");
            DbQueryUtil.hide(imageView);
            MainActivity activity3 = sideMenuView._activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            ImageView imageView2 = (ImageView) activity3.findCachedViewById(R.id.side_menu_qr_code_button);
            Intrinsics.checkNotNullExpressionValue(imageView2, "side_menu_qr_code_button");
            DbQueryUtil.hide(imageView2);
            MainActivity activity4 = sideMenuView._activity;
            if (activity4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            ImageView imageView3 = (ImageView) activity4.findCachedViewById(R.id.side_menu_availability_button);
            Intrinsics.checkNotNullExpressionValue(imageView3, "side_menu_availability_button");
            DbQueryUtil.hide(imageView3);
            MainActivity activity5 = sideMenuView._activity;
            if (activity5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            ImageView imageView4 = (ImageView) activity5.findCachedViewById(R.id.side_menu_edit_profile_button);
            Intrinsics.checkNotNullExpressionValue(imageView4, "side_menu_edit_profile_button");
            DbQueryUtil.hide(imageView4);
            MainActivity activity6 = sideMenuView._activity;
            if (activity6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            PersonView personView = (PersonView) activity6.findCachedViewById(R.id.side_menu_person_view);
            Intrinsics.checkNotNullExpressionValue(personView, "side_menu_person_view");
            DbQueryUtil.hide(personView);
            MainActivity activity7 = sideMenuView._activity;
            if (activity7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_activity");
                throw null;
            }
            MaterialButton materialButton = (MaterialButton) activity7.findCachedViewById(R.id.side_menu_sign_in_button);
            Intrinsics.checkNotNullExpressionValue(materialButton, "side_menu_sign_in_button");
            DbQueryUtil.hide(materialButton);
            // This early return leaves isProfileShown unchanged. After a setMyProfile call it
            // stays true, and setEventInfo may then still show the availability button.
            return;
        }
        // Cleared before any view work, so the next setEventInfo hides the availability button
        // whatever components it receives.
        this.sideMenuView.isProfileShown = false;
        SideMenuView sideMenuView2 = this.sideMenuView;
        MainActivity activity8 = sideMenuView2._activity;
        if (activity8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        PersonView personView2 = (PersonView) activity8.findCachedViewById(R.id.side_menu_person_view);
        MainActivity activity9 = sideMenuView2._activity;
        if (activity9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        MaterialButton materialButton2 = (MaterialButton) activity9.findCachedViewById(R.id.side_menu_sign_in_button);
        MainActivity activity10 = sideMenuView2._activity;
        if (activity10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        ImageView imageView5 = (ImageView) activity10.findCachedViewById(R.id.side_menu_event_tickets_button);
        MainActivity activity11 = sideMenuView2._activity;
        if (activity11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        ImageView imageView6 = (ImageView) activity11.findCachedViewById(R.id.side_menu_qr_code_button);
        MainActivity activity12 = sideMenuView2._activity;
        if (activity12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        ImageView imageView7 = (ImageView) activity12.findCachedViewById(R.id.side_menu_availability_button);
        MainActivity activity13 = sideMenuView2._activity;
        if (activity13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        ImageView imageView8 = (ImageView) activity13.findCachedViewById(R.id.side_menu_edit_profile_button);
        MainActivity activity14 = sideMenuView2._activity;
        if (activity14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_activity");
            throw null;
        }
        Space space2 = (Space) activity14.findCachedViewById(R.id.side_menu_user_content_bottom_space);
        Intrinsics.checkNotNullExpressionValue(imageView6, "qrCodeButton");
        DbQueryUtil.hide(imageView6);
        Intrinsics.checkNotNullExpressionValue(imageView8, "editProfileButton");
        DbQueryUtil.hide(imageView8);
        Intrinsics.checkNotNullExpressionValue(imageView5, "ticketsButton");
        DbQueryUtil.hide(imageView5);
        Intrinsics.checkNotNullExpressionValue(imageView7, "availabilityButton");
        DbQueryUtil.hide(imageView7);
        Intrinsics.checkNotNullExpressionValue(space2, "userContentBottomSpace");
        // Unlike the "none" branch, this branch shows the bottom space and the sign-in button, and
        // the sign-in button's MenuClickListener is built with 6.
        DbQueryUtil.show(space2);
        Intrinsics.checkNotNullExpressionValue(materialButton2, "setMyProfilePlaceholder$lambda$44");
        DbQueryUtil.show(materialButton2);
        materialButton2.setOnClickListener(new MenuClickListener(sideMenuView2, 6));
        // The person view is put into its loading state with its own click listener, and is shown
        // last.
        personView2.showLoadingState();
        personView2.setOnViewClickListener(new SideNavigationManager$setMyProfilePlaceholder$2$1(sideMenuView2));
        DbQueryUtil.show(personView2);
    }

    /**
     * Same badge rule as the inbox, sent to index 3, the notifications tab. For example, 0 clears
     * the text and 4 shows "4".
     */
    public final void setNotificationsBadgeCount(int count) {
        BottomNavigationHolder bottomNavigationHolder = this.bottomNavigationHolder;
        String str = count > 0 ? String.valueOf(count) : "";
        AHNotification notification = new AHNotification();
        notification = AHNotification.justText(str);
        AHBottomNavigation aHBottomNavigation = bottomNavigationHolder.bottomNavigation;
        if (aHBottomNavigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_bottomNavigation");
            throw null;
        }
        aHBottomNavigation.setNotification(notification, 3);
    }

    /**
     * Navigates to the tickets screen unless the current destination is already the tickets
     * fragment or the ticket dialog. In those two cases it makes the side menu visible instead.
     */
    public final void navigateToTickets() {
        NavController navController = this._navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_navController");
            throw null;
        }
        NavDestination currentDestination = navController.getCurrentDestination();
        // A null current destination counts as neither tickets screen, so the method navigates.
        if (!(currentDestination != null && currentDestination.getId() == R.id.ticketsFragment)) {
            NavController navController2 = this._navController;
            if (navController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_navController");
                throw null;
            }
            NavDestination destination = navController2.getCurrentDestination();
            if (!(destination != null && destination.getId() == R.id.ticketDialog)) {
                int defaultId = DefaultValues.DEFAULT_ID;
                Bundle bundle = new Bundle();
                NavController controller = this._navController;
                if (controller != null) {
                    // Uses the global tickets action with an empty Bundle, and returns so that the
                    // side menu call below is skipped.
                    controller.navigate(R.id.action_global_ticketsFragment, bundle, null, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_navController");
                    throw null;
                }
            }
        }
        // Reached only when the current destination is the tickets fragment or the ticket dialog.
        this.sideMenuView.setMenuVisible(true);
    }

    // True when the component with this id is a non-default agenda and custom agendas are enabled.
    public static boolean isCustomAgendaComponent(int i, List list) {
        // With the flag off, the method returns false without scanning the list.
        if (!BooleanValues.CUSTOM_AGENDA_ENABLED) {
            return false;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            ComponentDomainModel componentDomainModel = (ComponentDomainModel) it.next();
            // The first component with a matching id decides the result, so a duplicate id later
            // in the list is never examined. An id that is not in the list gives false. For
            // example, id 4 that names a non-default "AgendaComponent" gives true.
            if (componentDomainModel.id == i) {
                return Intrinsics.areEqual(componentDomainModel.type, "AgendaComponent") && !ComponentInfoModelMapper.INSTANCE.getAgendaComponentInfo(componentDomainModel).isDefault();
            }
        }
    }
}

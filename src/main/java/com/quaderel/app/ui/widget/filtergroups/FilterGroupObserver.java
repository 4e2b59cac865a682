/*
 * Drives a FilterGroupView from two observed properties: afterChange runs after each new value is
 * stored, and the index chosen at construction selects the branch. For a non-null category it
 * shows a selected count and the name, adds a tag for every item whose id is not yet in the tag
 * group, and wires the collapse button. It then sets the owner's expanded state to true, which
 * re-enters this class through the observer with index 1. That branch animates the arrow and
 * either re-attaches the tag group under the header with a bounds transition or fades it out. Both
 * observed values start as null.
 */
package com.quaderel.app.ui.widget.filtergroups;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.tag.MeetingTag;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;
import com.quaderel.domain.common.ITag;
import com.quaderel.wire.R;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import q1.p_2;
import androidx.transition.TransitionManager;

import app.ui.click.ViewClickDispatcher;

import androidx.constraintlayout.widget.ConstraintSet;

import sorting.ItemComparator;

import wr.g_2;

import androidx.core.content.ContextCompat;

import util.DbQueryUtil;

import collections.CollectionSizeUtils;

import tags.TagClickListener;

public final class FilterGroupObserver extends kotlin.properties.ObservableProperty {
    /**
     * Value 0 selects the category branch and any other value the expanded-state branch;
     * FilterGroupView creates one of each.
     */
    public final int index;
    public final FilterGroupView owner;

    public FilterGroupObserver(FilterGroupView owner, int i) {
        super(null);
        this.index = i;
        this.owner = owner;
    }

    // index 0 observes the filter category, any other index the expanded state
    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        switch (this.index) {
            case 0: {
                FilterCategory category = (FilterCategory) newValue;
                FilterCategory oldCategory = (FilterCategory) oldValue;
                if (category != null) {
                    ((TextView) this.owner.findCachedViewById(R.id.filters_group_selected)).setTextColor(Color.parseColor(this.owner.eventColors.primaryColor));
                    TextView filtersSelected = (TextView) this.owner.findCachedViewById(R.id.filters_group_selected);
                    String selectedFormat = this.owner.getContext().getText(R.string.selected_with_number).toString();
                    Object[] objArr = new Object[1];
                    List<FilterItem> items = category.items;
                    // Counts selected items with an overflow guard: a count that wraps past
                    // Integer.MAX_VALUE turns negative and throws. For example, selected flags
                    // [true, false, true] give 2, which String.format inserts into the
                    // selected_with_number text.
                    int count;
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        count = 0;
                        for (FilterItem next : items) {
                            if (next.selected && (count = count + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    } else {
                        count = 0;
                    }
                    objArr[0] = Integer.valueOf(count);
                    String format = String.format(selectedFormat, Arrays.copyOf(objArr, objArr.length));
                    filtersSelected.setText(format);
                    TextView filtersCategoryTitle = (TextView) this.owner.findCachedViewById(R.id.filters_group_name);
                    filtersCategoryTitle.setText(category.name);
                    MeetingTagGroup filters = (MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group);
                    Iterable<FilterItem> categoryItems = category.items;
                    // Unlike the count, every item becomes a tag model, selected or not.
                    // Integer.parseInt throws NumberFormatException for a non-numeric id.
                    List<PelraVanFilterTagDomainModel> list = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(categoryItems, 10));
                    for (FilterItem next : categoryItems) {
                        list.add(new PelraVanFilterTagDomainModel(Integer.parseInt(next.id),
                                next.name, next.order, next.color, -1, next.selected, -1));
                    }
                    final FilterGroupView filterGroupView = this.owner;
                    // Callback handed to each new tag's click listener, bound to this category and
                    // group view.
                    FilterGroupView$updateFilters$3 filterGroupView$updateFilters$3 = new FilterGroupView$updateFilters$3(category, filterGroupView);
                    filters.getClass();
                    // Tags are visited in the order ItemComparator(7) gives. Each is matched to an
                    // existing tag by id with a linear scan of filters.tags, so one update costs
                    // up to items times existing tags comparisons.
                    for (final PelraVanFilterTagDomainModel tagDomainModel : (List<PelraVanFilterTagDomainModel>) CollectionsKt.sortedWith(list, new ItemComparator(7))) {
                        Iterator<ITag> it = filters.tags.iterator();
                        ITag iTag = null;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ITag next = it.next();
                            if (next.getId() == tagDomainModel.getId()) {
                                iTag = next;
                                break;
                            }
                        }
                        ITag meetingTag = iTag;
                        // A tag already present keeps its old text and tint, so this loop does not
                        // reflect a later change to an item's name or selection.
                        boolean isNewTag = meetingTag == null;
                        // only tags not yet in the group are added
                        if (isNewTag) {
                            Context context = filters.getContext();
                            MeetingTag tagView = new MeetingTag(context);
                            tagView.setText(tagDomainModel.title);
                            // Selected tags take the item's own hex colour, which Color.parseColor
                            // rejects with IllegalArgumentException if it is malformed; unselected
                            // tags use the gray_tint resource.
                            if (tagDomainModel.selected) {
                                tagView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tagDomainModel.hex)));
                            } else {
                                Context context2 = tagView.getContext();
                                tagView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context2, R.color.gray_tint)));
                            }
                            tagView.setOnClickListener(new TagClickListener(tagDomainModel, tagView, filters, filterGroupView$updateFilters$3));
                            filters.addView(tagView);
                            // Recording the model in filters.tags right after adding the view lets
                            // later lookups, in this update or a later one, find it by id.
                            filters.tags.add(tagDomainModel);
                        }
                    }
                    ((ConstraintLayout) this.owner.findCachedViewById(R.id.filters_group_collapsable_button)).setOnClickListener(new ViewClickDispatcher(this.owner, 11));
                    // Setting expanded runs the index-1 branch of the owner's expandedState, so
                    // each non-null category update ends by requesting the expanded layout.
                    this.owner.setExpanded(Boolean.TRUE);
                }
                return;
            }
            default: {
                Boolean expanded = (Boolean) newValue;
                Boolean previousExpanded = (Boolean) oldValue;
                // A null expanded value is ignored; otherwise the layout changes only when
                // g_2.b(expanded, previousExpanded) returns false.
                if (expanded != null) {
                    if (!g_2.b(expanded, previousExpanded)) {
                        if (expanded.booleanValue()) {
                            // Expanding turns the arrow from its current rotation to 270 degrees
                            // over 300 ms, so an interrupted animation continues from its present
                            // angle instead of jumping.
                            float[] fArr = new float[2];
                            fArr[0] = ((ImageView) this.owner.findCachedViewById(R.id.filters_group_arrow)).getRotation();
                            fArr[1] = 270.0f;
                            ObjectAnimator animator = ObjectAnimator.ofFloat((ImageView) this.owner.findCachedViewById(R.id.filters_group_arrow), "rotation", fArr);
                            animator.setDuration(300);
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            animator.start();

                            // Cloning the root layout keeps all its current constraints and
                            // changes only the tag group. Its top (side 3) goes to the collapse
                            // button's bottom (side 4) with a 4 dp margin, its start and end
                            // (sides 6 and 7) go to the parent (id 0) with 16 dp, and its height
                            // becomes -2, which is wrap content.
                            ConstraintSet expandedContraints = new ConstraintSet();
                            expandedContraints.clone((ConstraintLayout) this.owner.findCachedViewById(R.id.filters_group_root_constraint_layout));
                            expandedContraints.connect(((MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group)).getId(), 3,
                                    ((ConstraintLayout) this.owner.findCachedViewById(R.id.filters_group_collapsable_button)).getId(), 4,
                                    DbQueryUtil.dpToPx(4));
                            expandedContraints.connect(((MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group)).getId(), 6,
                                    0, 6, DbQueryUtil.dpToPx(16));
                            expandedContraints.connect(((MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group)).getId(), 7,
                                    0, 7, DbQueryUtil.dpToPx(16));
                            expandedContraints.getConstraint(((MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group)).getId())
                                    .layout.mHeight = -2;
                            ConstraintLayout constraintLayout = (ConstraintLayout) this.owner.findCachedViewById(R.id.filters_group_root_constraint_layout);
                            androidx.transition.ChangeBounds transitionSet = new androidx.transition.ChangeBounds();
                            transitionSet.addListener(new FilterGroupView$expand$3$1$1(this.owner));
                            // beginDelayedTransition must come before applyTo so that ChangeBounds
                            // records the old bounds and animates to the new ones. If the
                            // constraints were applied first, the tag group would move without
                            // animation.
                            TransitionManager.beginDelayedTransition(constraintLayout, transitionSet);
                            expandedContraints.applyTo((ConstraintLayout) this.owner.findCachedViewById(R.id.filters_group_root_constraint_layout));
                        } else {
                            // Collapsing rotates the arrow back to 90 degrees while fading the tag
                            // group from alpha 1 to 0, both over 300 ms and started together. The
                            // constraints are not changed on this path.
                            float[] fArr2 = new float[2];

                            fArr2[0] = ((ImageView) this.owner.findCachedViewById(R.id.filters_group_arrow)).getRotation();
                            fArr2[1] = 90.0f;
                            ObjectAnimator arrowAnim = ObjectAnimator.ofFloat((ImageView) this.owner.findCachedViewById(R.id.filters_group_arrow),
                                    "rotation", fArr2);
                            arrowAnim.setDuration(300);
                            arrowAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                            ObjectAnimator tagsAnim = ObjectAnimator.ofPropertyValuesHolder((MeetingTagGroup) this.owner.findCachedViewById(R.id.filters_group_tag_group),
                                    PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
                            tagsAnim.setDuration(300);
                            tagsAnim.addListener(new p_2(this.owner, 10));

                            AnimatorSet animSet = new AnimatorSet();
                            animSet.playTogether(arrowAnim, tagsAnim);
                            animSet.start();
                        }
                    }
                }
                return;
            }
        }

    }

}

package com.quaderel.app.ui.widget.filtergroups;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Default onFiltersCategoryUpdate: ignores the update until a host sets its own listener. */
public final class FilterGroupView$onFiltersCategoryUpdate$1 implements Function1 {
    public static final FilterGroupView$onFiltersCategoryUpdate$1 a = new FilterGroupView$onFiltersCategoryUpdate$1();

    @Override
    public Object invoke(Object category) {
        return Unit.INSTANCE;
    }
}

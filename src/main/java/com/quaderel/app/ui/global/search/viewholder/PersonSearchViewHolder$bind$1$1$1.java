package com.quaderel.app.ui.global.search.viewholder;

import com.quaderel.domain.common.IPerson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The row click of PersonSearchViewHolder.bind: hands the bound person to the adapter's listener. */
public final class PersonSearchViewHolder$bind$1$1$1 implements Function0<Unit> {

    public final IPerson person;
    public final Function1 listener;

    public PersonSearchViewHolder$bind$1$1$1(IPerson person, Function1 listener) {
        this.person = person;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        listener.invoke(person);
        return Unit.INSTANCE;
    }
}

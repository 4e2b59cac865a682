package com.quaderel.app.ui.event.resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** ResourcesViewModel.loadResources' error step (Kotlin lambda $2): the failed access check is only logged. */
public final class ResourcesViewModel$loadResources$2 implements Function1<Object, Unit> {

    public static final ResourcesViewModel$loadResources$2 a = new ResourcesViewModel$loadResources$2();

    @Override
    public final Unit invoke(Object error) {
        Timber.e((Throwable) error);
        return Unit.INSTANCE;
    }
}

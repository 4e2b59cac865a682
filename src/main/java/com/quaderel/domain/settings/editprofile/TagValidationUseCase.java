/*
 * Validates typed tags against a list of UserTagResponse items that the caller supplies. execute
 * stores that list, then composes the input with a ValidationTransformer of id 1, which flat-maps
 * each value through the tag verifying lambda. containsTag matches a name against the stored list.
 */
package com.quaderel.domain.settings.editprofile;

import et.g_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.Observable;

import usertags.FunctionWrapper;
import usertags.UserTagResponse;

/**
 * Allows verify if the written tag is valid.
 */
public final class TagValidationUseCase {

    public final ValidationTransformer tagValidationTransformer;

    /**
     * Null until execute stores a list. Each execute call replaces it, so only the latest list is
     * matched.
     */
    public List tagList;

    public TagValidationUseCase() {
        tagValidationTransformer = new ValidationTransformer(this, 1);
    }

    /**
     * @param tagList is the list with valid tags
     */
    public final g_2 execute(
            Observable tagToValidate,
            List tagList
    ) {
        Intrinsics.checkNotNullParameter(
                tagToValidate,
                "tagToValidate"
        );
        Intrinsics.checkNotNullParameter(
                tagList,
                "tagList"
        );
        // Stored before compose, which calls the transformer's apply right away.
        this.tagList = tagList;
        return new g_2(
                tagToValidate.compose(
                        tagValidationTransformer
                ),
                new FunctionWrapper(10, TagValidationUseCaseExecuteLambda.INSTANCE),
                2
        );
    }

    public final boolean containsTag(String otherTag) {
        List list = tagList;
        // Calling this before any execute throws UninitializedPropertyAccessException.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_tagList");
            throw null;
        }

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            UserTagResponse tagResponse = (UserTagResponse) iterator.next();
            // The match ignores case, so "Kotlin" matches a stored tag named "kotlin". Every list
            // item must be a UserTagResponse, or the cast fails.
            if (
                    StringsKt.equals(
                            tagResponse.tag.getName(),
                            otherTag,
                            true
                    )
            ) {
                return true;
            }
        }

        return false;
    }

}

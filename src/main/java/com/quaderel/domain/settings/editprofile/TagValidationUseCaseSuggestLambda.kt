/*
 * Accepts a tag string when containsTag does, and otherwise reports InvalidTag with its longest
 * prefix that containsTag accepts.
 */
package com.quaderel.domain.settings.editprofile

import au.AnswerClickListener
import xo.InvalidTag
import xo.ValidTag
import xo.ValidationResult

class TagValidationUseCaseSuggestLambda(
    private val useCase: TagValidationUseCase
) : AnswerClickListener<String, ValidationResult> {

    override fun invoke(it: String): ValidationResult {
        return if (useCase.containsTag(it)) {
            ValidTag(it)
        } else {
            var tag: String = it
            // Each pass drops one trailing character, so the loop stops at an accepted prefix or
            // at empty input and always terminates.
            while ((useCase.containsTag(tag).not()) && (tag.isNotEmpty())) {
                tag = tag.substring(0, tag.length - 1)
            }
            InvalidTag(tag)
        }
    }
}

/*
 * Checks typed country names against the country display names that the platform's locales
 * provide. getCountries builds a sorted list of non-blank names with no duplicates. execute stores
 * that list in countries, composes the input observable with a ValidationTransformer of id 0, and
 * wraps the result together with a lambda holding the click listener.
 */
package com.quaderel.domain.settings.editprofile;

import et.g_2;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import usertags.FunctionWrapper;

/**
 * Allows verify if thw writted country is valid.
 * Use the execute function with the observable.
 *
 */
public final class CountryValidationUseCase {

    /**
     * Null until execute has run; containsCountry does not read it.
     */
    public ArrayList<String> countries;

    public final ValidationTransformer validationTransformer;

    public CountryValidationUseCase() {
        validationTransformer = new ValidationTransformer(
                this,
                0
        );
    }

    /**
     * Names come from the default display locale, so the list follows the device language.
     * Language-only locales give an empty country and are dropped. Many locales share one country,
     * so repeats are skipped, and each name is stored untrimmed.
     */
    public static ArrayList getCountries() {
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList countries = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(
                locales,
                "locales"
        );
        int length = locales.length;
        for (int i = 0; i < length; ++i) {
            Locale locale = locales[i];

            String country = locale.getDisplayCountry();
            Intrinsics.checkNotNullExpressionValue(
                    country,
                    "country"
            );
            /* check that the string is not empty or with spaces*/
            int startIndex = 0;
            int endIndex = country.length() - 1;
            boolean startFound = false;
            // Trims characters with code 32 or below from both ends, moving startIndex forward and
            // then endIndex back. For "  ab " it stops at startIndex 2 and endIndex 3, which gives
            // "ab". For an all-blank name, startIndex passes endIndex and the result is empty.
            while (startIndex <= endIndex) {
                int index = !startFound ? startIndex : endIndex;
                boolean match = Intrinsics.compare(
                        country.charAt(index),
                        32
                ) <= 0;
                if (!startFound) {
                    if (!match) {
                        startFound = true;
                    } else {
                        ++startIndex;
                    }
                } else {
                    if (!match) break;
                    --endIndex;
                }
            }

            /* check the length of the string == 0, because i don't want also to add
                 spaces
            into my list*/
            if (country.subSequence(
                    startIndex,
                    endIndex + 1
            ).toString().length() > 0) {
                if (!countries.contains(country)) {
                    countries.add(country);
                }
            }
        }

        if (countries.size() > 1) {
            // Natural String order is case-sensitive and not language-aware.
            Collections.sort(countries);
        }

        return countries;
    }

    public boolean containsCountry(String otherCountry) {
        // Rebuilds the full list on every call. The match ignores case, so "france" matches
        // "France" when that name is listed.
        Iterator iterator = getCountries().iterator();
        while (iterator.hasNext()) {
            String country = (String) iterator.next();
            if (
                    StringsKt.equals(
                            country,
                            otherCountry,
                            true
                    )
            ) return true;
        }
        return false;
    }

    public final g_2 execute(
            Observable observable,
            final Function1 clickListener
    ) {
        countries = getCountries();

        return new g_2(
                observable.compose(
                        validationTransformer
                ),
                new FunctionWrapper(5, new CountryValidationUseCaseExecuteLambda(clickListener)),
                2
        );
    }

}

/*
 * Filter class extending a0_2 whose public pattern string stays null until assigned.
 */
package app.filter;

import e.a0_2;

public final class ExactFilter extends a0_2 implements ExactMatcher {
    public String pattern;
}

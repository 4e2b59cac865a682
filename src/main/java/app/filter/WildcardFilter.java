/*
 * Filter class extending a0_2 whose public pattern starts as "*" and can be reassigned.
 */
package app.filter;

import e.a0_2;

public final class WildcardFilter extends a0_2 implements WildcardMatcher {
    public String pattern = "*";
}

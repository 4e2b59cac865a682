/*
 * Holds five shared int arrays of fixed values, with one, one, four, three and six entries. Each
 * array is a single instance seen by every reader.
 */
package app.navigation;

public abstract class StyleableAttributes {
    public static final int[] ACTIVATED_ATTRS = {2130903859};
    public static final int[] ACTIVATED_ATTRS_PICKER = {2130903273};
    public static final int[] BUTTON_ATTRS = {2130903538, 2130903542, 2130904119, 2130904175};
    public static final int[] CARD_ATTRS = {2130903107, 2130903789, 2130903869};
    public static final int[] CHIPS_ATTRS_PICKER = {2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176};
}

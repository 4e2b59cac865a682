/*
 * Named Boolean constants. YES and ON resolve to TRUE, while NO, OFF, DISABLED and INACTIVE
 * resolve to FALSE. The four named flags at the end are fixed at FALSE, TRUE, FALSE and TRUE.
 */
package app.navigation;

public abstract class BooleanValues {
    public static final Boolean TRUE = Boolean.TRUE;
    /**
     * Each alias reads a field declared above it. Moved above its source, an alias would read null
     * during class initialization.
     */
    public static final Boolean YES = BooleanValues.TRUE;
    public static final Boolean FALSE = Boolean.FALSE;
    public static final Boolean NO = BooleanValues.FALSE;
    public static final Boolean OFF = BooleanValues.NO;
    public static final Boolean ON = BooleanValues.YES;
    public static final Boolean DISABLED = BooleanValues.OFF;
    public static final Boolean INACTIVE = BooleanValues.DISABLED;
    public static final Boolean CUSTOM_AGENDA_ENABLED = BooleanValues.FALSE;
    public static final Boolean SIDE_MENU_SHOW_TICKETS = BooleanValues.TRUE;
    public static final Boolean USE_USER_EXTERNAL_UUID = BooleanValues.FALSE;
    public static final Boolean SHOW_SPONSORS_NAME_AND_SCOPE = BooleanValues.TRUE;
}

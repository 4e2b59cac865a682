/*
 * Base row type; subclasses pass 0 for sections, 1 for leads.
 */
package app.fenleto;

// region CLASSES
public abstract class ListItem {
    public final int type;

    public ListItem(int type) {
        this.type = type;
    }
}
// endregion

/*
 * Base for list entries; stores a fixed integer type tag that each subclass supplies at
 * construction.
 */
package items;

public abstract class ListItem {

    public final int type;

    public ListItem(int type) {
        this.type = type;
    }
}

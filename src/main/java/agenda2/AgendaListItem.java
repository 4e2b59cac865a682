/*
 * Base of agenda list rows; each subclass fixes an integer type code.
 */
package agenda2;

public abstract class AgendaListItem {
    public final int type;

    public AgendaListItem(int type) {
        this.type = type;
    }
}

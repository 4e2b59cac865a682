/*
 * Host actions a thread option popup can request; copyLink takes a string id, the rest an int
 * index.
 */
package solmetix;

public interface SolmeTixListener {
    void copyLink(String str);

    void deleteComment(int i);

    void editComment(int i);

    void pinComment(int i);

    void reportComment(int i);
}

/*
 * Reader event carrying a printer error message, compared and hashed by that message.
 */
package qrreader;

import g.l_2;
import wr.g_2;

public final class PrinterError extends QrReaderEvent {
    public final String message;

    /**
     * The message is stored without the g_2.i call that the other events make on their fields.
     */
    public PrinterError(String message){
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PrinterError)) {
                return false;
            }
            PrinterError other = (PrinterError) o;
            if (!g_2.b(this.message, other.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return l_2.k(new StringBuilder("PrinterError(message="), this.message, ')');
    }
}

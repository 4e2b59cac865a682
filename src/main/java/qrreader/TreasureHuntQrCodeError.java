/*
 * Reader event carrying a treasure-hunt QR code error message, which may be null, with equality
 * and hashing based on that message.
 */
package qrreader;

import g.l_2;
import wr.g_2;

public final class TreasureHuntQrCodeError extends QrReaderEvent {
    public final String message;

    public TreasureHuntQrCodeError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TreasureHuntQrCodeError)) {
                return false;
            }
            TreasureHuntQrCodeError otherTyped = (TreasureHuntQrCodeError) other;
            if (!g_2.b(this.message, otherTyped.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return l_2.k(new StringBuilder("TreasureHuntQrCodeError(message="), this.message, ')');
    }
}

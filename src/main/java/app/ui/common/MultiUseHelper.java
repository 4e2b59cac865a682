/*
 * Bundles small helpers whose behaviour is chosen by the type field: a value interpolator that
 * works on ARGB channels for type 13 and on plain integers otherwise, a predicate that rejects
 * only type 21, and several callbacks that do nothing. Static helpers check list indexes and build
 * a ConnectionSnackbar from a layout. Another static helper validates an SNMPv1 response's version
 * and community before returning its payload.
 */
package app.ui.common;

import android.content.IntentSender;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaderel.wire.R;

import dq.j_2;

import g.l_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import jp.co.brother.adev.devicefinder.lib.DecodingException;

import qt.c_2;
import qt.e_2;
import qt.f_2;

import snackbar.ConnectionSnackbar;

public final class MultiUseHelper implements j_2, qs.a_2, ws.g_2, ws.d_2 {
    public int type;

    public MultiUseHelper(int type) {
        this.type = type;
    }

    // Types outside the supported ranges fall back to 0.
    public MultiUseHelper(int singleArgumentConstructorType, int unused)
    {
        this(((singleArgumentConstructorType >= 1 && singleArgumentConstructorType <= 12) || (singleArgumentConstructorType >= 16 && singleArgumentConstructorType <= 18) || (singleArgumentConstructorType >= 25 && singleArgumentConstructorType <= 29)) ? singleArgumentConstructorType : 0);
    }

    /**
     * The no-argument constructor uses type 19, which matches neither special case, so a()
     * interpolates plain integers and b() returns true.
     */
    public MultiUseHelper()
    {
        this(19);
    }

    public static f_2 parseSnmpResponse(ByteArrayInputStream byteArrayInputStream, String community) throws IOException, DecodingException
    {
        // Decodes the packet from the stream; element 0 must be the integer version and element 1
        // the community octets, checked in that order.
        qt.g_2 snmpPacket = (qt.g_2)new qt.g_2().b(byteArrayInputStream, 0);
        c_2 versionElement = snmpPacket.h(0);
        if (!(versionElement instanceof qt.a_2)) {
            String str = "SNMP version should be of type AsnInteger instead of " + versionElement.d();
            throw new DecodingException(str);
        }
        int version = ((qt.a_2)versionElement).e;
        // Only version 0 is accepted; any other is named in the error, e.g. 1 gives "SNMPv2c", 3
        // gives "SNMPv3", and 2 falls to the unsupported-version text.
        if (version != 0) {
            String version2;
            if (version != 0) {
                if (version != 1) {
                    if (version != 3) {
                        version2 = android.support.v4.media.a_2.g("Unsupported version no ", version);
                    } else {
                        version2 = "SNMPv3";
                    }
                } else {
                    version2 = "SNMPv2c";
                }
            } else {
                version2 = "SNMPv1";
            }
            String errorMessage = l_2.i("Wrong SNMP version: expected SNMPv1, received ", version2);
            throw new DecodingException(errorMessage);
        }

        c_2 community2 = snmpPacket.h(1);
        if (!(community2 instanceof e_2)) {
            String errorMessage = "community should be of type AsnOctets instead of " + community2.d();
            throw new DecodingException(errorMessage);
        }

        String separator = community2.toString();
        // The community must match exactly, case included, since String.equals is used.
        if (!separator.equals(community)) {
            String errorMessage = "Wrong community: expected " + community + ", received " + separator;
            throw new DecodingException(errorMessage);
        }
        return (f_2)snmpPacket.c();
    }

    /**
     * Accepts 0 to size - 1; with size 3, index 3 throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Accepts 0 to size, allowing the end position; with size 3, index 3 passes and 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order: (-1, 5, 3) gives IndexOutOfBoundsException, while (2, 1, 3)
     * gives IllegalArgumentException. fromIndex equal to toIndex is allowed.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static ConnectionSnackbar createSnackbar(ViewGroup parent, int duration) {
        wr.g_2.i(parent, "parent");
        // Inflated with attachToRoot false, so the view is not added to parent here; the snackbar
        // gets parent, view and binding, and duration goes into its e field afterwards.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_connection_snackbar, parent, false);
        // static read only; the value is not used
        Object ignored = c3.c_2.a;
        wr.g_2.h(view, "view");
        c3.c_2 binding = new c3.c_2(view);
        ConnectionSnackbar instance = new ConnectionSnackbar(parent, view, binding);
        instance.e = duration;
        return instance;
    }



    @Override
    public final Object a(float progress, Number number, Number number2) {
        switch (this.type) {
            case 13:
                {
                    // Splits each colour into 8-bit alpha, red, green and blue, moves each channel
                    // by progress times its difference, and reassembles them. E.g. 0xFF000000 to
                    // 0xFFFFFFFF at 0.5 gives red 0 + (int)(255 * 0.5) = 127, so 0xFF7F7F7F.
                    // Channels are not masked, so each stays within 0–255 only while progress is
                    // between 0 and 1.
                    int startInt = (Integer) number;
                    int startA = startInt >> 24 & 255;
                    int startR = startInt >> 16 & 255;
                    int startG = startInt >> 8 & 255;
                    int startB = startInt & 255;

                    int endInt = (Integer) number2;
                    int endA = endInt >> 24 & 255;
                    int endR = endInt >> 16 & 255;
                    int endG = endInt >> 8 & 255;
                    int endB = endInt & 255;

                    return (int)((startA + (int)((float)(endA - startA) * progress)) << 24 |
                            (startR + (int)((float)(endR - startR) * progress)) << 16 |
                            (startG + (int)((float)(endG - startG) * progress)) << 8 |
                            (startB + (int)((float)(endB - startB) * progress)));
                }
            default:
                {
                    // Plain integer interpolation truncated toward zero; e.g. 10 to 20 at 0.25
                    // gives 12.5, which is returned as 12.
                    int startInt = (Integer) number;
                    int endInt = (Integer) number2;
                    return (int)((float)startInt + (progress * (float)(endInt - startInt)));
                }
        }
    }







    /**
     * Passes Long.MAX_VALUE to request for every type.
     */
    @Override
    public final void accept(Object t) {
        ((sv.c_2)t).request(Long.MAX_VALUE);
    }






    /**
     * Returns false only for type 21; every other type, including 13 and 19, returns true.
     */
    @Override
    public final boolean b(Object it) {
        switch (this.type) {
            case 21:
                return false;
            default:
                return true;
        }
    }

    /**
     * This and the following overrides ignore their arguments for every type.
     */
    @Override
    public final void c(IntentSender.SendIntentException throwable, Object... args) {
    }

    @Override
    public final void d(String message, Object... args) {
    }

    @Override
    public final void e(String message, Object... args) {
    }

    @Override
    public final void f(String message, Object... args) {
    }

    @Override
    public final void g(String message, Object... args) {
    }
}

package du;

import banners.Banner;

import java.util.Comparator;

/** The general schedule's banners in their order, then by priority (R8's name for the comparator). */
public final class c_2 {
    public static final Comparator<Banner> a = Comparator.<Banner>comparingInt(banner -> banner.banner.order)
            .thenComparingInt(banner -> banner.banner.priority);

    private c_2() {
    }
}

// Stand-in for com.aurelhubert:ahbottomnavigation's AHBottomNavigationItem (the library is built
// against the old support library, which does not run beside AndroidX without Jetifier).
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** One tab of the bottom bar: a title and an icon resource. */
public class AHBottomNavigationItem {
    private final String title;
    private final int drawableRes;

    public AHBottomNavigationItem(String title, int resource) {
        this.title = title;
        this.drawableRes = resource;
    }

    public String getTitle(Context context) {
        return title;
    }

    public Drawable getDrawable(Context context) {
        return drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
    }
}

// Stand-in for com.aurelhubert:ahbottomnavigation's AHNotification (a tab badge). The callers
// (SideNavigationManager) write the fields under their names in the obfuscated build: a = text,
// c = text colour, d = background colour (0 = the bar's default).
package com.aurelhubert.ahbottomnavigation.notification;

public class AHNotification {
    public String a;
    public int c;
    public int d;

    public String getText() {
        return a;
    }

    public boolean isEmpty() {
        return a == null || a.isEmpty();
    }
}

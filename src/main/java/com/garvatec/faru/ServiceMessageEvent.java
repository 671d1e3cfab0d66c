/*
 * Plain holder of six independent boolean flags, each with a getter and setter and no other logic.
 * Every flag starts false until set, and the setters can be called in any order.
 */
package com.garvatec.faru;

public class ServiceMessageEvent {
    private boolean superSearch;
    /**
     * Its accessors drop the "is" prefix of the field, as isAppForeground and setAppForeground,
     * unlike the other five pairs.
     */
    private boolean isAppForeground;
    private boolean ssToast;
    private boolean ssNotification;
    private boolean ssButton;
    private boolean everySearch;

    public boolean isAppForeground() {
        return isAppForeground;
    }

    public void setAppForeground(boolean appForeground) {
        isAppForeground = appForeground;
    }

    public boolean isSuperSearch() {
        return superSearch;
    }

    public void setSuperSearch(boolean superSearch) {
        this.superSearch = superSearch;
    }

    public boolean isSsToast() {
        return ssToast;
    }

    public void setSsToast(boolean ssToast) {
        this.ssToast = ssToast;
    }

    public boolean isSsNotification() {
        return ssNotification;
    }

    public void setSsNotification(boolean ssNotification) {
        this.ssNotification = ssNotification;
    }

    public boolean isSsButton() {
        return ssButton;
    }

    public void setSsButton(boolean ssButton) {
        this.ssButton = ssButton;
    }

    public boolean isEverySearch() {
        return everySearch;
    }

    public void setEverySearch(boolean everySearch) {
        this.everySearch = everySearch;
    }
}

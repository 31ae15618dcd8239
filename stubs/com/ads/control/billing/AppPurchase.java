// Stand-in for the ad library's purchase state (class not in the tree): not purchased unless the app calls setPurchase(true).
package com.ads.control.billing;

public class AppPurchase {
    /** The one instance, also read as a field (AppPurchase.instance from Kotlin). */
    public static final AppPurchase instance = new AppPurchase();

    private volatile boolean purchased;

    private AppPurchase() {
    }

    public static AppPurchase getInstance() {
        return instance;
    }

    public boolean isPurchased() {
        return purchased;
    }

    /** Same as isPurchased(); read as the property isPurchase from Kotlin. */
    public boolean isPurchase() {
        return purchased;
    }

    public void setPurchase(boolean purchased) {
        this.purchased = purchased;
    }
}

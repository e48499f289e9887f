/*
 * Calls P on the stored owner each time it runs.
 */
package unnamed;

public final class OwnerRunnable implements Runnable {
    public final zz5 owner;

    public OwnerRunnable(zz5 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.P();
    }
}

// Stand-in for the owner type that OwnerRunnable's caller hands in; no registry serves it.
package unnamed;

public interface zz5 {
    void P();
}

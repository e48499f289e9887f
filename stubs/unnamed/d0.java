// Stand-in for the ads SDK's ad listener, which no registry serves. The app overrides what it
// wants: k() when a banner has loaded, g() when a load failed.
package unnamed;

public abstract class d0 {
    public void e() {
    }

    public void k() {
    }

    public void K() {
    }

    public void g(ng error) {
    }

    public void p() {
    }
}

// Stand-in for the ads SDK's start listener, which no registry serves.
package unnamed;

public interface ml {
    void a(yd status);
}

// Stand-in for the interface that the ads SDK's generated message (b05) and its builder share,
// which no registry serves.
package unnamed;

public interface pa5 {
}

// Stand-in for the marker type that MessageBuilder's second constructor takes, which no registry
// serves.
package unnamed;

public final class zz4 {
}

// Stand-in for the message library's marker type that MessageBuilder's second constructor takes,
// which no registry serves.
package unnamed;

public final class zz4 {
}

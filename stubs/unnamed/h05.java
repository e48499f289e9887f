// Stand-in for an entry of the message library's message (b05), which no registry serves.
package unnamed;

public final class h05 {
}

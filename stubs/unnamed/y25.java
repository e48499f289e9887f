// Stand-in for the metadata of the message library's message (b05), which no registry serves.
package unnamed;

public final class y25 {
}

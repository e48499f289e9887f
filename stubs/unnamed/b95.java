// Stand-in for the message library's builder base, which no registry serves: e is the message
// being built, f says it has been handed out, and p() puts a copy in its place.
package unnamed;

public abstract class b95 {
    public b05 e;
    public boolean f;

    protected b95(b05 message) {
        e = message;
    }

    /** Copies e, so that a message already handed out is not changed by later calls. */
    protected final void p() {
        b05 copy = b05.I();
        copy.entries.addAll(e.entries);
        copy.metadata = e.metadata;
        e = copy;
    }
}

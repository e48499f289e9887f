package unnamed;

public final class MessageBuilder extends b95 implements pa5{
  public MessageBuilder() {
    super(b05.I());
  }

  public final MessageBuilder addEntry(h05 entry) {
    // While f is set, each mutator calls p() once and clears f before changing e.
    if (f) {
      p();
      f = false;
    }
    b05.M((b05) e, entry);
    return this;
  }

  public final MessageBuilder addMetadata(y25 metadata) {
    if (f) {
      p();
      f = false;
    }
    b05.N((b05) e, metadata);
    return this;
  }

  public MessageBuilder(zz4 marker) {
    super(b05.I());
  }
}

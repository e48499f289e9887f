package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.Builder<b05, MessageBuilder> implements pa5{
  public MessageBuilder() {
    super(b05.I());
  }

  public final MessageBuilder addEntry(h05 entry) {
    // While isBuilt is set, each mutator calls copyOnWriteInternal() once and clears isBuilt
    // before changing instance.
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    b05.M(instance, entry);
    return this;
  }

  public final MessageBuilder addMetadata(y25 metadata) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    b05.N(instance, metadata);
    return this;
  }

  public MessageBuilder(zz4 marker) {
    super(b05.I());
  }
}

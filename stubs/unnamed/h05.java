// Stand-in for an entry of the ads SDK's generated message (b05), which no registry serves: a
// protobuf-lite message without fields.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class h05 extends GeneratedMessageLite<h05, h05.Builder> {
    private static final h05 DEFAULT_INSTANCE = new h05();

    static {
        GeneratedMessageLite.registerDefaultInstance(h05.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<h05, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new h05();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            default:
                throw new UnsupportedOperationException(method.toString());
        }
    }
}

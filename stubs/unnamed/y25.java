// Stand-in for the metadata of the ads SDK's generated message (b05), which no registry serves: a
// protobuf-lite message without fields.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class y25 extends GeneratedMessageLite<y25, y25.Builder> {
    private static final y25 DEFAULT_INSTANCE = new y25();

    static {
        GeneratedMessageLite.registerDefaultInstance(y25.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<y25, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new y25();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            default:
                throw new UnsupportedOperationException(method.toString());
        }
    }
}

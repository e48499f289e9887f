// Stand-in for the ads SDK's own generated message, which no registry serves: a protobuf-lite
// message with a repeated entry (field 1) and one metadata message (field 2).
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class b05 extends GeneratedMessageLite<b05, MessageBuilder> implements pa5 {
    private static final b05 DEFAULT_INSTANCE = new b05();

    static {
        GeneratedMessageLite.registerDefaultInstance(b05.class, DEFAULT_INSTANCE);
    }

    Internal.ProtobufList<h05> entries_ = emptyProtobufList();
    y25 metadata_;

    public static b05 I() {
        return DEFAULT_INSTANCE;
    }

    public static void M(b05 message, h05 entry) {
        if (!message.entries_.isModifiable()) {
            message.entries_ = mutableCopy(message.entries_);
        }
        message.entries_.add(entry);
    }

    public static void N(b05 message, y25 metadata) {
        message.metadata_ = metadata;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new b05();
            case GET_MEMOIZED_IS_INITIALIZED:
                // No field is required, so the message is always initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // proto3, two fields numbered 1 to 2, one repeated: 1 a message list, 2 a message.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t",
                        new Object[] {"entries_", h05.class, "metadata_"});
            default:
                throw new UnsupportedOperationException(method.toString());
        }
    }
}

// Stand-in for the ads SDK's ad request, which no registry serves; h0.a is its builder.
package unnamed;

public final class h0 {
    private h0() {
    }

    public static final class a {
        public h0 c() {
            return new h0();
        }
    }
}

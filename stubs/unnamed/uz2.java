// Stand-in for the ads SDK's video lifecycle callbacks, which VideoControllerStub's caller hands in.
package unnamed;

public interface uz2 {
}

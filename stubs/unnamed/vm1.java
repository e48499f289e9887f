// Stand-in for the ads SDK's video controller, which VideoControllerStub's caller hands in.
package unnamed;

public interface vm1 {
    float e();
    float g();
}

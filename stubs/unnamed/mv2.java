// Stand-in for the ads SDK's video controller binder base, which no registry serves: the methods
// that VideoControllerStub overrides.
package unnamed;

import android.os.RemoteException;

public abstract class mv2 {
    public abstract void m() throws RemoteException;
    public abstract void j() throws RemoteException;
    public abstract float g() throws RemoteException;
    public abstract boolean u() throws RemoteException;
    public abstract uz2 h() throws RemoteException;
    public abstract void l1(uz2 callbacks) throws RemoteException;
    public abstract boolean n() throws RemoteException;
    public abstract float c() throws RemoteException;
    public abstract void R2(boolean b) throws RemoteException;
    public abstract float d() throws RemoteException;
    public abstract int e() throws RemoteException;
    public abstract boolean l() throws RemoteException;
    public abstract void k() throws RemoteException;
}

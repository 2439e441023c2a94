// Stand-in for a play-services client (not served here): connected to one service proxy.
package i3;

public final class d_2 extends g3.e_2 implements g3.i_2 {
    public final a_2 service;

    public d_2(a_2 service) {
        this.service = service;
    }

    @Override
    public Object p() {
        return service;
    }
}

// Stand-in for a Material text field end-icon delegate under the shrunk name the app's click router casts to; nothing creates one here.
package mc;

public class l_2 {
    public void u() {
    }
}

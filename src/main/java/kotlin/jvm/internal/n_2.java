package kotlin.jvm.internal;

// R8 name of kotlin.jvm.internal.Lambda, the base of the app's lambda classes (arity given).
public abstract class n_2 extends Lambda<Object> {
    protected n_2(int arity) {
        super(arity);
    }
}

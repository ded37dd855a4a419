package l4;

// R8 name of androidx.viewbinding.ViewBinding, which the binding classes implement.
public interface a_2 extends androidx.viewbinding.ViewBinding {
}

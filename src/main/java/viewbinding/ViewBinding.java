package viewbinding;

// Decompiler name of androidx.viewbinding.ViewBinding, which the binding classes implement.
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}

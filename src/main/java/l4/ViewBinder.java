package l4;

// Decompiler name of androidx.viewbinding.ViewBinding, which the binding classes implement.
public interface ViewBinder extends androidx.viewbinding.ViewBinding {
}

package androidx.databinding;

// What the data-binding generator makes for this app: every @BindingAdapter here is static, so
// the component declares no getters.
public interface DataBindingComponent {
}

// Stand-in for the AndroidX data-binding runtime (not served by any registry reached here):
// the component type that the generated bindings pass around; this app defines no adapters.
package androidx.databinding;

public interface DataBindingComponent {
}

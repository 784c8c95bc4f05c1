// Stand-in for the data binding runtime's android.databinding.DataBindingComponent: the holder of
// binding-adapter instances. No layout here uses instance adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}

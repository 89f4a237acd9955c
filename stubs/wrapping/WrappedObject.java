// Stand-in for the Google Play services object wrapper passed to remote calls.
package wrapping;

public final class WrappedObject {

    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}

package app.state;

/**
 * The SavedState that stands for "no parent state".
 */
public final class EmptySuperState extends SavedState {

    EmptySuperState() {
        super();
    }
}

package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator of SavedState (kind 3): a state read back must have no parent, and gives
 * SavedState.EMPTY_STATE.
 */
public final class SavedStateCreator implements Parcelable.Creator<SavedState> {

    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final SavedState createFromParcel(Parcel in) {
        if (in.readParcelable(null) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedState.EMPTY_STATE;
    }

    @Override
    public final SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}

/*
 * A Parcelable base for saved view state that wraps a parent state, with EMPTY_STATE standing for
 * no parent state.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable
{
    public static final EmptySuperState EMPTY_STATE;
    public static final Parcelable.Creator<SavedState> CREATOR;
    public final Parcelable superState;

    public SavedState()
    {
        this.superState = null;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeParcelable(this.superState, flags);
    }

    static {
        CREATOR = new SavedStateCreator(3);
        EMPTY_STATE = new EmptySuperState();
    }

    public SavedState(Parcelable parcelable)
    {
        if (parcelable == null)
        {
            throw new IllegalArgumentException("superState must not be null");
        }
        else
        {
            // EMPTY_STATE is stored as null, so a later writeToParcel writes null in its place.
            this.superState = (parcelable == EMPTY_STATE ? null : parcelable);
        }
    }

    public SavedState(Parcel in, ClassLoader loader)
    {
        Parcelable superState = in.readParcelable(loader);
        // A null read from the parcel becomes EMPTY_STATE, so this constructor never leaves
        // superState null.
        this.superState = (superState != null ? superState : EMPTY_STATE);
    }
}

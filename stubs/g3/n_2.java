// Stand-in for a play-services request (not served here): a parcelable text.
package g3;

import android.os.Parcel;
import android.os.Parcelable;

public final class n_2 implements Parcelable {
    public final String text;

    public n_2(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
    }
}

package com.mivorio.dev266856.app508469;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no fields, so nothing is written to the parcel.
 */
final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    AudioItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

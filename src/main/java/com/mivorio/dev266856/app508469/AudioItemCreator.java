/*
 * Parcelable creator for AudioItem. It reads nothing from the parcel, returns a fresh default
 * AudioItem each time, and sizes typed arrays.
 */
package com.mivorio.dev266856.app508469;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    AudioItemCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AudioItem();
    }

    @Override
    public final Object[] newArray(int i) {
        return new AudioItem[i];
    }
}

/*
 * Builds SeAppDetail objects from a Parcel via the SeAppDetail(Parcel) constructor and allocates
 * null-filled SeAppDetail arrays of the given size; the raw Creator overrides simply forward to
 * these two typed methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator
        implements Parcelable.Creator {

    SeAppDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readSeAppDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newSeAppDetailArray(size);
    }

    public final SeAppDetail readSeAppDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] newSeAppDetailArray(int size) {
        return new SeAppDetail[size];
    }
}

/*
 * Recreates NinePatchInfo instances from a Parcel through the NinePatchInfo(Parcel) constructor
 * and makes null-filled NinePatchInfo arrays of a given size; the untyped Parcelable.Creator
 * overrides return these typed results as Object.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator
        implements Parcelable.Creator {

    NinePatchInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readNinePatchInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newNinePatchInfoArray(size);
    }

    public final NinePatchInfo readNinePatchInfo(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] newNinePatchInfoArray(
            int size) {
        return new NinePatchInfo[size];
    }
}

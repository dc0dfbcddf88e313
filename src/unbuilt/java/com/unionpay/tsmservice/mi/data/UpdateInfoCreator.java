/*
 * Recreates UpdateInfo objects by passing the Parcel to the UpdateInfo(Parcel) constructor and
 * allocates null-filled UpdateInfo arrays of the given size; the raw Creator overrides delegate to
 * these typed methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator
        implements Parcelable.Creator {

    UpdateInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readUpdateInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newUpdateInfoArray(size);
    }

    public final UpdateInfo readUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] newUpdateInfoArray(int size) {
        return new UpdateInfo[size];
    }
}

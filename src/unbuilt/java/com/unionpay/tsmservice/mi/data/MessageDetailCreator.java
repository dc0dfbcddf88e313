/*
 * Rebuilds MessageDetail objects by passing the Parcel to the MessageDetail(Parcel) constructor,
 * and allocates MessageDetail arrays of the requested size filled with nulls; the raw Creator
 * methods delegate to these typed ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator
        implements Parcelable.Creator {

    MessageDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readMessageDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newMessageDetailArray(size);
    }

    public final MessageDetail readMessageDetail(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] newMessageDetailArray(int size) {
        return new MessageDetail[size];
    }
}

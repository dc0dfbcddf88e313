/*
 * Turns a Parcel into a TransactionDetail by handing it to the TransactionDetail(Parcel)
 * constructor, and allocates TransactionDetail arrays of the requested size with every slot null;
 * the raw Parcelable.Creator methods forward to these typed ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator
        implements Parcelable.Creator {

    TransactionDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readTransactionDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newTransactionDetailArray(size);
    }

    public final TransactionDetail readTransactionDetail(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] newTransactionDetailArray(int size) {
        return new TransactionDetail[size];
    }
}

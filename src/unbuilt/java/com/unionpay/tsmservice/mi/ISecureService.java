/*
 * Binder interface (it extends IInterface) listing the secure-service operations a client can
 * call. Every method returns an int and throws RemoteException, so a call can fail at the process
 * boundary as well as through its result. Most operations take a request-params object plus a
 * ResultListener for the answer. The rest take no ResultListener and report only through their int
 * or their own callback types: the keyboard calls, the state queries, cancelPay, clearEncryptData
 * and invokeWithArgs.
 */
package com.unionpay.tsmservice.mi;

import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CancelPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;

public interface ISecureService extends IInterface {

    int cancelPay(CancelPayRequestParams requestParams)
            throws RemoteException;

    int hideSafetyKeyboard(HideSafetyKeyboardRequestParams requestParams)
            throws RemoteException;

    int showSafetyKeyboard(SafetyKeyboardRequestParams requestParams)
            throws RemoteException;

    /**
     * The only keyboard call that takes callbacks: it passes a KeyboardCallback, an InputCallback
     * and a sequence number along with the same params type that showSafetyKeyboard uses.
     */
    int showSafetyKeyboardWithCallback(SafetyKeyboardRequestParams requestParams, int sequence,
                                       KeyboardCallback keyboardListener, InputCallback inputListener)
            throws RemoteException;

    int init(InitRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    /**
     * Variant of queryState that also passes a string array.
     */
    int queryStateWithArgs(int stateID, String[] args) throws RemoteException;

    int queryState(int stateID) throws RemoteException;

    int acquireSeAppList(AcquireSEAppListRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    int getServiceState() throws RemoteException;

    int getTransactionDetails(GetTransactionDetailsRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    /**
     * One of only two methods that also take a CallbackHandler; invokeWithCallback is the other.
     */
    int addCardToVendorPay(AddCardToVendorPayRequestParams requestParams, ResultListener resultListener, CallbackHandler handler)
            throws RemoteException;

    /**
     * Takes a sequence number instead of a ResultListener, so its outcome comes back only through
     * the returned int or an exception.
     */
    int clearEncryptData(ClearEncryptDataRequestParams requestParams, int sequence) throws RemoteException;

    int encryptData(EncryptDataRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    int getEncryptData(GetEncryptDataRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    int getMessageDetails(GetMessageDetailsRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    int getSeId(GetSeIdRequestParams requestParams, ResultListener resultListener) throws RemoteException;

    int getVendorPayStatus(GetVendorPayStatusRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    /**
     * Same parameter and listener types as getVendorPayStatus; at this level the two differ only
     * in name.
     */
    int getVendorPayStatusAsync(GetVendorPayStatusRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    int notifyCardListStatusChanged(CardListStatusChangedRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    int notifyPayResult(PayResultNotifyRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    int queryVendorPayStatus(QueryVendorPayStatusRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    int verifyOnlinePayment(OnlinePaymentVerifyRequestParams requestParams, ResultListener resultListener)
            throws RemoteException;

    int requestPin(PinRequestRequestParams requestParams, ResultListener resultListener) throws RemoteException;

    /**
     * Generic entry point: an operation code and a params string stand in for a typed request
     * object, together with a listener and a CallbackHandler.
     */
    int invokeWithCallback(String operationCode, String params, ResultListener resultListener, CallbackHandler handler)
            throws RemoteException;

    /**
     * Generic call with no listener, passing its arguments as a string array.
     */
    int invokeWithArgs(String operationCode, String[] args) throws RemoteException;

}

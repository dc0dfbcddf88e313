/*
 * String constants for order events, grouped in nested interfaces: ActionNames holds the action
 * names and ExtraKeys holds the keys for values carried with them. Interface fields are implicitly
 * public, static and final, so callers read them as OrderKeys.Constants.ActionNames.X.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderKeys {

    interface Constants {

        interface ActionNames {
            String ACTION_STATUS_CHANGED = "action_order_status_changed";
            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
            String ACTION_FINISH_SUCCESS = "action_order_finish_success";
            String ACTION_CHANGE_ROUTE = "action_order_change_route";
            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_STATUS_ERROR = "action_order_status_error";
            /**
             * Unlike its siblings, this value is its own name in upper case rather than a string
             * prefixed with action_order_, so any match must use this exact text.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
        }

        interface ExtraKeys {
            String ORDER_STATE = "o_state";
            String OID = "params_oid";
            String PARAMS_DATA = "params_data";
            String PAY_STATUS = "params_pay_status";
            String IS_PRE_FINISHED = "isOrderPreFinished";
            String TRAVEL_ID = "params_travel_id";
            String PASSENGER_ID = "order_passenger_id";
            String BUSINESS_ID = "order_business_id";

            String IM_PRODUCT_ID = "im_product_id";
        }

    }

}

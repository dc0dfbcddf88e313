/*
 * Holds the string keys used for analytics tracking: parameter names in ParamKeys and event IDs in
 * EventKeys. PayTracker reads some ParamKeys to attach order data to every event it sends. The
 * values go out as they are, so changing one changes what gets reported.
 */
package com.kf.universal.base.stat;

public class StatKeys {

    /**
     * 埋点参数名
     */
    public static class ParamKeys {

        /**
         * Each field name is a camel-case form of its snake-case value, except carlevel, which
         * keeps the value's lower case.
         */
        public static final String type = "type";

        public static final String defaultCheckbox = "default_checkbox";

        public static final String realnameStatus = "realname_status";

        public static final String isFullScreen = "is_full_screen";

        public static final String detailId = "detail_id";

        public static final String payChannel = "pay_channel";

        public static final String realnameName = "realname_name";

        public static final String cashShowStatus = "cash_show_status";

        public static final String authorizationStatus = "authorization_status";

        public static final String skuType = "sku_type";

        /**
         * PayTracker fills this key, with orderId, orderStatus, carlevel and source, whenever pay
         * parameters are stored, overwriting any value the caller gave.
         */
        public static final String businessId = "business_id";

        public static final String status = "status";

        public static final String title = "title";

        public static final String skuId = "sku_id";

        public static final String payType = "pay_type";

        public static final String orderStatus = "order_status";

        public static final String contractName = "contract_name";

        /**
         * PayTracker writes 1 under this key when the stored params are prepay, and otherwise the
         * params' own source.
         */
        public static final String source = "source";

        public static final String payModel = "pay_model";

        public static final String orderId = "order_id";

        public static final String scene = "scene";

        public static final String billStatus = "bill_status";

        /**
         * The value has no underscore, unlike the other multi-word keys, so it must be matched
         * exactly as written.
         */
        public static final String carlevel = "carlevel";

        public static final String feeTipType = "fee_tip_type";

    }

    /**
     * 埋点事件 ID
     */
    public static class EventKeys {

        /**
         * Values are case-sensitive event IDs, some with mixed case such as payIt and payWay. Most
         * end in _sw or _ck, and most field names follow with Switch/Sw or Check/Ck.
         */
        public static final String cashierPolicySelectboxCheck = "fin_pay_xzyf_cashier_policy_selectbox_ck";

        public static final String endPriceExplainCheck = "kf_end_price_explain_ck";

        /**
         * feeWarningSw and feeWarningCk share the kf_pay_feewarning prefix and differ only in the
         * suffix, a pattern most kf_ events here follow.
         */
        public static final String feeWarningSw = "kf_pay_feewarning_sw";

        public static final String payItSuccessSwitch = "kf_pay_payIt_success_sw";

        public static final String billSw = "kf_pay_bill_sw";

        public static final String endPriceQuestionsSwitch = "kf_end_price_questions_sw";

        public static final String payPageBillCheck = "kf_pay_page_bill_ck";

        /**
         * Unlike most entries, which start with kf_, this and the other cashier events start with
         * fin_pay_xzyf_cashier.
         */
        public static final String contractSw = "fin_pay_xzyf_cashier_contract_sw";

        public static final String payPageBillRefundCheck = "kf_pay_page_bill_refund_ck";

        public static final String bubblePayWayItemCheck = "kf_bubble_payWay_item_ck";

        public static final String cashierSwitch = "fin_pay_xzyf_cashier_sw";

        public static final String payItCheck = "kf_pay_payIt_ck";

        public static final String contractCk = "fin_pay_xzyf_cashier_contract_ck";

        public static final String payGoodsIconCheck = "kf_pay_goods_icon_ck";

        public static final String bubblePayWayOkCheck = "kf_bubble_payWay_ok_ck";

        public static final String endPriceQuestionsCheck = "kf_end_price_questions_ck";

        public static final String payEconomicCardButtonCheck = "kf_pay_economic_card_button_ck";

        public static final String payGoodsTagSwitch = "kf_pay_goods_tag_sw";

        public static final String bubblePayWaySwitch = "kf_bubble_payWay_sw";

        public static final String bubblePrePayItemCheck = "kf_bubble_prePay_item_ck";

        public static final String endPriceExplainSwitch = "kf_end_price_explain_sw";

        public static final String payPayWayCheck = "kf_pay_payWay_ck";

        public static final String feeWarningCk = "kf_pay_feewarning_ck";

        /**
         * The only event ID here with neither an _sw nor a _ck suffix.
         */
        public static final String defaultChannel = "kf_pay_default_channel";

        public static final String bubblePrePaySwitch = "kf_bubble_prePay_sw";

        /**
         * The field name leaves out the prePay part of its value, so search by value, not by name,
         * when tracing this event.
         */
        public static final String monthPaySw = "kf_bubble_prePay_monthPay_sw";

        public static final String payEconomicCardSwitch = "kf_pay_economic_card_sw";

        public static final String bubblePrePayAgreeCheck = "kf_bubble_prePay_agree_ck";

        public static final String bubblePrePayOkCheck = "kf_bubble_prePay_ok_ck";
    }

}

/*
 * Holds the chosen county order info, which Gson reads from the JSON key county_order_info, and
 * implements Serializable.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CountyH5BridgeInfo(@SerializedName("county_order_info") val chooseCountyInfo: CountyOrder.ChooseCountyInfo?) : Serializable

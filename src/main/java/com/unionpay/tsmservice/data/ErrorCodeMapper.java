/*
 * Translates result codes from the service into two other code spaces. toThirdPartyCode and
 * toErrorCode each handle an empty or null input and a success code specially, then look up a
 * fixed set of known codes. Any other code is returned with one of the single-digit constants as a
 * prefix. The string constants are the known codes that toErrorCode compares against. Both methods
 * are static and read only final strings, so they need no setup and can be called in any order.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ErrorCodeMapper {
	/**
	 * Single-digit prefixes: toErrorCode puts CODE_1 in front of any code it does not map
	 * explicitly, and toThirdPartyCode puts CODE_2 there.
	 */
	public final static String CODE_0 = "0";
	public final static String CODE_1 = "1";
	public final static String CODE_2 = "2";
	public final static String CODE_3 = "3";
	public final static String CODE_4 = "4";
	
	/**
	 * Known service codes. They are compared with String.equals, so the leading zeros in the
	 * four-digit codes matter: "0000" and "000" are different codes.
	 */
	public static final String CODE_1003 = "1003";
	public static final String CODE_0000 = "0000";
	public static final String CODE_0001 = "0001";
	public static final String CODE_0002 = "0002";
	public static final String CODE_0003 = "0003";
	public static final String CODE_0004 = "0004";
	public static final String CODE_10026 = "10026";
	public static final String CODE_10028 = "10028";
	public static final String CODE_10008 = "10008";
	public static final String CODE_10025 = "10025"; 
	public static final String CODE_10012 = "10012"; 
	public static final String CODE_10010 = "10010"; 
	public static final String CODE_10023 = "10023";
	public static final String CODE_10033 = "10033";
	public static final String CODE_10021 = "10021";	
	public static final String CODE_10024 = "10024"; 
	public static final String CODE_10001 = "10001";
	public static final String CODE_10020 = "10020";
	public static final String CODE_10015 = "10015";
	public static final String CODE_10042 = "10042";
	public static final String CODE_10031 = "10031";
	public static final String CODE_10022 = "10022";
	public static final String CODE_10019 = "10019";
	public static final String CODE_10039 = "10039";
	public static final String CODE_10050 = "10050";
	public static final String CODE_10002 = "10002";
	public static final String CODE_10038 = "10038";
	public static final String CODE_10011 = "10011";
	public static final String CODE_10034 = "10034";
	public static final String CODE_10017 = "10017";
	public static final String CODE_10018 = "10018";
	public static final String CODE_10029 = "10029";
	public static final String CODE_10000 = "10000";
	public static final String CODE_10004 = "10004";
	public static final String CODE_10049 = "10049";
	public static final String CODE_10027 = "10027";
	public static final String CODE_10013 = "10013";
	public static final String CODE_10009 = "10009";
	public static final String CODE_10014 = "10014"; 
	public static final String CODE_10047 = "10047"; 
	public static final String CODE_10032 = "10032"; 
	public static final String CODE_10044 = "10044"; 
	public static final String CODE_10036 = "10036"; 
	public static final String CODE_10040 = "10040";
	public static final String CODE_10030 = "10030"; 
	public static final String CODE_10048 = "10048"; 
	public static final String CODE_10037 = "10037";
	public static final String CODE_10003 = "10003";
	public static final String CODE_10007 = "10007";
	public static final String CODE_10016 = "10016";
	public static final String CODE_10041 = "10041";
	public static final String CODE_10043 = "10043";
	public static final String CODE_10005 = "10005";
	public static final String CODE_10035 = "10035";
	public static final String CODE_10006 = "10006";
	public static final String CODE_10052 = "10052";
	public static final String CODE_0005 = "0005";
	public static final String CODE_0006 = "0006";
	public static final String CODE_0007 = "0007";
	public static final String CODE_0008 = "0008";
	public static final String CODE_0009 = "0009";
	public static final String CODE_0010 = "0010";
	public static final String CODE_0011 = "0011";
	public static final String CODE_0012 = "0012";
	public static final String CODE_0013 = "0013";
	public static final String CODE_0014 = "0014";
	public static final String CODE_0015 = "0015";
	public static final String CODE_0016 = "0016";
	public static final String CODE_0017 = "0017";
	public static final String CODE_0018 = "0018";
	public static final String CODE_0019 = "0019";
	public static final String CODE_0020 = "0020";
	public static final String CODE_0021 = "0021";
	public static final String CODE_0022 = "0022";
	public static final String CODE_0023 = "0023";
	public static final String CODE_0024 = "0024";
	public static final String CODE_0025 = "0025";
	public static final String CODE_0026 = "0026";
	public static final String CODE_0027 = "0027";
	public static final String CODE_0028 = "0028";
	public static final String CODE_0029 = "0029";
	public static final String CODE_0030 = "0030";
	public static final String CODE_0031 = "0031";
	public static final String CODE_0032 = "0032";
	public static final String CODE_0033 = "0033";
	public static final String CODE_0034 = "0034";
	public static final String CODE_0035 = "0035";
	public static final String CODE_0036 = "0036";
	public static final String CODE_0040 = "0040";
	public static final String CODE_10053 = "10053";
	public static final String CODE_0041 = "0041";
	public static final String CODE_0042 = "0042";
	public static final String CODE_0043 = "0043";
	public static final String CODE_0044 = "0044"; 
	public static final String CODE_0045 = "0045"; 
	public static final String CODE_0046 = "0046"; 
	public static final String CODE_0047 = "0047";
	public static final String CODE_0048 = "0048";
	public static final String CODE_0049 = "0049";
	public static final String CODE_0050 = "0050"; 
	public static final String CODE_0051 = "0051"; 
	public static final String CODE_0052 = "0052"; 
	public static final String CODE_0053 = "0053";
	public static final String CODE_0054 = "0054";
	public static final String CODE_0055 = "0055";
	public static final String CODE_0056 = "0056";
	
	/**
	 * These five hold the same strings as CODE_10000 through CODE_10004, so a comparison against
	 * either name gives the same result.
	 */
	public static final String CODE_10000_alt = "10000";
	public static final String CODE_10001_alt = "10001";
	public static final String CODE_10002_alt = "10002";
	public static final String CODE_10003_alt = "10003";
	public static final String CODE_10004_alt = "10004";
    /**
     * Codes 10054 to 10061 exist only under these _alt names and have no branch in toErrorCode, so
     * they fall through to the prefix rule: "10054" becomes "110054".
     */
    public static final String CODE_10054_alt = "10054";
    public static final String CODE_10055_alt = "10055";
    public static final String CODE_10056_alt = "10056";
    public static final String CODE_10057_alt = "10057";
    public static final String CODE_10058_alt = "10058";
    public static final String CODE_10059_alt = "10059";
    public static final String CODE_10060_alt = "10060";
    public static final String CODE_10061_alt = "10061";

	/**
	 * Maps a service result code to a third-party SDK error code;
	 * success maps to an empty string.
	 */
	public static String toThirdPartyCode(String errorCode){
		// TextUtils.isEmpty is true for both null and "", so a missing code becomes "20000".
		// Without this check, the concat at the end would throw on null.
		if(TextUtils.isEmpty(errorCode)) return "20000";
		// Success here is six zeros, compared case-insensitively like the SDK names below. Any
		// unmatched code reaches the final prefix rule, which keeps its digits behind a leading
		// "2": "10005" becomes "210005", and the four-digit "0000" becomes "20000".
		if("000000".equalsIgnoreCase(errorCode)) {
			// The empty string, never null, marks success; every other path returns a non-empty
			// code.
			return "";
		}else if("THIRD_PARTY_SDK_0001".equalsIgnoreCase(errorCode)){
			// The three named SDK errors map to fixed codes. The match ignores case, so
			// "third_party_sdk_0001" also yields "20001".
			return "20001";
		}else if("THIRD_PARTY_SDK_0002".equalsIgnoreCase(errorCode)){
			return "20044";
		}else if("THIRD_PARTY_SDK_0003".equalsIgnoreCase(errorCode)){
			return "20045";
		}else 
			return CODE_2.concat(errorCode);
	}
	
	/**
	 * Maps a service result code to a client error code;
	 * success maps to an empty string.
	 */
	public static String toErrorCode(String errorCode){
		// Null or empty input yields "00000". The prefix rule at the end never produces this
		// value, because its output always starts with "1". Unlike toThirdPartyCode, every test
		// below is an exact, case-sensitive equals.
		if(TextUtils.isEmpty(errorCode)) return "00000";
		// Only the four-digit "0000" means success here, returned as "". No code appears twice in
		// the chain, so the order of the branches does not change any result. Several service
		// codes share one client code: 10001, 10004, 10010 and 10016 all become "00001". The
		// four-digit "0045" maps to "00046". "10046" and "10051" are matched as literals rather
		// than through constants. A code with no branch gets a leading "1", so "10053" becomes
		// "110053" and "0001" becomes "10001".
		if(CODE_0000.equals(errorCode)) return "";
		else if(CODE_10001.equals(errorCode)) return "00001";
		else if(CODE_10017.equals(errorCode)) return "00004";
		else if(CODE_10019.equals(errorCode)) return "00005";
		else if(CODE_10022.equals(errorCode)) return "00006";
		else if(CODE_10023.equals(errorCode)) return "00007";
		else if(CODE_10018.equals(errorCode)) return "00008";
		else if(CODE_10024.equals(errorCode)) return "00009";
		else if(CODE_10021.equals(errorCode)) return "00010";

        else if(CODE_10020.equals(errorCode)) return "00011";
        else if(CODE_10028.equals(errorCode)) return "00012";

		else if(CODE_10004.equals(errorCode)) return "00001";
		else if(CODE_10010.equals(errorCode)) return "00001";
		else if(CODE_10016.equals(errorCode)) return "00001";

		else if(CODE_10027.equals(errorCode)) return "00033";

		else if(CODE_10029.equals(errorCode)) return "00023";

		else if(CODE_10030.equals(errorCode)) return "00024";

		else if(CODE_10031.equals(errorCode)) return "00035";

		else if(CODE_10032.equals(errorCode)) return "00025";

		else if(CODE_10033.equals(errorCode)) return "00034";

		else if(CODE_10034.equals(errorCode)) return "00029";

		else if(CODE_10035.equals(errorCode)) return "00030";

		else if(CODE_10036.equals(errorCode)) return "00032";

		else if(CODE_10037.equals(errorCode)) return "00026";

		else if(CODE_10038.equals(errorCode)) return "00027";

		else if(CODE_10039.equals(errorCode)) return "00028";

        else if(CODE_10040.equals(errorCode)) return "00036";

		else if(CODE_10042.equals(errorCode)) return "00054";

		else if(CODE_0045.equals(errorCode)) return "00046";

		else if(CODE_10052.equals(errorCode)) return "00053";

		else if(CODE_10048.equals(errorCode)) return "00048";

        else if("10046".equals(errorCode)) return "00049";

        else if(CODE_10047.equals(errorCode)) return "00047";

        else if(CODE_10049.equals(errorCode)) return "00051";

        else if(CODE_10050.equals(errorCode)) return "00052";

        else if("10051".equals(errorCode)) return "00050";
		else return CODE_1.concat(errorCode);
	}
}

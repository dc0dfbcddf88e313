/*
 * Pins ErrorCodeMapper's translation of service codes to client and third-party codes, including
 * null or empty input and codes without an entry.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorCodeMapperTest {

    @Test
    public void serviceCodesMapToClientCodes() {
        assertEquals("00000", ErrorCodeMapper.toErrorCode(null));
        assertEquals("", ErrorCodeMapper.toErrorCode("0000"));
        assertEquals("00001", ErrorCodeMapper.toErrorCode("10016"));
        assertEquals("00049", ErrorCodeMapper.toErrorCode("10046"));
        // A code without an entry comes back prefixed with 1, so 99999 gives 199999.
        assertEquals("199999", ErrorCodeMapper.toErrorCode("99999"));
    }

    @Test
    public void serviceCodesMapToThirdPartyCodes() {
        assertEquals("20000", ErrorCodeMapper.toThirdPartyCode(""));
        assertEquals("", ErrorCodeMapper.toThirdPartyCode("000000"));
        assertEquals("20044", ErrorCodeMapper.toThirdPartyCode("third_party_sdk_0002"));
        // Here an unknown code gets a 2 prefix, so X1 gives 2X1.
        assertEquals("2X1", ErrorCodeMapper.toThirdPartyCode("X1"));
    }
}
